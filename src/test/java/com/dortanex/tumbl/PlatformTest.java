/*
 * Calls Platform.Update directly, with no activity, to decide when a ball is caught by a platform.
 * A platform at x 100 and y 300 meets a ball at several offsets, and the outcome is read from
 * ball.onGround and ball.y.
 */
package com.dortanex.tumbl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Landing on a platform: from above, within its 4-pixel insets.
 */
public class PlatformTest {
	@Test
	public void aBallInTheBandLandsOnTopUnlessItMissesTheInsets() {
		// Static, so it is set to 0 to give every run the same starting value.
		RowMarker.adjustedDy = 0;
		Platform platform = new Platform(100);
		platform.y = 300;
		Ball ball = new Ball(1);
		ball.x = 130;
		// The ball sits 10 pixels lower than the landed position, and the landing snaps y back to
		// 300 - 19.
		ball.y = 300 - 19 + 10;
		platform.Update(ball, 1);
		assertEquals(1, ball.onGround);
		assertEquals(300 - 19, ball.y);

		// Once the ball's top has passed the platform's top, it falls on.
		ball.y = 300 + 19;
		platform.Update(ball, 1);
		assertEquals(0, ball.onGround);

		// Overlapping the platform by only its 4-pixel inset is no landing.
		ball.x = 100 - 19 + 4;
		ball.y = 300 - 19 + 10;
		platform.Update(ball, 1);
		assertEquals(0, ball.onGround);
		assertEquals(300 - 19 + 10, ball.y);
	}
}
