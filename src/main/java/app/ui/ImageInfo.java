/*
 * Builds short human-readable descriptions of encoded image bytes, giving the byte size in whole
 * units and, when the bytes decode as a bitmap, the pixel resolution; it is used for logging
 * captured JPEGs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageInfo {

    /**
     * Integer division truncates, so 1,572,864 bytes gives 1536 KB, which shows as "1 MB"; 0
     * returns null, which concatenation prints as "null".
     */
    public static String formatSize(Long v) {
        long kb = v / 1024;
        long mb = kb / 1024;
        if (mb != 0) {
            return mb + " MB";
        }
        if (kb != 0) {
            return kb + " KB";
        }
        if (v != 0) {
            return v + " BYTES";
        }
        return null;
    }

    public static String describeImage(byte[] data) {

        // Decoding fails and returns null for bytes that are not a readable image, in which case
        // only the size is reported.
        Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bm == null) {
            return "Size: " + formatSize((long) data.length);
        }
        return "Size: " + formatSize((long) data.length) + " res: " + bm.getWidth() + " x " + bm.getHeight();
    }
}
