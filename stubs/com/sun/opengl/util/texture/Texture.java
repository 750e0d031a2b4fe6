/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.texture.Texture: only the members that jamView calls,
 * each handing on to JOGL 2.6.0's com.jogamp.opengl.util.texture.Texture on the current GL context.
 */
package com.sun.opengl.util.texture;

import com.jogamp.opengl.GLContext;

public class Texture {

	private final com.jogamp.opengl.util.texture.Texture texture;

	Texture(com.jogamp.opengl.util.texture.Texture texture) {
		this.texture = texture;
	}

	public void enable() {
		texture.enable(GLContext.getCurrentGL());
	}

	public void disable() {
		texture.disable(GLContext.getCurrentGL());
	}

	public void bind() {
		texture.bind(GLContext.getCurrentGL());
	}

	public int getTarget() {
		return texture.getTarget();
	}

	public int getTextureObject() {
		return texture.getTextureObject();
	}

	public TextureCoords getImageTexCoords() {
		return new TextureCoords(texture.getImageTexCoords());
	}

	public void setTexParameteri(int parameterName, int value) {
		texture.setTexParameteri(GLContext.getCurrentGL(), parameterName, value);
	}
}
