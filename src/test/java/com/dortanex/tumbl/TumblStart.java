/*
 * Runs the game as a manual tool rather than a check. A single test reads its script from system
 * properties, plays it through a GameDriver and reports after each step. It asserts nothing, so it
 * fails only on an exception, such as a malformed step or an unreadable settings file.
 */
package com.dortanex.tumbl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the game under Robolectric, the host here:
 * mvn -q test -Dtest=TumblStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="400,400 back"
 * Each step in -Dtaps is "x,y" (a tap on the 800x480 screen) or "back"; -Dpause sets the
 * milliseconds the game runs after each (default 1000), and -Dappdata names a settings file to
 * start from. After the start and each step it prints the current screen and writes the frame
 * buffer to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TumblStart {
	@Test
	public void start() throws Exception {
		// A path whose contents become the settings; without it no file is seeded.
		String appdata = System.getProperty("appdata");
		GameDriver driver = new GameDriver(appdata == null ? null
				: new String(Files.readAllBytes(Paths.get(appdata)), StandardCharsets.UTF_8));
		long pause = Long.parseLong(System.getProperty("pause", "1000"));
		// An empty or missing taps property yields one empty step, which is skipped below.
		String[] steps = System.getProperty("taps", "").trim().split("\\s+");

		driver.run(pause);
		report(driver, 0, "start");
		int n = 1;
		for (String step : steps) {
			if (step.isEmpty())
				continue;
			if (step.equals("back")) {
				driver.back();
			} else {
				String[] xy = step.split(",");
				// A step with no comma, such as "400" alone, throws here because xy has one
				// element.
				driver.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			}
			driver.run(pause);
			// n counts only steps taken, so screen-N.png matches step N.
			report(driver, n++, step);
		}
		// Tears down the activity after the last report.
		driver.finish();
	}

	static void report(GameDriver driver, int n, String step) throws Exception {
		// Prints the step number, the step as given and the current screen's class name.
		System.out.println(n + " " + step + ": " + driver.screen().getClass().getSimpleName());
		driver.screenshot(new File("target/screen-" + n + ".png"));
	}
}
