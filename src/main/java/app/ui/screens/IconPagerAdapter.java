/*
 * Pages a ViewPager with one page per pair in pairs. Each page gets an icon and title chosen by
 * its position and the useAltIcons flag, and a RecyclerView whose rows come from the pair's second
 * value. That value is converted from HTML to plain text and split on blank lines. The pageView,
 * iconView, titleView and recyclerView fields hold only the most recently instantiated page, and
 * loadPageContent reads pageView, so it must run after instantiateItem has set it.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class IconPagerAdapter extends PagerAdapter {
    public Context context;
    public Activity activity;
    public View pageView;
    public TextView titleView;
    public ImageView iconView;
    public RecyclerView recyclerView;
    /**
     * Never read or written after it is initialised.
     */
    public ArrayList<Pair<String, String>> items = new ArrayList<>();
    public ArrayList<Pair<String, String>> pairs;
    /**
     * Picks which icon and title set instantiateItem uses. It comes from the constructor's l
     * argument.
     */
    public boolean useAltIcons;

    public IconPagerAdapter(Context mcontext, Activity activityBase, ArrayList<Pair<String, String>> pageList, boolean l) {
        this.context = mcontext;
        this.activity = activityBase;
        this.pairs = pageList;
        this.useAltIcons = l;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as this page's key object.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives a pager with no pages.
        ArrayList<Pair<String, String>> arrayList = this.pairs;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The string "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.pageView = ((LayoutInflater) container.getContext().getSystemService("layout_inflater")).inflate(R.layout.fragment_icon_page_layout, container, false);
        this.iconView = (ImageView) this.pageView.findViewById(R.id.icon);
        this.titleView = (TextView) this.pageView.findViewById(R.id.title);
        if (this.useAltIcons) {
            // Position 0, and any position above 3, falls to the default branch with the sponsor
            // icon and title.
            switch (position) {
                default:
                    this.iconView.setImageResource(R.drawable.ic_alt_grey_sponsor);
                    this.titleView.setText(R.string.txt_sponsor_v2);
                    break;
                case 1:
                    this.iconView.setImageResource(R.drawable.ic_alt_grey_mechanic);
                    this.titleView.setText(R.string.txt_mechanic_v2);
                    break;
                case 2:
                    this.iconView.setImageResource(R.drawable.ic_alt_grey_car);
                    this.titleView.setText(R.string.txt_car_content_v2);
                    break;
                case 3:
                    this.iconView.setImageResource(R.drawable.ic_alt_grey_looking_car);
                    this.titleView.setText(R.string.explore);
                    break;
            }
        } else {
            // Only positions 1 and 2 have their own icon here; position 0 and every other position
            // get the edit icon and card text.
            int i = position;
            if (i == 1) {
                this.iconView.setImageResource(R.drawable.ic_agrey_phone_card);
                this.titleView.setText(R.string.txt_mobile_content);
            } else if (i == 2) {
                this.iconView.setImageResource(R.drawable.ic_agrey_user_card);
                this.titleView.setText(R.string.txt_safe_content);
            } else {
                this.iconView.setImageResource(R.drawable.ic_agrey_edit);
                this.titleView.setText(R.string.txt_card_content);
            }
        }
        // Must come after pageView is assigned above, because loadPageContent finds the list
        // inside pageView.
        loadPageContent(position);
        ((ViewPager) container).addView(this.pageView, 0);
        // The same view is the key object, which isViewFromObject compares by identity.
        return this.pageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Needs pageView from the current instantiateItem call. The context passed to the constructor
     * must be a BaseActivity, or the cast below throws.
     */
    public final void loadPageContent(int position) {
        this.recyclerView = (RecyclerView) this.pageView.findViewById(R.id.recycler_view);
        if (this.pairs != null) {
            // The position is below pairs.size() because getCount limits it. If the converted text
            // reads "A", a blank line, then "B", the list gets two rows, "A" and "B".
            IconTextAdapter adapter2 = new IconTextAdapter((BaseActivity) this.context, Html.fromHtml(this.pairs.get(position).second).toString().split("\n\n"));
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            this.recyclerView.setAdapter(adapter2);
        }
    }
}
