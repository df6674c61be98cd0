package com.dortanex.tumbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 19: leaving the app and coming back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LifecycleTest {
	GameDriver driver;

	@After
	public void finish() {
		driver.finish();
	}

	@Test
	public void leavingAMenuPausesTheThemeAndSavesComingBackPlaysIt() throws Exception {
		driver = new GameDriver(GameDriver.appdata(true, 1, true, 2, false, 275));
		driver.waitFor(BridgeScreen.class);
		driver.tap(400, 400, MainMenuScreen.class);
		Settings.coinCount = 42;
		driver.controller.pause();
		assertFalse(GameDriver.playing(Assets.theme));
		assertEquals("42", driver.saved()[5]);

		driver.controller.resume();
		assertTrue(GameDriver.playing(Assets.theme));
		driver.tap(80, 455, BridgeScreen.class);
	}

	@Test
	public void leavingARunningGamePausesItAndItsMusic() throws Exception {
		driver = new GameDriver(GameDriver.appdata(true, 1, true, 2, false, 275));
		driver.waitFor(BridgeScreen.class);
		driver.tap(400, 400, MainMenuScreen.class);
		GameScreen game = driver.tap(100, 100, GameScreen.class);
		driver.tap(400, 240);
		assertEquals(GameScreen.GameState.Running, game.state);
		assertTrue(GameDriver.playing(Assets.gameThemeOne));

		driver.controller.pause();
		assertEquals(GameScreen.GameState.Paused, game.state);
		assertFalse(GameDriver.playing(Assets.gameThemeOne));
		driver.controller.resume();
		driver.run(200);
		assertEquals(GameScreen.GameState.Paused, game.state);
		assertFalse(GameDriver.playing(Assets.theme));
	}
}
