/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class Se_E_S extends Se_Store {
	public Se_E_S(File file) {
		super(file);
	}
}
