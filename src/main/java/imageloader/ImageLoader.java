/*
 * Image decoding runs on one shared background thread, and results are posted back through a
 * main-looper handler. Two load variants report to two listener types. Both use the package-level
 * decode, which turns every failure into null.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.loading.BitmapLoadListener;
import za.co.melvono.africanbank.MobileApplicationClass;

/**
 * Decodes an image from a file or content uri off the main thread and hands the bitmap to the
 * listener on the main thread.
 */
public class ImageLoader {

    /**
     * A single worker thread runs decodes one at a time, in the order they were queued.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts results to the main looper, so listeners can touch views in their result callbacks.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The start callbacks run at once on the caller's thread, before the decode is queued. The
     * context comes from the running application instance.
     */
    public static void load(final String uri, final BitmapLoadListener listener) {
        final Context context = MobileApplicationClass.getCurrentInstance();
        listener.onLoadStarted();
        listener.onPrepareLoad(null);
        executor.execute(() -> {
            final Bitmap bitmap = decode(context, uri);
            mainHandler.post(() -> {
                if (bitmap != null) {
                    listener.onBitmapLoaded(bitmap);
                } else {
                    listener.onBitmapFailed(null);
                }
            });
        });
    }

    /**
     * onLoadEnd runs after either outcome, so the listener always gets a closing call.
     */
    public static void load(final Context context, final String uri, final ImageLoadingListener listener) {
        listener.onLoadStart(null);
        // The application context keeps the queued work from holding the passed context, for
        // example an activity.
        final Context appContext = context.getApplicationContext();
        executor.execute(() -> {
            final Bitmap bitmap = decode(appContext, uri);
            mainHandler.post(() -> {
                if (bitmap != null) {
                    listener.onBitmapLoaded(bitmap);
                } else {
                    listener.onLoadFailed(null);
                }
                listener.onLoadEnd();
            });
        });
    }

    /**
     * Returns null when the resolver gives no stream, when any exception is thrown, or when
     * BitmapFactory cannot decode the data. The stream is always closed.
     */
    static Bitmap decode(Context context, String uri) {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
