/*
 * Wraps a TumblGame activity under Robolectric so tests can act as both player and device. The
 * constructor prepares the media and sensor shadows, resets game statics, optionally seeds the
 * saved settings, and then runs the activity up. Input goes straight to the render view as
 * MotionEvents, or to the sensor manager as accelerometer events. Time passes only through run,
 * which idles the main looper in wall-clock steps while the game's own loop keeps going. Pixels
 * are read from AndroidGame's private frame buffer while holding its monitor, the same monitor
 * betweenFrames takes to change game state.
 */
package com.dortanex.tumbl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortanex.androidgames.framework.Music;
import com.dortanex.androidgames.framework.Screen;
import com.dortanex.androidgames.framework.impl.AndroidGame;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The host's part under Robolectric: starts TumblGame as a device would, lets its own render loop
 * run, presses taps and the back button, and reads the frame buffer.
 */
class GameDriver {
	/**
	 * Kept so that tests can call lifecycle steps such as pause and resume directly.
	 */
	final ActivityController<TumblGame> controller;
	final TumblGame game;
	/**
	 * Registered before setup so the game finds an accelerometer when it starts; tilt sends
	 * readings from it.
	 */
	final Sensor accelerometer;

	/**
	 * appdata, when given, is written as the saved settings before the game starts.
	 */
	GameDriver(String appdata) throws IOException {
		// A device's media service knows each file's length; Robolectric's has to be told.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// and, as a device's does, refuses calls in the wrong state, after release() among them.
		System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
		// A new process starts with these; here one process runs every test.
		BridgeScreen.quitDisplay = false;
		// Static game state survives between tests in the shared process, so each driver puts it
		// back to the values a fresh process would have.
		TumblGame.currentScreen = 0;
		World.score = 0;
		World.gameOver = false;
		Background.bgCounter = Background.bgCounterTwo = Background.bgCounterThree = 0;
		GameScreen.difficultyModifier = 4;
		GameScreen.scoreBonusFloat = 0;
		// buildActivity only constructs the activity and onCreate has not run yet. That is why the
		// sensor and the settings file below are in place before the game looks for them.
		controller = Robolectric.buildActivity(TumblGame.class);
		// The device has an accelerometer.
		SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		if (appdata != null) {
			// Written as .appdata in the activity's files dir, the same name saved() reads back.
			File file = new File(controller.get().getFilesDir(), ".appdata");
			Files.write(file.toPath(), appdata.getBytes(StandardCharsets.UTF_8));
		}
		// setup drives the activity through create, start and resume, which starts the game.
		game = controller.setup().get();
	}

	/**
	 * Settings lines in save()'s order.
	 */
	static String appdata(boolean sound, int character, boolean touch, int graphics,
			boolean firstTime, int coins, boolean... unlocked) {
		// Builds 18 lines: six values, then seven unlock flags, then five highscores. As saved()
		// indexes them: 0 sound, 1 character, 2 touch, 3 graphics, 4 first time, 5 coins, 6 to 12
		// unlock flags, 13 to 17 highscores.
		StringBuilder out = new StringBuilder(sound + "\n" + character + "\n" + touch + "\n"
				+ graphics + "\n" + firstTime + "\n" + coins + "\n");
		// Flags beyond those given are false and any past the seventh are ignored, so a single
		// true unlocks only the first.
		for (int i = 0; i < 7; i++)
			out.append(i < unlocked.length && unlocked[i]).append("\n");
		// Every seeded game therefore starts with a best score of 1951 and the list 1951, 800,
		// 120, 75, 3, which the scoring and sharing tests rely on.
		return out + "1951\n800\n120\n75\n3\n";
	}

	View renderView() {
		// The game's view is the first child of the content frame.
		return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, and metaState is 0. The event is recycled after
		// dispatch because obtain takes it from a pool.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		renderView().dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Taps, then lets the game run a few frames, as a player's next tap comes later.
	 */
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// Without this pause, a following tap could arrive before the game has handled this one.
		run(150);
	}

	/**
	 * Taps, then runs the game until the given screen is current.
	 */
	<T extends Screen> T tap(int x, int y, Class<T> screenClass) {
		tap(x, y);
		return waitFor(screenClass);
	}

	/**
	 * The saved settings, one value a line.
	 */
	String[] saved() throws IOException {
		File file = new File(game.getFilesDir(), ".appdata");
		// String.split drops the trailing empty string after the last newline, so the array has
		// exactly one element per line.
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n");
	}

	/**
	 * The device tilted so that the accelerometer reads x.
	 */
	void tilt(float x) {
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		// The reading puts x on the X axis and 9.8 on Z, as gravity on a device lying level.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder
				.newBuilder(accelerometer, new float[] { x, 0, 9.8f }).build());
	}

	/**
	 * Runs change between two frames of the render loop.
	 */
	void betweenFrames(Runnable change) {
		// Holds the frame buffer's monitor while change runs, so the change cannot overlap any
		// drawing done under that same monitor.
		synchronized (frameBuffer()) {
			change.run();
		}
	}

	void back() {
		// Called directly on the activity, as a device's back key would be.
		game.onBackPressed();
	}

	Screen screen() {
		return game.getCurrentScreen();
	}

	/**
	 * Lets the game run for millis, handling what it posts to the main thread as a device would.
	 */
	void run(long millis) {
		// Uses wall-clock time because the game's loop runs on its own between passes. Each pass
		// runs every due main-looper task and then sleeps 10 ms.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(10);
		}
	}

	/**
	 * Runs the game until the current screen is of the given class, for at most ten seconds.
	 */
	<T extends Screen> T waitFor(Class<T> screenClass) {
		long end = System.currentTimeMillis() + 10000;
		// Checks every 20 ms until the class matches or ten seconds pass.
		while (!screenClass.isInstance(screen()) && System.currentTimeMillis() < end)
			run(20);
		// After a timeout the error names both the expected and the actual screen class.
		if (!screenClass.isInstance(screen()))
			throw new AssertionError("expected " + screenClass.getSimpleName() + " but was "
					+ screen().getClass().getSimpleName());
		// One more frame, so it has been drawn.
		run(100);
		return screenClass.cast(screen());
	}

	Bitmap frameBuffer() {
		try {
			// The field is looked up on AndroidGame itself because getDeclaredField does not
			// search superclasses, and game's runtime class is TumblGame.
			Field field = AndroidGame.class.getDeclaredField("frameBuffer");
			field.setAccessible(true);
			return (Bitmap) field.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	Bitmap frame() {
		synchronized (frameBuffer()) {
			// Copying under the lock yields a whole frame. ARGB_8888 lets getPixel return full
			// 8-bit channels from the RGB565 buffer.
			return frameBuffer().copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	/**
	 * Whether the frame's pixel at x, y shows the colour, within the frame buffer's RGB565
	 * precision.
	 */
	boolean shows(int x, int y, int colour) {
		int pixel = frame().getPixel(x, y);
		// Compares blue, green and red, one byte each at shifts 0, 8 and 16; alpha is never
		// compared. Each channel may differ by up to 8, so a wanted 0x40 matches 0x48 but not
		// 0x49.
		for (int shift = 0; shift < 24; shift += 8) {
			if (Math.abs((pixel >> shift & 0xff) - (colour >> shift & 0xff)) > 8)
				return false;
		}
		return true;
	}

	static boolean playing(Music music) {
		try {
			// Looked up on the Music object's own class, so that class must declare a mediaPlayer
			// field itself.
			Field field = music.getClass().getDeclaredField("mediaPlayer");
			field.setAccessible(true);
			return ((MediaPlayer) field.get(music)).isPlaying();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void screenshot(File file) throws IOException {
		// Creates any missing parent directories, such as target in a fresh build.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Pauses (which stops the render loop) and destroys the activity.
	 */
	void finish() {
		// The final idle runs whatever the teardown posted to the main thread, so it is done
		// before the next test.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void sleep(long millis) {
		try {
			// Interruption becomes an AssertionError so callers need not declare it.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
