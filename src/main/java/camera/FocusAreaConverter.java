/*
 * Converts touch points on the camera preview into the legacy Camera focus-area coordinate space.
 * mapPoint first scales preview pixels into -1000..1000 on both axes. It then rotates the point by
 * the sensor-to-view offset captured once at construction. toCameraArea turns the resulting
 * rectangle into an integer Camera.Area with the given weight.
 */
package camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import camera.aspect.Size;
import camera.coordinates.PositionMode;
import camera.coordinates.ReferenceFrame;
import camera.coordinates.RotationCalculator;

import logging.Logger2;

import metering.AreaConverter;

public class FocusAreaConverter implements AreaConverter<Camera.Area> {

    public static final Logger2 LOG = Logger2.create(FocusAreaConverter.class.getSimpleName());

    /**
     * Negated rotation offset from the sensor to the view, in degrees.
     */
    public final int sensorOrientation;
    /**
     * The preview size
     */
    public final Size previewSize;

    /**
     * Builds a new converter.
     *
     * @param rotationCalculator the rotation calculator for the current camera
     */
    public FocusAreaConverter(RotationCalculator rotationCalculator, Size previewSize) {
        // Computed once, so a converter reflects the rotation at construction; a changed
        // orientation needs a new instance.
        this.sensorOrientation = -rotationCalculator.offset(ReferenceFrame.SENSOR,
                ReferenceFrame.VIEW,
                PositionMode.ABSOLUTE);

        this.previewSize = previewSize;
    }

    @Override
    public PointF mapPoint(PointF point) {
        PointF scaled = new PointF();
        // Example: on a 1920x1080 preview, the centre (960, 540) maps to (0, 0) and the corner
        // (1920, 0) to (1000, -1000).
        scaled.x = point.x / previewSize.getWidth() * 2000f - 1000f;
        scaled.y = point.y / previewSize.getHeight() * 2000f - 1000f;

        PointF rotated = new PointF();
        double radians = Math.PI * sensorOrientation / 180.0;
        double radiansSin = Math.sin(radians);
        double radiansCos = Math.cos(radians);

        // Standard 2D rotation. Example: sensorOrientation -90 gives cos 0 and sin -1, so (1000,
        // -1000) becomes (-1000, -1000), up to tiny floating-point error.
        rotated.x = (float) (scaled.x * radiansCos - scaled.y * radiansSin);
        rotated.y = (float) (scaled.x * radiansSin + scaled.y * radiansCos);

        LOG.log("scaled:", scaled, "rotated:", rotated);
        return rotated;
    }

    @Override
    public Camera.Area toCameraArea(RectF area, int weight) {
        Rect rect = new Rect();
        // Rounds each edge to the nearest integer, as Camera.Area needs an integer Rect.
        area.round(rect);
        return new Camera.Area(rect, weight);
    }
}
