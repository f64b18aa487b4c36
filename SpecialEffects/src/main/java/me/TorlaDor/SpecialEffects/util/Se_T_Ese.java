/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class Se_T_Ese extends Se_Store {
	public Se_T_Ese(File file) {
		super(file);
	}
}
