/*
 * Wraps one MediaPlayer set up from an asset descriptor, prepared and looping from construction.
 * isPrepared records whether prepare has run since the last stop, so play prepares again only when
 * needed and seekBegin skips a player that is not prepared.
 */
package com.dortanex.androidgames.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dortanex.androidgames.framework.Music;

import java.io.IOException;

/**
 * A looping MediaPlayer. After stop() it has to be prepared again before it plays.
 */
public class AndroidMusic implements Music {
	MediaPlayer mediaPlayer;
	boolean isPrepared = false;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(), assetDescriptor.getLength());
			mediaPlayer.prepare();
			isPrepared = true;
			mediaPlayer.setLooping(true);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music");
		}
	}

	public void play() {
		// Already playing: nothing to do.
		if (mediaPlayer.isPlaying())
			return;
		try {
			if (!isPrepared) {
				mediaPlayer.prepare();
				isPrepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't prepare music");
		}
	}

	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	public void stop() {
		mediaPlayer.stop();
		isPrepared = false;
	}

	public void seekBegin() {
		if (isPrepared)
			mediaPlayer.seekTo(0);
	}

	/**
	 * A playing player is stopped before release; after this the object is not usable again.
	 */
	public void dispose() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.stop();
		mediaPlayer.release();
	}
}
