package app.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Hears how one bitmap load goes: started, about to load, loaded or failed.
 */
public interface BitmapLoadListener {
    void onLoadStarted();

    void onPrepareLoad(Drawable placeHolderDrawable);

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);
}
