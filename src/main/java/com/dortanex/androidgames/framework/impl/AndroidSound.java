/*
 * Plays a preloaded SoundPool sample at equal left and right volume, priority 0, no loop and
 * normal rate.
 */
package com.dortanex.androidgames.framework.impl;

import android.media.SoundPool;

import com.dortanex.androidgames.framework.Sound;

public class AndroidSound implements Sound {
	SoundPool soundPool;
	int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	public void play(float volume) {
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
