package customOperationBundle;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter of the sliders in CustomViewPagerWithIndicator (products, rewards and messages).
 */
public abstract class SliderAdapter extends PagerAdapter {
}
