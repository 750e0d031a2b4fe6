package core;

import javax.media.opengl.GLAutoDrawable;

import objects.FilePDB;
import objects.FileXML;
import objects.Surface;

/**
 * Diese Klasse gibt dem User Objekte zur Renderliste hinzuzufen
 * 
 */
public class AddToRendering extends Rendering {

	private static final long serialVersionUID = 1L;

	private FileXML testXML;
	
	@Override
	public void init(GLAutoDrawable drawable){
		
		super.init(drawable);
		
		// The start project is loaded only after super.init has set up the drawable, and again on
		// every call of init.
		addFileXML();
	}
	
	/**
	 * fuege einen Dodekaeder hinzu
	 */
	public void addDode() {

		objects.Dodekaeder tmp = new objects.Dodekaeder();

		list.add(tmp);

	}

	public void addBuckyBall() {

		objects.BuckyBall tmp = new objects.BuckyBall();

		list.add(tmp);
	}

	/**
	 * fuege einen Ascii Datensatz hinzu
	 * 
	 * @param file
	 *            Path of the file that shall be opened
	 */
	public void addFileASCII(String file) {

		objects.FileASCII tmp = new objects.FileASCII(file);

		list.add(tmp);
	}

	/**
	 * fuege das Ball and Stick Molekuel hinzu
	 *
	 */
	@Deprecated
	public void addFilePDB() {

		FilePDB tmp = new objects.FilePDB();

		list.add(tmp);
	}

	/**
	 * fuege einen PDB Datensatz hinzu
	 * 
	 * @param file
	 *            Path of the PDB file that shall be opened
	 */
	public void addFilePDB(String file) {

		FilePDB tmp = new objects.FilePDB(file);

		list.add(tmp);
	}

	/**
	 * add geometry to surface
	 * 
	 * @param x
	 *            how many points on x
	 * @param y
	 *            how many points on y
	 * @param z
	 * 			  how many points on z
	 */
	public void addSurface(int x, int y, int z) {

		Surface tmp = new objects.Surface(x, y, z);

		list.add(tmp);
	}

	@Deprecated
	public void addSurface() {

		Surface tmp = new objects.Surface();

		list.add(tmp);
	}

	/**
	 * add a project file
	 */
	public void addFileXML(String file) {

		// FileXML is handed the render list itself, not a copy, together with the path; testXML
		// keeps the last loaded project.
		testXML = new FileXML(list, file);

		// The background changes only when the project carries workspace settings; otherwise the
		// current one stays.
		if (testXML.workspaceSetting()) {
			this.background = testXML.getBackground();
		}

		// Rebuilds the tree directly instead of setting the refresh flag that the Gui timer polls.
		list.refreshJTree();

	}
	
	public void addFileXML() {
		
		addFileXML("model/start.sml");

	}

	public RenderList getList() {
		return list;
	}

}
