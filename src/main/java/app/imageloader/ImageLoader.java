/*
 * Fluent helper that turns a view or a bitmap into an image shown in an ImageView through
 * BitmapTransformer. with() creates a Builder holding one RequestOptions, and radius and
 * setSampleSize write into it. forView and forBitmap pass that same options object into a request.
 * The request's into() fills in width and height from the source, then runs the transform inline
 * or through BitmapTask and sets the result as a drawable. Requests from one Builder share the
 * options, so each into() overwrites the size the other sees.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

public class ImageLoader {
    public static final String tag = "d";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static String getTag() {
        return tag;
    }

    public static class Builder {
        public final Context context;
        public final View placeholder;
        public final RequestOptions options;
        public int targetSize = 300;
        /**
         * Defaults to false, so into() transforms on the calling thread unless this is set before
         * forView or forBitmap.
         */
        public boolean async;

        public Builder(Context context) {
            this.context = context;
            this.placeholder = new View(context);
            placeholder.setTag(ImageLoader.getTag());
            this.options = new RequestOptions();
        }

        public ViewRequest forView(View view) {
            // The async flag is copied here; changing the builder's flag afterwards does not
            // affect this request.
            return new ViewRequest(context, view, options, async);
        }

        public BitmapRequest forBitmap(Bitmap bitmap) {
            return new BitmapRequest(context, bitmap, options, async);
        }

        public Builder radius(int radius) {
            this.options.radius = radius;
            return this;
        }

        public Builder setSampleSize(int sampleSize) {
            this.options.sampleSize = sampleSize;
            return this;
        }
    }

    public static class ViewRequest {
        public final Context context;
        public final View target;
        public final RequestOptions options;
        public final boolean async;

        public ViewRequest(Context context, View target, RequestOptions options, boolean async) {
            this.context = context;
            this.target = target;
            this.options = options;
            this.async = async;
        }

        public void into(final ImageView imageView) {
            // Measured sizes are 0 until the view has gone through a layout pass, so a request
            // made earlier carries a zero width or height.
            options.width = target.getMeasuredWidth();
            options.height = target.getMeasuredHeight();
            if (async){
                // The view itself goes to BitmapTask, and the finished bitmap is applied in the
                // callback using the builder's context for resources.
                new BitmapTask(target,options,new BitmapTask.BitmapCallback(){
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        BitmapDrawable finalBitmap = new BitmapDrawable(context.getResources(),bitmap);
                        imageView.setImageDrawable(finalBitmap);
                    }
                }).execute();
            } else {
                // The synchronous path transforms on the calling thread and sets the drawable
                // immediately.
                imageView.setImageDrawable(new BitmapDrawable(context.getResources(), BitmapTransformer.transform(
                        target,
                        options)));
            }
        }


    }

    public static class BitmapRequest {
        public final Context context;
        public final Bitmap bitmap;
        public final RequestOptions options;
        public final boolean async;

        public BitmapRequest(Context context, Bitmap bitmap, RequestOptions options, boolean async) {
            this.context = context;
            this.bitmap = bitmap;
            this.options = options;
            this.async = async;
        }

        public void into(final ImageView imageView) {
            // The source bitmap's own dimensions become the target size, e.g. a 640x480 bitmap
            // sets width 640 and height 480.
            options.width = bitmap.getWidth();
            options.height = bitmap.getHeight();
            if (async){
                // The task gets the ImageView's context, while the drawable is built with the
                // builder's context resources.
                new BitmapTask(imageView.getContext(),bitmap, options, new BitmapTask.BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap finishBitmap) {
                        BitmapDrawable bitmap = new BitmapDrawable(context.getResources(),finishBitmap);
                        imageView.setImageDrawable(bitmap);
                    }
                }).execute();
            } else {
                imageView.setImageDrawable(new BitmapDrawable(context.getResources(), BitmapTransformer.transform(imageView.getContext(), bitmap,
                        options)));
            }
        }


    }
}
