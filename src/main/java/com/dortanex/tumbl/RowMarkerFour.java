/*
 * Moves by the step RowMarker last computed. Past -29 it restarts 145 below RowMarkerThree, which
 * keeps the 145 spacing of the starting rows 700, 845, 990 and 1135.
 */
package com.dortanex.tumbl;

public class RowMarkerFour {
	public static int y;
	public int x,  width, height;
	Ball ball;
	public static int dY;
	public int direction;
	public int agility;
	float frameFloat;
	
	public int platformTop;
	public int platformBot;
	public int platformLeft;
	public int platformRight;
	
	public static float adjustedDy;
	
	public RowMarkerFour() {
		y = 1135;
		
	}
	
	public void Update() {
		if (y <= -29) {
			y = RowMarkerThree.y+145;
		}
		y = (int) (y + RowMarker.adjustedDy);
	}
	
}
