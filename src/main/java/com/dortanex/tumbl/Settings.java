/*
 * Holds settings, unlocks, coin count and the top five scores in static fields, and persists them
 * through FileIO as the text file .appdata, one value per line. save writes 13 flag and number
 * lines followed by the five scores, and load reads them back in the same order, so a new field
 * must go at the same position in both methods. The initializers are the values in effect until a
 * load succeeds.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	public static boolean soundEnabled = true;
	/**
	 * Kept in descending order; addScore relies on this to find where a new score belongs.
	 */
	public static int[] highscores = new int[] { 1951, 800, 120, 75, 3};
	public static int currentChar = 1;
	public static boolean touchEnabled = true;
	public static int graphicsSetting = 2;
	public static boolean firstTime = true;
	public static int coinCount = 275;
	
	public static boolean threeUnlocked = false;
	public static boolean fourUnlocked = false;
	public static boolean fiveUnlocked = false;
	public static boolean sixUnlocked = false;
	public static boolean sevenUnlocked = false;
	public static boolean eightUnlocked = false;
	

	public static boolean upgraded = false;
	
	

	
	public static void load(FileIO files) {
		BufferedReader in = null;
		// An IOException, or a NumberFormatException from parseInt on a missing or bad line, is
		// swallowed. Values read before the failure stay loaded and the rest keep their current
		// values, while a missing boolean line reads as false.
		try {
			in = new BufferedReader(new InputStreamReader(files
					.readFile(".appdata")));
			soundEnabled = Boolean.parseBoolean(in.readLine());
			currentChar = Integer.parseInt(in.readLine());
			touchEnabled = Boolean.parseBoolean(in.readLine());
			graphicsSetting = Integer.parseInt(in.readLine());
			firstTime = Boolean.parseBoolean(in.readLine());
			coinCount = Integer.parseInt(in.readLine());
			threeUnlocked = Boolean.parseBoolean(in.readLine());
			fourUnlocked = Boolean.parseBoolean(in.readLine());
			fiveUnlocked = Boolean.parseBoolean(in.readLine());
			sixUnlocked = Boolean.parseBoolean(in.readLine());
			sevenUnlocked = Boolean.parseBoolean(in.readLine());
			eightUnlocked = Boolean.parseBoolean(in.readLine());
			upgraded = Boolean.parseBoolean(in.readLine());
			
			for (int i = 0; i < 5; i++) {
				highscores[i] = Integer.parseInt(in.readLine());
			}
		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}

	public static void save(FileIO files) {
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile(".appdata")));
			out.write(Boolean.toString(soundEnabled));
			out.write("\n");
			out.write(Integer.toString(currentChar));
			out.write("\n");
			out.write(Boolean.toString(touchEnabled));
			out.write("\n");
			out.write(Integer.toString(graphicsSetting));
			out.write("\n");
			out.write(Boolean.toString(firstTime));
			out.write("\n");
			out.write(Integer.toString(coinCount));
			out.write("\n");
			out.write(Boolean.toString(threeUnlocked));
			out.write("\n");
			out.write(Boolean.toString(fourUnlocked));
			out.write("\n");
			out.write(Boolean.toString(fiveUnlocked));
			out.write("\n");
			out.write(Boolean.toString(sixUnlocked));
			out.write("\n");
			out.write(Boolean.toString(sevenUnlocked));
			out.write("\n");
			out.write(Boolean.toString(eightUnlocked));
			out.write("\n");
			out.write(Boolean.toString(upgraded));
			out.write("\n");
			
			for (int i = 0; i < 5; i++) {
				out.write(Integer.toString(highscores[i]));
				out.write("\n");
			}
		} catch (IOException e) {
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Example: with 1951, 800, 120, 75, 3 and a score of 500, the first lower entry is 120 at
	 * index 2. 120 and 75 shift down and 3 drops off, giving 1951, 800, 500, 120, 75. A score
	 * equal to an entry goes below it, and one not above the last entry is ignored.
	 */
	public static void addScore(int score) {
		for (int i = 0; i < 5; i++) {
			if (highscores[i] < score) {
				for (int j = 4; j > i; j--)
					highscores[j] = highscores[j - 1];
				highscores[i] = score;
				break;
			}
		}
	}
}
