/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class Se_E_B_RN extends Se_Store {
	public Se_E_B_RN(File file) {
		super(file);
	}
}
