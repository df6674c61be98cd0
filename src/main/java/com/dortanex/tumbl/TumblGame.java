package com.dortanex.tumbl;

import android.content.Context;
import android.os.Vibrator;
import android.view.WindowManager;

import com.dortanex.androidgames.framework.Screen;
import com.dortanex.androidgames.framework.impl.AndroidGame;

/**
 * Acts as the app's activity. It loads settings and assets once, starts on LoadingScreen, pauses
 * whichever music is playing when the app pauses, and restarts the menu theme on resume.
 * currentScreen tells it which track is live: 0 means the menu theme, and 1 means a game track
 * chosen by GameScreen.currentSong.
 */
public class TumblGame extends AndroidGame {
	boolean firstTimeCreate = true;

	public static int currentScreen = 0;

	@Override
	public Screen getStartScreen() {
		if (firstTimeCreate) {
			// firstTimeCreate is per instance, so a new activity instance loads Settings and
			// Assets again. Settings load before Assets.
			Settings.load(getFileIO());
			Assets.load(this);
			vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
			firstTimeCreate = false;
		}
		return new LoadingScreen(this);

		
	}

	static Vibrator vibrator;
	public static int screenRotation;

	@Override
	public void onPause() {
		super.onPause();

		if (Settings.soundEnabled) {
			if (currentScreen == 0)
				Assets.theme.pause();
			// Handles tracks 1 to 10; any other song number pauses nothing.
			if (currentScreen == 1) {
				if (GameScreen.currentSong == 1)
					Assets.gameThemeOne.pause();
				if (GameScreen.currentSong == 2)
					Assets.gameThemeTwo.pause();
				if (GameScreen.currentSong == 3)
					Assets.gameThemeThree.pause();
				if (GameScreen.currentSong == 4)
					Assets.gameThemeFour.pause();
				if (GameScreen.currentSong == 5)
					Assets.gameThemeFive.pause();
				if (GameScreen.currentSong == 6)
					Assets.gameThemeSix.pause();
				if (GameScreen.currentSong == 7)
					Assets.gameThemeSeven.pause();
				if (GameScreen.currentSong == 8)
					Assets.gameThemeEight.pause();
				if (GameScreen.currentSong == 9)
					Assets.gameThemeNine.pause();
				if (GameScreen.currentSong == 10)
					Assets.gameThemeTen.pause();
			}

		}

	}

	@Override
	public void onBackPressed() {
		// Replaces the default back handling: each screen's backButton decides what happens, and
		// an empty one swallows the key.
		getCurrentScreen().backButton();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only the menu theme resumes here; game tracks paused in onPause are not restarted by
		// this method.
		if (currentScreen == 0) {
			if (Settings.soundEnabled)
				Assets.theme.play();
		}
		WindowManager windowMgr = (WindowManager) getSystemService(WINDOW_SERVICE);
		// Rotation is read again on every resume and kept in a static field that other classes can
		// read.
		screenRotation = windowMgr.getDefaultDisplay().getRotation();

	}
}
