/*
 * Swaps the menu's images for the armory's in a single update call, then hands control to
 * ArmoryScreen. It draws the loading image and disposes the title, menu, help, credits and sharing
 * pixmaps held in the static Assets fields. It then loads the armory buttons, the purchase and
 * failure images, the settings and store screens, the previews and the star images. All of the
 * work sits in update; present, pause, resume and dispose do nothing.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Graphics.PixmapFormat;
import com.dortanex.androidgames.framework.Screen;

public class LoadingArmoryScreen extends Screen {
	public LoadingArmoryScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();



		// Drawn before the slow dispose and load calls, so the loading image is the last thing
		// drawn while they run; present adds nothing afterward.
		g.drawPixmap(Assets.loadingscreen, 0, 0);
        
        // Frees the menu-side pixmaps before the new ones are allocated, so both sets are not held
        // at once. Each field must hold a pixmap on entry: a null one throws NullPointerException
        // here, and the screen switch at the end of update is then never reached.
        Assets.sharescreen.dispose();
        Assets.sound.dispose();
        Assets.nosound.dispose();
        Assets.logo.dispose();
        Assets.quit.dispose();
        Assets.helpone.dispose();
        Assets.helptwo.dispose();
        Assets.helpthree.dispose();
        Assets.helpfour.dispose();
        Assets.helpfive.dispose();
        Assets.helpsix.dispose();
        
        Assets.creditspage.dispose();
        Assets.supporterspage.dispose();
        Assets.firsttime.dispose();
        Assets.splash.dispose();
        Assets.title.dispose();
        Assets.mainmenu.dispose();
        Assets.bottombarscore.dispose();
        
        
		// Every image in this load uses RGB565, a format with no alpha channel, so each one is
		// drawn as an opaque rectangle.
		Assets.armoryscreen = g.newPixmap("armoryscreen.jpg", PixmapFormat.RGB565);
		Assets.bluejaybutton = g.newPixmap("armory/bluejaybutton.jpg", PixmapFormat.RGB565);
		Assets.jakbutton = g.newPixmap("armory/jakbutton.jpg", PixmapFormat.RGB565);
		Assets.ninjakbutton = g.newPixmap("armory/ninjakbutton.jpg", PixmapFormat.RGB565);
		Assets.picoboltbutton = g.newPixmap("armory/picoboltbutton.jpg", PixmapFormat.RGB565);
		Assets.richiebutton = g.newPixmap("armory/richiebutton.jpg", PixmapFormat.RGB565);
		Assets.robinbutton = g.newPixmap("armory/robinbutton.jpg", PixmapFormat.RGB565);
		Assets.roseybutton = g.newPixmap("armory/roseybutton.jpg", PixmapFormat.RGB565);
		Assets.superjakbutton = g.newPixmap("armory/superjakbutton.jpg", PixmapFormat.RGB565);
		
		Assets.buybluejay = g.newPixmap("buy/bluejay.jpg", PixmapFormat.RGB565);
		Assets.buyninjak = g.newPixmap("buy/ninjak.jpg", PixmapFormat.RGB565);
		Assets.buypicobolt = g.newPixmap("buy/picobolt.jpg", PixmapFormat.RGB565);
		Assets.buyrichie = g.newPixmap("buy/richie.jpg", PixmapFormat.RGB565);
		Assets.buyrobin = g.newPixmap("buy/robin.jpg", PixmapFormat.RGB565);
		Assets.buysuperjak = g.newPixmap("buy/superjak.jpg", PixmapFormat.RGB565);
		
		
		Assets.failed = g.newPixmap("buy/failed.jpg", PixmapFormat.RGB565);
		Assets.failedtwo = g.newPixmap("buy/failedtwo.jpg", PixmapFormat.RGB565);
		
		//load all files not dependent on character chosen
		
		Assets.settingsscreen = g.newPixmap("settingsscreen.jpg",
				PixmapFormat.RGB565);
		Assets.graphicsHigh = g.newPixmap("graphicshigh.jpg",
				PixmapFormat.RGB565);
		Assets.graphicsMed = g.newPixmap("graphicsmed.jpg",
				PixmapFormat.RGB565);
		Assets.graphicsLow = g.newPixmap("graphicslow.jpg",
				PixmapFormat.RGB565);
		Assets.controlTilt = g.newPixmap("controltilt.jpg",
				PixmapFormat.RGB565);
		Assets.controlTouch = g.newPixmap("controltouch.jpg",
				PixmapFormat.RGB565);
		Assets.storescreen = g.newPixmap("storescreen.jpg", PixmapFormat.RGB565);
		
		Assets.previewone = g.newPixmap("previews/preone.jpg", PixmapFormat.RGB565);
		Assets.previewtwo = g.newPixmap("previews/pretwo.jpg", PixmapFormat.RGB565);
		Assets.previewthree = g.newPixmap("previews/prethree.jpg", PixmapFormat.RGB565);
		Assets.previewfour = g.newPixmap("previews/prefour.jpg", PixmapFormat.RGB565);
		Assets.previewfive = g.newPixmap("previews/prefive.jpg", PixmapFormat.RGB565);
		Assets.previewsix = g.newPixmap("previews/presix.jpg", PixmapFormat.RGB565);
		Assets.previewseven = g.newPixmap("previews/preseven.jpg", PixmapFormat.RGB565);
		Assets.previeweight = g.newPixmap("previews/preeight.jpg", PixmapFormat.RGB565);
		
		// The first star image comes from star.jpg rather than starone.jpg, while the other two
		// follow the startwo and starthree pattern.
		Assets.starone = g.newPixmap("previews/star.jpg", PixmapFormat.RGB565);
		Assets.startwo = g.newPixmap("previews/startwo.jpg", PixmapFormat.RGB565);
		Assets.starthree = g.newPixmap("previews/starthree.jpg", PixmapFormat.RGB565);

		


		
		// Switch to Armory screen
		game.setScreen(new ArmoryScreen(game));

	}

	@Override
	public void present(float deltaTime) {}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {}

	@Override
	public void dispose() {
		
	}



	/**
	 * Back presses are ignored, so this screen can only be left by the switch at the end of
	 * update.
	 */
	@Override
	public void backButton() {
		
	}
}
