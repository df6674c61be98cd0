/*
 * Fire-and-forget effect; volume runs 0 to 1, as SoundPool takes it.
 */
package com.dortanex.androidgames.framework;

public interface Sound {
	public void play(float volume);
}
