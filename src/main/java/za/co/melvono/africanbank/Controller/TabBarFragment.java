/*
 * Builds a row of equal-width tabs from icon and title resource id lists passed in the arguments,
 * with the click callback set directly on the instance by newInstance rather than stored in the
 * bundle. onCreate reads the arguments, onViewCreated inflates one tab per title, gives each tab
 * its position as view id and selects the starting tab. A click reports that id to the callback
 * and then highlights the tab through selectTab, which first resets every tab with deselectTabs.
 * The tab whose title equals the dashboard tile text gets its own pair of icons.
 */
package za.co.melvono.africanbank.Controller;

import app.callbacks.IntListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;

/**
 * Bottom tab bar built from parallel lists of icon and title resource ids. Clicks are reported
 * through the callback the instance was made with.
 */
public class TabBarFragment extends Fragment {

    View rootView;
    LinearLayout tabContainer;
    ArrayList<View> tabViews;
    /**
     * Index of the tab selected when the view is built; it must be below the number of titles.
     */
    int selectedIndex = 0;

    public TabBarFragment() {
    }

    /**
     * Each tab bar keeps its own callback, so a new tab bar leaves an existing one's as it is, and
     * the callback goes with its tab bar when the screen ends.
     */
    IntListener callback;
    public IntListener getCallback() {
        return callback;
    }

    /**
     * Parallel lists: entry i of each describes tab i, so iconIds needs at least as many entries
     * as titleIds.
     */
    private ArrayList<Integer> iconIds;
    private ArrayList<Integer> titleIds;

    private boolean dashboardTab;

    public static TabBarFragment newInstance() {
        return new TabBarFragment();
    }

    public static TabBarFragment newInstance(ArrayList<Integer> iconIds, ArrayList<Integer> titleIds, IntListener tabClickedListener, boolean dashboardTab, int selectedContainerIndex) {
        TabBarFragment fragment = newInstance();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("iconsSelector", iconIds);
        bundle.putIntegerArrayList("titles", titleIds);
        bundle.putBoolean("isDashboardTabFragment", dashboardTab);
        bundle.putInt("selectedContainerIndex", selectedContainerIndex);
        // Kept on the instance, not in the bundle, so an instance built without this method has a
        // null callback.
        fragment.callback = tabClickedListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            iconIds = getArguments().getIntegerArrayList("iconsSelector");
            titleIds = getArguments().getIntegerArrayList("titles");
            dashboardTab = getArguments().getBoolean("isDashboardTabFragment", false);
            selectedIndex = getArguments().getInt("selectedContainerIndex",0);
        }
        // Created here, once per fragment, so onViewCreated can clear and refill it when the view
        // is rebuilt.
        tabViews = new ArrayList<>();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        tabContainer = rootView.findViewById(R.id.tabContainer);
        // Clearing first keeps tabs from a previous view out of the list.
        tabViews.clear();
        // Run after the clear, this sets a weight sum of 0, and LinearLayout then sums the
        // children's weights itself; with weight 1 per tab, three tabs each take a third of the
        // width.
        tabContainer.setWeightSum(tabViews.size());

        for (int i = 0; i < titleIds.size(); i++) {
            final View tab = inflater.inflate(R.layout.view_carousel_tab, tabContainer, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            tab.setLayoutParams(params);
            // The id is the tab's position, e.g. the third tab gets id 2, which the click handler
            // reports.
            tab.setId(i);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpTracer.traceViewClick(view);
                    try {
                        // With a null callback a click neither reports nor changes the selection.
                        if (getCallback() != null) {
                            getCallback().onValueSelected(tab.getId());
                            selectTab(tab);
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
            tabViews.add(tab);
            ((TextView) tab.findViewById(R.id.tabTitle)).setText(getString(titleIds.get(i)));
            ((ImageView) tab.findViewById(R.id.tabIcon)).setImageResource(iconIds.get(i));
            tabContainer.addView(tab);
            // Runs on every pass of the loop with the same colour, so with no titles the
            // background is never set.
            if (dashboardTab)
                tabContainer.setBackgroundColor(getResources().getColor(R.color.dashboard_bottom_tab_bg));
        }
        // With no titles tabViews is empty and this get throws IndexOutOfBoundsException.
        selectTab(tabViews.get(selectedIndex));
    }

    public ArrayList<View> getTabViews() {
        return tabViews;
    }

    boolean autoSelect = true;

    /**
     * Resets all tabs, then marks this one selected, colours its title with hot_pink and picks the
     * selected icon by comparing its title text with the dashboard tile string.
     */
    public void selectTab(View tab2Select) {
        deselectTabs(tabViews);
        tab2Select.setSelected(true);
        ((TextView) tab2Select.findViewById(R.id.tabTitle)).setTextColor(getResources().getColorStateList(R.color.hot_pink));
        if (((TextView) tab2Select.findViewById(R.id.tabTitle)).getText().toString().equals(getString(R.string.dashboard_tab_tile_btn_text)))
            ((ImageView) tab2Select.findViewById(R.id.tabIcon)).setImageResource(R.drawable.dashboard_bottom_bar_home_green);
        else
            ((ImageView) tab2Select.findViewById(R.id.tabIcon)).setImageResource(R.drawable.btn_tile_selected);
    }

    /**
     * Marks each listed tab unselected, sets its title colour from dashboard_bottom_tab_bg and
     * picks the deselected icon, again by comparing the title text with the dashboard tile string.
     */
    public void deselectTabs(ArrayList<View> tabViews) {
        for (int i = 0; i < tabViews.size(); i++) {
            View tab2Deselect = tabViews.get(i);
            tab2Deselect.setSelected(false);
            ((TextView) tab2Deselect.findViewById(R.id.tabTitle)).setTextColor(getResources().getColorStateList(R.color.dashboard_bottom_tab_bg));
            if (((TextView) tab2Deselect.findViewById(R.id.tabTitle)).getText().toString().equals(getString(R.string.dashboard_tab_tile_btn_text)))
                ((ImageView) tab2Deselect.findViewById(R.id.tabIcon)).setImageResource(R.drawable.dashboard_bottom_bar_disable);
            else
                ((ImageView) tab2Deselect.findViewById(R.id.tabIcon)).setImageResource(R.drawable.btn_tile_deselected);
        }
    }
}
