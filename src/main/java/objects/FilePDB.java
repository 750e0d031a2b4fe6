/*
 * Reads atoms and their bonds from a space-separated PDB-style text file, ignoring the first two
 * lines.
 */
package objects;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.Stack;

public class FilePDB extends File
{
	public FilePDB(Stack atome)
	{
		super(atome);
	}

	public FilePDB()
	{
		super(true);
	}
	
	public FilePDB(String file)	
	{
		super(file);
	}
	
	public boolean readFile(String file)
	{
		String[] tmp;
		try
		{
			FileInputStream fstream = new FileInputStream(file);
			DataInputStream in = new DataInputStream(fstream);

			int i=0;
			int c=0;
			int r=0;
			while(in.available() != 0)
			{
				tmp = in.readLine().split(" +");
				if(r>1)
				{
					if(tmp[0].trim().equals("HETATM"))
					{
						if(debug) System.out.println("Found Atomnode (" + i + ")");
						// Coordinates come from tokens 5 to 7, so HETATM 1 C UNK 1 1.0 2.0 3.0
						// yields (1.0, 2.0, 3.0); atoms are numbered from 1 in the order read.
						atome.add(new AtomNeighbours(Double.parseDouble(tmp[5]),Double.parseDouble(tmp[6]),Double.parseDouble(tmp[7])));
						i++;
					}
					else if(tmp[0].equals("CONECT"))
					{
						if(debug) System.out.println(tmp[2]);
						// Referenced atoms must already have been read, and links go only from the
						// first atom to the listed ones.
						AtomNeighbours activ = atome.get(Integer.parseInt(tmp[1])-1);
						for(int y=2;y<tmp.length;y++)
						{
							activ.setNeighbours(atome.get(Integer.parseInt(tmp[y])-1));
							if(debug) System.out.print(tmp[y] + " " );
						}
						if(debug) System.out.println("");
						c++;
					}
					else
					{
						if(debug) System.err.println("unknow word: " + tmp[0]);
					}
				}
				r++;
			}
			in.close();
			return true;
		}
		catch(Exception e)
		{
			System.err.println("File input error");
			e.printStackTrace();
			// Any failure ends the whole program.
			System.exit(1);
		}
		return true;
	}
}
