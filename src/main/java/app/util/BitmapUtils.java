/*
 * Static helpers for bitmaps and screen units: converting bitmaps, drawables and content URIs to
 * and from Base64 text, converting between dp, px and sp with the display density, and choosing a
 * density bucket. Each method works only on its arguments and the Context's display metrics;
 * logTag is the one shared field.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BitmapUtils {
    public static String logTag = "C";
    
    public enum DensityBucket {
        LDPI,
        MDPI,
        HDPI,
        XHDPI,
        XXHDPI,
        XXXHDPI
    }
    
    /**
     * Returns null for null input, for text Base64 cannot decode (the exception is caught and
     * logged), and for bytes BitmapFactory cannot read as an image.
     */
    public static Bitmap decodeBase64Bitmap(String base64EncodedOriginalBitmap) {
        Bitmap decodedByte = null;
        if (base64EncodedOriginalBitmap != null){
            try {
                final byte[] decodedString = Base64.decode(base64EncodedOriginalBitmap, Base64.DEFAULT);
                decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } catch (Exception e) {
                AppLog.logDebug(logTag, "base64 corrupted");
            }
        }
        return decodedByte;
    }
    
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        String encodedImage = null;
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG at quality 100 keeps the most detail but drops any alpha channel, and
            // Base64.DEFAULT wraps the output with line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        }
        return encodedImage;
    }

    public static int dpToPx(float dp, Context context){
        // Adding 0.5 before the cast rounds positive results to the nearest pixel; e.g. 10 dp at
        // density 2.625 is 26.25 + 0.5 = 26.75, giving 26 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float pxToDp(int px, Context context){
        // Subtracts the half pixel before dividing, so the result is only approximate: 26 px at
        // density 2.625 gives 25.5 / 2.625 ≈ 9.71 dp.
        return (px - 0.5f) / context.getResources().getDisplayMetrics().density;
    }

    public static String drawableToBase64(Drawable drawable){
        // Only a BitmapDrawable is accepted; any other Drawable fails this cast with
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return encodeBitmapToBase64(bitmap);
    }

    public static String readUriAsBase64(Context context, Uri uri) {
        final int BUFFER_SIZE = 1024 * 10;
        String encodedPdfFile = "";

        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            byte[] buffer = new byte[BUFFER_SIZE];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Encodes each chunk as it is read, so the raw file bytes never build up in memory
            // next to their Base64 text.
            Base64OutputStream output = new Base64OutputStream(baos, Base64.DEFAULT);

            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            // Closing writes the final Base64 block and its padding, so it must come before baos
            // is read.
            output.close();
            encodedPdfFile = baos.toString();
        } catch (Exception e) {
            // If opening or reading fails, the exception is printed and the empty string set above
            // is returned.
            e.printStackTrace();
        }
        AppLog.logInfo("++++","getBase64FromFile encodedFile: "+encodedPdfFile);
        return encodedPdfFile;
    }

    public static int getAvailableHeightPx(Context context, int forceMargin){
        // screenHeightDp is in dp, so forceMargin is taken in dp and subtracted before converting;
        // e.g. 800 - 100 = 700 dp at density 2.0 gives 1400 px, truncated rather than rounded.
        int screenHeight = context.getResources().getConfiguration().screenHeightDp - forceMargin;

        AppLog.logVerbose("++++++","screenHeightDp: " + screenHeight);
        AppLog.logVerbose("++++++","forceMargin: " + forceMargin);

        int screenHeightPx = (int) (screenHeight * context.getResources().getDisplayMetrics().density);

        AppLog.logVerbose("++++++","getLayoutParams().height:" + screenHeightPx);
        return screenHeightPx;
    }

    public static DensityBucket getDensityBucket(Context context){
        // Stays XXHDPI for density above 4.0, since no branch covers that range.
        DensityBucket bucket = DensityBucket.XXHDPI;

        float density = context.getResources().getDisplayMetrics().density;        
        // Each bound is inclusive; e.g. density 2.625 passes the 2.0 test and lands on the 3.0
        // one, giving XXHDPI.
        if (density <= 0.75){
            bucket = DensityBucket.LDPI;
        } else if (density <= 1.0){
            bucket = DensityBucket.MDPI;
        } else if (density <= 1.5){
            bucket = DensityBucket.HDPI;
        } else if (density <= 2.0){
            bucket = DensityBucket.XHDPI;
        } else if (density <= 3.0){
            bucket = DensityBucket.XXHDPI;
        } else if (density <= 4.0){
            bucket = DensityBucket.XXXHDPI;
        }

        AppLog.logVerbose("density", bucket.toString());
        return bucket;
    }

    public static float pxToSp(Context context, Float value) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale, so the result follows that setting; value
        // must be non-null to unbox.
        return value / scaledDensity;
    }
}
