package com.dortanex.tumbl;

public class Debris {

	public int x;
	public int y;
	public int width;
	public int height;
	public int direction;
	public int dY;
	public int agility;
	public int distanceTraveled;
	public int platformLeft;
	public int platformRight;
	public int platformTop;
	public int platformBot;
	public boolean onField = false;
	float frameFloat;
	
	Ball ball;

	
	/**
	 * Starts far off-screen to the left, so it takes many updates to arrive.
	 */
	public Debris() {
		y = 200;
		x = -15000;
		width = 109;
		height = 54;
	}
	
	/**
	 * Moves right to x 418, drifts down-right until y 400, then leaves quickly to the left.
	 */
	public void Update(float deltaTime) {
		

		if(x <= 418 && y < 313) {
			x += 5 * deltaTime;
		}
		
		
		// frameFloat carries the fraction that y, an int, can't hold, so a step below one
		// still moves it.
		if (x > 418 & y < 400) {
			frameFloat += deltaTime;
			y += (int) frameFloat;
			frameFloat -= (int) frameFloat;
			x += 3 * deltaTime;
		}
		
		
		if(y >= 400) {
		x -= 15 * deltaTime;
		}
		
	}
		 
}
