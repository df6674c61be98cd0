/*
 * Each frame drains touch and key events, ignoring keys, and acts only on touch-ups: a tap on an
 * unlocked character button selects it, plays a click and saves the settings at once, and taps on
 * the bottom bar go to the menu, store or settings screens, returning at once because this screen
 * has been replaced. present draws the background, the unlocked buttons, and the preview and name
 * for Settings.currentChar, which it indexes from 1, so that value has to stay between 1 and 8.
 */
package com.dortanex.tumbl;

import android.graphics.Color;
import android.graphics.Paint;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input.TouchEvent;
import com.dortanex.androidgames.framework.Pixmap;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

/**
 * Choosing a character. Characters 1 and 2 are always unlocked, 3 to 8 once bought. Their buttons
 * sit in two columns at x 20 and 220 and four rows from y 40, 90 apart, in character order.
 */
public class ArmoryScreen extends Screen {
	static final String[] NAMES = { "JAK", "ROSEY", "BLUE JAY", "ROBIN", "RICHIE", "NINJAK",
			"PICOBOLT", "SUPER JAK" };

	public ArmoryScreen(Game game) {
		super(game);
	}

	/**
	 * Maps a 1-based character number to its unlock flag; 1, 2 and any number outside 3 to 8 count
	 * as unlocked.
	 */
	static boolean unlocked(int character) {
		if (character == 3)
			return Settings.threeUnlocked;
		if (character == 4)
			return Settings.fourUnlocked;
		if (character == 5)
			return Settings.fiveUnlocked;
		if (character == 6)
			return Settings.sixUnlocked;
		if (character == 7)
			return Settings.sevenUnlocked;
		if (character == 8)
			return Settings.eightUnlocked;
		return true;
	}

	/**
	 * Odd characters land in the left column, even ones in the right: character 4 gives 20 + 3 % 2
	 * * 200 = 220 here, and buttonY gives 40 + 3 / 2 * 90 = 130.
	 */
	static int buttonX(int character) {
		return 20 + (character - 1) % 2 * 200;
	}

	static int buttonY(int character) {
		return 40 + (character - 1) / 2 * 90;
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Fetched only to drain the key queue, so stale keys do not pile up.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type != TouchEvent.TOUCH_UP)
				continue;

			// A selection does not end this loop, and the same touch is still tested against the
			// bottom bar below.
			for (int c = 1; c <= 8; c++) {
				if (unlocked(c) && BridgeScreen.inBounds(event, buttonX(c), buttonY(c), 180, 80)) {
					Settings.currentChar = c;
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					Settings.save(game.getFileIO());
				}
			}

			if (BridgeScreen.inBounds(event, 0, 420, 159, 60)) {
				if (Settings.soundEnabled)
					Assets.click.play(0.25f);
				game.setScreen(new ReloadingMenuScreen(game));
				return;
			}
			if (BridgeScreen.inBounds(event, 250, 420, 250, 60)) {
				if (Settings.soundEnabled)
					Assets.click.play(0.25f);
				game.setScreen(new StoreScreen(game));
				return;
			}
			if (BridgeScreen.inBounds(event, 550, 420, 250, 60)) {
				if (Settings.soundEnabled)
					Assets.click.play(0.25f);
				game.setScreen(new SettingsScreen(game));
				return;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		Pixmap[] buttons = { Assets.jakbutton, Assets.roseybutton, Assets.bluejaybutton,
				Assets.robinbutton, Assets.richiebutton, Assets.ninjakbutton,
				Assets.picoboltbutton, Assets.superjakbutton };
		Pixmap[] previews = { Assets.previewone, Assets.previewtwo, Assets.previewthree,
				Assets.previewfour, Assets.previewfive, Assets.previewsix, Assets.previewseven,
				Assets.previeweight };

		g.drawPixmap(Assets.armoryscreen, 0, 0);
		for (int c = 1; c <= 8; c++) {
			if (unlocked(c))
				g.drawPixmap(buttons[c - 1], buttonX(c), buttonY(c));
		}

		g.drawPixmap(previews[Settings.currentChar - 1], 527, 45);
		Paint paint = new Paint();
		paint.setTextSize(40);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		g.drawText(NAMES[Settings.currentChar - 1], 602, 218, paint);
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
		game.setScreen(new ReloadingMenuScreen(game));
	}
}
