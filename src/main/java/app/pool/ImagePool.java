/*
 * Pool of Image objects that closes each released image, ignoring the wiped flag and any exception
 * thrown by close.
 */
package app.pool;

import android.media.Image;

public class ImagePool extends PoolBase<Image> {
    public ImagePool(int i) {
        super(i, Image.class);
    }

    @Override
    public void onItemReleased(Image image, boolean z) {
        try {
            image.close();
        } catch (Exception e) { }
    }
}
