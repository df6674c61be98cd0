/*
 * Draws onto a Canvas wrapped around the frame buffer, so every call here changes the buffer that
 * AndroidRenderView later copies to the screen. Pixmaps are decoded from assets, and the two Rect
 * fields are reused by every rectangle draw instead of allocating new ones per call.
 */
package com.dortanex.androidgames.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

public class AndroidGraphics implements Graphics {
	AssetManager assets;
	Canvas canvas;
	Rect srcRect = new Rect();
	Rect dstRect = new Rect();

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		// Defaults to ARGB_8888, also for a null format; inPreferredConfig is only a request, and
		// the decoder may choose another config.
		Config config = Config.ARGB_8888;
		if (format == PixmapFormat.RGB565)
			config = Config.RGB_565;
		if (format == PixmapFormat.ARGB4444)
			config = Config.ARGB_4444;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		InputStream in = null;
		Bitmap bitmap = null;
		// A failed open or decode leaves bitmap null, which the check below turns into one
		// unchecked exception naming the asset.
		try {
			in = assets.open(fileName);
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		if (bitmap == null)
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
		return new AndroidPixmap(bitmap);
	}

	public void drawPixmap(Pixmap pixmap, int x, int y) {
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
	}

	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
			int srcWidth, int srcHeight) {
		// Unscaled draw of a sub-rectangle, the destination size equal to the source size: srcX
		// 40, srcY 0, 32x32 drawn at (100, 50) copies source 40..72 by 0..32 to 100..132 by
		// 50..82.
		drawScaledPixmap(pixmap, x, y, srcWidth, srcHeight, srcX, srcY, srcWidth, srcHeight);
	}

	public void drawScaledPixmap(Pixmap pixmap, int x, int y, int width, int height,
			int srcX, int srcY, int srcWidth, int srcHeight) {
		// Rect takes right and bottom edges, so each width and height is added to its origin.
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		dstRect.set(x, y, x + width, y + height);
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, srcRect, dstRect, null);
	}

	public void drawText(String text, int x, int y, Paint paint) {
		canvas.drawText(text, x, y, paint);
	}

	public void drawARGB(int a, int r, int g, int b) {
		canvas.drawARGB(a, r, g, b);
	}
}
