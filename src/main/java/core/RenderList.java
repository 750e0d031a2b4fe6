/*
 * Keeps the workspace's render objects as a stack and derives three views from its Structure
 * entries. The first is a JTree model of structures, their atoms and neighbours, plus the
 * interactions held by the WWManager singleton. The second is an XML document. The third is
 * plain-text neighbour and JJ tables built from a flattened list of atoms that have neighbours.
 * Each view is rebuilt from the current contents on every call, and no cached state exists beyond
 * the shared tree root.
 */
package core;

import java.util.Stack;

import javax.swing.tree.DefaultMutableTreeNode;

import objects.Atom;
import objects.AtomNeighbours;
import objects.Structure;
import objects.WWManager;
import objects.nononjects.WechselWirkung;

public class RenderList<T> extends Stack<T> {

	/**
	 * A single root is reused; refreshJTree clears and refills it instead of creating a new one.
	 */
	private DefaultMutableTreeNode treeNodes = new DefaultMutableTreeNode("Project");
	
	
	/**
	 * Set to true after every rebuild; setRefreshJTree lets callers clear it.
	 */
	private boolean refreshJTree = false;
	
	
	/**
	 * Rebuilds the whole tree on every call before returning the root.
	 */
	public DefaultMutableTreeNode getJTreeNode () {
		refreshJTree();
		return treeNodes;
	}

	
	public boolean isRefreshJTree() {
		return refreshJTree;
	}

	public void setRefreshJTree(boolean refreshJTree) {
		this.refreshJTree = refreshJTree;
	}

	public DefaultMutableTreeNode refreshJTree() {
		treeNodes.removeAllChildren();
		for (T object : this) {
			DefaultMutableTreeNode node=new DefaultMutableTreeNode(object);
			treeNodes.add(node);
			
			
			
			if (object instanceof Structure) {
				Structure myStruct = (Structure)object;
				for (int i=0;i<myStruct.getAtome().size();i++) {
					
					DefaultMutableTreeNode anode=new DefaultMutableTreeNode( myStruct.getAtome().get(i));
					
					
					AtomNeighbours neigh =myStruct.getAtome().get(i);
					
					
					for (AtomNeighbours a : neigh.getNeighbours()) {
						DefaultMutableTreeNode nnode=new DefaultMutableTreeNode( a);
						
						// A JJ value is shown as a child leaf only when it is positive.
						if (neigh.getNeighbourJJ(a)>0) {
							nnode.add(new DefaultMutableTreeNode(neigh.getNeighbourJJ(a)));
						}
						anode.add(nnode);
					}
					
					
					
					
					
					node.add(anode);
				}
			}
		}
		
		
		
		
		
		WWManager ww=WWManager.getInstance();
		if (ww.getWW().size()>0) {
			DefaultMutableTreeNode wwTreeNode = new DefaultMutableTreeNode("Wechselwirkungen");
			
			for(WechselWirkung wwf : ww.getWW()){
				DefaultMutableTreeNode wwNode =new DefaultMutableTreeNode(wwf);
				
				for (T object : this) {
					DefaultMutableTreeNode tNode=null;
					
					if (object instanceof Structure) {
						for (AtomNeighbours a :((Structure)object).getAtome()) {
							
							
								// A structure node is created as soon as any atom has neighbours,
								// even if none of them match this interaction, so it can appear
								// with no children.
								if  (a.getNeighbourCount()>0) {
									if (tNode==null)
									tNode=new DefaultMutableTreeNode(object);
									for (AtomNeighbours neig : a.getNeighbours()) {
											if ( a.getWechselwirkungsIndex(neig)==wwf.getIdentifier() ) {
												tNode.add(new DefaultMutableTreeNode(neig));
											}
										
									}
								}
						}
					}
					if (tNode!=null) {
						wwNode.add(tNode);
					}
				}
				wwTreeNode.add(wwNode);
			}
			treeNodes.add(wwTreeNode);
		}
		refreshJTree = true;
		
		return treeNodes;
	}
	
	
	/**
	 * Sets the selection flag on every non-null atom of the interaction, then reinitialises each
	 * Structure that contains at least one of them.
	 */
	public void setSelectedByWW(WechselWirkung wechsel,boolean mode) {
		
		for (Atom a : wechsel.getConnected()) {
			if (a!=null)
			a.setSelected(mode);
		}
		
		for(T obj : this){
			boolean con = false;
			if (obj instanceof Structure) {
				for (Atom a : wechsel.getConnected()) {
					 if (((Structure)obj).getAtome().contains(a))
					 con=true;
				}
			}
			if (con) {
				((Structure)obj).reinit();
			}
		}
	}
	
	
	public String toXML() {
		String buf="<spin>\n\t<workspace>\n";
		for(T obj : this){
			if (obj instanceof Structure) {
				Structure struct = (Structure)obj;
				buf+="\t\t<mol "+struct.XMLAttribute()+">\n";
				for (AtomNeighbours a : struct.getAtome()) {
					buf+="\t\t\t<atom " + a.XMLAttribute() + ">\n";
					int neighbourIndex=0;
					for (AtomNeighbours n : a.getNeighbours()) {
						// The neighbour belongs to another structure, so it is written as
						// atomIndex@objectIndex. Both are 1-based, and the object index counts
						// every stack entry, not only structures: a neighbour at position 2 in the
						// third entry gives nn="3@3".
						if (struct.getAtome().indexOf(n)<=-1) {
							int objNo=-1;
							int objNumber=0;
							for (T theObjs : this) {
								// objNo is tested so the first structure containing the neighbour
								// wins.
								if	(theObjs instanceof Structure && objNo==-1) {
									Structure candidate = (Structure)theObjs;
									if (candidate.getAtome().contains(n)){
										System.out.println("Found @ " + objNumber);
										objNo=objNumber;
									}
								}
								objNumber++;
							}
							
							
							if (objNo>-1) {
								Structure found = (Structure)get(objNo);
								int iatom = found.getAtome().indexOf(n)+1;
								buf+="\t\t\t\t<connect nn=\"" + (iatom) + "@"+(1+objNo)+"\"";
								// The jj attribute is left out when the interaction index is 0.
								if (a.getWechselwirkungsIndex(neighbourIndex)!=0)
									buf+=" jj=\"" + a.getWechselwirkungsIndex(neighbourIndex) + "\"";
								buf+="/>\n";
							} else {
								System.err.println( getClass() + ":: Error, cant find : " + neighbourIndex );
							}
						} else {
							
						buf+="\t\t\t\t<connect nn=\"" + (struct.getAtome().indexOf(n)+1) + "\"";
						if (a.getWechselwirkungsIndex(neighbourIndex)!=0)
							buf+=" jj=\"" + a.getWechselwirkungsIndex(neighbourIndex) + "\"";
						buf+="/>\n";
						}
						// The counter tracks the neighbour's position, because
						// getWechselwirkungsIndex is looked up by position here rather than by
						// neighbour.
						neighbourIndex++;
					}
					buf+="\t\t\t</atom>\n";
				}
				buf+="\t\t</mol>\n";
			}
		}
		WWManager ww= WWManager.getInstance();
		if (ww.getWW().size()>0) {
			for(WechselWirkung w : ww.getWW()) {
				buf+="\t\t<ww number=\"" + w.getIdentifier() + "\" value=\""+w.getValue()+"\"/>\n";
			}
		}
		buf+="\t</workspace>\n</spin>\n";
		
		return buf;
	}

	
	public String getJJ() {
			return getDesc("JJ"); 
	}
	public String getNN() {
			return getDesc("NN");
	}
	public String getWW() {
			WWManager wm = WWManager.getInstance();
    		
    		String ret="";
    		
    		for (WechselWirkung ww : wm.getWW()) {
    				ret+=ww.getValue()+"\n";
    		}
    		
    		return ret;
    }

	
	/**
	 * The first line holds the largest neighbour count. After it comes one line per atom in
	 * linearModel, listing either each neighbour's 1-based position in that model (NN) or the JJ
	 * value to each neighbour. Any other select value yields empty lines.
	 */
	protected String getDesc(String select) {
		int maxNN=0;
		
		
		String ret="";
		
		for (AtomNeighbours atom : linearModel()) {
			if (maxNN<atom.getNeighbours().size()) {
				maxNN=atom.getNeighbours().size();
			}
		}
		
		
		ret+=String.valueOf(maxNN)+"\n";
		
		// search() counts from the top of the stack, so size - search() gives the 1-based index from the bottom
		int size =  linearModel().size()+1;
		
		
		
		
		for (AtomNeighbours atom : linearModel()) {
			for (AtomNeighbours neigh : atom.getNeighbours()) {
				
				// For three atoms, size is 4; a neighbour on top of the stack has search() 1,
				// giving position 3.
				if (select.equals("NN")) {
					ret+=size-linearModel().search(neigh) +" ";
				} else if (select.equals("JJ")) {
					ret+=atom.getNeighbourJJ(neigh) +" ";
				}
				
			}
			ret+="\n";
		}
		return ret;
	}

	/**
	 * Atoms without neighbours are left out, so positions in the NN table count only atoms that
	 * have neighbours, in stack then atom-list order.
	 */
	private Stack<AtomNeighbours> linearModel() {
		Stack<AtomNeighbours> linear = new Stack<AtomNeighbours>();
		for (T obj : this) {
			if (obj instanceof Structure) {
				for (AtomNeighbours atom : ((Structure)obj).getAtome()) {
					if (atom.getNeighbours().size()>0) {
						linear.add(atom);
					}
				}
			}
		}
		return linear;
	}
	
	
}
