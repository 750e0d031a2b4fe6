/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.FPSAnimator: hands on to JOGL 2.6.0's
 * com.jogamp.opengl.util.FPSAnimator, which redraws the canvas at the given rate.
 */
package com.sun.opengl.util;

import com.jogamp.opengl.GLAutoDrawable;

public class FPSAnimator {

	private final com.jogamp.opengl.util.FPSAnimator animator;

	public FPSAnimator(GLAutoDrawable drawable, int fps) {
		animator = new com.jogamp.opengl.util.FPSAnimator(drawable, fps);
	}

	/**
	 * JOGL 2.6.0's FPSAnimator always keeps to its rate, which is what false asks for.
	 */
	public void setRunAsFastAsPossible(boolean runFast) {
	}

	public void start() {
		animator.start();
	}
}
