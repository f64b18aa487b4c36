/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class Se_P_I extends Se_Store {
	public Se_P_I(File file) {
		super(file);
	}
}
