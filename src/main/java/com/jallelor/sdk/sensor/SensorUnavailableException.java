package com.jallelor.sdk.sensor;

/**
 * Thrown when the system gives no sensor service to read the light level from.
 */
public class SensorUnavailableException extends Exception {

    /**
     * Takes no arguments, so every instance carries the same fixed message.
     */
    public SensorUnavailableException() {
        super("Sensor service unavailable");
    }
}
