/*
 * Exercises Settings.save, load and addScore without Android by handing them a FileIO backed by a
 * JUnit temporary folder. Settings keeps everything in static fields, so defaults resets them
 * before each test. The tests then check which fields a load changes and which it leaves.
 */
package com.dortanex.tumbl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortanex.androidgames.framework.FileIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The saved settings file and the highscore list.
 */
public class SettingsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Maps every file name into the per-test folder, so no test sees another test's .appdata.
	 */
	FileIO files = new FileIO() {
		public InputStream readFile(String fileName) throws IOException {
			return new FileInputStream(new File(folder.getRoot(), fileName));
		}

		public OutputStream writeFile(String fileName) throws IOException {
			return new FileOutputStream(new File(folder.getRoot(), fileName));
		}
	};

	@Before
	public void defaults() {
		// The same values GameDriver.appdata writes, so a test that loads nothing sees them.
		Settings.soundEnabled = true;
		Settings.currentChar = 1;
		Settings.touchEnabled = true;
		Settings.graphicsSetting = 2;
		Settings.coinCount = 275;
		Settings.highscores = new int[] { 1951, 800, 120, 75, 3 };
	}

	void write(String text) throws IOException {
		Files.write(new File(folder.getRoot(), ".appdata").toPath(),
				text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void saveThenLoadGivesTheSameSettings() {
		Settings.soundEnabled = false;
		Settings.currentChar = 6;
		Settings.graphicsSetting = 3;
		Settings.coinCount = 1234;
		Settings.sixUnlocked = true;
		Settings.highscores = new int[] { 900, 500, 400, 20, 1 };
		Settings.save(files);

		// Resetting between save and load shows that each value comes from the file. sixUnlocked
		// is cleared by hand because defaults does not touch it.
		defaults();
		Settings.sixUnlocked = false;
		Settings.load(files);
		assertFalse(Settings.soundEnabled);
		assertEquals(6, Settings.currentChar);
		assertEquals(3, Settings.graphicsSetting);
		assertEquals(1234, Settings.coinCount);
		assertTrue(Settings.sixUnlocked);
		assertArrayEquals(new int[] { 900, 500, 400, 20, 1 }, Settings.highscores);
	}

	@Test
	public void aShortOrBrokenFileKeepsWhatCouldNotBeRead() throws IOException {
		// With no file at all, loading changes nothing.
		Settings.load(files);
		assertEquals(275, Settings.coinCount);

		// Three lines set sound, character and touch, and graphics keeps its 2.
		write("false\n5\nfalse\n");
		Settings.load(files);
		assertFalse(Settings.soundEnabled);
		assertEquals(5, Settings.currentChar);
		assertFalse(Settings.touchEnabled);
		assertEquals(2, Settings.graphicsSetting);

		// The unreadable character line leaves 5 from before, while the sound line ahead of it is
		// still applied.
		write("true\nseven\n3\n");
		Settings.load(files);
		assertTrue(Settings.soundEnabled);
		assertEquals(5, Settings.currentChar);
		assertFalse(Settings.touchEnabled);
	}

	@Test
	public void addScoreKeepsTheFiveBestHighestFirst() {
		// 500 goes in third, shifting 120 and 75 down and dropping 3.
		Settings.addScore(500);
		assertArrayEquals(new int[] { 1951, 800, 500, 120, 75 }, Settings.highscores);
		// A tie with 800 is kept as well, pushing 75 out.
		Settings.addScore(800);
		assertArrayEquals(new int[] { 1951, 800, 800, 500, 120 }, Settings.highscores);
		// 100 is below all five, so the list is unchanged.
		Settings.addScore(100);
		assertArrayEquals(new int[] { 1951, 800, 800, 500, 120 }, Settings.highscores);
	}
}
