/*
 * A platform that starts at 1135, moves by RowMarker.adjustedDy and recycles against
 * RowMarkerFour.y. Update moves it, settles collisions with the ball, sets onField while y lies
 * from -29 to 510, and then repositions it relative to RowMarkerFour.
 */
package com.dortanex.tumbl;

import java.util.Random;

public class PlatformFour {

	public int y = 1135;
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
	
	public PlatformFour(int x) {
		this.x = x;
		// Two independent draws give the 1135 start a chance of 7/16. Otherwise it starts at
		// -6250, which lies between the two reset ranges at -5732 and -6975, so neither rule moves
		// it until scrolling does.
		if(r.nextInt(4) == 0 || r.nextInt(4) == 1){
		y = 1135;
		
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
			
				// A difficultyModifier of 4 rejoins RowMarkerFour.y in 3 of 4 cases; the modifier
				// must be at least 1 here.
				if(r.nextInt((int)GameScreen.difficultyModifier) > 0){
					y = RowMarkerFour.y;
					
				}else{
					y = -347;
				}
			}

		if ((y <= -1072 && RowMarkerFour.y <= -27 && y >= -5732)) {

			y = -29;

		}
		if (y <= -6975 && RowMarkerFour.y <= -27) {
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

		// Mirror of the right-edge push: with x 100, width 67 and radius 20, a left edge at 150
		// moves ball.x to 187.
		if (ballLeft < x + width && ballLeft > x 
				&& ball.onGround == 0 && bally + (ballRadius * 0.3) > y
				&& bally - (ballRadius * 0.3) < y + height) {


			ball.animationIndicator = 1;
			ball.x = x + width + ballRadius;
		}
	}	

	
}
