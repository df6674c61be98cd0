/*
 * Starts the game at its title screen and works its controls: the speaker toggle, the quit overlay
 * opened by back, and the share and info buttons. Results are read from several places: Settings
 * and BridgeScreen statics, the theme's player, pixels and the saved file. Robolectric's record of
 * started activities and ShadowProcess show what the game launched or killed.
 */
package com.dortanex.tumbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start, the sound toggle, quitting, sharing and the credits.
 */
public class TitleTest extends GameCase {
	@Test
	public void startReachesTheTitleAndPlaysTheTheme() throws Exception {
		// Calls start only, so the title stays current.
		start(GameDriver.appdata(true, 1, true, 2, false, 275));
		assertTrue("title", driver.shows(400, 300, 0x4a78b0));
		assertTrue("logo", driver.shows(400, 160, 0xe67e22));
		assertTrue("speaker on", driver.shows(5, 5, 0x1e8449));
		assertTrue("theme", GameDriver.playing(Assets.theme));
	}

	@Test
	public void speakerTogglesSoundAndThemeAndIsSavedOnLeaving() throws Exception {
		start(GameDriver.appdata(true, 1, true, 2, false, 275));
		// The speaker turns sound off in memory and stops the theme at once.
		driver.tap(30, 30);
		assertFalse(Settings.soundEnabled);
		assertFalse(GameDriver.playing(Assets.theme));
		assertTrue("speaker off", driver.shows(5, 5, 0xb03a2e));

		// The file gets the change once the title is left for the menu.
		driver.tap(400, 400, MainMenuScreen.class);
		assertEquals("false", driver.saved()[0]);
		// Back from the menu to the title, where the speaker turns sound and theme on again.
		driver.back();
		driver.waitFor(BridgeScreen.class);
		driver.tap(30, 30);
		assertTrue(Settings.soundEnabled);
		assertTrue(GameDriver.playing(Assets.theme));
	}

	@Test
	public void backOpensTheQuitOverlayWhichCancelsOrQuits() throws Exception {
		start(GameDriver.appdata(true, 1, true, 2, false, 275));
		// On the title, back opens the quit overlay instead of leaving.
		driver.back();
		assertTrue(BridgeScreen.quitDisplay);
		// 550,300 cancels, and the two backs that follow open the overlay and close it again.
		driver.tap(550, 300);
		assertFalse(BridgeScreen.quitDisplay);
		driver.back();
		driver.back();
		assertFalse(BridgeScreen.quitDisplay);
		// With the overlay open, START does nothing.
		driver.back();
		driver.tap(400, 400);
		assertTrue(driver.screen() instanceof BridgeScreen);

		// Set just before quitting, so a saved 123 shows that quitting writes the settings.
		Settings.coinCount = 123;
		// 240,330 quits, which ShadowProcess records as a kill of this process.
		driver.tap(240, 330);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals("123", driver.saved()[5]);
	}

	@Test
	public void shareSendsTheBestScoreAndBackReturns() throws Exception {
		start(GameDriver.appdata(true, 1, true, 2, false, 275));
		driver.tap(120, 400, ShareScreen.class);
		// The tap starts a chooser wrapping an ACTION_SEND whose text holds the best score, the
		// 1951 seeded by appdata.
		driver.tap(400, 240);
		Intent chooser = shadowOf(driver.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("1951"));
		driver.tap(80, 450, BridgeScreen.class);
		driver.tap(120, 400, ShareScreen.class);
		driver.back();
		driver.waitFor(BridgeScreen.class);
	}

	@Test
	public void infoShowsCreditsThenSupportersThenTheTitle() throws Exception {
		start(GameDriver.appdata(true, 1, true, 2, false, 275));
		// Info shows the credits; one tap turns to the supporters and a second returns to the
		// title.
		driver.tap(700, 400, CreditsScreen.class);
		assertTrue("credits", driver.shows(400, 300, 0x17202a));
		driver.tap(400, 240);
		assertTrue("supporters", driver.shows(400, 300, 0x4d5656));
		driver.tap(400, 240, BridgeScreen.class);
		driver.tap(700, 400, CreditsScreen.class);
		driver.back();
		driver.waitFor(BridgeScreen.class);
	}
}
