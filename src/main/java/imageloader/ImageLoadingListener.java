/*
 * The context-taking ImageLoader.load calls onLoadStart, then onBitmapLoaded or onLoadFailed, then
 * onLoadEnd.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Hears how one image load goes.
 */
public interface ImageLoadingListener {
    void onLoadStart(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onBitmapLoaded(Bitmap bitmap);

    void onLoadEnd();
}
