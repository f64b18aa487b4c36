/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class Se_G_Te extends Se_Store {
	public Se_G_Te(File file) {
		super(file);
	}
}
