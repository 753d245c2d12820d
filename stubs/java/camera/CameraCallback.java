package camera;

import com.garvolor.sdk.android.libs.cameraview.CapturedPicture;

/**
 * Stand-in for the listener of the camera view library that the scan SDK bundles (not in the
 * tree): told when a picture has been taken.
 */
public interface CameraCallback {

    void onPictureTaken(CapturedPicture picture);
}
