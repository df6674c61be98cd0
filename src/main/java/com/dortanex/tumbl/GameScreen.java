/*
 * Runs the main play screen of the game: the framework calls update and present each frame, and
 * update sends the frame's touch input to one handler per state of a four-state machine (Ready,
 * Running, Paused, GameOver), while present draws the backgrounds, the world, the 48 bricks and
 * the UI for the current state. The game objects sit in static fields filled from a World in the
 * constructor, so the static methods updatePlatforms, backgroundDispose and disposeBackground can
 * use them without an instance. Every exit to another screen first calls nullify, which resets the
 * shared statics and disposes background pixmaps. Music is tracked by currentSong (1 to 10), which
 * backgroundDispose advances as stages change and which the pause, resume and game-over paths use
 * to pick the track to pause or play.
 */
package com.dortanex.tumbl;

import android.graphics.Color;
import android.graphics.Paint;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Graphics.PixmapFormat;
import com.dortanex.androidgames.framework.Input.TouchEvent;
import com.dortanex.androidgames.framework.Pixmap;
import com.dortanex.androidgames.framework.Screen;
import com.dortanex.androidgames.framework.impl.AccelerometerHandler;
import com.dortanex.androidgames.framework.impl.FPSCounter;

import java.util.List;
import java.util.Random;

/**
 * One instance drives one run. Input handling happens in update and drawing in present. Several
 * gameplay effects live in present and drawWorld rather than update: gap opening in brick rows,
 * the boost timer's end, and the animation counters. Those effects therefore advance once per
 * drawn frame.
 */
public class GameScreen extends Screen {

        // ***** VARIABLE SECTION *****

        // Variable Setup
        // You would create game objects here.
        enum GameState {
                /**
                 * Transitions made in this class: Ready to Running on a tap after the ready text
                 * has been drawn; Running to Paused through the pause button or pause(); Running
                 * to GameOver when World.gameOver is set; Paused to Running through the resume
                 * button. Every other exit leaves the screen.
                 */
                Ready, Running, Paused, GameOver
        }
                
        /**
         * Starting in Ready lets the first present draw the ready text, which arms readyDisplayed,
         * before any tap can start play.
         */
        GameState state = GameState.Ready;       
        // Game Objects
        static Ball ball;
        /**
         * These references are copied from World in the constructor and set to null by nullify, so
         * they are only valid between those two points.
         */
        static Background backgroundTop;
        static Background backgroundMid;
        static Background backgroundBot;
        static Item item;
        static BreakerItem breakerItem;
        static ScoreItem scoreItem;
        static Debris debUfo;
        /**
         * Kept so the static backgroundDispose can reach the graphics and hand the game to
         * Assets.loadTwo and Assets.loadThree; nullify does not clear it.
         */
        static Game gamed;
        /**
         * Boost timer. Between 1 and 2 it grows by 0.00033 per unit of deltaTime in
         * updateAlwaysRunning. While it is at least 1, drawWorld gives the ball agility 2 and
         * shows the boost icon. At 2 it drops back to 0 and agility to 0. Starting at 1, the boost
         * lasts about 1 / 0.00033 ≈ 3030 units of deltaTime. At 0 it stays 0, because only the 1
         * to 2 band grows it.
         */
        static float scoreBonusFloat = 0;
        /**
         * Grows by 0.00026 per unit of deltaTime while Running; after 1000 units from 4 it reads
         * 4.26. The constructor never sets it, so a later game starts from whatever nullify left,
         * which is 3.
         */
        public static float difficultyModifier = 4;
        public static boolean hasBreaker = false;
        /**
         * Selects which of the ten gameTheme tracks the pause, resume and game-over code act on;
         * the constructor sets it back to 1 and backgroundDispose moves it up to 10.
         */
        public static int currentSong = 1;
        
        // Various Variables
        float oldScore = 0;
        /**
         * Text form of oldScore, rebuilt only when World.score changes; string concatenation of a
         * float gives text such as "12.0". The on-screen score is drawn from scoreInt instead.
         */
        String score = "0";
        private boolean gameThemePlaying = false;
        /**
         * Static, so all instances share it; the constructor restyles it identically to fontStyle
         * each time a screen is built.
         */
        static Paint helloPaint = new Paint();
        int brickCount = 0; 
        /**
         * Frame counter for the speed item sprite. present counts it down from 8 to 0 and wraps
         * it, and drawWorld turns it into a 27-pixel-wide source column.
         */
        float frameFloat = 8;
        float breakerFrameFloat = 0;
        /**
         * Direction of the UFO animation sweep: true while ufoAnimFloat climbs toward 5, false
         * while it falls toward 0.
         */
        boolean up = true;
        /**
         * Guards the coin reward so drawGameOverUI, which runs every frame, adds the coins and
         * saves only once per game over; nullify clears it.
         */
        boolean coinAdded = false;
        /**
         * Coin count currently shown on the game-over screen. It climbs toward the real reward to
         * animate the tally.
         */
        float display = 0;
        /**
         * Read from Settings when the screen is built, so a character change only applies to the
         * next GameScreen.
         */
        int currentChar = Settings.currentChar;
        
        // Platform Setup        
        static Platform p1;
        static Platform p2;
        static Platform p3;
        static Platform p4;
        static Platform p5;
        static Platform p6;
        static Platform p7;
        static Platform p8;
        static Platform p9;
        static Platform p10;
        static Platform p11;
        static Platform p12;
        
        /**
         * The 48 bricks form four rows of twelve: p1 to p12 are Platform, p13 to p24 PlatformAlt,
         * p25 to p36 PlatformThree and p37 to p48 PlatformFour. Index k within each row has the
         * same x column, set in initPlatforms.
         */
        static PlatformAlt p13;
        static PlatformAlt p14;
        static PlatformAlt p15;
        static PlatformAlt p16;
        static PlatformAlt p17;
        static PlatformAlt p18;
        static PlatformAlt p19;
        static PlatformAlt p20;
        static PlatformAlt p21;
        static PlatformAlt p22;
        static PlatformAlt p23;
        static PlatformAlt p24;      
        
        static PlatformThree p25;
        static PlatformThree p26;
        static PlatformThree p27;
        static PlatformThree p28;
        static PlatformThree p29;
        static PlatformThree p30;
        static PlatformThree p31;
        static PlatformThree p32;
        static PlatformThree p33;
        static PlatformThree p34;
        static PlatformThree p35;
        static PlatformThree p36;

        static PlatformFour p37;
        static PlatformFour p38;
        static PlatformFour p39;
        static PlatformFour p40;
        static PlatformFour p41;
        static PlatformFour p42;
        static PlatformFour p43;
        static PlatformFour p44;
        static PlatformFour p45;
        static PlatformFour p46;
        static PlatformFour p47;
        static PlatformFour p48;                
        
        /**
         * Which half of the screen, split at x 400, currently has a finger down. Releasing one
         * half while the other is still held keeps the ball moving toward the held side instead of
         * stopping it.
         */
        boolean leftTouch = false;
        boolean rightTouch = false;
        
        /**
         * Ping-pong counter between 0 and 5 used as the frame index of the 68-pixel-wide UFO
         * sprite frames.
         */
        private float ufoAnimFloat = 0;
        Paint fontStyle = new Paint();
        Paint tipText = new Paint();
        /**
         * Set by drawReadyUI and cleared by nullify. updateReady ignores touches until it is true,
         * so a tap that arrives before the ready text has ever been drawn does not start play.
         */
        private boolean readyDisplayed = false;
        Random r = new Random();
        private boolean displayBonus = false;
        /**
         * Random index 0 to 4 fixed for the life of the screen, choosing which tip drawReadyUI
         * shows.
         */
        int tipDecider;
         
        World world;
        FPSCounter fpsCounter;
        /**
         * Whole-number score, refreshed from World.score in every present. It feeds the score
         * text, the coin reward and Settings.addScore on game over.
         */
        public static int scoreInt;

        /**
         * Builds one run. The three paints are styled first, then the World is built and the
         * bricks are created before the static references are copied out of it. Finally the menu
         * theme stops and TumblGame.currentScreen is set to 1; nullify sets it back to 0.
         */
        public GameScreen(Game game) {
                super(game);        
                currentSong = 1;
                // Initialize game objects here
                fontStyle.setTextSize(50);
                // Right alignment makes the x passed to drawText the right edge of the text, so
                // the score drawn at x 788 grows leftward as digits are added.
                fontStyle.setTextAlign(Paint.Align.RIGHT);
                fontStyle.setColor(Color.WHITE);
                fontStyle.setAntiAlias(true);
                fontStyle.setStyle(Paint.Style.FILL_AND_STROKE);
                fontStyle.setStrokeWidth(2);
                
                helloPaint.setTextSize(50);
                helloPaint.setTextAlign(Paint.Align.RIGHT);
                helloPaint.setColor(Color.WHITE);
                helloPaint.setAntiAlias(true);
                helloPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                helloPaint.setStrokeWidth(2);               
                
                tipText.setTextSize(23);
                tipText.setTextAlign(Paint.Align.CENTER);
                tipText.setColor(Color.WHITE);
                tipText.setAntiAlias(true);
                
                // nextInt(5) returns 0 to 4 inclusive, one value for each of the five tips in
                // drawReadyUI.
                tipDecider = r.nextInt(5);

                gamed = game;
                
                // Backgrounds are read from World's static fields, while ball, item, scoreItem and
                // debUfo come from this instance.
                world = new World(currentChar);
                initPlatforms();
                backgroundTop = World.backgroundTop;
                backgroundMid = World.backgroundMid;
                backgroundBot = World.backgroundBot;                
                ball = world.ball;
                item = world.item;
                scoreItem = world.scoreItem;
                debUfo = world.debUfo;

                // Stop the menu theme
                Assets.theme.stop();                
                // Setting Current Game Screen
                TumblGame.currentScreen = 1;
                
                fpsCounter = new FPSCounter();
        }

        // ***** UPDATING SECTION *****

        @Override
        public void update(float deltaTime) {
                // Touch events are fetched once per frame and the same list is handed to whichever
                // handlers run. Key events are fetched but not used here.
                List<TouchEvent> touchEvents = game.getInput().getTouchEvents();   
                game.getInput().getKeyEvents();

                // We have four separate update methods.
                // Depending on the state of the game, we call different update methods.

                if (state == GameState.Ready)
                        updateReady(touchEvents);
                // These are separate ifs, not else-ifs, so a state change made by one handler
                // takes effect in the same frame. A starting tap moves Ready to Running, and the
                // same events then reach updateAlwaysRunning and the movement handler. The
                // movement handler in the Running block still runs even if updateAlwaysRunning has
                // just switched to Paused.
                if (state == GameState.Running) {
                        updateAlwaysRunning(touchEvents, deltaTime);
                        // Touch control and tilt control are exclusive; the setting picks exactly
                        // one movement handler per frame.
                        if (Settings.touchEnabled) 
                                updateTouchRunning(touchEvents, deltaTime);
                        else if (!Settings.touchEnabled)
                                updateAccelRunning(deltaTime);
                }
                if (state == GameState.Paused)
                        updatePaused(touchEvents);
                if (state == GameState.GameOver)
                        updateGameOver(touchEvents);
                
        }

        /**
         * Any event counts, down or up, as long as the list is not empty and the ready text has
         * been drawn. With sound on, the first track is rewound with seekBegin before play so each
         * run starts it from the beginning.
         */
        private void updateReady(List<TouchEvent> touchEvents) {

                // The game starts with a "Ready" screen.
                // When the user touches the screen after it was drawn, the game begins
                // and the state becomes GameState.Running.

                if (touchEvents.size() > 0 && readyDisplayed) {
                        state = GameState.Running;
                        if (Settings.soundEnabled) {                                        
                                Assets.gameThemeOne.seekBegin();
                                gameThemePlaying = true;
                                Assets.gameThemeOne.play();
                        }
                }
                                
        }



        /**
         * The screen is split at x 400: a press on a half moves the ball that way and marks the
         * half as held. A release on a half clears that mark and then stops the ball if the other
         * half is free, or moves it toward the other half if that one is still held. The half
         * comes from where the finger lifts, not where it went down. An event at exactly x 400
         * matches neither half. moveLeft and moveRight are called only when an event arrives here,
         * not on every frame.
         */
        private void updateTouchRunning(List<TouchEvent> touchEvents, float deltaTime) {
                // 1. All touch input is handled here:
                
                int len = touchEvents.size();
                for (int i = 0; i < len; i++) {
                        TouchEvent event = touchEvents.get(i);
                        if (event.type == TouchEvent.TOUCH_UP) {
                        	if(event.x < 400) {
                        		leftTouch = false;
                        		if (!rightTouch) {
                                // animationIndicator 1 selects the standing sprite in drawWorld; 0
                                // is the left sprite and 2 the right one.
                                ball.dX = 0;
                        		ball.animationIndicator = 1;
                        		}
                        		if (rightTouch)
                        			ball.moveRight(deltaTime);
                        	}
                        	if (event.x > 400) {
                        		rightTouch = false;
                        		if (!leftTouch){     
                                ball.dX = 0;                                      
                                ball.animationIndicator = 1;
                        		}
                        		if (leftTouch)
                        			ball.moveLeft(deltaTime);                                
                        	}
                        }
                      if (event.type == TouchEvent.TOUCH_DOWN) {
                      // When both halves are pressed in one frame, events are handled in list
                      // order, so the last press decides the direction used in that frame.
                      if (event.x < 400) {
                              ball.moveLeft(deltaTime);
                              leftTouch = true;
                      }
                      if (event.x > 400) {
                    	  	ball.moveRight(deltaTime);
                    	  	rightTouch = true;
                      }
                        }
              }
        }
        
        /**
         * Runs first in each Running frame, before the movement handler. It raises the difficulty,
         * advances the boost timer and checks for a release on the pause button. Only if no pause
         * happened does it step the world, handle death and refresh the score text. Example: with
         * deltaTime 2, difficultyModifier gains 0.00052 in that frame.
         */
        private void updateAlwaysRunning(List<TouchEvent> touchEvents, float deltaTime) {
        		// Increase difficulty over time
        		difficultyModifier += (0.00026 * deltaTime);
        		    
                // Growth only inside the 1 to 2 band; drawWorld ends the boost by resetting the
                // value once it reaches 2.
                if (scoreBonusFloat >= 1 && scoreBonusFloat <=2)
        				scoreBonusFloat += (0.00033 * deltaTime);
                
        		int len = touchEvents.size();
                for (int i = 0; i < len; i++) {
                        TouchEvent event = touchEvents.get(i);
                        if (event.type == TouchEvent.TOUCH_UP) {           
                                // The 63 by 64 corner region holds both pause icons drawn by
                                // drawRunningUI at x 19 and 38. Returning here skips world.update,
                                // so the world does not advance on the frame the game is paused.
                                if (event.x < 63 && event.y < 64) {                        
                                        if(Settings.soundEnabled) Assets.click.play(0.5f);
                                        state = GameState.Paused;
                                        return;
                                }
                        }
                }

                // 2. Check miscellaneous events like death:

                world.update(deltaTime);
                // World.gameOver is static and is set during world.update. The current track is
                // paused whether or not sound is enabled. The score is recorded and saved at once,
                // so it survives even if the player never taps a game-over button. This branch
                // runs once, because the state leaves Running.
                if (World.gameOver) {   
                        gameThemePlaying = false;
                        if(Settings.soundEnabled) Assets.death.play(0.5f);                                               
                        state = GameState.GameOver;
                        if (currentSong == 1)
                        Assets.gameThemeOne.pause();
                        if (currentSong == 2)
                        Assets.gameThemeTwo.pause();
                        if (currentSong == 3)
                        Assets.gameThemeThree.pause();   
                        if (currentSong == 4)
                        Assets.gameThemeFour.pause();
                        if (currentSong == 5)
                        Assets.gameThemeFive.pause();
                        if (currentSong == 6)
                        Assets.gameThemeSix.pause();
                        if (currentSong == 7)
                        Assets.gameThemeSeven.pause();
                        if (currentSong == 8)
                        Assets.gameThemeEight.pause();
                        if (currentSong == 9)
                        Assets.gameThemeNine.pause();
                        if (currentSong == 10)
                        Assets.gameThemeTen.pause();
                        Settings.addScore(scoreInt);
                        Settings.save(game.getFileIO());       
                }
                // The string is rebuilt only when the float score changes, which avoids allocating
                // a new string every frame.
                if (oldScore != World.score) {
                        oldScore = World.score;
                        score = "" + oldScore;
                }                
        }
        
        /**
         * Reads the shared accelerometer value each frame, so unlike touch control the ball's
         * direction is reissued every frame. Examples: accelX 0.7 calls moveLeft, -0.9 calls
         * moveRight, and 0.3 falls in the dead zone and stops the ball in the standing pose.
         */
        private void updateAccelRunning(float deltaTime) {
                float accelX = AccelerometerHandler.getAccelX();
                // If x is greater than 0.5 the ball moves to the left,
                // if x is less than -0.5 the ball moves to the right.
                // The threshold of 0.5 prevents accidental movement.
        		if (accelX > 0.5) {
                	ball.moveLeft(deltaTime);
        		}
                if (accelX < -0.5) {
                	ball.moveRight(deltaTime);
                }
        		// Both bounds are inclusive, so exactly 0.5 or -0.5 counts as no tilt.
        		if (accelX <=0.5 && accelX >=-0.5) {
                ball.dX = 0;
        		ball.animationIndicator = 1;
        		}
           }

        /**
         * While paused with sound on, the current track is paused again on every frame, not only
         * on entry. Releases are then tested against three buttons that share x 100 to 650 and
         * differ by y band: resume 56 to 159, restart 204 to 268 and main menu 318 to 446. These
         * bands hold the labels drawn by drawPausedUI at baselines 140, 283 and 427. The bands do
         * not overlap, so the order of the checks does not change the result.
         */
        private void updatePaused(List<TouchEvent> touchEvents) {
                if(Settings.soundEnabled) {
                		
						if (currentSong == 1)
                        Assets.gameThemeOne.pause();
                        if (currentSong == 2)
                        Assets.gameThemeTwo.pause();
                        if (currentSong == 3)
                        Assets.gameThemeThree.pause();   
                        if (currentSong == 4)
                        Assets.gameThemeFour.pause();
                        if (currentSong == 5)
                        Assets.gameThemeFive.pause();
                        if (currentSong == 6)
                        Assets.gameThemeSix.pause();
                        if (currentSong == 7)
                        Assets.gameThemeSeven.pause();
                        if (currentSong == 8)
                        Assets.gameThemeEight.pause();
                        if (currentSong == 9)
                        Assets.gameThemeNine.pause();
                        if (currentSong == 10)
                        Assets.gameThemeTen.pause();
                        
                }
                int len = touchEvents.size();
                for (int i = 0; i < len; i++) {
                        TouchEvent event = touchEvents.get(i);
                        if (event.type == TouchEvent.TOUCH_UP) {
                                
                                // Resume
                                if (event.x > 100 && event.x < 650) {
                                        if (event.y > 56 && event.y < 159) {                        
                                                state = GameState.Running;
                                                // The track is only resumed when sound is on; with
                                                // sound off the state still goes back to Running in
                                                // silence.
                                                if (Settings.soundEnabled) {
                                                    Assets.sfx.play(0.25f); 
                                                    if (currentSong == 1){
                                                        Assets.gameThemeOne.play();
                                                    	}
                                                    if (currentSong == 2)
                                                        Assets.gameThemeTwo.play();
                                                    if (currentSong == 3)
                                                        Assets.gameThemeThree.play();   
                                                    if (currentSong == 4)
                                                        Assets.gameThemeFour.play();
                                                    if (currentSong == 5)
                                                        Assets.gameThemeFive.play();
                                                    if (currentSong == 6)
                                                        Assets.gameThemeSix.play();
                                                    if (currentSong == 7)
                                                        Assets.gameThemeSeven.play();
                                                    if (currentSong == 8)
                                                        Assets.gameThemeEight.play();
                                                    if (currentSong == 9)
                                                        Assets.gameThemeNine.play();
                                                    if (currentSong == 10)
                                                        Assets.gameThemeTen.play();
                                                    gameThemePlaying = true;
                                                    }
                                                return;
                                        }

                                        // Main menu
                                        if (event.y > 318 && event.y < 446) {
                                        		
                                                // The track is paused even with sound off. nullify
                                                // must run before setScreen, so the next screen
                                                // starts from reset statics. Nothing from this
                                                // screen may be used after that call, since the game
                                                // objects are now null.
                                                if (Settings.soundEnabled)
                                                		Assets.sfx.play(0.25f); 
                                                if (currentSong == 1)
                                                Assets.gameThemeOne.pause();
                                                if (currentSong == 2)
                                                Assets.gameThemeTwo.pause();
                                                if (currentSong == 3)
                                                Assets.gameThemeThree.pause();   
                                                if (currentSong == 4)
                                                Assets.gameThemeFour.pause();
                                                if (currentSong == 5)
                                                Assets.gameThemeFive.pause();
                                                if (currentSong == 6)
                                                Assets.gameThemeSix.pause();
                                                if (currentSong == 7)
                                                Assets.gameThemeSeven.pause();
                                                if (currentSong == 8)
                                                Assets.gameThemeEight.pause();
                                                if (currentSong == 9)
                                                Assets.gameThemeNine.pause();
                                                if (currentSong == 10)
                                                Assets.gameThemeTen.pause();
                                                nullify();
                                                game.setScreen(new ReloadingScreen(game, 2));
                                                gameThemePlaying = false;
                                                return;
                                        } 
                                        
                                        // Restart
                                        if (event.y > 204 && event.y < 268) {
                                                
                                                // Restart builds a fresh game through
                                                // LoadingGameScreen with argument 2, the same call
                                                // the game-over restart button makes; nullify again
                                                // comes before setScreen.
                                                if (Settings.soundEnabled) Assets.sfx.play(0.25f); 
                                                state = GameState.Ready;
                                                gameThemePlaying = false;
                                                nullify();
                                                game.setScreen(new LoadingGameScreen(game, 2));
                                                return;                                        	

                                        }
                                        

                                }
                        }
                }
        }
        /**
         * Three buttons sit in one row, y 380 to 440 inclusive: x 68 to 292 goes to
         * ReloadingScreen with 1, x 293 to 508 restarts, and above 505 up to 729 goes to
         * ReloadingScreen with 2. The restart range and the last range overlap at x 506 to 508;
         * restart is checked first and returns, so a release at x 506 restarts. Because
         * World.gameOver is static, each path clears it before leaving so it does not carry over.
         */
        private void updateGameOver(List<TouchEvent> touchEvents) {
                int len = touchEvents.size();
                for (int i = 0; i < len; i++) {
                        TouchEvent event = touchEvents.get(i);
                        if (event.type == TouchEvent.TOUCH_UP) {

                                if (event.x >= 68 && event.x <= 292 && event.y >= 380 && event.y <= 440) {
                                		World.gameOver = false;
                                        state = GameState.Ready;
                                        nullify();
                                        if (Settings.soundEnabled) Assets.sfx.play(0.25f); 
                                        game.setScreen(new ReloadingScreen(game, 1));
                                        return;
                                }
                                
                                // Restart
                                if (event.x >= 293 && event.x <= 508 && event.y >= 380 && event.y <= 440) {
                            		World.gameOver = false;
                                	nullify();
                                    if (Settings.soundEnabled) Assets.sfx.play(0.25f);
                            		game.setScreen(new LoadingGameScreen(game, 2));
                            		return;
                                }
                                

                                // Main Menu
                                if (event.x > 505 && event.x <= 729 && event.y >= 380 && event.y <= 440) {
                                        World.gameOver = false;
                                        nullify();
                                        if (Settings.soundEnabled) Assets.sfx.play(0.25f); 
                                		game.setScreen(new ReloadingScreen(game, 2));
                                		return;
                                }
                        }
                }

        }
                
        // ***** DRAWING SECTION *****

        @Override
        public void present(float deltaTime) {
                // Drawing order sets the layering: backgrounds, then the world and bricks, then
                // the state UI, then the score on top. After drawing, the animation counters are
                // advanced for the next frame. All of this runs in every state, including the row
                // gap check below.
                Graphics g = game.getGraphics();
                
                // Background
                g.drawScaledPixmap(Background.backgroundTop, backgroundTop.x, backgroundTop.y, 800, 800, 0, 0, Background.backgroundTop.getWidth(), Background.backgroundTop.getHeight());
                // Each background layer is scaled from its full source size to 800 by 800 at the
                // layer's own position.
                g.drawScaledPixmap(Background.backgroundMid, backgroundMid.x, backgroundMid.y, 800, 800, 0, 0, Background.backgroundMid.getWidth(), Background.backgroundMid.getHeight());
                g.drawScaledPixmap(Background.backgroundBot, backgroundBot.x, backgroundBot.y, 800, 800, 0, 0, Background.backgroundBot.getWidth(), Background.backgroundBot.getHeight());
                drawWorld(world);
                
                // Open gaps in a row when all of its platforms are on the field
            	if (p1.y <= 510 && p1.y >=479 && p1.onField == true && p2.onField == true && p3.onField == true && p4.onField == true && p5.onField == true && p6.onField == true && p7.onField == true && p8.onField == true && p9.onField == true && p10.onField == true && p11.onField == true && p12.onField == true) {
                	p2.y = -347;
                	p5.y = -347;
                	p11.y = -347;
                }
                if (p13.y <= 510 && p13.y >=479 && p13.onField == true && p14.onField == true && p15.onField == true && p16.onField == true && p17.onField == true && p18.onField == true && p19.onField == true && p20.onField == true && p21.onField == true && p22.onField == true && p23.onField == true && p24.onField == true) {
                	p13.y = -347;
                	p15.y = -347;
                	p24.y = -347;
                }
                if (p25.y <= 510 && p25.y >=479 && p25.onField == true && p26.onField == true && p27.onField == true && p28.onField == true && p29.onField == true && p30.onField == true && p31.onField == true && p32.onField == true && p33.onField == true && p34.onField == true && p35.onField == true && p36.onField == true) {
                	p34.y = -347;
                	p25.y = -347;
                }
                if (p37.y <= 510 && p37.y >=479 && p37.onField == true && p38.onField == true && p39.onField == true && p40.onField == true && p41.onField == true && p42.onField == true && p43.onField == true && p44.onField == true && p45.onField == true && p46.onField == true && p47.onField == true && p48.onField == true) {
                	p37.y = -347;
                	p45.y = -347;
                	p48.y = -347;
                }
                

                // 2. Draw UI
                if (state == GameState.Ready)
                        drawReadyUI();
                if (state == GameState.Running)
                        drawRunningUI();
                if (state == GameState.Paused)
                        drawPausedUI();
                if (state == GameState.GameOver)
                        drawGameOverUI();
                        
                // Generating Score
                	scoreInt = (int) World.score;
					// The cast truncates, so a World.score of 1234.9 shows as 1234; this same
					// value is later used for the coin reward and the saved score.
					String s = Integer.toString(scoreInt);
                	g.drawText(s, 788, 51, fontStyle);               	
                fpsCounter.logFrame();
             // Gif loop stuff
         	    if (frameFloat > 0){
         		    // With deltaTime 1.0 on each call, frameFloat steps 8, 7.8, 7.6 and so on, and
         		    // is reset to 8 once it reaches 0 or below, about 40 calls per cycle. Its
         		    // whole part 0 to 8 picks one of nine item frames.
         		    frameFloat = frameFloat - (0.2f *deltaTime);
         		    }
                if (frameFloat <= 0){
      		    frameFloat = 8;
      		    }
                // Counts up from 0 at 0.2 per unit of deltaTime and wraps to 0 on reaching 9.
                if (breakerFrameFloat < 9){
         		    breakerFrameFloat = breakerFrameFloat + (0.2f *deltaTime);
         		    }
                if (breakerFrameFloat >= 9){
         		    breakerFrameFloat = 0;
         		    }
                // The value rises to 5, is clamped there and turns down; then it falls until 0 or
                // below and turns up again. It can dip slightly below 0: 0.1 minus 0.2 gives -0.1.
                // The cast to int then still gives frame 0, and the next rise starts from -0.1.
                // The whole part 0 to 5 gives source x 0 to 340 in steps of 68.
                if (ufoAnimFloat < 5 && up){
     		    	ufoAnimFloat = (float) (ufoAnimFloat + (0.2 *deltaTime));
     		    }
         	     else if (ufoAnimFloat > 0 && ufoAnimFloat <= 5 && !up){
     		     	ufoAnimFloat = (float) (ufoAnimFloat - (0.2 *deltaTime));
     		    }
         		 if (ufoAnimFloat >= 5){
         			up = false;
         			ufoAnimFloat = 5;
         		 }
         		 if (ufoAnimFloat <= 0 && !up){
         			up = true;
         		}   


        }
                
        
        /**
         * Draws the items, the ball and the bricks, and also applies the boost: agility is set
         * from scoreBonusFloat here, so boost effects follow the drawn frame rate.
         */
        private void drawWorld(World world) {
                Graphics g = game.getGraphics();
                
                // Assets.ball is the default, so an animationIndicator outside 0 to 2 shows the
                // standing sprite.
                Pixmap ballMan = Assets.ball;
                if (ball.animationIndicator == 0) ballMan = Assets.ballleft;
                if (ball.animationIndicator == 1) ballMan = Assets.ball;
                if (ball.animationIndicator == 2) ballMan = Assets.ballright;
                
                // Draw game objects here
                

                g.drawPixmap(Assets.fastitem, item.x, Item.y,(int)frameFloat*27, 0, 27, 27);

                
                // The star always uses the same 28 by 28 source rectangle, while the speed item
                // and the UFO take their source x from the animation counters. The cast binds
                // before the multiply: frameFloat 7.9 gives 7 * 27 = 189.
                g.drawPixmap(Assets.star, scoreItem.x, scoreItem.y, 0, 0, 28, 28);
                g.drawPixmap(Assets.debufo, debUfo.x, debUfo.y, (int)ufoAnimFloat*68, 0, 68, 34);
                

                // The sprite's top-left corner is 25 pixels left of and above ball.x and ball.y.
                g.drawPixmap(ballMan, ball.x - 25, ball.y - 25);
                // Both checks run in the same frame, so at exactly 2.0 the boost icon is drawn one
                // last time before the timer and agility are reset.
                if (scoreBonusFloat >= 1) {
                	ball.agility = 2;
                	g.drawPixmap(Assets.boost, 98, 12);
                }
                if (scoreBonusFloat >= 2) {
                	scoreBonusFloat = 0;
                	ball.agility = 0;
                }

                // Bricks are drawn after the ball, so they cover it where they overlap.
                drawPlatforms();

        }
        
       
        /**
         * Twelve steps of 67 span x 0 to 803, slightly past an 800-pixel width. All four rows use
         * the same twelve x values, so rows differ only by brick class.
         */
        private void initPlatforms() {
                // Each platform is offset by its width so the platforms don't overlap.
                p1 = new Platform(0);
                p2 = new Platform(67);
                p3 = new Platform(134);
                p4 = new Platform(201);
                p5 = new Platform(268);
                p6 = new Platform(335);
                p7 = new Platform(402);
                p8 = new Platform(469);
                p9 = new Platform(536);
                p10 = new Platform(603);
                p11 = new Platform(670);
                p12 = new Platform(737);
        
                p13 = new PlatformAlt(0);
                p14 = new PlatformAlt(67);
                p15 = new PlatformAlt(134);
                p16 = new PlatformAlt(201);
                p17 = new PlatformAlt(268);
                p18 = new PlatformAlt(335);
                p19 = new PlatformAlt(402);
                p20 = new PlatformAlt(469);
                p21 = new PlatformAlt(536);
                p22 = new PlatformAlt(603);
                p23 = new PlatformAlt(670);
                p24 = new PlatformAlt(737);      
                
                p25 = new PlatformThree(0);
                p26 = new PlatformThree(67);
                p27 = new PlatformThree(134);
                p28 = new PlatformThree(201);
                p29 = new PlatformThree(268);
                p30 = new PlatformThree(335);
                p31 = new PlatformThree(402);
                p32 = new PlatformThree(469);
                p33 = new PlatformThree(536);
                p34 = new PlatformThree(603);
                p35 = new PlatformThree(670);
                p36 = new PlatformThree(737);   
                
                p37 = new PlatformFour(0);
                p38 = new PlatformFour(67);
                p39 = new PlatformFour(134);
                p40 = new PlatformFour(201);
                p41 = new PlatformFour(268);
                p42 = new PlatformFour(335);
                p43 = new PlatformFour(402);
                p44 = new PlatformFour(469);
                p45 = new PlatformFour(536);
                p46 = new PlatformFour(603);
                p47 = new PlatformFour(670);
                p48 = new PlatformFour(737);
        }
        /**
         * Resets every static this screen shares and drops its object references, so the next
         * GameScreen starts clean. It must run just before setScreen: after it, present,
         * updatePlatforms or any handler that touches the game objects would meet nulls.
         * disposeBackground runs first because it relies on the Background counters and the Assets
         * pixmaps rather than on the fields nulled here.
         */
        private void nullify() {
                // The constructor sets this to 1, so 0 marks that no game screen is active.
                TumblGame.currentScreen = 0;
                readyDisplayed = false;
                coinAdded = false;
                disposeBackground();
                leftTouch = false;
                rightTouch = false;
                // The constructor does not reset difficultyModifier, so the 3 set here is where
                // the next game starts.
                difficultyModifier = 3;
                oldScore = 0;
                World.score = 0;
                scoreInt = 0;
                display = 0;
                
                // Set all variables to null. You will be recreating them in the
                // constructor.
                ball = null;
                debUfo = null;
                world = null;
                item = null;
                scoreItem = null;
                
                scoreBonusFloat = 0;
                hasBreaker = false;
                
                p1 = null;
                p2 = null;
                p3 = null;
                p4 = null;
                p5 = null;
                p6 = null;
                p7 = null;
                p8 = null;
                p9 = null;
                p10 = null;
                p11 = null;
                p12 = null;
                
                p13 = null;
                p14 = null;
                p15 = null;
                p16 = null;
                p17 = null;
                p18 = null;
                p19 = null;
                p20 = null;
                p21 = null;
                p22 = null;
                p23 = null;
                p24 = null;      
                
                p25 = null;
                p26 = null;
                p27 = null;
                p28 = null;
                p29 = null;
                p30 = null;
                p31 = null;
                p32 = null;
                p33 = null;
                p34 = null;
                p35 = null;
                p36 = null; 
                
                p37 = null;
                p38 = null;
                p39 = null;
                p40 = null;
                p41 = null;
                p42 = null;
                p43 = null;
                p44 = null;
                p45 = null;
                p46 = null;
                p47 = null;
                p48 = null;

     			backgroundTop = null;
     			backgroundMid = null;
     			backgroundBot = null;

        }
        
        /**
         * Every brick, in every row, uses the same 67 by 29 region from the top-left of
         * Assets.brick; the row classes only differ in how they move.
         */
        private void drawPlatforms() {
                Graphics g = game.getGraphics();
                g.drawPixmap(Assets.brick, p1.x, p1.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p2.x, p2.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p3.x, p3.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p4.x, p4.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p5.x, p5.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p6.x, p6.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p7.x, p7.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p8.x, p8.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p9.x, p9.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p10.x, p10.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p11.x, p11.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p12.x, p12.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p13.x, p13.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p14.x, p14.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p15.x, p15.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p16.x, p16.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p17.x, p17.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p18.x, p18.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p19.x, p19.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p20.x, p20.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p21.x, p21.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p22.x, p22.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p23.x, p23.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p24.x, p24.y, 0, 0, 67, 29);  
                g.drawPixmap(Assets.brick, p25.x, p25.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p26.x, p26.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p27.x, p27.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p28.x, p28.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p29.x, p29.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p30.x, p30.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p31.x, p31.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p32.x, p32.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p33.x, p33.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p34.x, p34.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p35.x, p35.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p36.x, p36.y, 0, 0, 67, 29); 
                g.drawPixmap(Assets.brick, p37.x, p37.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p38.x, p38.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p39.x, p39.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p40.x, p40.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p41.x, p41.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p42.x, p42.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p43.x, p43.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p44.x, p44.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p45.x, p45.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p46.x, p46.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p47.x, p47.y, 0, 0, 67, 29);
                g.drawPixmap(Assets.brick, p48.x, p48.y, 0, 0, 67, 29);
        }

        /**
         * Paints are rebuilt on every frame the ready screen shows. The first draw sets
         * readyDisplayed, so only taps after that point can start play. The control-mode label is
         * centered on x 120 and the tip on x 400 at y 440, using the 23-point tipText paint.
         */
        private void drawReadyUI() {
                Graphics g = game.getGraphics();
                Paint paint = new Paint();
                Paint paintTwo = new Paint();
                
                paint.setTextSize(113);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setAntiAlias(true);
                paint.setColor(Color.WHITE);
                
                paintTwo.setTextSize(94);
                paintTwo.setTextAlign(Paint.Align.CENTER);
                paintTwo.setAntiAlias(true);
                paintTwo.setColor(Color.WHITE);
                
                g.drawText("Ready?", 400, 223, paint);
                readyDisplayed = true;
                g.drawText("(Tap to start!)", 400, 318, paintTwo);
                if (Settings.touchEnabled) g.drawText("Control Mode: Touch", 120, 20, tipText);
                if (!Settings.touchEnabled) g.drawText("Control Mode: Tilt", 120, 20, tipText);
                // Exactly one of these tips matches, because tipDecider holds a single value from
                // 0 to 4.
                if (tipDecider == 0) g.drawText("Tip #1: If the game lags, lower your settings in the Armory!", 400, 440, tipText);
                if (tipDecider == 1) g.drawText("Tip #2: Read the help screen! Really!", 400, 440, tipText);
                if (tipDecider == 2) g.drawText("Tip #3: Collect the stars! Higher scores are rewarded with more coins.", 400, 440, tipText);
                if (tipDecider == 3) g.drawText("Tip #4: Controls can be changed (tilt or touch) in the Armory.", 400, 440, tipText);
                if (tipDecider == 4) g.drawText("Tip #5: We appreciate all feedback! Visit gamestudio.example and contact us.", 400, 440, tipText);
        }



        private void drawRunningUI() {
                Graphics g = game.getGraphics();
                
                // Both icons lie inside the 63 by 64 hit area tested in updateAlwaysRunning.
                g.drawPixmap(Assets.pausebutton, 19, 13);
                g.drawPixmap(Assets.pausebutton, 38, 13);
        }



        /**
         * The translucent black fill (alpha 150) dims the frame present has already drawn beneath
         * it. Each label is centered on x 400 at a baseline inside its touch band in updatePaused.
         */
        private void drawPausedUI() {
                Graphics g = game.getGraphics();
                Paint paintThree = new Paint();
                // Darken the entire screen so you can display the Paused screen.
                paintThree.setTextSize(115);
                paintThree.setTextAlign(Paint.Align.CENTER);
                paintThree.setAntiAlias(true);
                paintThree.setColor(Color.WHITE);
                g.drawARGB(150, 0, 0, 0);
                g.drawText("RESUME", 400, 140, paintThree);
                g.drawText("RESTART", 400, 283, paintThree);
                g.drawText("MAIN MENU", 400, 427, paintThree);
        }
        
        /**
         * Drawn every frame while in GameOver: the game-over image, the score, and an animated
         * coin tally. The reward is added to Settings and saved only on the first frame.
         */
        private void drawGameOverUI() {
                Graphics g = game.getGraphics();
                Paint scoreFontStyle = new Paint();
                Paint style = new Paint();
                g.drawPixmap(Assets.gameover, 0, 0);
                scoreFontStyle.setTextSize(155);
                scoreFontStyle.setTextAlign(Paint.Align.CENTER);
                scoreFontStyle.setAntiAlias(true);
                scoreFontStyle.setColor(Color.WHITE);
                String s = Integer.toString(scoreInt);
                g.drawText(s, 400, 255, scoreFontStyle);
                // Integer division gives one coin per full 220 points: a score of 1000 gives 4
                // coins and 219 gives 0.
                int coinAdd = scoreInt/220;
                
                // The test holds for any score of zero or more, so the tally and reward run in
                // every normal game over.
                if (coinAdd >= 0) {
                    style.setTextSize(28);
                    style.setTextAlign(Paint.Align.RIGHT);
                    style.setAntiAlias(true);
                    style.setColor(Color.WHITE);

                    // The tally creeps up by 0.02 a frame until it reaches 1, about 50 frames,
                    // then jumps 0.3 a frame with a soft click until it reaches the reward. For 4
                    // coins that is about 10 more frames after 1. With a reward of 0 both tests
                    // fail and "+0" stays on screen.
                    if (display < 1 && display < coinAdd)
                    display += 0.02f;
                    if (display < coinAdd && display >=1) {
                    	if (Settings.soundEnabled)
                    		Assets.sfx.play(0.15f);
                    	display += 0.3f;
                    }

                	g.drawText("+" + (int) display, 545, 365, style);
                
                    // Runs on the first game-over frame only; because the tally is just display,
                    // the full reward is credited at once, before the count has finished.
                    if (!coinAdded) {
                    		Settings.coinCount = Settings.coinCount + coinAdd;
                    		coinAdded = true;
                    		// Saved now, since a restart reloads the settings from the file.
                    		Settings.save(game.getFileIO());
      
                    }
                }
                
                
                
        }
        
        /**
         * When the framework pauses the app during play, the screen comes back in Paused, and the
         * next updatePaused pauses the music. Other states are left as they are.
         */
        @Override
        public void pause() {
                if (state == GameState.Running)
                        state = GameState.Paused;
        }

        /**
         * Empty, so a paused game stays paused after the app returns until the player taps resume.
         */
        @Override
        public void resume() {
        }

        /**
         * Empty; this screen's resources are released through nullify before a screen change
         * instead.
         */
        @Override
        public void dispose() {
        }
        
        /**
         * Steps all 48 bricks against the shared ball in row order, one to four. It needs the
         * bricks and the ball to exist, which holds from the constructor's initPlatforms until
         * nullify.
         */
        public static void updatePlatforms(float deltaTime) {
				p1.Update(ball, deltaTime);                     
				p2.Update(ball, deltaTime);
				p3.Update(ball, deltaTime);
				p4.Update(ball, deltaTime);
				p5.Update(ball, deltaTime);
				p6.Update(ball, deltaTime);
				p7.Update(ball, deltaTime);
				p8.Update(ball, deltaTime);
				p9.Update(ball, deltaTime);
				p10.Update(ball, deltaTime);
				p11.Update(ball, deltaTime);
				p12.Update(ball, deltaTime);
				
				p13.Update(ball, deltaTime);                     
				p14.Update(ball, deltaTime);
				p15.Update(ball, deltaTime);
				p16.Update(ball, deltaTime);
				p17.Update(ball, deltaTime);
				p18.Update(ball, deltaTime);
				p19.Update(ball, deltaTime);
				p20.Update(ball, deltaTime);
				p21.Update(ball, deltaTime);
				p22.Update(ball, deltaTime);
				p23.Update(ball, deltaTime);
				p24.Update(ball, deltaTime); 
				
				p25.Update(ball, deltaTime);                     
				p26.Update(ball, deltaTime);
				p27.Update(ball, deltaTime);
				p28.Update(ball, deltaTime);
				p29.Update(ball, deltaTime);
				p30.Update(ball, deltaTime);
				p31.Update(ball, deltaTime);
				p32.Update(ball, deltaTime);
				p33.Update(ball, deltaTime);
				p34.Update(ball, deltaTime);
				p35.Update(ball, deltaTime);
				p36.Update(ball, deltaTime);
				
				p37.Update(ball, deltaTime);                     
				p38.Update(ball, deltaTime);
				p39.Update(ball, deltaTime);
				p40.Update(ball, deltaTime);
				p41.Update(ball, deltaTime);
				p42.Update(ball, deltaTime);
				p43.Update(ball, deltaTime);
				p44.Update(ball, deltaTime);
				p45.Update(ball, deltaTime);
				p46.Update(ball, deltaTime);
				p47.Update(ball, deltaTime);
				p48.Update(ball, deltaTime);

        }
        


        /**
         * Loads the next stage background and switches the music, using current 0 to 8 as the
         * stage step and graphicsSetting 1, 2 or 3 to choose the low, med or high image folder.
         * Any other setting or step value does nothing. The three quality blocks match step by
         * step, except that high quality also plays a click at step 0. Step 0 loads
         * backgroundthree and starts track 2, and each later step loads the next image and moves
         * one track up. Step 8 loads no image and starts track 10. It needs gamed, so a GameScreen
         * must have been built first.
         */
        public static void backgroundDispose(int current) {
        	Graphics g = gamed.getGraphics();
        	
// LOW QUALITY GRAPHICS
        	if (Settings.graphicsSetting == 1) {
        		// Track changes happen only with sound on: the previous track stops, the next is
        		// rewound and played, and currentSong follows. The image load happens either way.
        		if (current == 0) {
		        	  Assets.backgroundthree = g.newPixmap("low/backgroundthree.jpg", PixmapFormat.RGB565);
		        	  if(Settings.soundEnabled) {
		        		Assets.gameThemeOne.stop();  
		                Assets.gameThemeTwo.seekBegin();
		                Assets.gameThemeTwo.play();
		                currentSong = 2;
		        	  }
		        }
	
		      // Tracks one and two are finished by this point, so they are disposed and the next
		      // group is loaded through Assets.loadTwo. This load only happens when sound is on.
		      if (current == 1) {
		        	  Assets.backgroundfour = g.newPixmap("low/backgroundfour.jpg", PixmapFormat.RGB565);
		        	  if (Settings.soundEnabled) {
		        		  Assets.gameThemeTwo.stop();
		                  Assets.gameThemeThree.seekBegin();
		                  Assets.gameThemeThree.play();
		              	currentSong = 3;
		              	Assets.gameThemeOne.dispose();
		              	Assets.gameThemeTwo.dispose();
		              	Assets.loadTwo(gamed);
		              }
		      }
	
		      if (current == 2) {
		        	  Assets.backgroundfive = g.newPixmap("low/backgroundfive.jpg", PixmapFormat.RGB565);
		        	  if (Settings.soundEnabled) {
		        		  Assets.gameThemeThree.stop();
		                  Assets.gameThemeFour.seekBegin();
		                  Assets.gameThemeFour.play();
		              	currentSong = 4;
		              }
		      }
	
		        // Step 3 loads backgroundsix, which disposeBackground later releases through the
		        // first counter's value 2.
		        if (current == 3) {
		        	  Assets.backgroundsix = g.newPixmap("low/backgroundsix.jpg", PixmapFormat.RGB565);
		        	  if (Settings.soundEnabled) {
		        		  Assets.gameThemeFour.stop();
		                  Assets.gameThemeFive.seekBegin();
		                  Assets.gameThemeFive.play();
		                  currentSong = 5;
		                  }
		        }
	
		        // Tracks three to five are disposed only with sound on. Assets.loadThree below
		        // runs in both cases.
		        if (current == 4) {
		      	  Assets.backgroundseven = g.newPixmap("low/backgroundseven.jpg", PixmapFormat.RGB565);
		      	  if (Settings.soundEnabled) {
		      	  Assets.gameThemeFive.stop();
		          Assets.gameThemeSix.seekBegin();
		          Assets.gameThemeSix.play();
		          currentSong = 6;
		          Assets.gameThemeThree.dispose();
		      	Assets.gameThemeFour.dispose();
		      	Assets.gameThemeFive.dispose();		          
		          }
				Assets.loadThree(gamed);
		        }
	
		        if (current == 5) {
		        	  Assets.backgroundeight = g.newPixmap("low/backgroundeight.jpg", PixmapFormat.RGB565);
		        	  if (Settings.soundEnabled) {
		        	  Assets.gameThemeSix.stop();
		              Assets.gameThemeSeven.seekBegin();			
		              Assets.gameThemeSeven.play();	
		              currentSong = 7;
		              }
		        }
	
		        if (current == 6) {
		        	  Assets.backgroundnine = g.newPixmap("low/backgroundnine.jpg", PixmapFormat.RGB565);
		        	  if (Settings.soundEnabled) {
		        	  Assets.gameThemeSeven.stop();
		              Assets.gameThemeEight.seekBegin();			
		              Assets.gameThemeEight.play();
		              currentSong = 8;
		              }
		        }
	
		        if (current == 7) {
		        	  Assets.backgroundten = g.newPixmap("low/backgroundten.jpg", PixmapFormat.RGB565);
		        	  if (Settings.soundEnabled) {
		        	  Assets.gameThemeEight.stop();
		              Assets.gameThemeNine.seekBegin();			
		              Assets.gameThemeNine.play();
		              currentSong = 9;
		              }
		        }

		        // No background is loaded at step 8; only the move to the last track happens.
		        if (current == 8) {
		        	 if (Settings.soundEnabled) {
		        		 Assets.gameThemeNine.stop();
		              Assets.gameThemeTen.seekBegin();			
		              Assets.gameThemeTen.play();
		              currentSong = 10;
		        	 }
		        		  }		              
        	
        	}  
// MEDIUM QUALITY GRAPHICS        	 
        	if (Settings.graphicsSetting == 2) {
    		// Same steps as the low block with images from the med folder.
    		if (current == 0) {
	        	  Assets.backgroundthree = g.newPixmap("med/backgroundthree.jpg", PixmapFormat.RGB565);
	        	  if(Settings.soundEnabled) {
	        		Assets.gameThemeOne.stop();  
	                Assets.gameThemeTwo.seekBegin();
	                Assets.gameThemeTwo.play();
	                currentSong = 2;
	        	  }
	        }

	      if (current == 1) {
	        	  Assets.backgroundfour = g.newPixmap("med/backgroundfour.jpg", PixmapFormat.RGB565);
	        	  if (Settings.soundEnabled) {
	        		  Assets.gameThemeTwo.stop();
	                  Assets.gameThemeThree.seekBegin();
	                  Assets.gameThemeThree.play();
	              	currentSong = 3;
	              	Assets.gameThemeOne.dispose();
	              	Assets.gameThemeTwo.dispose();
	              	Assets.loadTwo(gamed);
	              }
	      }

	      if (current == 2) {
	        	  Assets.backgroundfive = g.newPixmap("med/backgroundfive.jpg", PixmapFormat.RGB565);
	        	  if (Settings.soundEnabled) {
	        		  Assets.gameThemeThree.stop();
	                  Assets.gameThemeFour.seekBegin();
	                  Assets.gameThemeFour.play();
	              	currentSong = 4;
	              }
	      }

	        if (current == 3) {
	        	  Assets.backgroundsix = g.newPixmap("med/backgroundsix.jpg", PixmapFormat.RGB565);
	        	  if (Settings.soundEnabled) {
	        		  Assets.gameThemeFour.stop();
	                  Assets.gameThemeFive.seekBegin();
	                  Assets.gameThemeFive.play();
	                  currentSong = 5;
	                  }
	        }

	        if (current == 4) {
	      	  Assets.backgroundseven = g.newPixmap("med/backgroundseven.jpg", PixmapFormat.RGB565);
	      	  if (Settings.soundEnabled) {
	      	  Assets.gameThemeFive.stop();
	          Assets.gameThemeSix.seekBegin();
	          Assets.gameThemeSix.play();
	          currentSong = 6;
	          Assets.gameThemeThree.dispose();
	      	Assets.gameThemeFour.dispose();
	      	Assets.gameThemeFive.dispose();		          
	          }
			Assets.loadThree(gamed);
	        }

	        if (current == 5) {
	        	  Assets.backgroundeight = g.newPixmap("med/backgroundeight.jpg", PixmapFormat.RGB565);
	        	  if (Settings.soundEnabled) {
	        	  Assets.gameThemeSix.stop();
	              Assets.gameThemeSeven.seekBegin();			
	              Assets.gameThemeSeven.play();	
	              currentSong = 7;
	              }
	        }

	        if (current == 6) {
	        	  Assets.backgroundnine = g.newPixmap("med/backgroundnine.jpg", PixmapFormat.RGB565);
	        	  if (Settings.soundEnabled) {
	        	  Assets.gameThemeSeven.stop();
	              Assets.gameThemeEight.seekBegin();			
	              Assets.gameThemeEight.play();
	              currentSong = 8;
	              }
	        }

	        if (current == 7) {
	        	  Assets.backgroundten = g.newPixmap("med/backgroundten.jpg", PixmapFormat.RGB565);
	        	  if (Settings.soundEnabled) {
	        	  Assets.gameThemeEight.stop();
	              Assets.gameThemeNine.seekBegin();			
	              Assets.gameThemeNine.play();
	              currentSong = 9;
	              }
	        }

	        if (current == 8) {
	        	 if (Settings.soundEnabled) {
	        		 Assets.gameThemeNine.stop();
	              Assets.gameThemeTen.seekBegin();			
	              Assets.gameThemeTen.play();
	              currentSong = 10;
	        	 }
	        		  }		              
    	
    	}  



// HIGH QUALITY GRAPHICS        	 

        	if (Settings.graphicsSetting == 3) {
        	        		// Same steps as the low and med blocks with images from the high
        	        		// folder; only step 0 differs.
        	        		if (current == 0) {
        		        	  Assets.backgroundthree = g.newPixmap("high/backgroundthree.jpg", PixmapFormat.RGB565);
        		        	  if(Settings.soundEnabled) {
        		        		Assets.gameThemeOne.stop();
        		        		
        		                Assets.gameThemeTwo.seekBegin();
        		                Assets.gameThemeTwo.play();
        		                currentSong = 2;
        		                // Played only at step 0 and only in this high-quality block.
        		                Assets.sfx.play(0.25f);
        		        	  }
        		        }
        		
        		      if (current == 1) {
        		        	  Assets.backgroundfour = g.newPixmap("high/backgroundfour.jpg", PixmapFormat.RGB565);
        		        	  if (Settings.soundEnabled) {
        		        		  Assets.gameThemeTwo.stop();
        		                  Assets.gameThemeThree.seekBegin();
        		                  Assets.gameThemeThree.play();
        		              	currentSong = 3;
        		              	Assets.gameThemeOne.dispose();
        		              	Assets.gameThemeTwo.dispose();
        		              	Assets.loadTwo(gamed);
        		              }
        		      }
        		
        		      if (current == 2) {
        		        	  Assets.backgroundfive = g.newPixmap("high/backgroundfive.jpg", PixmapFormat.RGB565);
        		        	  if (Settings.soundEnabled) {
        		        		  Assets.gameThemeThree.stop();
        		                  Assets.gameThemeFour.seekBegin();
        		                  Assets.gameThemeFour.play();
        		              	currentSong = 4;
        		              }
        		      }
        		
        		        if (current == 3) {
        		        	  Assets.backgroundsix = g.newPixmap("high/backgroundsix.jpg", PixmapFormat.RGB565);
        		        	  if (Settings.soundEnabled) {
        		        		  Assets.gameThemeFour.stop();
        		                  Assets.gameThemeFive.seekBegin();
        		                  Assets.gameThemeFive.play();
        		                  currentSong = 5;
        		                  }
        		        }
        		
        		        if (current == 4) {
        		      	  Assets.backgroundseven = g.newPixmap("high/backgroundseven.jpg", PixmapFormat.RGB565);
        		      	  if (Settings.soundEnabled) {
        		      	  Assets.gameThemeFive.stop();
        		          Assets.gameThemeSix.seekBegin();
        		          Assets.gameThemeSix.play();
        		          currentSong = 6;
        		          Assets.gameThemeThree.dispose();
        		      	Assets.gameThemeFour.dispose();
        		      	Assets.gameThemeFive.dispose();		          
        		          }
        				Assets.loadThree(gamed);
        		        }
        		
        		        if (current == 5) {
        		        	  Assets.backgroundeight = g.newPixmap("high/backgroundeight.jpg", PixmapFormat.RGB565);
        		        	  if (Settings.soundEnabled) {
        		        	  Assets.gameThemeSix.stop();
        		              Assets.gameThemeSeven.seekBegin();			
        		              Assets.gameThemeSeven.play();	
        		              currentSong = 7;
        		              }
        		        }
        		
        		        if (current == 6) {
        		        	  Assets.backgroundnine = g.newPixmap("high/backgroundnine.jpg", PixmapFormat.RGB565);
        		        	  if (Settings.soundEnabled) {
        		        	  Assets.gameThemeSeven.stop();
        		              Assets.gameThemeEight.seekBegin();			
        		              Assets.gameThemeEight.play();
        		              currentSong = 8;
        		              }
        		        }
        		
        		        if (current == 7) {
        		        	  Assets.backgroundten = g.newPixmap("high/backgroundten.jpg", PixmapFormat.RGB565);
        		        	  if (Settings.soundEnabled) {
        		        	  Assets.gameThemeEight.stop();
        		              Assets.gameThemeNine.seekBegin();			
        		              Assets.gameThemeNine.play();
        		              currentSong = 9;
        		              }
        		        }
        		
        		        if (current == 8) {
        		        	 if (Settings.soundEnabled) {
        		        		 Assets.gameThemeNine.stop();
        		              Assets.gameThemeTen.seekBegin();			
        		              Assets.gameThemeTen.play();
        		              currentSong = 10;
        		        	 }
        		        		  }
        	            }

        }





	/**
	 * Disposes the pixmap each of the three background layers is currently showing, picked by its
	 * counter, and sets each counter back to 0. A counter value with no matching branch disposes
	 * nothing and leaves that counter unchanged.
	 */
	public static void disposeBackground() {
		        // Each counter owns its own set of pixmaps. The first counter covers
		        // backgroundzero, three, six and nine, for values 0 to 3. The second covers one,
		        // four and seven for values 0 to 2; value 3 only resets the counter. The third
		        // covers two, five and eight for values 0 to 2. nullify calls this before nulling
		        // the layers, so the images loaded by backgroundDispose are released when the
		        // screen is left.
		        if (Background.bgCounter == 0) {
		      		Assets.backgroundzero.dispose();
		      		Background.bgCounter = 0;
		      	}
		      	else if (Background.bgCounter == 1) {
		      		Assets.backgroundthree.dispose();
		      		Background.bgCounter = 0;
		      	}
		      	else if (Background.bgCounter == 2) {
		      		Assets.backgroundsix.dispose();
		      		Background.bgCounter = 0;
		      	}
		      	else if (Background.bgCounter == 3) {
		      		Assets.backgroundnine.dispose();
		      		Background.bgCounter = 0;
		      	}

		        // Value 3 of this counter disposes nothing and only resets it to 0.
		        if (Background.bgCounterTwo == 0) {
		      		Assets.backgroundone.dispose();
		        	Background.bgCounterTwo = 0;
		      	}
		        else if (Background.bgCounterTwo == 1) {
		      		Assets.backgroundfour.dispose(); 
		      		Background.bgCounterTwo = 0;
		      	}
			        else if (Background.bgCounterTwo == 2) {
			        	Assets.backgroundseven.dispose();
			        	Background.bgCounterTwo = 0;
			      	}
		        else if (Background.bgCounterTwo == 3) {
		        	Background.bgCounterTwo = 0;
		      	}

		        // This counter has no branch for 3, so at that value nothing is disposed and the
		        // counter keeps its value.
		        if (Background.bgCounterThree == 0) {
		      		Assets.backgroundtwo.dispose();		        		      		
		      		Background.bgCounterThree = 0;
		      	}
		      	else if (Background.bgCounterThree == 1) {
		      		Assets.backgroundfive.dispose();
		      		Background.bgCounterThree = 0;
		      	}
			      else if (Background.bgCounterThree == 2) {
			      	Assets.backgroundeight.dispose();
			      	Background.bgCounterThree = 0;
			      }
			     
	}
	
        /**
         * Overridden with an empty body, so this screen takes no action of its own on the back
         * button.
         */
        @Override
        public void backButton() {
        }
}
