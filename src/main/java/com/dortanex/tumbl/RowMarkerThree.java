/*
 * Moves by the step RowMarker last computed, and once past -29 it restarts 145 below RowMarkerTwo.
 * PlatformThree reads its static y to place itself.
 */
package com.dortanex.tumbl;

public class RowMarkerThree {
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
		
		public RowMarkerThree() {

			y = 990;
		}
		
		public void Update() {
			if (y <= -29) {
				y = RowMarkerTwo.y+145;
			}
			y = (int) (y + RowMarker.adjustedDy);
		}
}
