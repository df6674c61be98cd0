/*
 * Swaps game bitmaps back to menu bitmaps in a single update call. It draws the loading image,
 * disposes the ball, brick, pause, game-over and star bitmaps in Assets, and reloads the menu,
 * help, credits, title and score-bar bitmaps. It then switches to the screen picked by the
 * constructor argument; present and the lifecycle methods are empty.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Screen;

public class ReloadingScreen extends Screen {
	

	
	/*
	 * Frees the in-game bitmaps and reloads the menu bitmaps, then moves on to
	 * the main menu (destination 2) or the highscore screen (destination 1).
	 */
	
	private int destination;
	
	
	    /**
	     * input is stored unchecked as the destination and is read only at the end of update.
	     */
	    public ReloadingScreen(Game game, int input) {
	        super(game);
	        destination = input;
	    }

	    public void update(float deltaTime) {
	        Graphics g = game.getGraphics();
	        // The source rectangle covers the full width and height of the loading image, so the
	        // whole image is copied to the top-left corner before the file loads begin.
	        g.drawPixmap(Assets.loadingscreen, 0, 0, 0, 0, Assets.loadingscreen.getWidth(), Assets.loadingscreen.getHeight());
	        Assets.ballleft.dispose();
	        Assets.ballright.dispose();
	        Assets.ball.dispose();
	        Assets.pausebutton.dispose();
	        Assets.brick.dispose();
	        Assets.breaker.dispose();
	        Assets.gameover.dispose();
	        Assets.star.dispose();
	        
	        Assets.sharescreen = g.newPixmap("sharescreen.jpg", Graphics.PixmapFormat.RGB565);
	        
	        Assets.sound = g.newPixmap("sound.jpg", Graphics.PixmapFormat.RGB565);
	        Assets.nosound = g.newPixmap("nosound.jpg", Graphics.PixmapFormat.RGB565);
	        Assets.logo = g.newPixmap("logo.jpg", Graphics.PixmapFormat.RGB565);
	        Assets.quit = g.newPixmap("quit.png", Graphics.PixmapFormat.ARGB8888);
			
			Assets.helpone = g.newPixmap("help/helpone.jpg", Graphics.PixmapFormat.RGB565);
			Assets.helptwo = g.newPixmap("help/helptwo.jpg", Graphics.PixmapFormat.RGB565);
			Assets.helpthree = g.newPixmap("help/helpthree.jpg", Graphics.PixmapFormat.RGB565);
			Assets.helpfour = g.newPixmap("help/helpfour.jpg", Graphics.PixmapFormat.RGB565);
			Assets.helpfive = g.newPixmap("help/helpfive.jpg", Graphics.PixmapFormat.RGB565);
			Assets.helpsix = g.newPixmap("help/helpsix.jpg", Graphics.PixmapFormat.RGB565);
			
			Assets.creditspage = g.newPixmap("creditspage.jpg", Graphics.PixmapFormat.RGB565);
			Assets.supporterspage = g.newPixmap("supporterpage.jpg", Graphics.PixmapFormat.RGB565);
			
			Assets.splash = g.newPixmap("splash.jpg", Graphics.PixmapFormat.RGB565);
			Assets.title = g.newPixmap("title.jpg", Graphics.PixmapFormat.RGB565);
			Assets.mainmenu = g.newPixmap("mainmenu.jpg", Graphics.PixmapFormat.RGB565);
			Assets.bottombarscore = g.newPixmap("bottombarscore.jpg", Graphics.PixmapFormat.RGB565);
	        
	        
	        // The sound setting is checked only on the main-menu path, so the theme starts only
	        // when returning to the menu with sound on. A destination other than 1 or 2 sets no
	        // new screen, so this screen stays in place.
	        if (destination == 2) {
	        	game.setScreen(new MainMenuScreen(game));
	        	if (Settings.soundEnabled)
				Assets.theme.play();
	        }
	        if (destination == 1) {
	        	game.setScreen(new HighscoreScreen(game));
	        }
	    }

	    public void present(float deltaTime) {
	       
		}

		public void pause() {
	    }

	    public void resume() {
	    }

	    public void dispose() {
	    }
	    
	    public void backButton() {
	    	
	    }

	  

}
