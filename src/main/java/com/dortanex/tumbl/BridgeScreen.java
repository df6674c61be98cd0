/*
 * Runs the title menu: update turns touch releases into button actions, and present draws a title
 * strip that scrolls sideways, plus the labels and the sound icon. While the static quitDisplay
 * flag is off, the sound, START, SHARE and INFO areas respond. While it is on, only the quit
 * overlay's two areas respond. backButton flips the flag, and pause saves settings.
 */
package com.dortanex.tumbl;

import android.graphics.Color;
import android.graphics.Paint;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

public class BridgeScreen extends Screen {
	/**
	 * Horizontal offset of the scrolling title art; it grows by 0.4 each update and present resets
	 * it once it reaches 800.
	 */
	private float movementFloat;
	/**
	 * Static, so the overlay state outlives this screen and carries into a new BridgeScreen.
	 */
	static boolean quitDisplay = false;
	
	public BridgeScreen(Game game) {
		super(game);
		

	}
	
	
	
	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		movementFloat += .4f;
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// Sound toggle: the speaker icon at (0, 0), 64x64.
				
				if(quitDisplay == false) {
				if (inBounds(event, 0, 0, 64, 64)) {
					Settings.soundEnabled = !Settings.soundEnabled;
					// The click and theme play only when sound is turned on; turning it off leaves
					// present to stop the theme.
					if (Settings.soundEnabled) {
						Assets.click.play(.25f);
						Assets.theme.play();
					}

				}

					// If START TOUCHED
				if (inBounds(event, 283, 369 , 240, 66)) {
					game.setScreen(new MainMenuScreen(game));
					if (Settings.soundEnabled) {
						Assets.pickup.play(.25f);
					}
					return;
				}
				
					// If SHARE TOUCHED
				if (inBounds(event, 9, 369 , 240, 66)) {
					game.setScreen(new ShareScreen(game));
					if (Settings.soundEnabled) {
						Assets.click.play(.25f);
					}
					return;
				}
				
					// If INFO TOUCHED
				if (inBounds(event, 650, 369 , 150, 66)) {
					game.setScreen(new CreditsScreen(game));
					if (Settings.soundEnabled) {
						Assets.click.play(.25f);
					}
					return;
				}
				
				}
				
				// While the overlay is shown, one area hides it and the other saves settings and
				// ends the app process.
				if (quitDisplay == true) {
					if (inBounds(event, 457, 236, 222, 137)) {
					quitDisplay = false;
					}
					if (inBounds(event, 132, 263, 222, 137)) {
					Settings.save(game.getFileIO());
					android.os.Process.killProcess(android.os.Process.myPid());
					}
				}
					
			}
			
				
		
	}
	}
	
	/**
	 * Bounds are exclusive on both sides: for (0, 0, 64, 64) only x and y from 1 to 62 count.
	 */
	static boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}
	
	
	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		Assets.splash.dispose();
		
		// Two copies of the title, 800 apart, tile the screen as the offset grows; at offset 300
		// they sit at 300 and -500.
		int xOne = 0 + (int)movementFloat;
		int xTwo = -800 + (int)movementFloat;
		g.drawPixmap(Assets.title, xOne, 0);
		g.drawPixmap(Assets.title, xTwo, 0);
		g.drawPixmap(Assets.logo, 137, 66);
		
		Paint paintTwo = new Paint();
		paintTwo.setTextSize(20);
		paintTwo.setTextAlign(Paint.Align.CENTER);
		paintTwo.setAntiAlias(true);
		paintTwo.setColor(Color.BLACK);
		g.drawText("\u00a9 2012 Example Studios. TUMBL.", 400, 470, paintTwo);
				
		Paint paint = new Paint();
		paint.setTextSize(50);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(2);
		

		g.drawText("START", 400, 422, paint);
		g.drawText("SHARE", 120, 422, paint);
		g.drawText("INFO", 685, 422, paint);
		

		// Resetting once the first copy reaches 800 starts the loop again from 0.
		if(xOne >= 800) {
			movementFloat = 0;
		}
		if(xTwo >= 800) {
			movementFloat = 0;
			
		}
		
		if (Settings.soundEnabled) {
			g.drawPixmap(Assets.sound, 0, 0);
		} else {
			g.drawPixmap(Assets.nosound, 0, 0);
			Assets.theme.stop();
		}
		
		// The quit overlay is drawn last so it covers the menu.
		if(quitDisplay == true) { 
			g.drawPixmap(Assets.quit, 0, 0);
		}


		
	}

	@Override
	public void pause() {
		// Saving on pause keeps the sound setting.
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void backButton() {
		quitDisplay = !quitDisplay;
		
	}

}
