/*
 * Drives the armory, store and settings screens with real taps on a running game. Each outcome is
 * checked in three places: the static Settings fields, the lines of the saved settings file, and
 * pixels of the drawn frame. Every test starts from a file built by GameDriver.appdata, so coins
 * and unlock flags are in place before the game loads them, and then taps from the main menu into
 * the armory. Indices into saved() follow appdata's line order: 1 character, 2 touch, 3 graphics,
 * 5 coins, and 6 onward the unlock flags.
 */
package com.dortanex.tumbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

/**
 * Choosing a character, the store and the settings.
 */
public class ArmoryTest extends GameCase {
	/**
	 * Starts with sound and touch on, character 1, graphics 2, the overlay off and the given
	 * coins. The unlocked values become the unlock flags, with missing ones false. The tap at
	 * 600,100 must then reach ArmoryScreen.
	 */
	void armory(int coins, boolean... unlocked) throws Exception {
		menu(GameDriver.appdata(true, 1, true, 2, false, coins, unlocked));
		driver.tap(600, 100, ArmoryScreen.class);
	}

	@Test
	public void unlockedCharactersAreChosenAndSavedLockedOnesAreNot() throws Exception {
		armory(275, false, true);
		assertTrue("robin's button", driver.shows(300, 150, 0xca6f1e));
		assertTrue("blue jay locked", driver.shows(195, 135, 0x2c3e50));

		// With the second unlock flag set, this tap chooses character 2, and the choice reaches
		// the file at once rather than on leaving.
		driver.tap(300, 80);
		assertEquals(2, Settings.currentChar);
		assertEquals("2", driver.saved()[1]);
		assertTrue("rosey's preview", driver.shows(600, 100, 0xf06fb0));

		// A tap on the locked character leaves the choice at 2, while the tap at 300,170 switches
		// it to 4.
		driver.tap(100, 170);
		assertEquals(2, Settings.currentChar);
		driver.tap(300, 170);
		assertEquals(4, Settings.currentChar);

		driver.tap(80, 450, MainMenuScreen.class);
		driver.tap(600, 100, ArmoryScreen.class);
		driver.back();
		driver.waitFor(MainMenuScreen.class);
	}

	@Test
	public void storeSellsForCoinsAndRefusesWithoutThem() throws Exception {
		// 350 coins are exactly enough, since the purchase below leaves 0.
		armory(350);
		driver.tap(375, 450, StoreScreen.class);
		driver.tap(200, 160);
		driver.tap(600, 418);
		assertTrue(Settings.threeUnlocked);
		assertEquals(0, Settings.coinCount);
		// saved()[6] is the first of the seven unlock flags, written by the purchase together with
		// threeUnlocked.
		assertEquals("true", driver.saved()[6]);
		assertEquals("0", driver.saved()[5]);

		// With no coins left, the next purchase fails: the flag and the count stay, and a dialog
		// shows until it is tapped away.
		driver.tap(200, 240);
		driver.tap(600, 418);
		assertFalse(Settings.fiveUnlocked);
		assertEquals(0, Settings.coinCount);
		assertTrue("failed dialog", driver.shows(400, 150, 0x7b241c));
		driver.tap(400, 200);
		assertFalse("closed", driver.shows(400, 150, 0x7b241c));

		driver.tap(80, 450, ArmoryScreen.class);
		// The tap at 100,170 now selects the bought character 3.
		driver.tap(100, 170);
		assertEquals(3, Settings.currentChar);
	}

	@Test
	public void upgradeCharactersOpenTheListingAndNeverUnlock() throws Exception {
		// Coins are ample, so a refusal below cannot come from too few of them.
		armory(5000);
		driver.tap(375, 450, StoreScreen.class);
		driver.tap(200, 330);
		driver.tap(600, 418);
		assertTrue("upgrade dialog", driver.shows(400, 150, 0x566573));
		driver.tap(400, 200);
		// Closing the dialog must start no activity.
		assertNull(shadowOf(driver.game).getNextStartedActivity());

		// Reopening it and tapping its other button starts an ACTION_VIEW intent, while the flag
		// and the 5000 coins stay as they were.
		driver.tap(600, 418);
		driver.tap(400, 330);
		assertEquals(Intent.ACTION_VIEW, shadowOf(driver.game).getNextStartedActivity().getAction());
		assertFalse(Settings.sevenUnlocked);
		assertEquals(5000, Settings.coinCount);
		driver.back();
		driver.waitFor(ArmoryScreen.class);
	}

	@Test
	public void settingsSetControlAndGraphicsAndSaveThem() throws Exception {
		armory(275);
		driver.tap(675, 450, SettingsScreen.class);
		// These two taps choose tilt control and graphics level 1, and both are written to the
		// file immediately.
		driver.tap(600, 130);
		driver.tap(130, 340);
		assertFalse(Settings.touchEnabled);
		assertEquals(1, Settings.graphicsSetting);
		assertEquals("false", driver.saved()[2]);
		assertEquals("1", driver.saved()[3]);
		assertTrue("tilt chosen", driver.shows(600, 130, 0x28b463));

		driver.tap(200, 130);
		driver.tap(700, 340);
		assertTrue(Settings.touchEnabled);
		assertEquals("3", driver.saved()[3]);
		// Leaving and coming back checks that back from settings returns to the armory.
		driver.tap(80, 450, ArmoryScreen.class);
		driver.tap(675, 450, SettingsScreen.class);
		driver.back();
		driver.waitFor(ArmoryScreen.class);
	}
}
