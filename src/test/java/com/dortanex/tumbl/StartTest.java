package com.dortanex.tumbl;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	GameDriver driver;

	@After
	public void finish() {
		driver.finish();
	}

	@Test
	public void startReachesTheTitleAndPlaysTheTheme() throws Exception {
		driver = new GameDriver(GameDriver.appdata(true, 1, true, 2, false, 275));
		driver.waitFor(BridgeScreen.class);
		assertTrue("title", driver.shows(400, 300, 0x4a78b0));
		assertTrue("logo", driver.shows(400, 160, 0xe67e22));
		assertTrue("speaker on", driver.shows(5, 5, 0x1e8449));
		assertTrue("theme", GameDriver.playing(Assets.theme));
	}
}
