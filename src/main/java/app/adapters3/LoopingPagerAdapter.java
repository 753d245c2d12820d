/*
 * Forwards every call to the wrapped adapter. Calls that take a position first reduce it to a real
 * page index, and the other calls pass through unchanged. Changes to the wrapped adapter's data
 * are relayed so the pager refreshes along with it.
 */
package app.adapters3;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps another pager adapter so the pages go round: with two or more pages the count is
 * very large and position p shows the wrapped adapter's page p modulo its count.
 */
public class LoopingPagerAdapter extends PagerAdapter {

    public PagerAdapter adapter;

    public LoopingPagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // The observer stays registered for the wrapper's whole life, because no call here removes
        // it.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                LoopingPagerAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        // With 0 or 1 pages the real count is used, so a single page does not loop. With 3 pages
        // the count becomes Integer.MAX_VALUE.
        return getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
    }

    public int toRealPosition(int position) {
        int count = getRealCount();
        // Example with 3 pages: position 7 gives 7 % 3 = 1. A real count of 0 maps every position
        // to 0 rather than dividing by zero.
        return count == 0 ? 0 : position % count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, toRealPosition(position), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // The inner answer is returned as it is, with no mapping into the looping position range.
        return adapter.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(toRealPosition(position));
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }
}
