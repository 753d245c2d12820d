package com.obledor.android.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Turns pictures into the bytes kept in the database and back.
 */
public class BarcodeUtils {

    /**
     * PNG bytes of the picture; null for no picture.
     */
    public static byte[] encodeBitmapToByteArray(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored and decoding gives back the same
        // pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * The picture the bytes hold; null for no bytes.
     */
    public static Bitmap decodeBitmapToByteArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Bytes that are not a readable image also decode to null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
