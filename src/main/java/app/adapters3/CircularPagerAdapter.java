/*
 * Backs a ViewPager that can wrap around. When looping is on, one extra page is added at each end,
 * and each page index is mapped back to a list index before subclasses create and bind views.
 * Detached views are kept in a pool that holds one view per type, keyed by getViewType, and
 * instantiateItem hands them back out. setItems resets that pool before it refreshes the pager.
 */
package app.adapters3;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class CircularPagerAdapter<T> extends PagerAdapter {
    public Context context;
    public List<T> items;

    public SparseArray<View> recycledViews = new SparseArray<>();
    public boolean circular;

    public boolean canLoop = true;
    public boolean isNotifying = false;

    public CircularPagerAdapter(Context context, List<T> items, boolean circular) {
        this.context = context;
        this.circular = circular;
        setItems(items);
    }

    @Override
    public int getCount() {
        int count = items != null ? items.size() : 0;
        // Looping needs at least two items, as set by setItems. With n=3 this reports 5 pages.
        if (circular && canLoop) {
            return count + 2;
        } else {
            return count;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged makes the pager destroy
        // and rebuild all live pages.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (circular && canLoop) {
            position = toRealPosition(position);
        }

        int viewType = getViewType(position);
        View view;
        // The pool holds at most one view per type, and a reused view is removed from it so two
        // pages never share it.
        if (recycledViews.get(viewType, null) == null) {
            view = createView(viewType, container, position);
        } else {
            view = recycledViews.get(viewType);
            recycledViews.remove(viewType);
        }

        bindView(view, position, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (circular && canLoop) {
            position = toRealPosition(position);
        }
        View view = (View) object;
        container.removeView(view);

        // Views removed while notifyDataSetChanged is running are not pooled.
        if (!isNotifying) {
            recycledViews.put(getViewType(position), view);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        isNotifying = true;
        super.notifyDataSetChanged();
        isNotifying = false;
    }

    /**
     * With circular set and n=3 this returns page 3, which toRealPosition maps to item 2. Without
     * circular it returns the last item index.
     */
    public int getStartPosition() {
        if (circular) {
            return items != null ? items.size() : 0;
        } else {
            return items != null ? items.size() - 1 : 0;
        }
    }

    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    public abstract View createView(int viewType, ViewGroup container, int position);

    public abstract void bindView(View rootView, int position, int viewType);

    /**
     * With looping on and n items, getCount() is n+2. Page 0 maps to n-1, page n+1 maps to 0, and page p
     * maps to p-1. For n=3, pages 0 to 4 map to 2,0,1,2,0.
     */
    public final int toRealPosition(int position) {
        if (circular && canLoop) {
            if (position == 0) {
                position = getCount() - 3;
            } else if (position > getCount() - 2) {
                position = 0;
            } else {
                position = position - 1;
            }
        }

        return position;
    }

    /**
     * items must be non-null because its size is read here, and a single item turns looping off.
     */
    public void setItems(List<T> items) {
        recycledViews = new SparseArray<>();
        this.items = items;
        canLoop = items.size() > 1;
        notifyDataSetChanged();
    }
}
