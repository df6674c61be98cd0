/*
 * Touch-ups are tested against two areas: the centre button builds an ACTION_SEND intent and opens
 * a chooser while staying on this screen, and the bottom-left strip returns to BridgeScreen.
 * Starting the activity casts the Game to Activity, which AndroidGame satisfies.
 */
package com.dortanex.tumbl;

import android.app.Activity;
import android.content.Intent;

import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Graphics;
import com.dortanex.androidgames.framework.Input.TouchEvent;
import com.dortanex.androidgames.framework.Screen;

import java.util.List;

/**
 * SHARE sends the best score as plain text through the system's share chooser.
 */
public class ShareScreen extends Screen {

	public ShareScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// Sharing leaves this screen current; the chooser pauses the activity, and
				// onResume restarts the loop here.
				if (BridgeScreen.inBounds(event, 250, 180, 300, 120)) {
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					// highscores[0] is taken as the best score, in line with the highest-first
					// order HighscoreScreen shows.
					share.putExtra(Intent.EXTRA_TEXT, "My best score in TUMBL is "
							+ Settings.highscores[0] + "! Can you beat it?");
					((Activity) game).startActivity(Intent.createChooser(share, "Share TUMBL"));
				}
				if (BridgeScreen.inBounds(event, 0, 420, 159, 60)) {
					if (Settings.soundEnabled)
						Assets.click.play(0.25f);
					game.setScreen(new BridgeScreen(game));
					return;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.sharescreen, 0, 0);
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

	@Override
	public void backButton() {
		game.setScreen(new BridgeScreen(game));
	}
}
