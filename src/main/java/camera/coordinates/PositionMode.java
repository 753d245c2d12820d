/*
 * Two ways a position can be expressed: absolute, or relative to the sensor.
 */
package camera.coordinates;

public enum PositionMode {
    ABSOLUTE,
    RELATIVE_TO_SENSOR,
}
