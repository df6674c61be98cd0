/*
 * Does all its work in its first update, which loads splash.jpg as RGB565 into Assets.splash and
 * replaces this screen, so present draws nothing and the back button is ignored.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Graphics.PixmapFormat;
import com.dortanex.androidgames.framework.Screen;

/**
 * The start screen: loads the splash image, then hands over to SplashScreen.
 */
public class LoadingScreen extends Screen {
	public LoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		// A missing or undecodable file throws from newPixmap.
		Assets.splash = g.newPixmap("splash.jpg", PixmapFormat.RGB565);
		game.setScreen(new SplashScreen(game));
	}

	@Override
	public void present(float deltaTime) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backButton() {
	}
}
