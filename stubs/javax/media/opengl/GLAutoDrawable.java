/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLAutoDrawable: only the members that jamView calls.
 * GLCanvas hands on each call to the JOGL 2.6.0 drawable (com.jogamp.opengl.GLAutoDrawable).
 */
package javax.media.opengl;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public interface GLAutoDrawable {

	GL getGL();

	void setGL(GL gl);

	/**
	 * Returns Object here; JOGL 1.1 returns GLCapabilities.
	 */
	Object getChosenGLCapabilities();

	void addMouseListener(MouseListener l);

	void addMouseMotionListener(MouseMotionListener l);

	void addMouseWheelListener(MouseWheelListener l);
}
