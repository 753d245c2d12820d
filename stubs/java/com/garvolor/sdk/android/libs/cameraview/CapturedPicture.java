package com.garvolor.sdk.android.libs.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import camera.PictureCallback;

/**
 * Stand-in for the bundled camera view library's picture result (the library is not in the
 * tree): the JPEG bytes of a taken picture, decoded on request.
 */
public class CapturedPicture {

    private final byte[] data;

    public CapturedPicture(byte[] data) {
        this.data = data;
    }

    public void toBitmap(PictureCallback callback) {
        callback.onBitmapReady(BitmapFactory.decodeByteArray(data, 0, data.length));
    }
}
