/*
 * Main menu that routes touch-up events to other screens and, on a first launch, shows a panel
 * over the menu. present draws the menu and, while Settings.firstTime is true, draws the panel at
 * firstTimeX and sets firstTimeDisplayed. update reads that flag to decide which hit areas are
 * live. Key events are fetched and ignored.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input.TouchEvent;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

public class MainMenuScreen extends Screen {
	private boolean firstTimeDisplayed;
	private int firstTimeX = 125;

	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				if(!firstTimeDisplayed){
					// With no panel shown, a strip at the bottom left goes to BridgeScreen, and
					// four 400 by 214 quadrants split at x 400 and y 214 pick play, highscores,
					// help and armory. For example, a tap at (450, 100) opens the armory. Taps
					// outside every area do nothing.
					if (inBounds(event, 0, 430, 159, 50)) {
						game.setScreen(new BridgeScreen(game));
						if (Settings.soundEnabled) {
							Assets.click.play(0.25f);
						}
						return;

					} else if (inBounds(event, 0, 0, 400, 214)) {
						if (Settings.soundEnabled) {
							Assets.pickup.play(0.25f);
						}
						game.setScreen(new LoadingGameScreen(game, 1));
						Settings.firstTime = false;
						Settings.save(game.getFileIO());
						return;
					} else if (inBounds(event, 0, 214, 400, 214)) {

						game.setScreen(new HighscoreScreen(game));
						if (Settings.soundEnabled) {
							Assets.click.play(0.25f);
						}
						return;
					} else if (inBounds(event, 400, 214, 400, 214)) {

						game.setScreen(new HelpScreen(game));
						if (Settings.soundEnabled) {
							Assets.click.play(0.25f);
						}
						return;
					} else if (inBounds(event, 400, 0, 400, 214)) {

						game.setScreen(new LoadingArmoryScreen(game));
						if (Settings.soundEnabled) {
							Assets.click.play(0.25f);
						}
						return;
					}
	
				}else if(firstTimeDisplayed){
					// This button does not return early, but its x range does not overlap the next
					// button's, so one event triggers at most one of them.
					if (inBounds(event, 125, 315, 156, 64)) {
						Settings.firstTime = false;
						Settings.save(game.getFileIO());
						if (Settings.soundEnabled) {
							Assets.click.play(0.25f);
						}
						firstTimeDisplayed = false;
						game.setScreen(new HelpScreen(game));
					}
					
					// Clearing Settings.firstTime stops present from redrawing the panel, and
					// firstTimeX 810 places it past the 800-wide hit areas.
					if (inBounds(event, 405, 315, 238, 64)) {
						Settings.firstTime = false;
						Settings.save(game.getFileIO());
						if (Settings.soundEnabled) {
							Assets.click.play(0.25f);
						}
						firstTimeDisplayed = false;
						firstTimeX = 810;
						return;
					}
					
					
				}
			}

				

		}

	}

	/**
	 * Strict on both edges and one pixel short at the far side: for x 0 and width 159, only
	 * event.x values 1 to 157 count.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width,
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
	
				
		g.drawPixmap(Assets.mainmenu, 0, 0);
		
		
		
		if(Settings.firstTime){
			g.drawPixmap(Assets.firsttime, firstTimeX , 108);
			firstTimeDisplayed = true;
		}
		
	}

	@Override
	public void pause() {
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
		game.setScreen(new BridgeScreen(game));

	}
}
