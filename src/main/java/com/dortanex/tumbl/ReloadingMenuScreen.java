/*
 * Swaps bitmap sets on the way back to the main menu. It draws the loading image, frees the
 * armory, settings, preview and star bitmaps held in Assets, loads the menu, help, credits and
 * share bitmaps, and then hands control to a new MainMenuScreen. All of this runs in present, so
 * it happens on the framework's draw call; update and the lifecycle and back-button methods do
 * nothing.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Screen;

public class ReloadingMenuScreen extends Screen {
	
	
	    public ReloadingMenuScreen(Game game) {
	        super(game);
	    }

	    public void update(float deltaTime) {
	        	    	
	        }
	       
	    

	    public void present(float deltaTime) {
	        Graphics g = game.getGraphics();
	        // The loading image is drawn before any file is read, so it is already in place when
	        // the loads below begin.
	        g.drawPixmap(Assets.loadingscreen, 0, 0);
	        
	        
	        
	        // Also reLoading main menu screen right now
	        Assets.mainmenu = g.newPixmap("mainmenu.jpg", Graphics.PixmapFormat.RGB565);
	        
	       
			// These disposes come before the loads that follow, so the armory and settings bitmaps
			// are released before new bitmaps are allocated in the same call.
			Assets.bluejaybutton.dispose();
			Assets.jakbutton.dispose();
			Assets.ninjakbutton.dispose();
			Assets.picoboltbutton.dispose();
			Assets.richiebutton.dispose();
			Assets.robinbutton.dispose();
			Assets.roseybutton.dispose();
			Assets.superjakbutton.dispose();
			
			Assets.buybluejay.dispose();
			Assets.buyninjak.dispose();
			Assets.buypicobolt.dispose();
			Assets.buyrichie.dispose();
			Assets.buyrobin.dispose();
			Assets.buysuperjak.dispose();
			
			Assets.failed.dispose();
			Assets.failedtwo.dispose();
			
			Assets.settingsscreen.dispose();
			Assets.graphicsHigh.dispose();
			Assets.graphicsMed.dispose();
			Assets.graphicsLow.dispose();
			Assets.controlTilt.dispose();
			Assets.controlTouch.dispose();
			
			// RGB565 is used for the opaque JPEG screens. quit.png, the one PNG loaded here, uses
			// ARGB8888, which has an alpha channel.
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
			
			Assets.bottombarscore = g.newPixmap("bottombarscore.jpg", Graphics.PixmapFormat.RGB565);
			Assets.splash = g.newPixmap("splash.jpg", Graphics.PixmapFormat.RGB565);
			Assets.title = g.newPixmap("title.jpg", Graphics.PixmapFormat.RGB565);
			
			Assets.creditspage = g.newPixmap("creditspage.jpg", Graphics.PixmapFormat.RGB565);
			Assets.supporterspage = g.newPixmap("supporterpage.jpg", Graphics.PixmapFormat.RGB565);
			Assets.sharescreen = g.newPixmap("sharescreen.jpg", Graphics.PixmapFormat.RGB565);
			
			Assets.previewone.dispose();
			Assets.previewtwo.dispose();
			Assets.previewthree.dispose();
			Assets.previewfour.dispose();
			Assets.previewfive.dispose();
			Assets.previewsix.dispose();
			Assets.previewseven.dispose();
			Assets.previeweight.dispose();
			
			Assets.starone.dispose();
			Assets.startwo.dispose();
			Assets.starthree.dispose();
			
			Assets.armoryscreen.dispose();
			
			
	        
	        
	      
	    	// The switch comes last, so every Assets field above is reassigned before
	    	// MainMenuScreen is built; this screen holds no state of its own.
	    	game.setScreen(new MainMenuScreen(game));
	     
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
