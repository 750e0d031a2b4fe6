/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLCanvas: JOGL 2.6.0's AWT canvas
 * (com.jogamp.opengl.awt.GLCanvas), which calls each JOGL 1.1 GLEventListener added to it
 * with a GLAutoDrawable that hands on to the JOGL 2.6.0 drawable.
 */
package javax.media.opengl;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public class GLCanvas extends com.jogamp.opengl.awt.GLCanvas {

	private static final long serialVersionUID = 1L;

	public GLCanvas() {
		super(new com.jogamp.opengl.GLCapabilities(com.jogamp.opengl.GLProfile.get(com.jogamp.opengl.GLProfile.GL2)));
	}

	public void addGLEventListener(final GLEventListener listener) {
		addGLEventListener(new com.jogamp.opengl.GLEventListener() {

			public void init(com.jogamp.opengl.GLAutoDrawable d) {
				listener.init(new Drawable(d));
			}

			public void display(com.jogamp.opengl.GLAutoDrawable d) {
				listener.display(new Drawable(d));
			}

			public void reshape(com.jogamp.opengl.GLAutoDrawable d, int x, int y, int width, int height) {
				listener.reshape(new Drawable(d), x, y, width, height);
			}

			public void dispose(com.jogamp.opengl.GLAutoDrawable d) {
			}
		});
	}

	private class Drawable implements GLAutoDrawable {

		private final com.jogamp.opengl.GLAutoDrawable d;

		Drawable(com.jogamp.opengl.GLAutoDrawable d) {
			this.d = d;
		}

		public GL getGL() {
			// Each call wraps the GL2 in a new GL, so two calls give objects that are not ==,
			// whereas JOGL 1.1 returns the drawable's one GL until setGL replaces it.
			return new GL(d.getGL().getGL2());
		}

		public void setGL(GL gl) {
			d.setGL(gl.gl);
		}

		public Object getChosenGLCapabilities() {
			return d.getChosenGLCapabilities();
		}

		public void addMouseListener(MouseListener l) {
			GLCanvas.this.addMouseListener(l);
		}

		public void addMouseMotionListener(MouseMotionListener l) {
			GLCanvas.this.addMouseMotionListener(l);
		}

		public void addMouseWheelListener(MouseWheelListener l) {
			GLCanvas.this.addMouseWheelListener(l);
		}
	}
}
