/*
 * Restricts the camera's auto white balance to one metering rectangle when the device supports AWB
 * regions. It does this by writing the rectangle into the session's capture request builder and
 * applying it. The controller's state is then set whether or not a region was written.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import logging.Logger2;

import action.CaptureRequestSession;

public class CameraAwbRegionController extends CameraMeteringAction {
    public static final Logger2 logger = Logger2.create(CameraAwbRegionController.class.getSimpleName());

    public CameraAwbRegionController() {
        super(true);
    }

    @Override
    public void applyAwbRegion(CaptureRequestSession session, MeteringRectangle meteringRegion) {
        logger.info("onStarted:", "with area:", meteringRegion);

        // A missing characteristic counts as 0 regions, which skips the write below.
        int maxRegions = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0).intValue();
        if (meteringRegion != null && maxRegions > 0) {
            CaptureRequest.Builder builder = session.getBuilder(this);
            builder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{meteringRegion});
            session.applyBuilder(this);
        }
        setState(Integer.MAX_VALUE);
    }
}
