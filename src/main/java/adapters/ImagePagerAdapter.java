/*
 * Gives a ViewPager one ImageView per bitmap. Each view is built when the pager asks for the page
 * and removed when the pager drops it, and the ImageView itself serves as the page key.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The scanned sides of the document, one page each.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public final Context context;
    public final List<Bitmap> images;

    public ImagePagerAdapter(Context context, List<Bitmap> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their view, so instantiateItem must return the exact view it added to
        // the container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER scales the bitmap to fit while keeping its aspect ratio, so the whole scan
        // stays visible.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
