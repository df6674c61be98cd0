/*
 * resume starts a fresh thread running run, and pause clears the volatile running flag and joins
 * that thread, retrying if interrupted, so when pause returns no frame is in progress. Each frame
 * measures elapsed time, updates and presents under the frame buffer's lock, copies the buffer
 * stretched to the surface canvas's clip bounds, then sleeps off whatever remains of a 60 fps
 * budget.
 */
package com.dortanex.androidgames.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The render loop: each frame updates and presents the current screen, then draws the frame
 * buffer onto the surface, when there is one.
 */
public class AndroidRenderView extends SurfaceView implements Runnable {
	/**
	 * One frame at 60 frames a second, in nanoseconds.
	 */
	static final long FRAME_TIME = 1000000000L / 60;

	AndroidGame game;
	Bitmap frameBuffer;
	Thread renderThread = null;
	SurfaceHolder holder;
	volatile boolean running = false;

	public AndroidRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
		this.holder = getHolder();
	}

	public void resume() {
		running = true;
		renderThread = new Thread(this);
		renderThread.start();
	}

	public void run() {
		Rect dstRect = new Rect();
		long startTime = System.nanoTime();
		while (running) {
			long frameStart = System.nanoTime();
			// Hundredths of a second, capped at 3 so one slow frame can't carry the ball through
			// a platform.
			float deltaTime = Math.min((frameStart - startTime) / 10000000.0f, 3);
			startTime = frameStart;

			// Read again after update, since a screen may hand over to another there. The frame is
			// drawn under the buffer's lock, so whoever reads the buffer sees whole frames.
			synchronized (frameBuffer) {
				game.getCurrentScreen().update(deltaTime);
				game.getCurrentScreen().present(deltaTime);
			}

			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				// The 800x480 buffer is stretched to the canvas clip bounds, whatever the
				// surface's size.
				canvas.getClipBounds(dstRect);
				canvas.drawBitmap(frameBuffer, null, dstRect, null);
				holder.unlockCanvasAndPost(canvas);
			}

			// FRAME_TIME is 16,666,666 ns; if the frame took 5 ms, rest is 11,666,666 ns, slept as
			// 11 ms plus 666,666 ns.
			long rest = FRAME_TIME - (System.nanoTime() - frameStart);
			if (rest > 0) {
				try {
					Thread.sleep(rest / 1000000, (int) (rest % 1000000));
				} catch (InterruptedException e) {
				}
			}
		}
	}

	public void pause() {
		running = false;
		while (true) {
			try {
				renderThread.join();
				return;
			} catch (InterruptedException e) {
			}
		}
	}
}
