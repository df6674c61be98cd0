/*
 * Registers itself for the first accelerometer the device lists, at game rate, and stores each
 * reading's X axis in a static field that any code reads through getAccelX.
 */
package com.dortanex.androidgames.framework.impl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/**
 * Keeps the latest accelerometer X value, 0 until the first reading or on a device without one.
 */
public class AccelerometerHandler implements SensorEventListener {
	/**
	 * Volatile so a reader on another thread sees the latest write without locking; being static,
	 * every instance shares this one value.
	 */
	static volatile float accelX;

	public AccelerometerHandler(Context context) {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		List<Sensor> sensors = manager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		if (sensors.size() != 0)
			manager.registerListener(this, sensors.get(0), SensorManager.SENSOR_DELAY_GAME);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent event) {
		accelX = event.values[0];
	}

	public static float getAccelX() {
		return accelX;
	}
}
