/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class Se_Tut_i extends Se_Store {
	public Se_Tut_i(File file) {
		super(file);
	}
}
