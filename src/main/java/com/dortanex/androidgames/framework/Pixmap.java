/*
 * A loaded image with its pixel size; dispose frees its pixels.
 */
package com.dortanex.androidgames.framework;

public interface Pixmap {
	public int getWidth();

	public int getHeight();

	public void dispose();
}
