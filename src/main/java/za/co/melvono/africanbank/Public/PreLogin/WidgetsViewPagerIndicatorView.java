/*
 * Draws a row of dots for a ViewPager, one per page, with the current page's dot using the
 * selected drawable. setViewPager reads the adapter and calls populate. populate rebuilds the dots
 * and registers a listener that forwards page events to an optional outside listener and moves the
 * highlight. With shouldShowFirst false the first page gets no dot: page n maps to dot n-1, and
 * the row is hidden on page 0. setShouldShowFirst belongs before setViewPager, since the dot count
 * is fixed when populate runs.
 */
package za.co.melvono.africanbank.Public.PreLogin;

import app.util.BitmapUtils;

import tracing.HttpTracer;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import za.co.melvono.africanbank.R;

public class WidgetsViewPagerIndicatorView extends LinearLayout {

    public Context context;
    public ViewPager viewPager;
    public LinearLayout indicatorContainer;
    public int dotCount = 0;
    public int selectedPosition = 0;
    public int dotPadding = 0;
    public PagerAdapter pagerAdapter;
    public ViewPager.OnPageChangeListener onPageChangeListener;
    public boolean shouldShowFirst = true;
    /**
     * The listener this view added and the pager it was added to, kept so the next populate can
     * remove it before adding a new one.
     */
    private ViewPager.OnPageChangeListener dotPageChangeListener;
    private ViewPager dotListenerViewPager;

    public WidgetsViewPagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        indicatorContainer = (LinearLayout) inflater.inflate(R.layout.view_viewpager_dot_indicator, this, true);

        // 2.5 dp of padding on each side of a dot, converted to pixels for the current display.
        dotPadding = BitmapUtils.dpToPx(Float.parseFloat("2.5"), context);
    }

    /**
     * Only repaints existing children, so it relies on populate having created dotCount image
     * views. When the first page is hidden, selectedPosition counts dots, not pages.
     */
    public final void updateDotImages(Resources resources) {

        for (int i = 0; i < dotCount; i++) {
            if (i == selectedPosition) {
                ((ImageView) indicatorContainer.getChildAt(i)).setImageDrawable(resources.getDrawable(R.drawable.d_viewpager_dot_selected));
            } else {
                ((ImageView) indicatorContainer.getChildAt(i)).setImageDrawable(resources.getDrawable(R.drawable.d_viewpager_dot_unselected));
            }
        }
    }

    public final void populate() {

        // Without a pager nothing is built, so setSelectedPosition before setViewPager only stores
        // the index.
        if (viewPager == null) {
            return;
        }

        Resources resources = context.getResources();

        // When the first page is hidden, it gets no dot
        if (shouldShowFirst)
            dotCount = pagerAdapter != null ? pagerAdapter.getCount() : 0;
        else
            dotCount = pagerAdapter != null ? pagerAdapter.getCount() - 1 : 0;

        // Clearing first keeps child i equal to dot i. Example: 4 pages with shouldShowFirst false
        // gives 3 dots at indexes 0 to 2.
        indicatorContainer.removeAllViews();

        for (int i = 0; i < dotCount; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setPadding(dotPadding, 0, dotPadding, 0);
            if (i == selectedPosition) {
                imageView.setImageDrawable(resources.getDrawable(R.drawable.d_viewpager_dot_selected));
            } else {
                imageView.setImageDrawable(resources.getDrawable(R.drawable.d_viewpager_dot_unselected));
            }

            indicatorContainer.addView(imageView, i);
        }

        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when the
        // dots reappear on later pages.
        if (!shouldShowFirst && selectedPosition == 0) {
            indicatorContainer.setVisibility(View.INVISIBLE);
        } else {
            indicatorContainer.setVisibility(View.VISIBLE);
        }

        // Each populate call replaces the listener added by the previous call.
        if (dotListenerViewPager != null && dotPageChangeListener != null) {
            dotListenerViewPager.removeOnPageChangeListener(dotPageChangeListener);
        }
        // The Resources captured above are reused for every later repaint from this listener.
        dotPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageSelected(int position) {
                HttpTracer.tracePageSelected(position);
                try {
                    if (onPageChangeListener != null) {
                        // The outside listener runs before the dots change, and its absence does
                        // not stop the dot update.
                        onPageChangeListener.onPageSelected(position);
                    }
                    if (shouldShowFirst) {
                        selectedPosition = position;
                        indicatorContainer.setVisibility(View.VISIBLE);
                        updateDotImages(resources);
                    } else {
                        // Example with the first page hidden and pages 0 to 3: selecting page 2
                        // sets selectedPosition to 1 and highlights dot 1. Selecting page 0 stores
                        // 0 and hides the row without repainting.
                        if (position < 1) {
                            selectedPosition = position;
                            indicatorContainer.setVisibility(View.INVISIBLE);
                        } else {
                            selectedPosition = position - 1;
                            indicatorContainer.setVisibility(View.VISIBLE);
                            updateDotImages(resources);
                        }
                    }
                } finally {
                    // In finally, so the trace is ended even if the outside listener throws.
                    HttpTracer.endPageSelected();
                }
            }
        };
        viewPager.addOnPageChangeListener(dotPageChangeListener);
        dotListenerViewPager = viewPager;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

        // The adapter is read once here; a changed page count shows only after populate runs
        // again.
        pagerAdapter = viewPager.getAdapter();

        populate();
    }

    public void setShouldShowFirst(boolean shouldShowFirst) {
        this.shouldShowFirst = shouldShowFirst;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebuilds every dot and re-registers the listener so the new selection is drawn at once.
        populate();
    }
}
