/*
 * Builds a 20-atom dodecahedron from closed-form coordinates, colours it green, and links
 * neighbours from a fixed model file through the readFile override, which File(boolean) calls
 * during construction.
 */
package objects;

import java.util.Stack;

public class Dodekaeder extends File
{

	public Dodekaeder()
	{
		// File(boolean) calls the readFile override below and centres the atoms before setColor
		// and setScale run.
		super(true);
		setColor(green);
		setScale(5);
	}
	
	public Dodekaeder(Stack<AtomNeighbours> atome)
	{
		// This path neither reads the neighbour file nor centres the atoms.
		super(true,atome);
		setColor(green);
	}
	
	@Override
	public boolean readFile()
	{
		// The path is relative to the working directory; readNeighbours indexes into atome, so the
		// atoms must already be present, and its result is ignored since true is returned.
		readNeighbours(new java.io.File("model/dodecahedron.nn"));
		return true;
	}
	
	@Override
	protected void generate()
	{
		AtomNeighbours bas[] = new AtomNeighbours[20];
		for(int i=0;i < bas.length;i++)
		{
			bas[i]= new AtomNeighbours();
		}
		
		// Each odd index is the negation of the even index before it, so the centroid is the
		// origin; atom 0 at (2, 0, 2.618) and atom 10 at (3.236, 0, 0.618) both lie sqrt(10.854) ≈
		// 3.295 from it.
		bas[0].x=2; bas[0].y=0; bas[0].z=0.5*(3+Math.sqrt(5));
		bas[1].x=-2; bas[1].y=0; bas[1].z=-0.5*(3+Math.sqrt(5));
		bas[2].x=0.5*(Math.sqrt(5)-1); bas[2].y=0.5*Math.sqrt(10+2*Math.sqrt(5)); bas[2].z=0.5*(3+Math.sqrt(5));
		bas[3].x=-0.5*(Math.sqrt(5)-1); bas[3].y=-0.5*Math.sqrt(10+2*Math.sqrt(5)); bas[3].z=-0.5*(3+Math.sqrt(5));
		bas[4].x=-0.5*(Math.sqrt(5)+1); bas[4].y=0.5*Math.sqrt(10-2*Math.sqrt(5)); bas[4].z=0.5*(3+Math.sqrt(5));
		bas[5].x=0.5*(Math.sqrt(5)+1); bas[5].y=-0.5*Math.sqrt(10-2*Math.sqrt(5)); bas[5].z=-0.5*(3+Math.sqrt(5));
		bas[6].x=-0.5*(Math.sqrt(5)+1); bas[6].y=-0.5*Math.sqrt(10-2*Math.sqrt(5)); bas[6].z=0.5*(3+Math.sqrt(5));
		bas[7].x=0.5*(Math.sqrt(5)+1); bas[7].y=0.5*Math.sqrt(10-2*Math.sqrt(5)); bas[7].z=-0.5*(3+Math.sqrt(5));
		bas[8].x=0.5*(Math.sqrt(5)-1); bas[8].y=-0.5*Math.sqrt(10+2*Math.sqrt(5)); bas[8].z=0.5*(3+Math.sqrt(5));
		bas[9].x=-0.5*(Math.sqrt(5)-1); bas[9].y=0.5*Math.sqrt(10+2*Math.sqrt(5)); bas[9].z=-0.5*(3+Math.sqrt(5));
		bas[10].x=Math.sqrt(5)+1; bas[10].y=0; bas[10].z=0.5*(Math.sqrt(5)-1);
		bas[11].x=-(Math.sqrt(5)+1); bas[11].y=0; bas[11].z=-0.5*(Math.sqrt(5)-1);
		bas[12].x=1; bas[12].y=Math.sqrt(5+2*Math.sqrt(5)); bas[12].z=0.5*(Math.sqrt(5)-1);
		bas[13].x=-1; bas[13].y=-Math.sqrt(5+2*Math.sqrt(5)); bas[13].z=-0.5*(Math.sqrt(5)-1);
		bas[14].x=-0.5*(3+Math.sqrt(5)); bas[14].y=0.5*Math.sqrt(10+2*Math.sqrt(5)); bas[14].z=0.5*(Math.sqrt(5)-1);
		bas[15].x=0.5*(3+Math.sqrt(5)); bas[15].y=-0.5*Math.sqrt(10+2*Math.sqrt(5)); bas[15].z=-0.5*(Math.sqrt(5)-1);
		bas[16].x=-0.5*(3+Math.sqrt(5)); bas[16].y=-0.5*Math.sqrt(10+2*Math.sqrt(5)); bas[16].z=0.5*(Math.sqrt(5)-1);
		bas[17].x=0.5*(3+Math.sqrt(5)); bas[17].y=0.5*Math.sqrt(10+2*Math.sqrt(5)); bas[17].z=-0.5*(Math.sqrt(5)-1);
		bas[18].x=1; bas[18].y=-Math.sqrt(5+2*Math.sqrt(5)); bas[18].z=0.5*(Math.sqrt(5)-1);
		bas[19].x=-1; bas[19].y=Math.sqrt(5+2*Math.sqrt(5)); bas[19].z=-0.5*(Math.sqrt(5)-1);

		System.out.println(bas.length);
		for (AtomNeighbours atom: bas)
		{
			atome.add(atom);
			System.out.print(".");
		}
	}

	
	
}
