/*
 * All fields are public statics shared by every screen, and each stays null until something
 * assigns it, so code using an asset must run after its loader or after the screen step that loads
 * it. Every loader call builds new Music or Sound objects through the game's Audio and overwrites
 * the fields, so calling one again replaces the references held there. Sounds all go into
 * AndroidAudio's one SoundPool, while each Music gets its own player.
 */
package com.dortanex.tumbl;

import com.dortanex.androidgames.framework.Audio;
import com.dortanex.androidgames.framework.Game;
import com.dortanex.androidgames.framework.Music;
import com.dortanex.androidgames.framework.Pixmap;
import com.dortanex.androidgames.framework.Sound;

/**
 * Every image, song and sound of the game. The screens load and dispose the images; the loaders
 * below create the music and sounds.
 */
public class Assets {
	// Title, menus, help and credits
	public static Pixmap splash, loadingscreen, title, logo, sound, nosound, quit;
	public static Pixmap mainmenu, firsttime, bottombarscore, sharescreen;
	public static Pixmap creditspage, supporterspage;
	public static Pixmap helpone, helptwo, helpthree, helpfour, helpfive, helpsix;

	// Armory, store and settings
	public static Pixmap armoryscreen, storescreen, settingsscreen;
	public static Pixmap jakbutton, roseybutton, bluejaybutton, robinbutton, richiebutton,
			ninjakbutton, picoboltbutton, superjakbutton;
	public static Pixmap buybluejay, buyrobin, buyrichie, buyninjak, buypicobolt, buysuperjak;
	public static Pixmap failed, failedtwo;
	public static Pixmap controlTouch, controlTilt, graphicsLow, graphicsMed, graphicsHigh;
	public static Pixmap previewone, previewtwo, previewthree, previewfour, previewfive,
			previewsix, previewseven, previeweight;
	public static Pixmap starone, startwo, starthree;

	// In the game
	public static Pixmap ball, ballleft, ballright, pausebutton, brick, breaker, gameover;
	public static Pixmap boost, fastitem, star, debufo;
	public static Pixmap backgroundzero, backgroundone, backgroundtwo, backgroundthree,
			backgroundfour, backgroundfive, backgroundsix, backgroundseven, backgroundeight,
			backgroundnine, backgroundten;

	/**
	 * theme is loaded once by load; the ten game themes are filled in three groups by loadAgain,
	 * loadTwo and loadThree.
	 */
	public static Music theme;
	public static Music gameThemeOne, gameThemeTwo, gameThemeThree, gameThemeFour, gameThemeFive,
			gameThemeSix, gameThemeSeven, gameThemeEight, gameThemeNine, gameThemeTen;

	/**
	 * Created once by load; screens play click at volume 0.25 when Settings.soundEnabled is set.
	 */
	public static Sound click, pickup, sfx, death;

	/**
	 * At start-up: the menu theme, the sounds and the first three game themes.
	 */
	public static void load(Game game) {
		Audio audio = game.getAudio();
		// A missing file throws RuntimeException from AndroidAudio, which aborts the rest of load.
		theme = audio.newMusic("music/theme.ogg");
		click = audio.newSound("sounds/click.ogg");
		pickup = audio.newSound("sounds/pickup.ogg");
		sfx = audio.newSound("sounds/sfx.ogg");
		death = audio.newSound("sounds/death.ogg");
		// Reuses loadAgain so start-up and a new run get the same first three themes.
		loadAgain(game);
	}

	/**
	 * The first three game themes, fresh for a new run, since the last run may have released
	 * them.
	 */
	public static void loadAgain(Game game) {
		Audio audio = game.getAudio();
		// Each call creates new Music objects and overwrites these fields; the objects they held
		// before are not touched here.
		gameThemeOne = audio.newMusic("music/gamethemeone.ogg");
		gameThemeTwo = audio.newMusic("music/gamethemetwo.ogg");
		gameThemeThree = audio.newMusic("music/gamethemethree.ogg");
	}

	/**
	 * Game themes four to six, at the second background step.
	 */
	public static void loadTwo(Game game) {
		Audio audio = game.getAudio();
		gameThemeFour = audio.newMusic("music/gamethemefour.ogg");
		gameThemeFive = audio.newMusic("music/gamethemefive.ogg");
		gameThemeSix = audio.newMusic("music/gamethemesix.ogg");
	}

	/**
	 * Game themes seven to ten, at the fifth background step.
	 */
	public static void loadThree(Game game) {
		Audio audio = game.getAudio();
		gameThemeSeven = audio.newMusic("music/gamethemeseven.ogg");
		gameThemeEight = audio.newMusic("music/gamethemeeight.ogg");
		gameThemeNine = audio.newMusic("music/gamethemenine.ogg");
		gameThemeTen = audio.newMusic("music/gamethemeten.ogg");
	}
}
