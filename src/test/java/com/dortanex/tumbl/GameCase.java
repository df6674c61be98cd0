/*
 * Base for the screen tests. Each test runs the game in a Robolectric activity with an 800x480
 * landscape configuration and native graphics, so the game's own drawing produces real pixels that
 * GameDriver can read. Subclasses call start or menu first, which creates the driver, and finish
 * tears it down after every test.
 */
package com.dortanex.tumbl;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A test that runs the game under Robolectric on an 800x480 landscape screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameCase {
	/**
	 * Set by start, so every subclass test must call start or menu before the After method uses
	 * it.
	 */
	GameDriver driver;

	@After
	public void finish() {
		driver.finish();
	}

	/**
	 * Starts the game from the given settings and waits for the title.
	 */
	void start(String appdata) throws Exception {
		driver = new GameDriver(appdata);
		// Returns once BridgeScreen is current and one more frame has been drawn.
		driver.waitFor(BridgeScreen.class);
	}

	/**
	 * Starts the game and taps START.
	 */
	void menu(String appdata) throws Exception {
		start(appdata);
		// Fails with an AssertionError if MainMenuScreen is not reached within ten seconds.
		driver.tap(400, 400, MainMenuScreen.class);
	}
}
