/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class Se_P_F extends Se_Store {
	public Se_P_F(File file) {
		super(file);
	}
}
