/*
 * Stand-in for JOGL 1.1's javax.media.opengl.DebugGL: hands on to JOGL 2.6.0's
 * com.jogamp.opengl.DebugGL2, which checks glGetError after each call.
 */
package javax.media.opengl;

public class DebugGL extends GL {

	public DebugGL(GL downstream) {
		super(new com.jogamp.opengl.DebugGL2(downstream.gl));
	}
}
