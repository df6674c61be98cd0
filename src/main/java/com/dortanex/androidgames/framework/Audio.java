/*
 * Factory for music and sound effects, each created from a file name.
 */
package com.dortanex.androidgames.framework;

public interface Audio {
	public Music newMusic(String fileName);

	public Sound newSound(String fileName);
}
