/*
 * Registers itself as the view's touch and key listener and takes focus so key events reach it.
 * Events are appended under this object's lock; the two getters, synchronized on the same object,
 * swap in a fresh list and return the old one, so the caller owns the returned list and it never
 * grows while being read.
 */
package com.dortanex.androidgames.framework.impl;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;

import com.dortanex.androidgames.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects touches and keys on the UI thread; the render loop takes them each frame.
 */
public class AndroidInput implements Input, OnTouchListener, OnKeyListener {
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

	public AndroidInput(View view) {
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// Focusable in touch mode as well, so the view can hold focus, and receive key events,
		// after the screen has been touched.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	/**
	 * Each pointer going down or up is one event, scaled from the view's size to 800x480.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		TouchEvent touchEvent = new TouchEvent();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
			touchEvent.type = TouchEvent.TOUCH_DOWN;
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
				|| action == MotionEvent.ACTION_CANCEL)
			touchEvent.type = TouchEvent.TOUCH_UP;
		else
			return true;
		// Moves were dropped above; getActionIndex picks the pointer that changed, so a second
		// finger going down reports that finger's position.
		int index = event.getActionIndex();
		// Scales to the frame buffer: on a 1600x960 view, a touch at (400, 300) becomes (200,
		// 150).
		touchEvent.x = (int) (event.getX(index) * 800 / v.getWidth());
		touchEvent.y = (int) (event.getY(index) * 480 / v.getHeight());
		synchronized (this) {
			touchEvents.add(touchEvent);
		}
		return true;
	}

	/**
	 * Returns false, so the activity still gets the back button.
	 */
	public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		KeyEvent keyEvent = new KeyEvent();
		keyEvent.keyCode = keyCode;
		if (event.getAction() == android.view.KeyEvent.ACTION_DOWN)
			keyEvent.type = KeyEvent.KEY_DOWN;
		else if (event.getAction() == android.view.KeyEvent.ACTION_UP)
			keyEvent.type = KeyEvent.KEY_UP;
		else
			return false;
		synchronized (this) {
			keyEvents.add(keyEvent);
		}
		return false;
	}

	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}

	public synchronized List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = keyEvents;
		keyEvents = new ArrayList<KeyEvent>();
		return events;
	}
}
