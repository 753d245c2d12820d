/*
 * Tracks the latest reading from the device's default light sensor. After start registers this
 * object as a listener, each sensor event overwrites lightLevel, and getLightLevel returns it.
 * Both methods are synchronized, so a reader on another thread sees the newest value. stop
 * unregisters the listener.
 */
package com.jallelor.sdk.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LightSensorMonitor implements SensorEventListener {

    private final SensorManager sensorManager;

    private final Sensor lightSensor;

    // -1 until the first sensor reading arrives
    private float lightLevel = -1;

    /**
     * Throws when the system returns no SensorManager, so a constructed monitor always has one.
     */
    public LightSensorMonitor(Context context) throws SensorUnavailableException {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            throw new SensorUnavailableException();
        }
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    public void stop() {
        sensorManager.unregisterListener(this, lightSensor);
    }

    public void start() {
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public synchronized float getLightLevel() {
        return lightLevel;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        // For a light sensor, values[0] holds the ambient illuminance in lux.
        lightLevel = event.values[0];
    }
}
