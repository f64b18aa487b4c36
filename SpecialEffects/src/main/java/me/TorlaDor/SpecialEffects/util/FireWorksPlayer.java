/*
 * Only a constructor that passes the file to Se_Store; everything else is inherited.
 */
package me.TorlaDor.SpecialEffects.util;

import java.io.File;

public class FireWorksPlayer extends Se_Store {
	public FireWorksPlayer(File file) {
		super(file);
	}
}
