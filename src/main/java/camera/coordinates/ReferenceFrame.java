/*
 * Four named coordinate frames: base, sensor, view and output.
 */
package camera.coordinates;

public enum ReferenceFrame {

    BASE,

    SENSOR,

    VIEW,

    OUTPUT,
}
