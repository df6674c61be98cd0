/*
 * Prepares a run's images and settings within one update call, then replaces itself with a
 * GameScreen. The three backgrounds are picked first from the low, med or high folder by
 * Settings.graphicsSetting 1, 2 or 3; any other value leaves the previous background pixmaps in
 * place. The from field then chooses between two paths. One is a full load that frees menu pixmaps
 * and loads the sprites for Settings.currentChar before re-reading settings. The other is a light
 * one that only re-reads settings. A from value other than 1 or 2 loads backgrounds only and does
 * not change screen.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Graphics.PixmapFormat;
import com.dortanex.androidgames.framework.Screen;

/**
 * Loads gameplay images before GameScreen. from 1 is the full menu-to-game load. from 2 reloads
 * only settings, plus sounds when sound is on. Backgrounds are loaded first, for every value
 * of from, since GameScreen's World reads them.
 */
public class LoadingGameScreen extends Screen {
	/**
	 * Set once by the constructor and read only by update to choose a branch.
	 */
	int from;
	
	public LoadingGameScreen(Game game, int fromScreen) {
		super(game);
		from = fromScreen;
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.loadingscreen, 0, 0);
	// Three separate checks rather than an else-if chain; they compare against distinct constants,
	// so at most one matches. For example, graphicsSetting 2 loads med/backgroundzero.jpg,
	// med/backgroundone.jpg and med/backgroundtwo.jpg.
	if (Settings.graphicsSetting == 1) {
		Assets.backgroundzero = g.newPixmap("low/backgroundzero.jpg", PixmapFormat.RGB565);
		Assets.backgroundone = g.newPixmap("low/backgroundone.jpg", PixmapFormat.RGB565);
		Assets.backgroundtwo = g.newPixmap("low/backgroundtwo.jpg", PixmapFormat.RGB565);
	}
	if (Settings.graphicsSetting == 2) {
		Assets.backgroundzero = g.newPixmap("med/backgroundzero.jpg", PixmapFormat.RGB565);
		Assets.backgroundone = g.newPixmap("med/backgroundone.jpg", PixmapFormat.RGB565);
		Assets.backgroundtwo = g.newPixmap("med/backgroundtwo.jpg", PixmapFormat.RGB565);
	}
	if (Settings.graphicsSetting == 3) {
		Assets.backgroundzero = g.newPixmap("high/backgroundzero.jpg", PixmapFormat.RGB565);
		Assets.backgroundone = g.newPixmap("high/backgroundone.jpg", PixmapFormat.RGB565);
		Assets.backgroundtwo = g.newPixmap("high/backgroundtwo.jpg", PixmapFormat.RGB565);
	}
	// Asks the JVM to run garbage collection, giving the backgrounds this load replaced a chance
	// to be reclaimed before more images are allocated.
	System.gc();
			if(from == 1){
			
			// The same menu pixmaps that LoadingArmoryScreen frees; each must be non-null here, or
			// a NullPointerException stops the load before the screen change.
			Assets.sharescreen.dispose();
			Assets.firsttime.dispose();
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
			Assets.splash.dispose();
			Assets.title.dispose();
			Assets.mainmenu.dispose();
			Assets.bottombarscore.dispose();
		
			System.gc();
			// Sprites with transparency use ARGB4444, which keeps an alpha channel, while opaque
			// images stay in RGB565.
			Assets.debufo = g.newPixmap("debufo.png", PixmapFormat.ARGB4444);
			Assets.pausebutton = g.newPixmap("pausebutton.jpg", PixmapFormat.RGB565);
		
			// currentChar values 1 to 8 select the folders charone to chareight. For example, 3
			// loads charthree/left.png, right.png and center.png into ballleft, ballright and
			// ball. Any other value leaves those three fields as they were.
			if (Settings.currentChar == 1) {
				Assets.ballleft = g.newPixmap("charone/left.png",
						PixmapFormat.ARGB4444);
				Assets.ballright = g.newPixmap("charone/right.png",
						PixmapFormat.ARGB4444);
				Assets.ball = g.newPixmap("charone/center.png",
						PixmapFormat.ARGB4444);
			}
			if (Settings.currentChar == 2) {
				Assets.ballleft = g.newPixmap("chartwo/left.png",
						PixmapFormat.ARGB4444);
				Assets.ballright = g.newPixmap("chartwo/right.png",
						PixmapFormat.ARGB4444);
				Assets.ball = g.newPixmap("chartwo/center.png",
						PixmapFormat.ARGB4444);
			}
			if (Settings.currentChar == 3) {
				Assets.ballleft = g.newPixmap("charthree/left.png",
						PixmapFormat.ARGB4444);
				Assets.ballright = g.newPixmap("charthree/right.png",
						PixmapFormat.ARGB4444);
				Assets.ball = g.newPixmap("charthree/center.png",
						PixmapFormat.ARGB4444);
			}
			if (Settings.currentChar == 4) {
				Assets.ballleft = g.newPixmap("charfour/left.png",
						PixmapFormat.ARGB4444);
				Assets.ballright = g.newPixmap("charfour/right.png",
						PixmapFormat.ARGB4444);
				Assets.ball = g.newPixmap("charfour/center.png",
						PixmapFormat.ARGB4444);
			}
			if (Settings.currentChar == 5) {
				Assets.ballleft = g.newPixmap("charfive/left.png",
						PixmapFormat.ARGB4444);
				Assets.ballright = g.newPixmap("charfive/right.png",
						PixmapFormat.ARGB4444);
				Assets.ball = g.newPixmap("charfive/center.png",
						PixmapFormat.ARGB4444);
			}
			if (Settings.currentChar == 6) {
				Assets.ballleft = g.newPixmap("charsix/left.png",
						PixmapFormat.ARGB4444);
				Assets.ballright = g.newPixmap("charsix/right.png",
						PixmapFormat.ARGB4444);
				Assets.ball = g.newPixmap("charsix/center.png",
						PixmapFormat.ARGB4444);
			}
			if (Settings.currentChar == 7) {
				Assets.ballleft = g.newPixmap("charseven/left.png",
						PixmapFormat.ARGB4444);
				Assets.ballright = g.newPixmap("charseven/right.png",
						PixmapFormat.ARGB4444);
				Assets.ball = g.newPixmap("charseven/center.png",
						PixmapFormat.ARGB4444);
			}
			if (Settings.currentChar == 8) {
				Assets.ballleft = g.newPixmap("chareight/left.png",
						PixmapFormat.ARGB4444);
				Assets.ballright = g.newPixmap("chareight/right.png",
						PixmapFormat.ARGB4444);
				Assets.ball = g.newPixmap("chareight/center.png",
						PixmapFormat.ARGB4444);
			}

			Assets.brick = g.newPixmap("brick.jpg", PixmapFormat.RGB565);
			Assets.breaker = g.newPixmap("breaker.png", PixmapFormat.ARGB4444);
			Assets.gameover = g.newPixmap("gameover.jpg", PixmapFormat.RGB565);
			Assets.boost = g.newPixmap("boost.png", PixmapFormat.ARGB4444);
			Assets.fastitem = g.newPixmap("fastitem.png", PixmapFormat.ARGB4444);
			Assets.star = g.newPixmap("star.png", PixmapFormat.ARGB4444);
			// Reload saved settings
			Settings.load(game.getFileIO());
			// A run that reached the second background released the first game themes.
			Assets.loadAgain(game);
			
			// Settings were reloaded just above, after the sprites were picked from the in-memory
			// currentChar.
			game.setScreen(new GameScreen(game));
		
		}
		
			// This check still runs after the from 1 branch has set a GameScreen, but from cannot
			// hold both values, so at most one branch runs in a call.
			if(from == 2){
				// Read before the sound check below, so soundEnabled reflects the saved file
				// rather than the in-memory value.
				Settings.load(game.getFileIO());
				
				
				System.gc();
				if (Settings.soundEnabled) {
					Assets.loadAgain(game);
				}
				game.setScreen(new GameScreen(game));
		
			}
		
	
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



	@Override
	public void backButton() {
		
	}
}
