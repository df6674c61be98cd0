/*
 * A collectible that rides the scrolling rows. Each Update moves it by RowMarker.adjustedDy and
 * tests it against the ball; once it is at or above -45 while RowMarker is off screen, it is
 * placed 30 above RowMarker on a random side. Collecting it adds 50 times the ball's scoreRatio to
 * World.score and parks it at -45 so that it respawns.
 */
package com.dortanex.tumbl;

import java.util.Random;

public class ScoreItem {
		
		public int distanceTraveled;
		public int x, y;
		public boolean onField = false;
		public int width = 45;
		public int height = 45;
		Ball ball;
		
		public int dY;
		public int direction;
		public int agility;
		float frameFloat;
		
		public int platformTop;
		public int platformBot;
		public int platformLeft;
		public int platformRight;
		
		
		public ScoreItem() {
			Random r = new Random();
			// nextInt(10) > 4 holds for 5 of the 10 possible values, so the left column at x 21
			// and the right column at x 754 are equally likely.
			if (r.nextInt(10) > 4) {
				x = 21;
			}
			else {
				x = 754;
			}
			y = 665;
			
		}
		
		public void Update(Ball ball) {
			y = (int) (y + RowMarker.adjustedDy);
			checkForCollision(ball);
			
			
			if (y <= -45 && RowMarker.present == false) {
					y = RowMarker.y - 30;
					Random r = new Random();
					if (r.nextInt(10) > 4) {
						x = 21;
					}
					else {
						x = 754;
					}
			}


		}
		
		private void checkForCollision(Ball ball) {
			int ballX = ball.x;
			int ballY = ball.y;
			int radius = ball.radius;
			int topBall = ballY - radius;
			int botBall = ballY + radius;
			int leftBall = ballX - radius;
			int rightBall = ballX + radius;
			
			
			// TOP OF ITEM COLLISION (PICKING IT UP FROM ABOVE)
			if (botBall > y - 29.0*ball.pickupRatio && botBall < y + 60 && topBall < y) {
				// pickupRatio widens the zone. With ratio 1 and item y 200, the outer test accepts
				// a ball bottom from 172 to 259 as long as the ball's top is above 200; the 4-unit
				// insets trim the item's edges.
				if(rightBall > x+4 && leftBall < x + width-4) {
					y = -45;
					if (Settings.soundEnabled)
						Assets.sfx.play(.5f);
					World.score += 50.0*ball.scoreRatio;
				}
				
				
				// A WHOLE ADDED IF STATEMENT IN CASE THE BALL ISNT EXACTLY ON THE EDGE
				// BUT ALMOST! ADD ANOTHER PIXEL IT COUNTS AS OUR COLLISION w/ THE ITEM
				else if (botBall + ball.adjustedDy > y - 29.0*ball.pickupRatio && botBall + ball.adjustedDy < y + 29 + 29.0*ball.pickupRatio && topBall < y && rightBall > x+4 && leftBall < x + width - 4 ) {
					y = -45;
					if (Settings.soundEnabled)
						Assets.sfx.play(.5f);
					World.score += 50.0*ball.scoreRatio;
					
				}
			}
							
						// SIDE COLLISION
						if (rightBall > x - 29.0*ball.pickupRatio && leftBall < x + width + 29.0*ball.pickupRatio && ballY + radius * .3 > y && ballY - radius * .3 < y + height) {
							y = -45;
							if (Settings.soundEnabled)
								Assets.sfx.play(.5f);
							World.score += 50.0*ball.scoreRatio;
						}
						
						
						
			
		}
		
	
	}
