package com.dortanex.tumbl;

import java.util.Random;

public class PlatformThree {
	
		public int distanceTraveled;
		public int x, y;
		public boolean onField = false;
		Random r = new Random();
		public int width = 67;
		public int height = 29;
		Ball ball;
		
		public int dY;
		public int direction;
		public int agility;
		float frameFloat;
		
		public int platformTop;
		public int platformBot;
		public int platformLeft;
		public int platformRight;
		
		
		public PlatformThree(int x) {
			this.x = x;
			// Two separate draws: 1/4 from the first plus 3/4 × 1/4 from the second gives a 7/16
			// chance to start at 990, else -6250.
			if (r.nextInt(4) == 0 || r.nextInt(4)==1) {
				y = 990;
			}
			else {
				y = -6250;
			}
			
		}
		
		/**
		 * Moves with the shared scroll step from RowMarker, then checks the ball against the new
		 * position.
		 */
		public void Update(Ball ball, float deltaTime) {
			y = (int) (y + RowMarker.adjustedDy);
			checkForCollision(ball);
			
			// The platform counts as on the field while any of its 29 px height is between -29 and
			// 510.
			if (y <= 510 && y >= -29) {
				onField = true;
			}
			else {
				onField = false;
			}
			
			// Make sure NOT always equal to y position of rowmarker!!!
			if (y <= -29 && y > -92) {
				// The int cast truncates, so a modifier below 1 gives nextInt(1), which is always
				// 0 and always parks at -347. A modifier of 3 snaps to RowMarkerThree 3 times in
				// 4.
				if (r.nextInt((int)GameScreen.difficultyModifier + 1) > 0) {
					y = RowMarkerThree.y;
				}
				else {
					y = -347;
				}
			}
			
			// A parked platform returns at -29 only once RowMarkerThree is off the top. Anything
			// between -5732 and -6975, such as the -6250 start, drifts on to -6975 first.
			if (y <= -1072 && RowMarkerThree.y <= -27 && y >= -5732) {
					y = -29;
			}
			if (y <= -6975 && RowMarkerThree.y <= -27) {
					y = -29;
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
			
			
			// TOP OF PLATFORM COLLISION (LANDING ON IT)
			if (botBall > y && botBall < y + 57 && topBall < y) {
				if(rightBall > x+4 && leftBall < x + width-4) {
					ball.y = y - radius;
					ball.onGround = 1;
				}
				
				// A WHOLE ADDED IF STATEMENT IN CASE THE BALL ISNT EXACTLY ON THE EDGE
				// BUT ALMOST! ADD ANOTHER PIXEL IT COUNTS AS OUR COLLISION w/ THE PLATFORM
				else if (botBall + ball.adjustedDy > y && botBall + ball.adjustedDy < y + 57 && topBall < y && rightBall > x+4 && leftBall < x + width - 4 ) {
					
					ball.y = y - radius; // AUTOMATICALLY PUTS THE BALL UP ON TOP OF PLATFORM
					ball.onGround = 1;
					
				}
			}
			else {
				// The ball's onGround flag is cleared whenever the ball is outside this platform's
				// 57 px landing band.
				ball.onGround = 0;
				
			}
							
						// RIGHT SIDE
						if (rightBall > x && rightBall < x + width && ball.onGround == 0 && ballY + radius * .3 > y && ballY - radius * .3 < y + height) {
							ball.animationIndicator = 1;
							ball.x = x - radius;
						}
						// LEFT SIDE
						if (leftBall < x + width && leftBall > x && ball.onGround == 0 && ballY + radius * .3 > y && ballY - radius * .3 < y + height) {
							ball.animationIndicator = 1;
							ball.x = x + width + radius;
						}
						
						
			
		}
		
	
	}
