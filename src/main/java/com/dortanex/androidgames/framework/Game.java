/*
 * Implemented by AndroidGame, whose render loop drives whatever getCurrentScreen returns;
 * setScreen replaces it and getStartScreen supplies the first one.
 */
package com.dortanex.androidgames.framework;

/**
 * What a screen sees of the running game: its input, files, graphics, audio and the current
 * screen.
 */
public interface Game {
	public Input getInput();

	public FileIO getFileIO();

	public Graphics getGraphics();

	public Audio getAudio();

	public void setScreen(Screen screen);

	public Screen getCurrentScreen();

	public Screen getStartScreen();
}
