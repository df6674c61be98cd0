/*
 * Call logFrame once per frame; each log reports the frames counted since the previous one, and
 * the window restarts at the moment of logging.
 */
package com.dortanex.androidgames.framework.impl;

import android.util.Log;

/**
 * Logs the number of frames drawn once a second.
 */
public class FPSCounter {
	long startTime = System.nanoTime();
	int frames = 0;

	public void logFrame() {
		frames++;
		if (System.nanoTime() - startTime >= 1000000000) {
			Log.d("FPSCounter", "fps: " + frames);
			frames = 0;
			startTime = System.nanoTime();
		}
	}
}
