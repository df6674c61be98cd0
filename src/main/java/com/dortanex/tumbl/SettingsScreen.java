/*
 * Lets the player switch between touch and tilt control and pick one of three graphics levels by
 * tapping screen regions. Each change is written to the static Settings fields and saved through
 * the game's file IO at once. update only changes Settings, while present works out which control
 * and graphics pixmaps to draw from Settings on every frame, so the two stay in step. Back, by tap
 * or by the back key, returns to ArmoryScreen.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input;
import com.dortanex.androidgames.framework.Pixmap;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

public class SettingsScreen extends Screen {
	/**
	 * These are only starting values; present overwrites both from Settings before drawing.
	 */
	Pixmap control = Assets.controlTouch;
	Pixmap graphics = Assets.graphicsLow;

	public SettingsScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {

			Input.TouchEvent event = touchEvents.get(i);
			// Each branch handles at most one tap per frame: it returns right after saving, so
			// later events in the list are dropped.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (inBounds(event, 0, 420, 159, 60)) {
					game.setScreen(new ArmoryScreen(game));
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					Settings.save(game.getFileIO());
					return;
				}

				// The touchEnabled guard makes a tap on the option already chosen do nothing, with
				// no click and no save. The graphics columns below use the same rule.
				if (inBounds(event, 0, 55, 400, 156) && Settings.touchEnabled == false) {
					Settings.touchEnabled = true;
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					Settings.save(game.getFileIO());
					return;
				}

				if (inBounds(event, 400, 55, 400, 156) && Settings.touchEnabled) {
					Settings.touchEnabled = false;
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					Settings.save(game.getFileIO());
					return;
				}
				
				// Three 266-pixel columns starting at x 0, 267 and 534 map to graphicsSetting 1, 2
				// and 3.
				if (inBounds(event, 0, 265, 266, 156) && Settings.graphicsSetting != 1) {
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					Settings.graphicsSetting = 1;
					Settings.save(game.getFileIO());
					return;
				}
				if (inBounds(event, 267, 265, 266, 156) && Settings.graphicsSetting != 2) {
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					Settings.graphicsSetting = 2;
					Settings.save(game.getFileIO());
					return;
				}
				if (inBounds(event, 534, 265, 266, 156) && Settings.graphicsSetting != 3) {
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					Settings.graphicsSetting = 3;
					Settings.save(game.getFileIO());
					return;
				}
			}
		}
	}

	/**
	 * Edges are excluded because both comparisons are strict and the far edge is shortened by one.
	 * For x 0 and width 159, only event.x from 1 to 157 counts.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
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
		// A graphicsSetting other than 1, 2 or 3 leaves graphics at the last pixmap chosen.
		if (Settings.touchEnabled)
			control = Assets.controlTouch;
		if (!Settings.touchEnabled)
			control = Assets.controlTilt;
		if (Settings.graphicsSetting == 1)
			graphics = Assets.graphicsLow;
		if (Settings.graphicsSetting == 2)
			graphics = Assets.graphicsMed;
		if (Settings.graphicsSetting == 3)
			graphics = Assets.graphicsHigh;
		g.drawPixmap(Assets.settingsscreen, 0, 420);
		g.drawPixmap(control, 0, 0);
		g.drawPixmap(graphics, 0, 210);
		
	}

	@Override
	public void pause() {
		// Settings are saved here as well as on each change.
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
		game.setScreen(new ArmoryScreen(game));
	}

}
