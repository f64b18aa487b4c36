/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class FireWorksRand extends Se_Store {
	public FireWorksRand(File file) {
		super(file);
	}
}
