// Stand-in for org.beyka.tiffbitmapfactory.TiffBitmapFactory (Android-TiffBitmapFactory, a native
// TIFF decoder not served by Maven Central). Decodes with android.graphics.BitmapFactory, so
// formats Android reads natively load; a TIFF the platform cannot read gives null, as the real
// decoder does for an unreadable file.
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class TiffBitmapFactory {

    public static Bitmap decodeFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
