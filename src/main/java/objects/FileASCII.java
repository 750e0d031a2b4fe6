/*
 * Loads atoms from a text file with one space-separated x y z triple per line, then looks for
 * sibling files with the same base name and nn, jj or ww extensions, reading neighbour links from
 * the nn file and only reporting whether the others exist.
 */
package objects;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.Stack;

public class FileASCII extends File
{
	private java.io.File asciiFile = null;
	public FileASCII(Stack atome)
	{
		super(atome);
	}

	public FileASCII()
	{
		super(false);
	}
	
	public FileASCII(String file)	
	{
		super(file);
	}
	
	public FileASCII(boolean d)
	{
		super(d);
	}
	
	public boolean readFile(String file)
	{

		// This runs from File's constructor before this class's field initialisers, so when built
		// from a path the null initialiser above resets asciiFile after construction.
		asciiFile = new java.io.File(file);
		
		
		try
		{

			FileInputStream fstream = new FileInputStream(file);
			DataInputStream in = new DataInputStream(fstream);
			while(in.available() != 0)
			{
				String[] tmp = in.readLine().split(" +");
				if(debug) System.out.println("Found Atomnode");
				atome.add(new AtomNeighbours(Double.parseDouble(tmp[0]),Double.parseDouble(tmp[1]),Double.parseDouble(tmp[2])));
			}
			in.close();
		}
		catch(Exception e)
		{
			System.err.println("File input error");
			e.printStackTrace();
			// Any read or parse failure ends the whole program.
			System.exit(1);
		}
		checkForFiles();
		return true;
	}
	
	
	
	public void checkForFiles()
	{
		if(checkFiles("nn"))
		{
			if(readNeighbours(new java.io.File(asciiFile.toString().substring(0, asciiFile.toString().length()-3) + "nn")))
			{
				if(checkFiles("jj") && checkFiles("ww"))
				{
					System.out.println("All the data you need");
				}
				else
				{
					System.out.println("jj: " + checkFiles("jj"));
					System.out.println("ww: " + checkFiles("ww"));
				}
			}
			else
				System.err.println("Failed to read file");
		}
	}
	
	protected boolean checkFiles(String ext)
	{
		String orgi = asciiFile.getAbsolutePath();
		// Drops the last three characters, assuming a three-letter extension: mol.xyz becomes
		// mol.nn for ext nn.
		String tmp = orgi.substring(0, orgi.length()-3) + ext;
		System.out.println("Probing: " + asciiFile + " -> " + tmp);
		java.io.File test = new java.io.File(tmp);
		return test.isFile(); 
	}

}
