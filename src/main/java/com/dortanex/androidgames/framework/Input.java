/*
 * Plain mutable event records whose type is one of their class's DOWN or UP constants, handed out
 * in batches by the two getters.
 */
package com.dortanex.androidgames.framework;

import java.util.List;

/**
 * Touch and key events, each list holding what arrived since the last call.
 */
public interface Input {
	public static class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;

		public int type;
		public int keyCode;
	}

	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;

		public int type;
		/**
		 * In the 800x480 frame-buffer space, as AndroidInput scales them, not raw view pixels.
		 */
		public int x, y;
	}

	public List<TouchEvent> getTouchEvents();

	public List<KeyEvent> getKeyEvents();
}
