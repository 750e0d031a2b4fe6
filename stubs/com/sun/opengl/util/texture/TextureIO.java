/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.texture.TextureIO: hands on to JOGL 2.6.0's
 * com.jogamp.opengl.util.texture.TextureIO, which reads the image into a texture on the current GL context.
 */
package com.sun.opengl.util.texture;

import java.io.File;
import java.io.IOException;

public class TextureIO {

	public static Texture newTexture(File file, boolean mipmap) throws IOException {
		return new Texture(com.jogamp.opengl.util.texture.TextureIO.newTexture(file, mipmap));
	}
}
