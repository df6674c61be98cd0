package com.dortanex.tumbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The main menu and its first-time overlay, the highscores and the help pages.
 */
public class MenuTest extends GameCase {
	/**
	 * Only firstTime varies; sound, character 1, touch, graphics 2 and 275 coins are fixed.
	 */
	void menu(boolean firstTime) throws Exception {
		menu(GameDriver.appdata(true, 1, true, 2, firstTime, 275));
	}

	@Test
	public void firstTimeOverlayClosesForGoodAndBackReturnsToTheTitle() throws Exception {
		menu(true);
		assertTrue("overlay", driver.shows(300, 150, 0xf0f3f4));
		// While it shows, SCORES is not reachable.
		driver.tap(200, 300);
		assertTrue(driver.screen() instanceof MainMenuScreen);

		// Closing the overlay clears firstTime and saves it at once, leaving the menu's own button
		// visible beneath.
		driver.tap(500, 340);
		assertFalse(Settings.firstTime);
		assertEquals("false", driver.saved()[4]);
		assertTrue("play under the overlay", driver.shows(300, 150, 0x239b56));

		// Both the on-screen button and the back key then return to the title.
		driver.tap(80, 455, BridgeScreen.class);
		driver.tap(400, 400, MainMenuScreen.class);
		driver.back();
		driver.waitFor(BridgeScreen.class);
	}

	@Test
	public void firstTimeOverlayHelpOpensTheHelp() throws Exception {
		menu(true);
		// The overlay's other button opens help and clears the flag the same way.
		driver.tap(200, 340, HelpScreen.class);
		assertFalse(Settings.firstTime);
		assertEquals("false", driver.saved()[4]);
	}

	@Test
	public void scoresShowsTheHighscoresAndBackReturns() throws Exception {
		menu(false);
		driver.tap(200, 300, HighscoreScreen.class);
		assertTrue("bottom bar", driver.shows(400, 450, 0x1d8348));
		driver.tap(80, 450, MainMenuScreen.class);
		driver.tap(200, 300, HighscoreScreen.class);
		driver.back();
		driver.waitFor(MainMenuScreen.class);
	}

	@Test
	public void helpTurnsSixPagesThenReturns() throws Exception {
		menu(false);
		driver.tap(600, 300, HelpScreen.class);
		// One pixel at 400,300 identifies each page. A tap at the centre turns to the next page,
		// and the sixth tap returns to the menu.
		int[] pages = { 0x117a65, 0x1f618d, 0x7d3c98, 0xa04000, 0x196f3d, 0x7b241c };
		for (int page : pages) {
			assertTrue(driver.shows(400, 300, page));
			driver.tap(400, 240);
			driver.run(150);
		}
		driver.waitFor(MainMenuScreen.class);
		driver.tap(600, 300, HelpScreen.class);
		driver.back();
		driver.waitFor(MainMenuScreen.class);
	}
}
