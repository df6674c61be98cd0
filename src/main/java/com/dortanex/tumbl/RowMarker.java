/*
 * Scrolls the lead row marker up each frame and publishes its step, adjustedDy, which the other
 * markers and items add to their own y. Once this marker passes -29 it restarts 145 below
 * RowMarkerFour.
 */
package com.dortanex.tumbl;

public class RowMarker {
		public static int y;
		public static boolean present = false;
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
		
		public RowMarker() {

			y = 700;
			dY = -3;
		}
		
		public void Update(float deltaTime) {
			if (y <= -29) {
				y = RowMarkerFour.y+145;
			}
			if (y <= 479 && y >= 0) {
				present = true;
			}
			else {
				present = false;
			}
			// Example: dY -3 at deltaTime 0.5 gives a step of -1.5, so y 700 becomes (int) 698.5,
			// which is 698.
			adjustedDy = dY * deltaTime;
			y = (int) (y + adjustedDy);
		}
}
