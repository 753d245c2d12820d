/*
 * Each call builds a new ViewPager in the activity's pagerLayout frame and gives it an adapter
 * over the passed widget list. The pager then asks the adapter to create a page view for a
 * position when it needs one and to remove it when it drops that page. The page view itself serves
 * as the pager's key object.
 */
package app.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;

import java.util.List;

import za.co.melvono.africanbank.R;

/**
 * Fills the pre-login screen's pagerLayout with one page per widget: its title, account name
 * and balance. Each call replaces the pages of the previous one.
 */
public class WidgetPagerSetup {

    public static void setupWidgetPager(Activity activity, List<PreLoginWidgets> widgets) {
        FrameLayout pagerLayout = activity.findViewById(R.id.pagerLayout);
        // Without this, repeated calls would stack one pager on top of another inside the same
        // frame.
        pagerLayout.removeAllViews();
        ViewPager pager = new ViewPager(activity);
        // The width fills the frame, but the height is a fixed dimension resource, so pages never
        // size the pager by their content.
        pager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelSize(R.dimen.widget_pager_height)));
        pager.setAdapter(new WidgetPagerAdapter(widgets));
        pagerLayout.addView(pager);
    }

    public static class WidgetPagerAdapter extends PagerAdapter {

        public final List<PreLoginWidgets> widgets;

        public WidgetPagerAdapter(List<PreLoginWidgets> widgets) {
            this.widgets = widgets;
        }

        @Override
        public int getCount() {
            return widgets.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a plain identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PreLoginWidgets widget = widgets.get(position);
            // The page is inflated unattached and added once below. For the title, a name such as
            // "Main-Savings" gives "Savings". A name with no '-' gives indexOf -1, so substring(0)
            // shows the whole name.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_pager_page, container, false);
            // The title is the text after the first '-' of the name, as in the widget lists.
            String name = widget.getName();
            ((TextView) page.findViewById(R.id.widgetPageTitle)).setText(name.substring(name.indexOf("-") + 1));
            ((TextView) page.findViewById(R.id.widgetPageAccount)).setText(widget.getWidgetAccount().getAccountName());
            // A null balance leaves the balance text empty. Otherwise the account currency and the
            // balance fill the widget_page_balance string resource.
            Double balance = widget.getWidgetAccount().getBalance();
            ((TextView) page.findViewById(R.id.widgetPageBalance)).setText(balance == null ? ""
                    : container.getContext().getString(R.string.widget_page_balance, widget.getWidgetAccount().getCurrency(), balance));
            // The same view is added here, returned as the key, and later removed by destroyItem.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
