/*
 * A breaker pickup that rides the row scroll; when the ball reaches it, it awards 50 times
 * scoreRatio points and sets GameScreen.hasBreaker. y and adjustedDy are static, so all instances
 * share one vertical position. Update respawns it in one of two columns, pins it to the row
 * marker, scrolls it, then checks collision.
 */
package com.dortanex.tumbl;

import java.util.Random;

public class BreakerItem {
	
	public int x;
	public static int y;

	public static float adjustedDy;
	public int width;
	public int height;
	public int direction;
	float frameFloat;
	
	Ball ball;

	
	public BreakerItem() {
		Random r = new Random();
		int decider = r.nextInt(2);
		if(decider == 0) {
			x = 354;
		}
		if(decider == 1) {
			x = 421;
		}
		// k from 0 to 3 puts the first spawn at 12500, 13950, 15400 or 16850.
		y = r.nextInt(4) * 1450 + 12500;
		width = 38;
		height = 38;
	
	}
	
	public void Update(Ball ball) {
		
		// After scrolling past -6530 it respawns at 5095, 7995, 10895 or 13795, in a random
		// column.
		if(y <= -6530) {
			Random r = new Random();
			int decider = r.nextInt(2);
			if(decider == 0) {
				x = 354;
			}
			if(decider == 1) {
				x = 421;
			}
			y = r.nextInt(4) * 2900 + 5095;
		}
		
		
		// Inside the 479 to 1592 band, while RowMarker is not present and sits above 0, the item
		// is pinned 385 below the marker.
		if (y >= 479 && y <= 1592 && RowMarker.present == false && RowMarker.y > 0) {
			y = RowMarker.y + 385;
			
		}
		
		y += RowMarker.adjustedDy;
		
		checkForCollision(ball);
	}
	
	private void checkForCollision(Ball ball) {
		int ballX = ball.x;
		int ballY = ball.y;
		
		int radius = ball.radius;
		
		int topBall = ballY - radius;
		int botBall = ballY + radius;

		int leftBall = ballX - radius;
		int rightBall = ballX + radius;

		
		//TOP COLLISION
		
		if(botBall > y - 29 * ball.pickupRatio) {
			if(botBall < y + 60 && topBall < y) {
			if(rightBall > x + 4 && leftBall < x + width - 4) {
				// bottom of the ball is touching the top of the item
					if(Settings.soundEnabled) {
					Assets.pickup.play(.5f);
					}
					// Moving to -38 takes the item off the top of the screen, and it scrolls on
					// toward the respawn line.
					y = -38;
					GameScreen.hasBreaker = true;
					// With a scoreRatio of 1.5 this adds 75.
					World.score += 50 * ball.scoreRatio;
	
					
			}
			
			// catches the item when the ball's next fall step would reach it
			else if(botBall + ball.adjustedDy > y - 29 * ball.pickupRatio && botBall + ball.adjustedDy < y + 29 + 29 * ball.pickupRatio
					&& topBall < y && rightBall > x + 4 && leftBall < x + width - 4) {
				if(Settings.soundEnabled) {
					Assets.pickup.play(.5f);
					}
							y = -38;
							GameScreen.hasBreaker = true;
							World.score += 50 * ball.scoreRatio;
			
			}
			
			
		}

		
		}
		
		//SIDE COLLISION
		
		if(rightBall > x - 29 * ball.pickupRatio && leftBall < x + width + 29 * ball.pickupRatio ) {
			// Side hits need the middle 0.6 of the ball's height, about 11 pixels at radius 19, to
			// overlap the item's 38 pixels.
			if(ballY + 0.3 * radius > y && ballY - 0.3 * radius < y + height) {
				if(Settings.soundEnabled) {
				Assets.pickup.play(.5f);
				}
				y = -38;
				GameScreen.hasBreaker = true;
				World.score += 50 * ball.scoreRatio;

				
		}
		}
		
	}
}
