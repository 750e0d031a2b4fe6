/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.texture.TextureCoords: reads JOGL 2.6.0's.
 */
package com.sun.opengl.util.texture;

public class TextureCoords {

	private final com.jogamp.opengl.util.texture.TextureCoords coords;

	/**
	 * In JOGL 1.1 TextureCoords is built from four floats through a public constructor; this stub
	 * can only be made inside its package, around a JOGL 2.6.0 TextureCoords.
	 */
	TextureCoords(com.jogamp.opengl.util.texture.TextureCoords coords) {
		this.coords = coords;
	}

	public float left() {
		return coords.left();
	}

	public float right() {
		return coords.right();
	}

	public float top() {
		return coords.top();
	}

	public float bottom() {
		return coords.bottom();
	}
}
