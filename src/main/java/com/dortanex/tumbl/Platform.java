/*
 * A platform that moves by RowMarker.adjustedDy on each Update, lands or pushes the ball, and
 * recycles itself near the top. onField marks y values from -29 to 510. Inside the window from -92
 * to -29 it either rejoins at RowMarker.y or is parked at -347. Parked and far-off positions
 * return to -29 once RowMarker.y is at most -27.
 */
package com.dortanex.tumbl;

import java.util.Random;

public class Platform {

	public int y = 700;
	public int x;
	public int width = 67;
	public int height = 29;
	public int agility;
	public int distanceTraveled;
	public int direction;

	public int dY;
	float frameFloat;

	public int platformLeft;
	public int platformRight;
	public int platformTop;
	public int platformBot;
	public boolean onField = false;
	Random r = new Random();
	Ball ball;
	
	public Platform(int x) {
		this.x = x;
		// Two independent draws, so the platform starts at 700 with chance 1/4 + 3/4 × 1/4 = 7/16
		// and otherwise waits at -6250.
		if(r.nextInt(4) == 0 || r.nextInt(4) == 1){
		y = 700;
		
		} else{
			y = -6250;
		}
	}

	public void Update(Ball ball, float deltaTime) {

		

		y += RowMarker.adjustedDy;

		checkForCollision(ball);

		if ((y <= 510 && y >= -29)) {

			onField = true;
	
		} else {

			onField = false;
		}
		
		if(y <= -29 && y > -92){
			
				// With difficultyModifier 3 the bound is 4, so the platform rejoins in 3 of 4
				// cases; a modifier of 0 always parks it.
				if(r.nextInt((int)GameScreen.difficultyModifier + 1) > 0){
					y = RowMarker.y;
					
				}else{
					y = -347;
				}
			}

		if ((y <= -1072 && RowMarker.y <= -27 && y >= -5732)) {

			y = -29;

		}
		if (y <= -6975 && RowMarker.y <= -27) {
			y = -29;
		}
		
		
		
	
	}


	private void checkForCollision(Ball ball) {

		int ballx = ball.x;
		int bally = ball.y;
		int ballRadius = ball.radius;

		int ballTop = bally - ballRadius;
		int ballBot = bally + ballRadius;
		int ballLeft = ballx - ballRadius;
		int ballRight = ballx + ballRadius;
		

		// Tests if bottom of ball just reaches the platform top

		if (ballBot > y && ballBot < y + 57 && ballTop < y) {

			if(ballRight > (x + 4) && (ballLeft) < ((x + width) - 4)){
				ball.y = y - ballRadius;
				ball.onGround = 1;	
			}else{
				if (ballBot + ball.adjustedDy > y
						&& ballBot + ball.adjustedDy < y + 57 && ballTop < y && 
						(ballRight) > (x + 4) && (ballLeft) < ((x + width) - 4)) {

						ball.y = y - ballRadius;
						ball.onGround = 1;
					
				}
			}
			
		} else {

			ball.onGround = 0;
		}

		// Pushes an airborne ball out sideways: with x 100 and radius 20, a right edge at 110
		// moves ball.x to 80.
		if (ballRight > x && ballRight < x + width
				&& ball.onGround == 0 && bally + (ballRadius * 0.3) > y
				&& bally - (ballRadius * 0.3) < y + height) {
			ball.animationIndicator = 1;
			ball.x = x - ballRadius;
		}

		if (ballLeft < x + width && ballLeft > x 
				&& ball.onGround == 0 && bally + (ballRadius * 0.3) > y
				&& bally - (ballRadius * 0.3) < y + height) {


			ball.animationIndicator = 1;
			ball.x = x + width + ballRadius;
		}
	}	

	
}
