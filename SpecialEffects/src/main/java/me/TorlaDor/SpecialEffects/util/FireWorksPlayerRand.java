/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class FireWorksPlayerRand extends Se_Store {
	public FireWorksPlayerRand(File file) {
		super(file);
	}
}
