/*
 * A ViewPager that can loop through pages, advance itself on a timer, and size its height from a
 * fixed aspect ratio or from its tallest child. The constructor reads these settings from XML
 * attributes. onPageSelected records realPosition, restarts the timer and reports a dot index, and
 * the timer's runnable advances from realPosition. In infinite mode the adapter is expected to
 * have a padding page at each end, and reaching one snaps the pager to the matching real page once
 * scrolling is idle. Auto-scroll stops when the view is detached and resumes on reattach if it was
 * running.
 */
package za.co.melvono.africanbank.Adapters;

import tracing.HttpTracer;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


import app.adapters3.CircularPagerAdapter;
import za.co.melvono.africanbank.R;

public class InfiniteAutoScrollViewPager extends ViewPager {
    /**
     * These initial values are overwritten in the constructor, where infinite and autoScroll
     * default to false.
     */
    public boolean infinite = true;
    public boolean autoScroll = true;
    public boolean wrapContentHeight = true;
    public int interval = 5000;
    public float aspectRatio;

    public int previousPosition = 0;
    /**
     * The raw adapter index of the selected page, padding pages included. getIndicatorPosition
     * turns it into a data index.
     */
    public int realPosition = 0;

    public boolean autoScrolling = false;

    /**
     * Records at detach time whether the timer was running, so reattaching can bring it back.
     */
    private boolean resumeAutoScrollOnAttach = false;

    /**
     * A no-argument Handler is bound to the looper of the thread that creates the view, so the
     * runnable runs on that thread.
     */
    public Handler autoScrollHandler = new Handler();
    public CarouselDotsListener carouselDots;
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run posts nothing itself; the next tick is scheduled by onPageSelected.
            // Non-infinite mode wraps from the last page to 0: with 3 pages, realPosition 2
            // becomes 0. Infinite mode just increments and relies on the idle snap-back.
            if (getAdapter() != null && autoScroll && getAdapter().getCount() >= 2) {
                if (!infinite && (getAdapter().getCount() - 1 == realPosition)) {
                    realPosition = 0;
                } else {
                    realPosition++;
                }

                setCurrentItem(realPosition, true);
            }
        }
    };
    public int previousState = 0;
    public int currentState = 0;
    public boolean pendingFlag = true;

    public boolean indicatorSmart = false;

    public InfiniteAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute indexes feed autoScroll (0), infinite (1), interval (2), aspectRatio (3) and
        // wrapContentHeight (4).
        TypedArray style = context.getTheme().obtainStyledAttributes(attrs, R.styleable.attrIdGroup93, 0, 0);
        try {
            infinite = style.getBoolean(1, false);
            autoScroll = style.getBoolean(0, false);
            wrapContentHeight = style.getBoolean(4, true);
            interval = style.getInt(2, 5000);
            aspectRatio = style.getFloat(3, 0.0F);

            // No timer is posted here. The first tick is posted by onPageSelected or
            // startAutoScroll.
            autoScrolling = autoScroll;
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            style.recycle();
        }
        initPageListener();
    }


    /**
     * The listener is neither stored nor called.
     */
    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
    }

    public void setIndicatorSmart(boolean indicatorSmart) {
        this.indicatorSmart = indicatorSmart;
    }

    public void initPageListener() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
                // The argument is a scroll state, not a page index.
                previousState = currentState;
                currentState = position;

                if (position == ViewPager.SCROLL_STATE_IDLE) {
                    if (infinite) {
                        if (getAdapter() == null) {
                            return;
                        }

                        int count = getAdapter().getCount();
                        if (count < 2) {
                            return;
                        }

                        // Jump from the padding pages at the ends back to the real pages
                        int position1 = getCurrentItem();
                        // With 3 data pages plus 2 padding pages (count 5), landing on 0 jumps to
                        // 3 and landing on 4 jumps to 1. The jump is not animated and selects a
                        // new page, which updates realPosition again.
                        if (position1 == 0) {
                            setCurrentItem(count - 2, false);
                        } else if (position1 == count - 1) {
                            setCurrentItem(1, false);
                        }
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {
                HttpTracer.tracePageSelected(position);
                try {
                    previousPosition = realPosition;
                    realPosition = position;

                    if (autoScrolling) {
                        // restart the auto scroll timer after each page change
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                        autoScrollHandler.postDelayed(autoScrollRunnable, interval);
                    }
                    // The listener receives the data index, not the raw pager index.
                    if (getCarouselDots() != null)
                        getCarouselDots().onIndicatorSelected(getIndicatorPosition());
                } finally {
                    HttpTracer.endPageSelected();
                }
            }
        });
        if (infinite) {
            setCurrentItem(1, false);
        }
    }

    /**
     * Stop auto scroll
     */
    public void stopAutoScroll() {
        autoScrolling = false;
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    public final void restartAutoScroll() {
        // Stopping first clears any pending tick, so the restart leaves exactly one queued.
        stopAutoScroll();
        startAutoScroll();
    }

    /**
     * Start auto scroll
     */
    public void startAutoScroll() {
        autoScrolling = true;
        autoScrollHandler.postDelayed(autoScrollRunnable, interval);
    }

    public CarouselDotsListener getCarouselDots() {
        return carouselDots;
    }

    public interface IndicatorPageChangeListener {
    }

    public interface CarouselDotsListener {

        void onIndicatorSelected(int position);
    }

    public int getIndicatorCount() {
        // The adapter must be non-null. A CircularPagerAdapter reports its data count; any other
        // adapter reports its raw page count.
        if (getAdapter() instanceof CircularPagerAdapter) {
            return ((CircularPagerAdapter) getAdapter()).getDataCount();
        } else {
            return getAdapter().getCount();
        }
    }

    /**
     * Only a CircularPagerAdapter in infinite mode is remapped. Leading padding 0 maps to the last
     * data page, startPosition + 1 maps to 0, and any other page maps to realPosition - 1. With 3
     * data pages, realPosition 0 gives 2, and realPosition 2 gives 1 unless it equals
     * startPosition + 1.
     */
    public int getIndicatorPosition() {
        if (!infinite) {
            return realPosition;
        } else {
            if (!(getAdapter() instanceof CircularPagerAdapter)) {
                return realPosition;
            } else {
                if (realPosition == 0) {
                    return ((CircularPagerAdapter) getAdapter()).getDataCount() - 1;
                } else {
                    if (realPosition == ((CircularPagerAdapter) getAdapter()).getStartPosition() + 1) {
                        return 0;
                    } else {
                        return realPosition - 1;
                    }
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (aspectRatio > 0) {
            // aspectRatio is width over height: a width of 1080 with ratio 2.0 gives an exact
            // height of 540.
            int h = Math.round(MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);

            int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
        } else if (wrapContentHeight) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // Unspecified means that the ViewPager is in a ScrollView. WRAP_CONTENT.
            // At Most means that the ViewPager is not in a ScrollView.
            // WRAP_CONTENT
            if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
                // super has to be called in the beginning so the child
                // views can be initialized.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // The height becomes the tallest child, each measured with unbounded height at the
                // width minus horizontal padding, plus vertical padding. Children of 300 and 420
                // with 8 top and 8 bottom padding give 436.
                int height = 0;
                int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(w - this.getPaddingLeft() - this.getPaddingRight(), MeasureSpec.EXACTLY);
                for (int i = 0; i < this.getChildCount(); i++) {

                    View child = this.getChildAt(i);

                    child.measure(newWidthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) {
                        height = h;
                    }
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + this.getPaddingTop() + this.getPaddingBottom(), MeasureSpec.EXACTLY);
            }
            // In EXACTLY mode the parent's height spec is passed through unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeAutoScrollOnAttach) {
            resumeAutoScrollOnAttach = false;
            restartAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The running state must be read before stopAutoScroll clears autoScrolling.
        resumeAutoScrollOnAttach = autoScrolling;
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (infinite) {
            // In infinite mode the pager starts on index 1, the first real page after the leading
            // padding page.
            setCurrentItem(1, false);
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
        // Restarting also turns auto-scroll on even if it had been stopped.
        restartAutoScroll();
    }

    public void setCarouselDots(CarouselDotsListener dots) {
        this.carouselDots = dots;
    }
}
