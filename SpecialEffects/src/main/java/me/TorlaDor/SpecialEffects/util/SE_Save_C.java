/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class SE_Save_C extends Se_Store {
	public SE_Save_C(File file) {
		super(file);
	}
}
