/*
 * Pauses and resumes the activity through the driver's controller. Each test checks which music
 * plays, which state the game screen is in, and that pausing writes the settings file.
 */
package com.dortanex.tumbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Leaving the app and coming back.
 */
public class LifecycleTest extends GameCase {
	@Test
	public void leavingAMenuPausesTheThemeAndSavesComingBackPlaysIt() throws Exception {
		menu(GameDriver.appdata(true, 1, true, 2, false, 275));
		// Changed only in memory, so a 42 on disk can come only from the pause.
		Settings.coinCount = 42;
		driver.controller.pause();
		assertFalse(GameDriver.playing(Assets.theme));
		assertEquals("42", driver.saved()[5]);

		driver.controller.resume();
		assertTrue(GameDriver.playing(Assets.theme));
		// After resuming the menu still responds: 80,455 returns to the title.
		driver.tap(80, 455, BridgeScreen.class);
	}

	@Test
	public void leavingARunningGamePausesItAndItsMusic() throws Exception {
		menu(GameDriver.appdata(true, 1, true, 2, false, 275));
		GameScreen game = driver.tap(100, 100, GameScreen.class);
		driver.tap(400, 240);
		assertEquals(GameScreen.GameState.Running, game.state);
		assertTrue(GameDriver.playing(Assets.gameThemeOne));

		driver.controller.pause();
		assertEquals(GameScreen.GameState.Paused, game.state);
		assertFalse(GameDriver.playing(Assets.gameThemeOne));
		// Resuming does not restart play. The screen stays Paused, and the menu theme is not
		// started in its place.
		driver.controller.resume();
		driver.run(200);
		assertEquals(GameScreen.GameState.Paused, game.state);
		assertFalse(GameDriver.playing(Assets.theme));
	}
}
