/*
 * Plays real games through the driver and inspects the results. It looks at GameScreen's static
 * ball, items and state, World's score and flags, Settings, music players and pixels. State that
 * would take long play to reach is forced with betweenFrames, which moves an object or sets the
 * score while no frame is drawn, and a short run then lets the game react. Most tests begin
 * through play, which passes the menu and the two taps that start a game, so Ready and Running are
 * already checked when the test body starts.
 */
package com.dortanex.tumbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.dortanex.tumbl.GameScreen.GameState;

import org.junit.Test;

/**
 * Playing, both controls, items, progression, the pause menu and game over.
 */
public class GameTest extends GameCase {
	/**
	 * From the start through the menu's PLAY to a running game.
	 */
	GameScreen play(int character, boolean touch, int graphics, boolean... unlocked)
			throws Exception {
		// Uses 275 coins with the overlay off; character, control, graphics and unlock flags come
		// from the caller.
		menu(GameDriver.appdata(true, character, touch, graphics, false, 275, unlocked));
		GameScreen screen = driver.tap(100, 100, GameScreen.class);
		assertEquals(GameState.Ready, screen.state);
		// A tap at the centre moves the game from Ready to Running.
		driver.tap(400, 240);
		assertEquals(GameState.Running, screen.state);
		return screen;
	}

	void waitFor(GameScreen screen, GameState state) {
		// Runs at most 100 times for 50 ms each, five seconds in all, then asserts the state
		// either way.
		for (int i = 0; i < 100 && screen.state != state; i++)
			driver.run(50);
		assertEquals(state, screen.state);
	}

	/**
	 * Pushes the ball off the top, after a frame has shown the score.
	 */
	void gameOver(GameScreen screen, int score) {
		// The score is set first and a frame is allowed to show it. Only then is the ball placed
		// at y -30, above the top, which must end the game.
		driver.betweenFrames(() -> World.score = score);
		driver.run(100);
		driver.betweenFrames(() -> GameScreen.ball.y = -30);
		waitFor(screen, GameState.GameOver);
	}

	@Test
	public void playStartsOnATapWithTheChosenCharacter() throws Exception {
		// Character 3 needs the first unlock flag.
		GameScreen screen = play(3, true, 2, true);
		assertTrue(GameDriver.playing(Assets.gameThemeOne));
		// Compared with a delta of 0, so the speed must be exactly 4.22f.
		assertEquals(4.22f, GameScreen.ball.ballSpeed, 0);
		int y = GameScreen.ball.y;
		driver.run(300);
		assertTrue(GameScreen.ball.y > y);
		assertTrue(World.score > 0);
		// Reading ball.x, ball.y and the frame under one lock ties them to the same moment. frame
		// takes the monitor again, which Java allows for the thread that already holds it.
		synchronized (driver.frameBuffer()) {
			assertTrue("blue jay", driver.shows(GameScreen.ball.x, GameScreen.ball.y, 0x3498db));
		}
		assertEquals(GameState.Running, screen.state);
	}

	@Test
	public void touchHoldsMoveTheBallTowardTheSideStillHeld() throws Exception {
		play(1, true, 2);
		// Holding the left side moves the ball left of the centre x of 400.
		driver.touch(MotionEvent.ACTION_DOWN, 100, 240);
		driver.run(200);
		int x = GameScreen.ball.x;
		assertTrue(x < 400);
		// A second finger goes down on the right and then the first is lifted, so the ball follows
		// the hold that remains.
		driver.touch(MotionEvent.ACTION_DOWN, 700, 240);
		driver.touch(MotionEvent.ACTION_UP, 100, 240);
		driver.run(200);
		assertTrue(GameScreen.ball.x > x);
		driver.touch(MotionEvent.ACTION_UP, 700, 240);
		// Once all fingers are up and one frame has passed, x stays the same for the next 200 ms.
		driver.run(100);
		x = GameScreen.ball.x;
		driver.run(200);
		assertEquals(x, GameScreen.ball.x);
	}

	@Test
	public void tiltMovesTheBallOutsideTheDeadZone() throws Exception {
		play(1, false, 2);
		// A reading of 2 moves the ball left and -2 moves it right. 0.4 lies inside the dead zone,
		// so x stays put.
		driver.tilt(2);
		driver.run(200);
		int x = GameScreen.ball.x;
		assertTrue(x < 400);
		driver.tilt(-2);
		driver.run(200);
		assertTrue(GameScreen.ball.x > x);
		driver.tilt(0.4f);
		driver.run(100);
		x = GameScreen.ball.x;
		driver.run(200);
		assertEquals(x, GameScreen.ball.x);
		driver.tilt(0);
	}

	@Test
	public void itemsScoreByTheCharactersRatioAndTheSpeedItemBoosts() throws Exception {
		// Character 4 with the second flag set. The window from 75 to under 85 leaves room for the
		// score that plain play adds during the 100 ms.
		GameScreen screen = play(4, true, 2, false, true);
		float before = World.score;
		driver.betweenFrames(() -> {
			// Placed 20 left of and 10 below the ball so the two overlap in the next frame.
			GameScreen.scoreItem.x = GameScreen.ball.x - 20;
			GameScreen.scoreItem.y = GameScreen.ball.y + 10;
		});
		driver.run(100);
		assertTrue(World.score - before >= 75 && World.score - before < 85);

		before = World.score;
		driver.betweenFrames(() -> {
			GameScreen.item.x = GameScreen.ball.x - 19;
			// Item.y is static, unlike scoreItem.y, so it is set on the class.
			Item.y = GameScreen.ball.y + 10;
		});
		driver.run(100);
		assertTrue(World.score - before >= 75 && World.score - before < 85);
		// The speed item sets agility to 2, shows a mark at 118,32 and vibrates for 25 ms.
		assertEquals(2, GameScreen.ball.agility);
		assertTrue("boost", driver.shows(118, 32, 0x48c9b0));
		Vibrator vibrator = (Vibrator) driver.game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(25, shadowOf(vibrator).getMilliseconds());

		// A UFO put far off the left edge is moved back by the game instead of staying there.
		driver.betweenFrames(() -> GameScreen.debUfo.x = -200);
		driver.run(100);
		assertTrue(GameScreen.debUfo.x > -200);
		assertEquals(GameState.Running, screen.state);

		// At a frame step below one, as at a high frame rate, the UFO still drifts down and leaves.
		Debris ufo = new Debris();
		// Starting at x 419 with a step of 0.5, a thousand updates must take it below 0.
		ufo.x = 419;
		for (int i = 0; i < 1000; i++)
			ufo.Update(0.5f);
		assertTrue(ufo.x < 0);
	}

	@Test
	public void backgroundsChangeAtTheGraphicsLevelAndTheThemeMovesOn() throws Exception {
		GameScreen screen = play(1, true, 1);
		// y -1119 moves the top background past its limit. That advances bgCounter, swaps in the
		// level-1 backgrounds and changes the theme to song 2.
		driver.betweenFrames(() -> World.backgroundTop.y = -1119);
		driver.run(100);
		assertEquals(1, Background.bgCounter);
		assertEquals(200, Assets.backgroundthree.getWidth());
		assertEquals(Assets.backgroundthree, Background.backgroundTop);
		assertEquals(2, GameScreen.currentSong);
		assertTrue(GameDriver.playing(Assets.gameThemeTwo));

		// Then y 481, just below the 480 rows, advances the middle counter and the song to 3.
		driver.betweenFrames(() -> World.backgroundTop.y = 481);
		driver.run(200);
		assertEquals(1, Background.bgCounterTwo);
		assertEquals(Assets.backgroundfour, Background.backgroundMid);
		assertEquals(3, GameScreen.currentSong);
		assertTrue(GameDriver.playing(Assets.gameThemeThree));

		// Themes one and two are released now; the next game from the menu plays a fresh one.
		driver.tap(30, 30);
		// Pause, then the pause menu's lower button returns to the main menu.
		driver.tap(400, 380, MainMenuScreen.class);
		screen = driver.tap(100, 100, GameScreen.class);
		driver.tap(400, 240);
		assertEquals(GameState.Running, screen.state);
		assertTrue(GameDriver.playing(Assets.gameThemeOne));
	}

	@Test
	public void pauseMenuResumesRestartsOrLeaves() throws Exception {
		GameScreen screen = play(1, true, 2);
		// 70,30 misses the pause button, so play goes on.
		driver.tap(70, 30);
		assertEquals(GameState.Running, screen.state);
		driver.tap(30, 30);
		assertEquals(GameState.Paused, screen.state);
		assertFalse(GameDriver.playing(Assets.gameThemeOne));
		int y = GameScreen.ball.y;
		// A tap outside the pause menu's buttons neither resumes play nor moves the ball.
		driver.tap(50, 100);
		assertEquals(GameState.Paused, screen.state);
		assertEquals(y, GameScreen.ball.y);
		driver.tap(400, 100);
		assertEquals(GameState.Running, screen.state);
		assertTrue(GameDriver.playing(Assets.gameThemeOne));

		driver.tap(30, 30);
		// Restart builds a new GameScreen in Ready and resets the score.
		GameScreen restarted = driver.tap(400, 236, GameScreen.class);
		assertTrue(restarted != screen);
		assertEquals(GameState.Ready, restarted.state);
		assertEquals(0, World.score, 0);
		driver.tap(400, 240);
		driver.run(100);
		assertEquals(GameState.Running, restarted.state);

		driver.tap(30, 30);
		driver.tap(400, 380, MainMenuScreen.class);
		// Leaving sets currentScreen back to 0 and starts the menu theme.
		assertEquals(0, TumblGame.currentScreen);
		assertTrue(GameDriver.playing(Assets.theme));
	}

	@Test
	public void gameOverSavesTheScoreAwardsCoinsOnceAndOffersScores() throws Exception {
		GameScreen screen = play(1, true, 2);
		// With the seeded list 1951, 800, 120, 75, 3, a score of about 1000 goes in second place.
		gameOver(screen, 1000);
		Vibrator vibrator = (Vibrator) driver.game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(25, shadowOf(vibrator).getMilliseconds());
		assertFalse(GameDriver.playing(Assets.gameThemeOne));
		int score = GameScreen.scoreInt;
		// The frames between setting 1000 and the end may add up to 9.
		assertTrue(score >= 1000 && score < 1010);
		assertEquals(score, Settings.highscores[1]);
		// saved()[14] is the second highscore line, since 13 holds the first.
		assertEquals("" + score, driver.saved()[14]);
		// Coins are added over the next 1.5 s: 4 for this score, which is also where display ends.
		driver.run(1500);
		assertEquals(275 + 4, Settings.coinCount);
		assertEquals("279", driver.saved()[5]);
		assertEquals(4, (int) screen.display);

		// Neither of these taps leaves game over. 180,410 then opens the highscores and clears
		// World.gameOver.
		driver.tap(400, 370);
		driver.tap(40, 410);
		assertEquals(GameState.GameOver, screen.state);
		driver.tap(180, 410, HighscoreScreen.class);
		assertFalse(World.gameOver);
	}

	@Test
	public void gameOverRestartsOrReturnsToTheMenu() throws Exception {
		// Graphics level 3; a restart from game over must give a new GameScreen that can be
		// started again.
		GameScreen screen = play(1, true, 3);
		gameOver(screen, 10);
		GameScreen restarted = driver.tap(400, 410, GameScreen.class);
		assertTrue(restarted != screen);
		driver.tap(400, 240);
		driver.run(100);
		assertEquals(GameState.Running, restarted.state);

		gameOver(restarted, 10);
		// The second game over returns to the menu instead, with its theme playing.
		driver.tap(600, 410, MainMenuScreen.class);
		assertTrue(GameDriver.playing(Assets.theme));
	}
}
