/*
 * Drawing operations plus pixmap loading: a pixmap from newPixmap can be drawn whole, as a source
 * rectangle at its own size, or stretched from a source rectangle into a destination rectangle.
 */
package com.dortanex.androidgames.framework;

import android.graphics.Paint;

/**
 * Draws on the 800x480 frame buffer.
 */
public interface Graphics {
	/**
	 * The pixel layout asked for when decoding; AndroidGraphics maps each value to the matching
	 * Bitmap.Config.
	 */
	public static enum PixmapFormat {
		ARGB8888, ARGB4444, RGB565
	}

	public Pixmap newPixmap(String fileName, PixmapFormat format);

	public void drawPixmap(Pixmap pixmap, int x, int y);

	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
			int srcWidth, int srcHeight);

	public void drawScaledPixmap(Pixmap pixmap, int x, int y, int width, int height,
			int srcX, int srcY, int srcWidth, int srcHeight);

	public void drawText(String text, int x, int y, Paint paint);

	public void drawARGB(int a, int r, int g, int b);
}
