package camera;

import android.graphics.Bitmap;

/**
 * Stand-in for the bundled camera view library's bitmap callback (the library is not in the
 * tree): receives a taken picture as a bitmap.
 */
public interface PictureCallback {

    void onBitmapReady(Bitmap bitmap);
}
