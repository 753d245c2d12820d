/*
 * Runs the blur from BitmapTransformer on a shared thread pool. The source is taken either from a
 * ready bitmap or from a view drawn in the constructor. Calling execute queues the work, and the
 * callback then receives the result, or null, on the main looper.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the blur off the main thread and hands the result to the callback on the main thread. A
 * view's drawing is captured when the task is made, on the caller's thread.
 */
public class BitmapTask {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Shared by every task. A cached pool starts threads as needed and reuses idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public final Context context;
    public final Bitmap bitmap;
    public final RequestOptions options;
    public final BitmapCallback callback;

    public BitmapTask(View target, RequestOptions options, BitmapCallback callback) {
        this.context = target.getContext();
        this.options = options;
        this.callback = callback;
        Bitmap drawing = null;
        // A view with zero width or height, such as one not yet laid out, leaves bitmap null. The
        // callback then gets null.
        if (!IntUtils.containsZero(target.getWidth(), target.getHeight())) {
            drawing = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
            target.draw(new android.graphics.Canvas(drawing));
        }
        this.bitmap = drawing;
    }

    public BitmapTask(Context context, Bitmap bitmap, RequestOptions options, BitmapCallback callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.options = options;
        this.callback = callback;
    }

    public void execute() {
        // The handler is bound to the main looper here, so results reach the callback there
        // whatever thread calls execute.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // transform can also give null when the options' width or height becomes 0 after
            // dividing by the sample size.
            final Bitmap result = bitmap == null ? null : BitmapTransformer.transform(context, bitmap, options);
            mainHandler.post(() -> callback.onBitmapReady(result));
        });
    }
}
