/*
 * Draws atoms as shaded spheres at their own coordinates, using one OpenGL display list that every
 * instance shares and that is built when the first atom is constructed. Each draw pushes the
 * modelview matrix, translates to the atom, replays the list and pops, so the caller's transform
 * is kept. getWorldCords projects the position through the current viewport, modelview and
 * projection into window coordinates, and toString rounds or not by a class-wide flag.
 */
package objects;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

public class Atom extends Object3D
{
	private boolean selected = false;
	protected static boolean roundCords = true;
	private GLUquadric quadric;
	protected static GLU glu = new GLU();
	/**
	 * Every getWorldCords call on this atom writes into and returns this same array, so the next
	 * call overwrites earlier results.
	 */
	public double[] wcoord = new double[4];
	/**
	 * Zero until the shared sphere list exists; after that it holds the list's OpenGL name.
	 */
	protected static int glListed = 0;
	
	public Atom()
	{
		init();
	}
	
	public Atom(double x, double y, double z)
	{
		super(x,y,z);
		init();
	}
	
	private void init()
	{
		// Only the first construction builds the list, and a GL context must be current at that
		// moment.
		if(Atom.glListed==0)
		{
			quadric = glu.gluNewQuadric();
			GL gl=GLU.getCurrentGL();
			
			glListed = gl.glGenLists(1);

			gl.glNewList(glListed, GL.GL_COMPILE);
			float mat_ambient[]   = {0.24f, 0.19f, 0.07f, 1.0f };
			float mat_diffuse[]   = { 0.75f, 0.6f, 0.22f, 1.0f };
			float mat_specular[]    = {   0.55f, 0.55f, 0.55f, 1.0f };
			float mat_shininess = 51.2f;
			gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, mat_specular,0);
			gl.glMaterialf(GL.GL_FRONT, GL.GL_SHININESS, mat_shininess);

			glu.gluQuadricDrawStyle(quadric, GLU.GLU_FILL);
			glu.gluQuadricNormals(quadric, GLU.GLU_SMOOTH);

			glu.gluSphere(quadric, 0.4f, 20, 20);
			glu.gluDeleteQuadric(quadric);
			
			gl.glEndList();
		}
	}
	
	public void setSelected(boolean value)
	{
		selected = value;
	}
	
	public boolean isSelected()
	{
		return selected;
	}
	
	public void draw()
	{
		GL gl=GLU.getCurrentGL();
		
		
	
		gl.glPushMatrix();
		gl.glTranslatef((float)x,(float)y,(float)z);
		
		gl.glCallList(Atom.glListed);
		
		gl.glPopMatrix();
		

	}
	
	public void draw(float scale)
	{
		GL gl=GLU.getCurrentGL();
		
	
		gl.glPushMatrix();
		// Only the position is scaled; the sphere keeps its 0.4 radius.
		gl.glTranslatef((float)x*scale,(float)y*scale,(float)z*scale);
		gl.glCallList(Atom.glListed);
		gl.glPopMatrix();
	}
	
	public double[] getWorldCords()
	{
		return getWorldCords(1.0f);
	}
	
	public double[] getWorldCords(float scale)
	{
		GL gl=GLU.getCurrentGL();
		int viewport[] = new int[4];
		double mvmatrix[] = new double[16];
		double projmatrix[] = new double[16];

		gl.glGetIntegerv( GL.GL_VIEWPORT, viewport, 0 );
		gl.glGetDoublev( GL.GL_MODELVIEW_MATRIX, mvmatrix, 0 );
		gl.glGetDoublev( GL.GL_PROJECTION_MATRIX, projmatrix, 0 );
		glu.gluProject( x*scale, y*scale, z*scale, mvmatrix, 0, projmatrix, 0, viewport, 0, wcoord, 0);
		return wcoord;
	}
	
	public String toString()
	{
		if(roundCords)
		{
			return "x : " + Math.round(x) + " y: " + Math.round(y) + " z : " + Math.round(z);
		}
		else
		{
			return "x : " + x + " y: " + y + " z : " + z;
		}
	}
	

}
