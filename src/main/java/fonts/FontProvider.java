/*
 * Entry point for font requests, together with the value types that carry a provider's answer.
 * getFont wraps the caller's FontCallback and Handler in a FontCallbackWrapper and passes it to
 * FontLoader, either blocking with the given timeout or async on FontLoader's shared executor.
 * queryFonts and createTypeface reach the query and typeface-building steps directly, without
 * FontLoader's cache or pending-request merging. FontFamilyResult and FontInfo hold their values
 * in final fields and expose them through getters.
 */
package fonts;

import graphics.compat.TypefaceBuilder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public class FontProvider {

    /**
     * Always builds with style 0, while FontLoader passes the requested style.
     */
    public static Typeface createTypeface(Context context, CancellationSignal cancellationSignal, @NonNull FontInfo[] fonts) {
        return TypefaceBuilder.createFromFontInfo(context, cancellationSignal, fonts, 0);
    }

    public static FontFamilyResult queryFonts(Context context, CancellationSignal cancellationSignal, @NonNull FontRequest request) throws PackageManager.NameNotFoundException {
        return FontQueryHelper.query(context, request, cancellationSignal);
    }

    /**
     * When isBlockingFetch is false, timeout is ignored. The call returns a typeface only on a
     * cache hit and otherwise returns null, with the result coming through the callback.
     */
    public static Typeface getFont(@NonNull Context context, @NonNull FontRequest request, int style, boolean isBlockingFetch, int timeout, @NonNull Handler handler, @NonNull FontCallback callback) {
        FontCallbackWrapper callbackWrapper = new FontCallbackWrapper(callback, handler);
        return isBlockingFetch ? FontLoader.loadTypefaceBlocking(context, request, callbackWrapper, style, timeout) : FontLoader.loadTypefaceAsync(context, request, style, (Executor) null, callbackWrapper);
    }

    /**
     * getFonts returns the stored array itself, which may be null. statusFromResult treats a null
     * or empty array as code 1.
     */
    public static class FontFamilyResult {
        private final FontInfo[] mFonts;
        private final int mStatusCode;

        @Deprecated
        public FontFamilyResult(int statusCode, @Nullable FontInfo[] fonts) {
            this.mStatusCode = statusCode;
            this.mFonts = fonts;
        }

        public static FontFamilyResult create(int statusCode, @Nullable FontInfo[] fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }

        public int getStatusCode() {
            return this.mStatusCode;
        }

        public FontInfo[] getFonts() {
            return this.mFonts;
        }
    }

    /**
     * The ranges on ttcIndex (0 and up) and weight (1 to 1000) are annotations for tooling and are
     * not checked when the object is built. statusFromResult reads resultCode, and the first
     * nonzero code among a family's fonts decides its status.
     */
    public static class FontInfo {
        private final int mResultCode;
        private final int mTtcIndex;
        private final Uri mUri;
        private final int mWeight;
        private final boolean mItalic;

        @Deprecated
        public FontInfo(@NonNull Uri uri, @IntRange(from = 0L) int ttcIndex, @IntRange(from = 1L,to = 1000L) int weight, boolean italic, int resultCode) {
            this.mUri = (Uri) Q.h_2.g(uri);
            this.mTtcIndex = ttcIndex;
            this.mWeight = weight;
            this.mItalic = italic;
            this.mResultCode = resultCode;
        }

        public static FontInfo create(@NonNull Uri uri, @IntRange(from = 0L) int ttcIndex, @IntRange(from = 1L,to = 1000L) int weight, boolean italic, int resultCode) {
            return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
        }

        public int getResultCode() {
            return this.mResultCode;
        }

        public int getTtcIndex() {
            return this.mTtcIndex;
        }
        public Uri getUri() {
            return this.mUri;
        }
        public int getWeight() {
            return this.mWeight;
        }
        public boolean isItalic() {
            return this.mItalic;
        }
    }

    /**
     * The base methods run throw null, which throws NullPointerException. Any callback given to
     * getFont must therefore override whichever method is called.
     */
    public static class FontCallback {
        public FontCallback() {
        }
        public void onTypefaceRetrieved(Typeface typeface) {
            throw null;
        }
        public void onTypefaceRequestFailed(int reason) {
            throw null;
        }
    }
}
