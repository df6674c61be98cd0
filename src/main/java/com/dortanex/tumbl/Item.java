/*
 * A bonus pickup that scrolls with the rows; when the ball reaches it, it awards 50 times
 * scoreRatio points, sets GameScreen.scoreBonusFloat to 1 and vibrates for 25 ms. y and adjustedDy
 * are static and shared by all instances. Each Update respawns the item, pins it to the row
 * marker, scrolls it by RowMarker.adjustedDy and then tests collision, in that order.
 */
package com.dortanex.tumbl;

import java.util.Random;

public class Item {
	
	public int x;
	public static int y;

	public static float adjustedDy;
	public int width;
	public int height;
	public int direction;
	float frameFloat;
	
	Ball ball;

	
	public Item() {
		Random r = new Random();
		int decider = r.nextInt(2);
		if(decider == 0) {
			x = 354;
		}
		if(decider == 1) {
			x = 421;
		}
		// The first spawn is at 10000, 14250, 18500 or 22750, in the column at 354 or 421.
		y = r.nextInt(4) * 4250 + 10000;
		width = 38;
		height = 38;
	
	}
	
	public void Update(Ball ball) {
		
		// Past -3471 it respawns at 5096, 7962, 10828 or 13694.
		if(y <= -3471) {
			Random r = new Random();
			int decider = r.nextInt(2);
			if(decider == 0) {
				x = 354;
			}
			if(decider == 1) {
				x = 421;
			}
			y = r.nextInt(4) * 2866 + 5096;
		}
		
		
		// In the 480 to 1592 band, with no RowMarker present and the marker above 0, the item sits
		// 100 below the marker.
		if (y >= 480 && y <= 1592 && RowMarker.present == false && RowMarker.y > 0) {
			y = RowMarker.y + 100;
			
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
					World.score += 50 * ball.scoreRatio;
					// -60 takes the item off the top of the screen until it scrolls to the respawn
					// line.
					y = -60;
					GameScreen.scoreBonusFloat = 1;
					TumblGame.vibrator.vibrate(25);
					
			}
			
			// catches the item when the ball's next fall step would reach it
			else if(botBall + ball.adjustedDy > y - 29 * ball.pickupRatio && botBall + ball.adjustedDy < y + 29 + 29 * ball.pickupRatio
					&& topBall < y && rightBall > x + 4 && leftBall < x + width - 4) {
				if(Settings.soundEnabled) {
					Assets.pickup.play(.5f);
					}
					World.score += 50 * ball.scoreRatio;
							y = -60;
							GameScreen.scoreBonusFloat = 1;
							TumblGame.vibrator.vibrate(25);
			
			}
			
			
		}

		
		}
		
		//SIDE COLLISION
		
		if(rightBall > x - 29 * ball.pickupRatio && leftBall < x + width + 29 * ball.pickupRatio ) {
			// Side hits need the middle 0.6 of the ball's height, about 11 pixels at radius 19, to
			// overlap the item.
			if(ballY + 0.3 * radius > y && ballY - 0.3 * radius < y + height) {
				if(Settings.soundEnabled) {
				Assets.pickup.play(.5f);
				}
				
				World.score += 50 * ball.scoreRatio;
				y = -60;
				GameScreen.scoreBonusFloat = 1;
				TumblGame.vibrator.vibrate(25);

				
		}
		}
		
	}
}
