/*
 * Wires every framework service into the activity at creation and ties the current screen to the
 * activity lifecycle: resume restarts the render thread, pause stops that thread before pausing
 * the screen, and finishing disposes the screen. The screen field is volatile because the render
 * thread reads it every frame while lifecycle methods run on the UI thread.
 */
package com.dortanex.androidgames.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;

import com.dortanex.androidgames.framework.Audio;
import com.dortanex.androidgames.framework.FileIO;
import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input;
import com.dortanex.androidgames.framework.Screen;

/**
 * The activity that runs a game: an 800x480 frame buffer drawn by the render view's own thread.
 */
public abstract class AndroidGame extends Activity implements Game {
	/**
	 * A fixed 800x480 RGB_565 buffer; AndroidGraphics draws into it and the render view scales it
	 * onto the surface.
	 */
	Bitmap frameBuffer;
	AndroidRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	AccelerometerHandler accelerometerHandler;
	volatile Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		frameBuffer = Bitmap.createBitmap(800, 480, Config.RGB_565);
		renderView = new AndroidRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView);
		accelerometerHandler = new AccelerometerHandler(this);
		// Everything above exists before the start screen is asked for, since the game loads
		// its settings and sounds there.
		screen = getStartScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
		// The screen resumes before the render thread starts, so the first frame updates a screen
		// that is already resumed.
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stopping the render thread first means no update or present runs while the screen pauses
		// or is disposed.
		renderView.pause();
		screen.pause();
		if (isFinishing())
			screen.dispose();
	}

	public Input getInput() {
		return input;
	}

	public FileIO getFileIO() {
		return fileIO;
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public Audio getAudio() {
		return audio;
	}

	/**
	 * The new screen is current before its first update, so a screen that moves on inside that
	 * update is replaced in turn.
	 */
	public void setScreen(Screen screen) {
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		// The outgoing screen is paused and disposed before the incoming one resumes, so the old
		// one stops before the new one starts.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
		screen.update(0);
	}

	public Screen getCurrentScreen() {
		return screen;
	}
}
