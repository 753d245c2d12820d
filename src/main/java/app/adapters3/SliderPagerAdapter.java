/*
 * Pages through a list of marketing slides, creating a fresh ImageView for each page in
 * instantiateItem and leaving image loading to Picasso. getItemPosition reports every page as
 * gone. Any notifyDataSetChanged, including the one in release(), therefore makes the ViewPager
 * rebuild all pages from the current content.
 */
package app.adapters3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pager over the marketing slides of a content group; each page is one image loaded from the
 * slide's portrait url. release() drops the slides, leaving an empty pager.
 */
public class SliderPagerAdapter extends PagerAdapter {
    public Activity activity;
    /**
     * release() replaces this reference rather than clearing it, so the caller's list is left as
     * it was.
     */
    public ArrayList<ResponseContent.ResponseContentResult> content;

    public SliderPagerAdapter(Activity activity, ArrayList<ResponseContent.ResponseContentResult> content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public int getCount() {
        return content != null ? content.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        // Scales the image to fill the page and crops whatever overflows.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ResponseContent.ResponseContentResult slide = content.get(position);
        // A slide without an image url stays a blank page.
        if (slide.getContentImage() != null && slide.getContentImage().getUrl() != null
                && slide.getContentImage().getUrl().getPortrait() != null) {
            // Picasso loads asynchronously into the view, so the page is added at once and the
            // picture appears when loading completes.
            Picasso.with(activity).load(slide.getContentImage().getUrl().getPortrait()).into(image);
        }
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // re-creates the pages instead of keeping old images.
        return POSITION_NONE;
    }

    public void release() {
        // A new empty list makes getCount return 0, so after the notify the pager shows no pages.
        content = new ArrayList<>();
        notifyDataSetChanged();
    }
}
