/*
 * Base for structures loaded from files: constructors call the readFile hooks that subclasses
 * override, and three of them then centre the atoms on their mean position. readNeighbours links
 * atoms already in atome from a text file of 1-based indices.
 */
package objects;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.Stack;

public class File extends Structure
{
	public File(Stack atome)
	{
		super(atome);
		readFile();
		center();
	}

	public File(boolean val, Stack atom)
	{
		super(val,atom);
	}

	public File()
	{
		readFile();
		center();
	}
	
	public File(String file)
	{
		readFile(file);
	}
	
	public File(boolean d)
	{
		super(d);
		readFile();
		center();
	}
	
	/**
	 * Shifts every atom by the mean position: x values 1 and 3 have mean 2 and become -1 and 1.
	 * With no atoms neither loop runs, so no division happens.
	 */
	protected void center()
	{
		AtomNeighbours a;
		Atom sum = new Atom(0,0,0);
		int i=0;
		Iterator it = this.atome.iterator();
		while(it.hasNext())
		{
			a = (AtomNeighbours)it.next();
			sum.x += a.getX();
			sum.y += a.getY();
			sum.z += a.getZ();
			i++;
		}

		it = this.atome.iterator();
		while(it.hasNext())
		{
			a = (AtomNeighbours)it.next();
			a.x-=(sum.x/i);
			a.y-=(sum.y/i);
			a.z-=(sum.z/i);
		}
	}
	
	protected boolean readFile()
	{
		return false;
	}
	
	public boolean readFile(String file)
	{
		return false;
	}

	protected boolean readNeighbours(java.io.File f)
	{
		
		/* First line is skipped; line n lists the 1-based neighbour indices of atom n */
		try
		{
			String[] tmp;
			FileInputStream fstream = new FileInputStream(f);
			DataInputStream in = new DataInputStream(fstream);

			int i=0;
			while(in.available() != 0)
			{
				tmp = in.readLine().split(" +");
				if(tmp.length > 0)
				{
					if(i>0)
					{
						for(String string : tmp)
						{
							// Entries are 1-based, so 0 becomes -1 and is skipped; a line starting
							// with a space yields an empty token that parseInt rejects, ending the
							// read with false.
							int ato = Integer.parseInt(string)-1;
							if(ato > -1)
							{
								atome.get(i-1).setNeighbours(atome.get(ato));
							}
						}
					}
				}
				i++;
			}
			in.close();

			return true;
		}
		catch(Exception e)
		{
			System.err.println("File input error");
			e.printStackTrace();
			return false;
		}
	}

}
