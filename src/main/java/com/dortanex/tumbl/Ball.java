/*
 * Holds the player ball's position and movement. The constructor sets per-character speed, fall
 * rate and pickup and score multipliers, and the move methods set the horizontal velocity. Update
 * makes the ball fall, land or end the game, and keeps it inside the 800-pixel width. The item
 * classes read its edges, radius, adjustedDy and ratios for collision.
 */
package com.dortanex.tumbl;

public class Ball {
	
	public int ballLeft;
	public int ballRight;
	public int ballTop;
	public int ballBot;
	public float adjustedDx;
	public float adjustedDy;
	public int direction;
	public int dY;
	public int onGround = 0;
	
	public int animationIndicator = 1;
	
	public float ballSpeed =  3.75f;
	public float fallingDy = 1.273f;
	public double pickupRatio = 1; 
	public double scoreRatio = 1; 
	
	
	public int x = 400;
	public int y = 19;
	float dX = 0;
	
	public int agility = 0;
	public int radius = 19;
	
	

/**
 * Characters 1 to 8 each overwrite all four values; any other number keeps the field defaults.
 */
public Ball(int currentCharInt) {
	
	if(currentCharInt == 1) {
		ballSpeed = 3.75f;
		fallingDy = 1.273f;
		pickupRatio = 1.50; 
		scoreRatio = 1;
	}
	
	if(currentCharInt == 2) {
		ballSpeed = 3.75f;
		
		fallingDy = 1.273f;
		pickupRatio = 1.50; 
		scoreRatio = 1;
		
	}
	if(currentCharInt == 3) {
		pickupRatio = 2.50; 
		ballSpeed = 4.22f;
		fallingDy = 1.43f;
		scoreRatio = 1;
	}
	if(currentCharInt == 4) {
		pickupRatio = 2.50; 
		ballSpeed = 4.22f;
		fallingDy = 1.273f;
		scoreRatio = 1.5;
	}
	if(currentCharInt == 5) {
		pickupRatio = 2.50; 
		ballSpeed = 3.75f;
		fallingDy = 1.273f;
		scoreRatio = 2;
		
	}
	
	if(currentCharInt == 6) {
		pickupRatio = 1.50; 
		ballSpeed = 4.68f;
		fallingDy = 1.43f;
		scoreRatio = 1;
	}
	
	if(currentCharInt == 7) {
		pickupRatio = 3.50; 
		ballSpeed = 4.68f;
		fallingDy = 1.43f;
		scoreRatio = 1.5;
	}
	
	if(currentCharInt == 8) {
		pickupRatio = 3.50; 
		ballSpeed = 4.68f;
		fallingDy = 1.59f;
		scoreRatio = 2;
	}
	
	
}
	
	
	public void moveLeft(float deltaTime) { 
		
		if (ballLeft > 0) {
			dX = -ballSpeed - agility;
			animationIndicator = 0;
			
		}
		
	}
	

	
	public void moveRight(float deltaTime) {
	
		if (ballRight < 799) {
			dX = ballSpeed + agility;
			animationIndicator = 2;
		
		}
	
	}
	
	public void Update(float deltaTime) {
		
		// Edges come from the position before this frame's move, so they lag one frame, and the
		// ground and ceiling checks below use these old edges.
		ballLeft = x - radius;
		ballRight = x + radius;
		ballTop = y - radius;
		ballBot = y + radius;
		
		if (onGround == 0) {
			adjustedDy = fallingDy * deltaTime;
		}
		
		else if (onGround == 1) {
			adjustedDy = 0;
		}
		
		// y is an int, so each of the four += steps truncates; with fallingDy 1.273 and deltaTime
		// 1, a positive y gains 1 per step, 4 per frame.
		if (onGround == 0) {
			for(int i = 0; i < 4; i++) {
			y += adjustedDy;
			
			}
		}
		
		
		
		// 460 plus the radius of 19 puts the bottom at 479, the floor line.
		if (ballBot >= 479) {
			y = 460;
			onGround = 1;
		}
		
		// A ball whose bottom has scrolled to the top edge ends the run with a 25 ms vibration.
		if (ballBot <= 0) {
			y = -19;
			
			TumblGame.vibrator.vibrate(25);
			World.gameOver = true;
			
		}
		
		// x is kept between 19 and 780; hitting either limit zeroes dX, so movement resumes only
		// when a move method sets it again.
		if (x > (800 - radius) - 1) {
			x = (800 - radius) - 1;
			dX = 0;
			
		} else if (x < radius) {
			x = radius;
			dX = 0;
			
		}
		else {
		
			adjustedDx = dX * deltaTime;
			x  += adjustedDx;
			
		}
	
	}
	
	public int getAgility() {
	return	agility;
	}
}
