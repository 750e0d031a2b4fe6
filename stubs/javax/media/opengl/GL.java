/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GL: only the members that jamView calls,
 * each handing on to JOGL 2.6.0 (com.jogamp.opengl.GL2), which does the drawing.
 */
package javax.media.opengl;

import com.jogamp.opengl.GL2;

/**
 * Unlike JOGL 1.1, where GL is an interface, this is a concrete class holding a GL2, so no class
 * can implement it (as JOGL 1.1's DebugGL does), and only the constants and calls declared here
 * exist.
 */
public class GL {

	public static final int GL_BLEND = GL2.GL_BLEND;
	public static final int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;
	public static final int GL_COMPILE = GL2.GL_COMPILE;
	public static final int GL_CULL_FACE = GL2.GL_CULL_FACE;
	public static final int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
	public static final int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
	public static final int GL_FRONT = GL2.GL_FRONT;
	public static final int GL_LIGHT0 = GL2.GL_LIGHT0;
	public static final int GL_LIGHTING = GL2.GL_LIGHTING;
	public static final int GL_LINEAR = GL2.GL_LINEAR;
	public static final int GL_LINES = GL2.GL_LINES;
	public static final int GL_MODELVIEW = GL2.GL_MODELVIEW;
	public static final int GL_MODELVIEW_MATRIX = GL2.GL_MODELVIEW_MATRIX;
	public static final int GL_NEAREST = GL2.GL_NEAREST;
	public static final int GL_NICEST = GL2.GL_NICEST;
	public static final int GL_NORMALIZE = GL2.GL_NORMALIZE;
	public static final int GL_ONE = GL2.GL_ONE;
	public static final int GL_ONE_MINUS_SRC_ALPHA = GL2.GL_ONE_MINUS_SRC_ALPHA;
	public static final int GL_PERSPECTIVE_CORRECTION_HINT = GL2.GL_PERSPECTIVE_CORRECTION_HINT;
	public static final int GL_POSITION = GL2.GL_POSITION;
	public static final int GL_PROJECTION = GL2.GL_PROJECTION;
	public static final int GL_PROJECTION_MATRIX = GL2.GL_PROJECTION_MATRIX;
	public static final int GL_QUAD_STRIP = GL2.GL_QUAD_STRIP;
	public static final int GL_RENDERER = GL2.GL_RENDERER;
	public static final int GL_REPEAT = GL2.GL_REPEAT;
	public static final int GL_SHININESS = GL2.GL_SHININESS;
	public static final int GL_SPECULAR = GL2.GL_SPECULAR;
	public static final int GL_SRC_ALPHA = GL2.GL_SRC_ALPHA;
	public static final int GL_TEXTURE_2D = GL2.GL_TEXTURE_2D;
	public static final int GL_TEXTURE_MAG_FILTER = GL2.GL_TEXTURE_MAG_FILTER;
	public static final int GL_TEXTURE_MIN_FILTER = GL2.GL_TEXTURE_MIN_FILTER;
	public static final int GL_TEXTURE_WRAP_S = GL2.GL_TEXTURE_WRAP_S;
	public static final int GL_TEXTURE_WRAP_T = GL2.GL_TEXTURE_WRAP_T;
	public static final int GL_VENDOR = GL2.GL_VENDOR;
	public static final int GL_VERSION = GL2.GL_VERSION;
	public static final int GL_VIEWPORT = GL2.GL_VIEWPORT;

	final GL2 gl;

	public GL(GL2 gl) {
		this.gl = gl;
	}

	public void glEnable(int cap) { gl.glEnable(cap); }
	public void glDisable(int cap) { gl.glDisable(cap); }
	public void glPushMatrix() { gl.glPushMatrix(); }
	public void glPopMatrix() { gl.glPopMatrix(); }
	public void glTranslatef(float x, float y, float z) { gl.glTranslatef(x, y, z); }
	public void glTranslated(double x, double y, double z) { gl.glTranslated(x, y, z); }
	public void glRotatef(float angle, float x, float y, float z) { gl.glRotatef(angle, x, y, z); }
	public void glRotated(double angle, double x, double y, double z) { gl.glRotated(angle, x, y, z); }
	public void glVertex3d(double x, double y, double z) { gl.glVertex3d(x, y, z); }
	public void glNormal3d(double x, double y, double z) { gl.glNormal3d(x, y, z); }
	public void glTexCoord2f(float s, float t) { gl.glTexCoord2f(s, t); }
	public void glColor4f(float r, float g, float b, float a) { gl.glColor4f(r, g, b, a); }
	public void glMaterialfv(int face, int pname, float[] params, int offset) { gl.glMaterialfv(face, pname, params, offset); }
	public void glMaterialf(int face, int pname, float param) { gl.glMaterialf(face, pname, param); }
	public void glLightfv(int light, int pname, float[] params, int offset) { gl.glLightfv(light, pname, params, offset); }
	public void glGetDoublev(int pname, double[] params, int offset) { gl.glGetDoublev(pname, params, offset); }
	public void glGetIntegerv(int pname, int[] params, int offset) { gl.glGetIntegerv(pname, params, offset); }
	public String glGetString(int name) { return gl.glGetString(name); }
	public void glCallList(int list) { gl.glCallList(list); }
	public int glGenLists(int range) { return gl.glGenLists(range); }
	public void glNewList(int list, int mode) { gl.glNewList(list, mode); }
	public void glEndList() { gl.glEndList(); }
	public void glDeleteLists(int list, int range) { gl.glDeleteLists(list, range); }
	public void glMatrixMode(int mode) { gl.glMatrixMode(mode); }
	public void glLoadIdentity() { gl.glLoadIdentity(); }
	public void glFrustum(double l, double r, double b, double t, double n, double f) { gl.glFrustum(l, r, b, t, n, f); }
	public void glClear(int mask) { gl.glClear(mask); }
	public void glClearColor(float r, float g, float b, float a) { gl.glClearColor(r, g, b, a); }
	public void glBlendFunc(int sfactor, int dfactor) { gl.glBlendFunc(sfactor, dfactor); }
	public void glBegin(int mode) { gl.glBegin(mode); }
	public void glEnd() { gl.glEnd(); }
	public void glHint(int target, int mode) { gl.glHint(target, mode); }
	public void glTexParameteri(int target, int pname, int param) { gl.glTexParameteri(target, pname, param); }
	public void glBindTexture(int target, int texture) { gl.glBindTexture(target, texture); }
	public void setSwapInterval(int interval) { gl.setSwapInterval(interval); }
}
