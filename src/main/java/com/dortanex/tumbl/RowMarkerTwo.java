/*
 * Moves by RowMarker's last step and restarts 145 below RowMarker once past -29. present is true
 * while y lies in 0..479, tested before this frame's move.
 */
package com.dortanex.tumbl;

public class RowMarkerTwo {
		public static int y;
		public int x,  width, height;
		public static boolean present = false;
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
		
		public RowMarkerTwo() {

			y = 845;
		}
		
		public void Update() { 
			if (y <= -29) {
				y = RowMarker.y + 145;
			}
			
			if (y <= 479 && y >= 0) {
				present = true;
			}
			else {
				present = false;
			}
			y = (int) (y + RowMarker.adjustedDy);
		}
		
	
}
