/*
 * A ViewPager for a LoopingPagerAdapter that places pages in a block offset by 100 times the real
 * page count. It reports the current item modulo that real count and sizes its height to the
 * tallest child. setCurrentItem with no animation flag never animates, and setting a non-null
 * adapter moves to item 0 of the offset block.
 */
package za.co.melvono.africanbank.Adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapters3.LoopingPagerAdapter;

public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter must be non-null. With a real count of 4 the offset is 400; the offset is 0 for
     * an empty adapter or one that is not a LoopingPagerAdapter.
     */
    private int getOffsetAmount() {
        if (getAdapter().getCount() == 0) {
            return 0;
        } else {
            if (getAdapter() instanceof LoopingPagerAdapter) {
                LoopingPagerAdapter tempAdapter = (LoopingPagerAdapter) getAdapter();
                return tempAdapter.getRealCount() * 100;
            } else {
                return 0;
            }
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (getAdapter().getCount() == 0) {
            super.setCurrentItem(item, smoothScroll);
        } else {
            // The item is reduced modulo the adapter's full count, then shifted into the offset
            // block. Item 2 with a count of 1000 and a real count of 4 lands on 402.
            int realItem = getOffsetAmount() + (item % getAdapter().getCount());
            super.setCurrentItem(realItem, smoothScroll);
        }
    }

    @Override
    public int getCurrentItem() {

        if (getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        } else {
            int currentItem = super.getCurrentItem();
            if (getAdapter() instanceof LoopingPagerAdapter) {

                LoopingPagerAdapter tempAdapter = (LoopingPagerAdapter) getAdapter();
                // This reverses the offset: 402 % 4 gives back 2.
                return currentItem % tempAdapter.getRealCount();
            } else {
                return super.getCurrentItem();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Use the tallest child as the exact height of the pager
        int maxHeightChildSize = 0;

        for (int i = 0; i < this.getChildCount(); i++) {
            final View child = this.getChildAt(i);
            // Each child is measured with the pager's own width spec and unbounded height. If no
            // child reports a height, the original height spec is kept.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childHeight = child.getMeasuredHeight();

            if (childHeight > maxHeightChildSize) {
                maxHeightChildSize = childHeight;
            }
        }

        if (maxHeightChildSize != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeightChildSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // This goes through the overridden setCurrentItem, so the pager starts at the offset
            // block rather than raw index 0.
            setCurrentItem(0);
        }
    }
}
