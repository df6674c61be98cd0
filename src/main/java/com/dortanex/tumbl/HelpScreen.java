/*
 * The page index advances on each touch-up in update and selects the image in present; only the
 * last page's tap plays a click and opens MainMenuScreen, while the back button leaves from any
 * page without a click.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input.TouchEvent;
import com.dortanex.androidgames.framework.Pixmap;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

/**
 * Six help pages. A tap shows the next page; a tap on the sixth returns to the main menu.
 */
public class HelpScreen extends Screen {
	/**
	 * 0 to 5 for helpone to helpsix.
	 */
	private int page = 0;

	public HelpScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Drains and discards key events.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			if (touchEvents.get(i).type == TouchEvent.TOUCH_UP) {
				// Checked before incrementing, so page never exceeds 5 and pages[page] stays in
				// range; two taps in one frame can skip a page.
				if (page == 5) {
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					game.setScreen(new MainMenuScreen(game));
					return;
				}
				page++;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		Pixmap[] pages = { Assets.helpone, Assets.helptwo, Assets.helpthree, Assets.helpfour,
				Assets.helpfive, Assets.helpsix };
		g.drawPixmap(pages[page], 0, 0);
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
		game.setScreen(new MainMenuScreen(game));
	}
}
