/*
 * A platform that starts at 845, moves by RowMarker.adjustedDy, and recycles against
 * RowMarkerTwo.y. Each Update moves it, runs the ball collision and flags onField for y from -29
 * to 510. It then either rejoins RowMarkerTwo.y or parks at -347 near the top edge. Parked or
 * far-off positions come back to -29 when RowMarkerTwo.y is at most -27.
 */
package com.dortanex.tumbl;

import java.util.Random;

public class PlatformAlt {

	public int y = 845;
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
	
	public PlatformAlt(int x) {
		this.x = x;
		if(r.nextInt(4) == 0 || r.nextInt(4) == 1){
		y = 845;
		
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
			
				// Unlike Platform, the bound has no +1. A difficultyModifier of 3 gives a rejoin
				// in 2 of 3 cases, and the modifier must be at least 1 for Random.nextInt to
				// accept it.
				if(r.nextInt((int)GameScreen.difficultyModifier) > 0){
					y = RowMarkerTwo.y;
					
				}else{
					y = -347;
				}
			}

		if ((y <= -1072 && RowMarkerTwo.y <= -27 && y >= -5732)) {

			y = -29;

		}
		if (y <= -6975 && RowMarkerTwo.y <= -27) {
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
