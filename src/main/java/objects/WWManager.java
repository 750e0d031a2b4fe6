/*
 * Singleton registry of WechselWirkung entries keyed by an int identifier, held in a stack and
 * searched linearly; addJJ creates a missing entry with value 0 and can link an atom to it, while
 * setWW and getWW write or read that value.
 */
package objects;

import java.util.Stack;

import objects.nononjects.WechselWirkung;

public final class WWManager
{
	private final static WWManager INSTANCE= new WWManager();
	private Stack<WechselWirkung> jj2ww= new Stack<WechselWirkung>();
	
	private WWManager() {	}

	public static WWManager getInstance() {
		return INSTANCE;
	}
	
	public boolean contains(int jj)
	{
		for(WechselWirkung ww: jj2ww)
		{
			if(ww.getIdentifier()==jj)
				return true;
		}
		return false;
	}
	
	private WechselWirkung getPack(int jj)
	{
		for(WechselWirkung ww: jj2ww)
		{
			if(ww.getIdentifier()==jj)
				return ww;
		}
		return null;
	}
	
	public void addJJ(int jj, Atom a)
	{
		if(!contains(jj))
		{
			WechselWirkung ww = new WechselWirkung(jj, 0);
			jj2ww.add(ww);
		}
		
		// attach the atom to every entry carrying this identifier
		if(a!=null) {
		for(WechselWirkung w: jj2ww)
		{
			if(w.getIdentifier()==jj)
				w.addConnection(a);
		}
		}
	}
	

	public void addJJ(int jj)
	{
		addJJ(jj, null);
	}
	
	public void setWW(int jj, Float ww)
	{
		addJJ(jj);
		// The addJJ call creates the entry if it is missing, so getPack returns non-null here; a
		// null ww throws NullPointerException when unboxed to float.
		getPack(jj).setValue(ww);
	}

	public Float getWW(int jj)
	{
		if(!contains(jj))
			return null;
		return getPack(jj).getValue();
	}
	
	public Stack<WechselWirkung> getWW()
	{
		// Returns the live stack itself, so a caller's changes alter the registry.
		return jj2ww;
	}

	public void clear() {
		jj2ww.clear();
	}
}
