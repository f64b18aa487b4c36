package me.TorlaDor.SpecialEffects.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A set of strings kept in a text file, one entry a line. Every store of the plugin (modes of
 * players, keys of registered blocks, tutorial steps) is one of these under its own name.
 */
public class Se_Store {
	private final File file;
	private final LinkedHashSet<String> values = new LinkedHashSet<>();

	public Se_Store(File file) {
		this.file = file;
	}

	/** Reads the file; a file that doesn't exist yet leaves the store empty. */
	public void load() {
		this.values.clear();
		if (!this.file.exists()) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new FileReader(this.file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (!line.isEmpty()) {
					this.values.add(line);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Rewrites the whole file, creating it if needed. */
	public void save() {
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(this.file))) {
			for (String value : this.values) {
				writer.write(value);
				writer.newLine();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void add(String value) {
		this.values.add(value);
	}

	public void remove(String value) {
		this.values.remove(value);
	}

	public boolean contains(String value) {
		return this.values.contains(value);
	}

	public ArrayList<String> getValues() {
		return new ArrayList<>(this.values);
	}
}
