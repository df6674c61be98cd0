/*
 * Playback control for one track, released with dispose when done.
 */
package com.dortanex.androidgames.framework;

public interface Music {
	public void play();

	public void pause();

	public void stop();

	public void seekBegin();

	public void dispose();
}
