/*
 * Runs a store where the player puts one of six characters, numbered 3 to 8, into a one-slot cart
 * and buys it with coins. update maps taps to cart choices, the buy button and two modal messages,
 * keeping the choice in inCart and the messages in failed and wrongVersion. present draws the base
 * screen, buy overlays for characters still locked, the coin count, star ratings and the name of
 * the cart item, and any raised message. Characters 3 to 6 cost 350 coins each, taken from
 * Settings.coinCount and saved at once. Buying 7 or 8 instead shows a message whose lower half
 * opens an upgrade page in the browser.
 */
package com.dortanex.tumbl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input;
import com.dortanex.androidgames.framework.Pixmap;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

public class StoreScreen extends Screen {
	/**
	 * 0 means nothing is selected; otherwise this holds the character number, 3 to 8, that was
	 * last tapped.
	 */
	private int inCart = 0;
	/**
	 * Raised when coins fall short. While it or wrongVersion is set, store taps are ignored until
	 * a tap inside the message clears it.
	 */
	private boolean failed = false;
	private boolean wrongVersion = false;

	private Pixmap previewPic;
	/**
	 * Opened with ACTION_VIEW from the lower half of the wrongVersion message.
	 */
	private Uri upgrade = Uri.parse("https://play.google.com/store/apps/details?id=com.dortanex.tumblplus");
	
	
	
	public StoreScreen(Game game) {
		super(game);

	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
		// previewPic is refreshed before taps are handled, so a new selection shows in the preview
		// on the next update.
		updatePreview();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {

			Input.TouchEvent event = touchEvents.get(i);

			// 1 is a touch-up event
			if (event.type == 1) {
				// Store buttons work only while neither message is showing.
				if (failed == false && wrongVersion == false) {
					// The back tap zone is the lower-left corner: x under 170 and y over 420.
					if (event.y > 420 && event.x < 170) {
						if (Settings.soundEnabled)
							Assets.click.play(0.25f);
						game.setScreen(new ArmoryScreen(game));
					}

					// The rows start 40 pixels apart but are 64 tall, so they overlap. The checks
					// run in order and the later match wins: a tap at y 200 lies in both the 144
					// and 184 rows and ends with inCart 4 if that character is still locked.
					// Characters already unlocked cannot be selected.
					if (inBounds(event, 35, 144, 364, 64)
							&& inCart != 3 && !Settings.threeUnlocked) {
						inCart = 3;
						if (Settings.soundEnabled)
							Assets.click.play(0.25f);
					}

					if (inBounds(event, 35, 184, 364, 64)
							&& inCart != 4 && !Settings.fourUnlocked) {
						inCart = 4;
						if (Settings.soundEnabled)
							Assets.click.play(0.25f);
					}
					
					if (inBounds(event, 35, 224, 364, 64)
							&& inCart != 5 && !Settings.fiveUnlocked) {
						inCart = 5;
						if (Settings.soundEnabled)
							Assets.click.play(0.25f);
					}
					
					if (inBounds(event, 35, 264, 364, 64)
							&& inCart != 6 && !Settings.sixUnlocked) {
						inCart = 6;
						if (Settings.soundEnabled)
							Assets.click.play(0.25f);
					}
					
					if (inBounds(event, 35, 304, 364, 64)
							&& inCart != 7 && !Settings.sevenUnlocked) {
						inCart = 7;
						if (Settings.soundEnabled)
							Assets.click.play(0.25f);
					}

					if (inBounds(event, 35, 344, 364, 64)
							&& inCart != 8 && !Settings.eightUnlocked) {
						inCart = 8;
						if (Settings.soundEnabled)
							Assets.click.play(0.25f);
					}
					
					// This is the buy button. For example, with 400 coins and inCart 3, the
					// character is unlocked, 50 coins remain, the cart empties and Settings are
					// saved. With 300 coins, nothing is deducted and failed is raised.
					if (inBounds(event, 500, 368, 200, 100)) {
						if (inCart == 3 && Settings.threeUnlocked == false) {
							if (Settings.coinCount >= 350) {
								Settings.threeUnlocked = true;
								inCart = 0;
								Settings.coinCount -= 350;
								if (Settings.soundEnabled)
									Assets.sfx.play(0.25f);
								Settings.save(game.getFileIO());
							} else {
								failed = true;
								if (Settings.soundEnabled)
									Assets.death.play(0.25f);
							}
						}
						if (inCart == 4 && Settings.fourUnlocked == false) {
							if (Settings.coinCount >= 350) {
								Settings.fourUnlocked = true;
								inCart = 0;
								Settings.coinCount -= 350;
								if (Settings.soundEnabled)
									Assets.sfx.play(0.25f);
								Settings.save(game.getFileIO());
							} else {
								failed = true;
								if (Settings.soundEnabled)
									Assets.death.play(0.25f);
							}
						}
						if (inCart == 5 && Settings.fiveUnlocked == false) {
							if (Settings.coinCount >= 350) {
								Settings.fiveUnlocked = true;
								inCart = 0;
								Settings.coinCount -= 350;
								if (Settings.soundEnabled)
									Assets.sfx.play(0.25f);
								Settings.save(game.getFileIO());
							} else {
								failed = true;
								if (Settings.soundEnabled)
									Assets.death.play(0.25f);
							}
						}
						if (inCart == 6 && Settings.sixUnlocked == false) {
							if (Settings.coinCount >= 350) {
								Settings.sixUnlocked = true;
								inCart = 0;
								Settings.coinCount -= 350;
								if (Settings.soundEnabled)
									Assets.sfx.play(0.25f);
								Settings.save(game.getFileIO());
							} else {
								failed = true;
								if (Settings.soundEnabled)
									Assets.death.play(0.25f);
							}
						}
						// Characters 7 and 8 have no coin check; pressing buy with either only
						// raises wrongVersion.
						if(inCart == 7){
							if (Settings.soundEnabled)
								Assets.death.play(0.25f);
							wrongVersion = true;
						}
						
						if(inCart == 8){
							if (Settings.soundEnabled)
								Assets.death.play(0.25f);
							wrongVersion = true;
						}
						
					}

				}
				
				// Dismissal runs in the same pass as the buy handling. The buy button lies below y
				// 364, so the tap that raises a message never closes it.
				if (failed == true && event.x > 179 && event.y > 118 && event.y < 364 && event.x < 622) {
					failed = false;
				}
				
				// The wrongVersion message is split at y 280: the upper part only closes it, and
				// the lower part closes it and opens the browser.
				if (wrongVersion == true && event.x > 179 && event.y > 118 && event.y < 280 && event.x < 622) {
					wrongVersion = false;
				}
				
				if (wrongVersion == true && event.x > 179 && event.y > 280 && event.y < 364 && event.x < 622) {
					wrongVersion = false;
					// startActivity needs an Activity, so the game object is cast to one.
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, upgrade);
					((Activity) game).startActivity(launchBrowser);
				}
			}
		}

	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		


		g.drawPixmap(Assets.storescreen, 0, 0);

		g.drawPixmap(previewPic, 527, 45);
		

		// Buy overlays are drawn only for characters not yet unlocked, matching the selection
		// guards in update.
		if (!Settings.threeUnlocked)
			g.drawPixmap(Assets.buybluejay, 33, 142);
		if (!Settings.fourUnlocked)
			g.drawPixmap(Assets.buyrobin, 33, 182);
		if (!Settings.fiveUnlocked)
			g.drawPixmap(Assets.buyrichie, 33, 222);
		if (!Settings.sixUnlocked)
			g.drawPixmap(Assets.buyninjak, 33, 262);
		if (!Settings.sevenUnlocked)
			g.drawPixmap(Assets.buypicobolt, 33, 302);
		if (!Settings.eightUnlocked)
			g.drawPixmap(Assets.buysuperjak, 33, 342);
		
		// Both Paint objects are created anew on every frame: a centered 40-pixel one for the
		// character name and a right-aligned 22-pixel one for the coin count.
		Paint paint = new Paint();
		paint.setTextSize(40);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);

		Paint paintTwo = new Paint();
		paintTwo.setTextSize(22);
		paintTwo.setTextAlign(Paint.Align.RIGHT);
		paintTwo.setAntiAlias(true);
		paintTwo.setColor(Color.WHITE);

		// Right alignment keeps the right edge of the count at x 540 however many digits it has.
		g.drawText("" + Settings.coinCount, 540, 470, paintTwo);

		// Each cart item draws four star pixmaps in slots at x 435, 520, 605 and 690, plus its
		// name centered at x 602.
		if (inCart == 3) {
			g.drawPixmap(Assets.startwo, 435, 305);
			g.drawPixmap(Assets.startwo, 520, 305);
			g.drawPixmap(Assets.startwo, 605, 305);
			g.drawPixmap(Assets.starone, 690, 305);
			g.drawText("BLUE JAY", 602, 218, paint);
		}

		if (inCart == 4) {
			g.drawPixmap(Assets.startwo, 435, 305);
			g.drawPixmap(Assets.starone, 520, 305);
			g.drawPixmap(Assets.startwo, 605, 305);
			g.drawPixmap(Assets.startwo, 690, 305);
			g.drawText("ROBIN", 602, 218, paint);
		}
		
		if(inCart == 5){
			g.drawPixmap(Assets.starone, 435, 305);
			g.drawPixmap(Assets.starone, 520, 305);
			g.drawPixmap(Assets.startwo, 605, 305);
			g.drawPixmap(Assets.starthree, 690, 305);
			g.drawText("RICHIE", 602, 218, paint);
		}

		if(inCart == 6){
			g.drawPixmap(Assets.starthree, 435, 305);
			g.drawPixmap(Assets.startwo, 520, 305);
			g.drawPixmap(Assets.starone, 605, 305);
			g.drawPixmap(Assets.starone, 690, 305);
			g.drawText("NINJAK", 602, 218, paint);
		}
		
		if(inCart == 7){
			g.drawPixmap(Assets.starthree, 435, 305);
			g.drawPixmap(Assets.startwo, 520, 305);
			g.drawPixmap(Assets.starthree, 605, 305);
			g.drawPixmap(Assets.startwo, 690, 305);
			g.drawText("PICOBOLT", 602, 218, paint);
		}
		
		if(inCart == 8){
			g.drawPixmap(Assets.starthree, 435, 305);
			g.drawPixmap(Assets.starthree, 520, 305);
			g.drawPixmap(Assets.starthree, 605, 305);
			g.drawPixmap(Assets.starthree, 690, 305);
			g.drawText("SUPER JAK", 602, 218, paint);
		}
		

		// Both messages are drawn at the same spot; if both are set, failedtwo is drawn last and
		// covers the other.
		if (failed)
			g.drawPixmap(Assets.failed, 179, 118);
		if(wrongVersion)
			g.drawPixmap(Assets.failedtwo, 179, 118);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Uses the same strict test as in update: for x 35 and width 364, event.x from 36 to 397
	 * counts.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Maps each inCart value to its preview image. inCart only ever holds 0 or 3 to 8, so every
	 * value has a match.
	 */
	private void updatePreview() {
		if (inCart == 0)
			previewPic = Assets.previewone;
		if (inCart == 3)
			previewPic = Assets.previewthree;
		if (inCart == 4)
			previewPic = Assets.previewfour;
		if(inCart == 5)
			previewPic = Assets.previewfive;
		if(inCart == 6)
			previewPic = Assets.previewsix;
		if(inCart == 7)
			previewPic = Assets.previewseven;
		if(inCart == 8)
			previewPic = Assets.previeweight;
	}

	@Override
	public void backButton() {
		game.setScreen(new ArmoryScreen(game));
	}
}
