/*
 * A single boolean records which page is up; update turns the first touch-up into a page flip and
 * a later one into a click and a switch to BridgeScreen.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input.TouchEvent;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

/**
 * The credits page, then on a tap the supporters page, then on a tap the title again.
 */
public class CreditsScreen extends Screen {
	private boolean supporters = false;

	public CreditsScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Fetched only to drain the key queue.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			// The loop keeps going after setting supporters, so a second touch-up in the same
			// batch leaves at once.
			if (touchEvents.get(i).type == TouchEvent.TOUCH_UP) {
				if (supporters) {
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					game.setScreen(new BridgeScreen(game));
					return;
				}
				supporters = true;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		if (supporters)
			g.drawPixmap(Assets.supporterspage, 0, 0);
		else
			g.drawPixmap(Assets.creditspage, 0, 0);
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
		game.setScreen(new BridgeScreen(game));
	}
}
