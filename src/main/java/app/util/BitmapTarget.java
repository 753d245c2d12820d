/*
 * Implements BitmapLoadListener to put a loaded bitmap on a view, as the image of an ImageView or
 * otherwise as a BitmapDrawable background. Every failed, prepared or finished load calls
 * BackgroundImageLoader.loadNext(), and onLoadStarted sets
 * BackgroundImageLoader.loadingInProgress, so each target is one step in that shared loader's
 * sequence. When animateOnLoad is set, a one-shot global-layout listener passes the view to
 * ImageLoader with radius 5 after the next layout pass.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.imageloader.ImageLoader;
import app.loading.BitmapLoadListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BitmapTarget implements BitmapLoadListener {
    public View targetView;
    public Resources resources;
    /**
     * Off by default; it must be set before onBitmapLoaded runs for the layout-time ImageLoader
     * pass to be registered.
     */
    public boolean animateOnLoad = false;

    public BitmapTarget(Resources resources, View targetView) {
        this.resources = resources;
        this.targetView = targetView;
    }

    /**
     * Static accessor the anonymous layout listener uses to reach the enclosing target's view.
     */
    public static View getTargetView(BitmapTarget bitmapTarget) {
        return bitmapTarget.targetView;
    }

    public static Resources getResources(BitmapTarget bitmapTarget) {
        return bitmapTarget.resources;
    }

    @Override
    public void onBitmapFailed(@Nullable Drawable errorDrawable) {
        // A failed load still calls loadNext, so a failure does not stop the shared sequence.
        BackgroundImageLoader.loadNext();
    }

    /**
     * The instanceof test chooses between an image and a background, so any View type can be a
     * target.
     */
    public void applyBitmap(Bitmap bitmap) {
        if (targetView instanceof ImageView) {
            ((ImageView) targetView).setImageBitmap(bitmap);
        } else {
            targetView.setBackground(new BitmapDrawable(resources, bitmap));
        }
    }

    @Override
    public void onPrepareLoad(@Nullable Drawable placeHolderDrawable) {
        // loadNext is called here as well, before any bitmap has arrived.
        BackgroundImageLoader.loadNext();
    }

    @Override
    public void onBitmapLoaded(@NotNull final Bitmap bitmap) {
        // A null bitmap applies nothing and registers no listener, but loadNext below still runs.
        if (bitmap != null) {
            applyBitmap(bitmap);

            if (animateOnLoad) {
                // The listener fires after the next layout pass, when the view has been measured
                // and laid out.
                targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getTargetView(BitmapTarget.this) instanceof ImageView) {
                            ImageLoader
                                    .with(getTargetView(BitmapTarget.this).getContext())
                                    .radius(5)
                                    .forView(getTargetView(BitmapTarget.this))
                                    .into((ImageView) getTargetView(BitmapTarget.this));
                        } else {
                            ImageLoader
                                    .with(getTargetView(BitmapTarget.this).getContext())
                                    .radius(5)
                                    .forBitmap(bitmap)
                                    .into((ImageView)getTargetView(BitmapTarget.this));
                            getTargetView(BitmapTarget.this).setBackground(new BitmapDrawable(getResources(BitmapTarget.this), bitmap));
                        }

                        // Removing itself here makes the listener fire once, so ImageLoader is not
                        // rerun on every later layout.
                        getTargetView(BitmapTarget.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }

        // Runs whether or not a bitmap was applied.
        BackgroundImageLoader.loadNext();
    }

    @Override
    public void onLoadStarted() {
        // Sets the flag shared on BackgroundImageLoader; nothing in this class sets it back to
        // false.
        BackgroundImageLoader.loadingInProgress = true;
    }
}
