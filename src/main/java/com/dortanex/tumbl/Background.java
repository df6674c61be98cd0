/*
 * Scrolls a vertical chain of three 800-pixel background tiles and swaps their images as play goes
 * on. Each instance is placed by its location (1 at y 0, 2 at y 800, 3 at y -800). Only the
 * position-1 instance moves itself, and every Update call re-anchors World's mid and bottom tiles
 * to World's top tile. The three Pixmap fields and the three stage counters are static, so all
 * instances share them. Each counter advances from 0 to 3 as its tile crosses a trigger height,
 * and each swap disposes the old image through GameScreen before the next Assets image is
 * assigned.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Pixmap;

public class Background {
	
	/**
	 * Frames since the last one-pixel step; Update compares it against 3 or 2 to set the scroll
	 * rate.
	 */
	int counter = 0;
	
	public int x;
	public int y;
	public int width = 800;
	public int height = 800;
	public int position;
	public static int bgCounter = 0;
	public static int bgCounterTwo = 0;
	public static int bgCounterThree = 0;
	private int location;
	
	public static Pixmap backgroundTop;
	public static Pixmap backgroundMid;
	public static Pixmap backgroundBot;

	
	public Background(int location) {
		
		backgroundTop = Assets.backgroundzero;
		backgroundMid = Assets.backgroundone;
		backgroundBot = Assets.backgroundtwo;
		
		
		this.location = location;
	
		if(this.location == 1) {
			x = 0;
			y = 0;
			position = 1;

		}
		
		else if(this.location == 2) {
			x = 0;
			y = 800;
			position = 2;
		}
		
		else if(this.location == 3) {

			x = 0;
			y = -800;
			position = 3;
		}
		
	}
	
	
public void Update(float deltaTime) {
			
			// After the first top-image swap the top tile steps every third call instead of every
			// second, so the scroll slows.
			if(bgCounter != 0) {
				if(counter < 3) {
					counter++;
				}
				
				if(counter == 3 && position == 1) {
					counter = 0;
					
					// Once all three stage counters reach 3, the top tile is held at -1115 and
					// scrolling stops.
					if(bgCounterTwo == 3 && y <= -1115 && bgCounter == 3 && bgCounterThree == 3) {
						y = -1115;
					}
					else{
					int mover = (int) (deltaTime * .6);
					if (mover < 1) {
						y -= mover;
					}
					// With deltaTime of about 1.67 or more, mover is 1 or more, yet the step is
					// still a single pixel, so frame time never speeds the scroll beyond one pixel
					// per step.
					if (mover >= 1) {
						y--;
					}
					}
				}
			}
			
			
			if(bgCounter == 0 ) {
				if(counter < 2) {
					counter++;
				}
				
				if(counter == 2 && position == 1) {
					counter = 0;
					
					
					int mover = (int) (deltaTime * .6);
					if (mover < 1) {
						y -= mover;
					}
					if (mover >= 1) {
						y--;
					}
					
				}
			}
			
			
			// Tiles sit 800 apart: for a top at -300 this gives mid 500 and bot 1300, and for a
			// top at 900 it gives bot 100 and mid -700.
			if(World.backgroundTop.y < 0) {
				World.backgroundMid.y = World.backgroundTop.y + 800;
				World.backgroundBot.y = World.backgroundTop.y + 1600;
			}
			
			else if(World.backgroundTop.y >= 0 && World.backgroundTop.y < 800) {
				World.backgroundBot.y = World.backgroundTop.y - 800;
				World.backgroundMid.y = World.backgroundTop.y + 800;
			}
			
			else if(World.backgroundTop.y >= 800) {
				World.backgroundBot.y = World.backgroundTop.y - 800;
				World.backgroundMid.y = World.backgroundTop.y - 1600;
			}
			
			// Wrapping the top tile from -1120 to 1280 moves it below the others; on the next call
			// the re-anchoring puts bot at 480 and mid at -320, so the tile order rotates.
			if(y <= -1120 && position == 1) {
				y = 1280;
				if(bgCounter == 0) {
					bgCounter ++;
					GameScreen.backgroundDispose(0);
					backgroundTop = Assets.backgroundthree;
				}
				else if(bgCounter == 1) {
					bgCounter ++;
					GameScreen.backgroundDispose(3);
					backgroundTop = Assets.backgroundsix;
				}
				
				else if(bgCounter == 2) {
					bgCounter ++;
					GameScreen.backgroundDispose(6);
					backgroundTop = Assets.backgroundnine;
				}
			}
			
			// Nudging the top tile to 479 moves it off the trigger height, so this swap fires once
			// per pass.
			if(World.backgroundTop.y == 480) {
				World.backgroundTop.y = 479;
				if(bgCounterTwo == 0) {
					bgCounterTwo++;
					GameScreen.backgroundDispose(1);
					backgroundMid = Assets.backgroundfour;
				}
				else if(bgCounterTwo == 1) {
					bgCounterTwo++;
					GameScreen.backgroundDispose(4);
					backgroundMid = Assets.backgroundseven;
				}
				
				else if(bgCounterTwo == 2) {
					bgCounterTwo++;
					GameScreen.backgroundDispose(7);
					backgroundMid = Assets.backgroundten;
				}
			}
			
			
			// Requiring bgCounter above 0 skips this bottom swap on the first pass; the nudge to
			// -321 makes it fire once per pass.
			if(World.backgroundTop.y == -320 && bgCounter != 0) {
				World.backgroundTop.y = -321;
				if(bgCounterThree == 0){
					bgCounterThree++;
					System.out.println(bgCounterThree);
					GameScreen.backgroundDispose(2);
					backgroundBot = Assets.backgroundfive;
				}
				else if(bgCounterThree == 1){
					bgCounterThree++;
					System.out.println(bgCounterThree);
					GameScreen.backgroundDispose(5);
					backgroundBot = Assets.backgroundeight;
				}
				else if(bgCounterThree == 2){
					bgCounterThree++;
					System.out.println(bgCounterThree);
					GameScreen.backgroundDispose(8);
					
				}
			}
			
		
			}
	
}
