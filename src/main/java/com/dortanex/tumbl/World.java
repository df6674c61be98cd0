package com.dortanex.tumbl;

import java.util.Random;

/**
 * Holds one round's entities and advances them each frame while the static gameOver flag is clear.
 * The ball, row markers, items and debris belong to each instance, but score and the three
 * backgrounds are static. Creating a World therefore replaces the backgrounds that every class
 * sees. restart swaps in a new Ball for the given character and keeps everything else.
 */
public class World {

	static final int SCORE_INCREMENT = 10;
	Random random = new Random();

	/**
	 * Static, so neither the constructor nor restart resets it.
	 */
	public static float score = 0;
	public static Background backgroundBot;
	public static Background backgroundTop;
	public static Background backgroundMid;

	public static boolean gameOver = false;

	// Entity declarations:
	public Ball ball;
	public RowMarker rowMarker;
	public RowMarkerTwo rowMarkerTwo;
	public RowMarkerThree rowMarkerThree;
	public RowMarkerFour rowMarkerFour;
	public Item item;
	public ScoreItem scoreItem;
	public Debris debUfo;

	public ScoreItem temp;
	public ScoreItem temptwo;
	public ScoreItem tempthree;
	public ScoreItem tempfour;
	public ScoreItem tempfive;
	public ScoreItem tempsix;
	public ScoreItem tempseven;
	public ScoreItem tempeight;
	public ScoreItem tempnine;

	// Constructor:
	public World(int currentChar) {
		ball = new Ball(currentChar);
		rowMarker = new RowMarker();
		rowMarkerTwo = new RowMarkerTwo();
		rowMarkerThree = new RowMarkerThree();
		rowMarkerFour = new RowMarkerFour();
		item = new Item();
		scoreItem = new ScoreItem();
		debUfo = new Debris();
		backgroundTop = new Background(1);
		backgroundMid = new Background(2);
		backgroundBot = new Background(3);
	}

	public void restart(int currentChar) {
		ball = new Ball(currentChar);
	}

	public void update(float deltaTime) {
		if (!gameOver) {
			// Use the .Update() methods in each class:
			ball.Update(deltaTime);
			rowMarker.Update(deltaTime);
			rowMarkerTwo.Update();
			rowMarkerThree.Update();
			rowMarkerFour.Update();
			// The ball is updated first, so item and scoreItem are checked against this frame's
			// ball position.
			item.Update(ball);
			scoreItem.Update(ball);

			// The debris stops being advanced once its x drops to -15100 or below.
			if (debUfo.x > -15100)
				debUfo.Update(deltaTime);

			backgroundTop.Update(deltaTime);
			backgroundMid.Update(deltaTime);
			backgroundBot.Update(deltaTime);
			// Platforms are advanced through GameScreen's static method rather than by this class.
			GameScreen.updatePlatforms(deltaTime);
			// Score grows with time by 0.15 per unit of deltaTime; for example, a deltaTime of
			// 0.016 adds 0.0024.
			score += 0.15 * deltaTime;
		}
	}
}
