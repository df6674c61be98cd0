/*
 * Draws the list as text over a solid dark blue fill each frame, reading the first five entries of
 * Settings.highscores, so that array needs at least five elements. Only a touch-up on the
 * bottom-left strip, over the bottombarscore image, reacts.
 */
package com.dortanex.tumbl;

import android.graphics.Color;
import android.graphics.Paint;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input.TouchEvent;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

/**
 * The five best scores, highest first, with a BACK strip to the main menu.
 */
public class HighscoreScreen extends Screen {

	public HighscoreScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP && BridgeScreen.inBounds(event, 0, 420, 159, 60)) {
				if (Settings.soundEnabled)
					Assets.click.play(0.25f);
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawARGB(255, 20, 30, 70);

		// A new Paint each frame; the same one is shrunk from 60 to 45 for the list below.
		Paint paint = new Paint();
		paint.setTextSize(60);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		g.drawText("HIGHSCORES", 400, 80, paint);

		paint.setTextSize(45);
		for (int i = 0; i < 5; i++) {
			// Rows step 55 pixels from y 150, so entry five sits at 150 + 4 * 55 = 370, above the
			// bar drawn at 420.
			g.drawText((i + 1) + ". " + Settings.highscores[i], 400, 150 + i * 55, paint);
		}

		g.drawPixmap(Assets.bottombarscore, 0, 420);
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
