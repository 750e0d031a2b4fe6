/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLJPanel: JOGL 2.6.0's com.jogamp.opengl.awt.GLJPanel
 * (isOpaque, shouldPreserveColorBufferIfTranslucent) under the old name.
 */
package javax.media.opengl;

/**
 * Inherits JOGL 2.6.0's addGLEventListener, not JOGL 1.1's.
 */
public class GLJPanel extends com.jogamp.opengl.awt.GLJPanel {

	private static final long serialVersionUID = 1L;
}
