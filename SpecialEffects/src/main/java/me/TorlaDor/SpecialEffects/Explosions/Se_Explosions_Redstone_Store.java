/*
 * Keeps a list of strings in C4R that mirrors a text file, one entry per line. The file
 * constructor creates the file if needed and starts an empty list. load adds each line that is not
 * yet in the list, and save rewrites the whole file from the list. load and save need an object
 * from the file constructor, because the plugin constructor leaves both the file and the list
 * null.
 */
package me.TorlaDor.SpecialEffects.Explosions;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.plugin.java.JavaPlugin;

public class Se_Explosions_Redstone_Store extends JavaPlugin
{
	private SpecialEffects plugin;
	
	private File C4RedstoneBlocks;
	
	protected ArrayList<String> C4R;
	
	public Se_Explosions_Redstone_Store(SpecialEffects plugin) {
		this.plugin = plugin;
	}
	
	public Se_Explosions_Redstone_Store(File C4RB) {
		C4RedstoneBlocks = C4RB;
		
		C4R = new ArrayList<String>();
		
		// If createNewFile fails, the error is printed and construction still finishes, with the
		// list ready but no file on disk.
		if(!C4RedstoneBlocks.exists()) {
			try {
				C4RedstoneBlocks.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void load() {
		
		try{
			FileInputStream fstream =  new FileInputStream(C4RedstoneBlocks);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			//Read File Line By Line
			while ((strLine = br.readLine()) != null)   {
				// Skipping lines already present keeps C4R free of duplicates. This also holds
				// across repeated load calls, which add to the existing list instead of replacing
				// it.
				if(C4R.contains(strLine)) {
					
				}else{
					C4R.add(strLine);
				}
			}
			//Close the input stream
			br.close();
			in.close();
		}catch (Exception e){//Catch exception if any
			e.printStackTrace();
		}
		
	}
	
	public void save() {
		try{
			// Create file 
			FileWriter fstream = new FileWriter(C4RedstoneBlocks);
			BufferedWriter out = new BufferedWriter(fstream);
			for (String line : C4R) {
				out.write(line);
				out.newLine();
			}
			//Close the output stream
			out.close();
			fstream.close();
		}catch (IOException e){//Catch exception if any
			e.printStackTrace();
		}
	}
}
