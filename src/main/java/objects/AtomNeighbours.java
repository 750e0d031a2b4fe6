/*
 * Extends an atom with a stack of neighbours and a parallel stack jj of integers, one value per
 * neighbour at the same index, so a neighbour's position finds its value. A neighbour is added
 * only once, with value 0, and removal drops both entries together.
 */
package objects;

import java.util.Stack;

public class AtomNeighbours extends Atom
{
	protected int neighbourCount;
	protected Stack<Integer> jj;
	protected Stack<AtomNeighbours> neighbours;
	
	public AtomNeighbours()
	{
		neighbours = new Stack<AtomNeighbours>();
		jj = new Stack<Integer>();
		neighbourCount=0;
	}
	
	public AtomNeighbours(double x, double y, double z)
	{
		super(x,y,z);
		neighbours = new Stack<AtomNeighbours>();
		jj = new Stack<Integer>();
		neighbourCount=0;
	}
	
	public void setNeighbours(AtomNeighbours value)
	{
		if(!neighbours.contains(value))
		{
			neighbours.add(value);
			jj.add(0);
		}
	}
	
	public void removeNeighbours(AtomNeighbours value)
	{
		int in = neighbours.indexOf(value);
		if(in>-1)
		{
			neighbours.remove(in);
			// An int argument selects Stack.remove(int index), not removal by value, so jj loses
			// the same position as neighbours.
			jj.remove(in);
		}
	}
	
	public Atom getNeighbours(int num)
	{
		return neighbours.get(num);
	}
	
	public int getNeighbourCount()
	{
		// Counts the stored neighbours; the neighbourCount field is not consulted.
		return neighbours.size();
	}
	
	public void setNeighbourCount(int neighbourCount)
	{
		this.neighbourCount = neighbourCount;
	}

	public void setNeighbourJJ(AtomNeighbours n, int _jj)
	{
		int in = 0;
		jj.add(0);
		for(AtomNeighbours a : neighbours)
		{
			if(a.equals(n))
			{
				in = neighbours.indexOf(a);
			}
		}
		jj.set(in, _jj);
	}
	
	public int getNeighbourJJ(AtomNeighbours n)
	{
		for(AtomNeighbours a : neighbours)
		{
			if(a.equals(n))
			{
				return jj.get(neighbours.indexOf(a));
			}
		}
		return -1;
	}
	
	public Stack<AtomNeighbours> getNeighbours()
	{
		// Returns the internal stack itself; changes made through it do not touch jj.
		return neighbours;
	}
	
	public int getWechselwirkungsIndex(int n)
	{
		try
		{
			return jj.get(n);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return -1;
		}
	}
	
	public int getWechselwirkungsIndex(AtomNeighbours n)
	{
		for(AtomNeighbours a : neighbours)
		{
			if(a.equals(n))
			{
				return getWechselwirkungsIndex(neighbours.indexOf(a));
			}
		}
		return -1;
	}
}
