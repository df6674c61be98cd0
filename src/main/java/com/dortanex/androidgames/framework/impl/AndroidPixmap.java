/*
 * Holds a decoded Bitmap that AndroidGraphics reads directly when drawing; dispose recycles it,
 * after which it must not be drawn.
 */
package com.dortanex.androidgames.framework.impl;

import android.graphics.Bitmap;

import com.dortanex.androidgames.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
	Bitmap bitmap;

	public AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public void dispose() {
		bitmap.recycle();
	}
}
