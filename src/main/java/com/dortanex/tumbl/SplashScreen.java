/*
 * Loads a set of images into static Assets fields on its first update, then hands control to
 * BridgeScreen. As a result it stays active for about one frame, during which present draws the
 * splash image. Back presses are ignored while it is active.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Graphics.PixmapFormat;
import com.dortanex.androidgames.framework.Screen;

public class SplashScreen extends Screen {

	public SplashScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		// All loading happens in this one call. The JPEGs use RGB565, which has no alpha channel,
		// while quit.png uses ARGB8888 so its transparency is kept.
		Assets.sharescreen = g.newPixmap("sharescreen.jpg", PixmapFormat.RGB565);
		Assets.loadingscreen = g.newPixmap("loading.jpg", PixmapFormat.RGB565);
		Assets.sound = g.newPixmap("sound.jpg", PixmapFormat.RGB565);
		Assets.nosound = g.newPixmap("nosound.jpg", PixmapFormat.RGB565);
		Assets.logo = g.newPixmap("logo.jpg", PixmapFormat.RGB565);
		Assets.quit = g.newPixmap("quit.png", PixmapFormat.ARGB8888);
		Assets.helpone = g.newPixmap("help/helpone.jpg", PixmapFormat.RGB565);
		Assets.helptwo = g.newPixmap("help/helptwo.jpg", PixmapFormat.RGB565);
		Assets.helpthree = g.newPixmap("help/helpthree.jpg", PixmapFormat.RGB565);
		Assets.helpfour = g.newPixmap("help/helpfour.jpg", PixmapFormat.RGB565);
		Assets.helpfive = g.newPixmap("help/helpfive.jpg", PixmapFormat.RGB565);
		Assets.helpsix = g.newPixmap("help/helpsix.jpg", PixmapFormat.RGB565);
		Assets.creditspage = g.newPixmap("creditspage.jpg", PixmapFormat.RGB565);
		Assets.supporterspage = g.newPixmap("supporterpage.jpg", PixmapFormat.RGB565);
		Assets.firsttime = g.newPixmap("firsttime.jpg", PixmapFormat.RGB565);
		Assets.splash = g.newPixmap("splash.jpg", PixmapFormat.RGB565);
		Assets.title = g.newPixmap("title.jpg", PixmapFormat.RGB565);
		Assets.mainmenu = g.newPixmap("mainmenu.jpg", PixmapFormat.RGB565);
		Assets.bottombarscore = g.newPixmap("bottombarscore.jpg", PixmapFormat.RGB565);
		// Switching screens at the end of the first update means the loads run once per
		// SplashScreen instance.
		game.setScreen(new BridgeScreen(game));
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		// Draws the whole image, since the source rectangle starts at 0,0 and spans the pixmap's
		// own width and height.
		g.drawPixmap(Assets.splash, 0, 0, 0, 0, Assets.splash.getWidth(), Assets.splash.getHeight());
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

	/**
	 * The body is empty, so the back key has no effect here; TumblGame routes the back key to the
	 * current screen's backButton.
	 */
	@Override
	public void backButton() {
	}
}
