/*
 * Holds one identifier, a float value and a stack of linked atoms; both constructors call init, so
 * the stack exists before addConnection pushes onto it.
 */
package objects.nononjects;

import java.util.Stack;

import objects.Atom;

public class WechselWirkung
{
	private int identifier;
	private float value; 
	private Stack<Atom> connected=null;
	
	public WechselWirkung()
	{
		init();
	}
	
	public WechselWirkung(int id, float val)
	{
		setIdentifier(id);
		setValue(val);
		init();
	}

	private void init() {
		connected= new Stack<Atom>();
	}
	
	public Stack<Atom> getConnected() {
		return connected;
	}

	public void setConnected(Stack<Atom> connected) {
		this.connected = connected;
	}
	
	public void addConnection(Atom a)
	{
		// Prints to standard output on every call, before the atom is pushed.
		System.out.println("connected one");
		connected.add(a);
	}

	public int getIdentifier() {
		return identifier;
	}

	public void setIdentifier(int identifier) {
		this.identifier = identifier;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}
	
	@Override public String toString()
	{
		// For example, identifier 5 with value 0 renders as "5 => 0.0".
		return identifier+" => "+value;
	}
	
}
