/*
 * Pages a ViewPager through four fixed screens. Each screen inflates its own layout and fills up
 * to three RecyclerViews through TextLinesAdapter. The text for each list is looked up by name in
 * pairs with getPageLines, which matches names without regard to case. It turns the matching value
 * from HTML into plain text split on blank lines, and gives [""] when no name matches.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters2.TextLinesAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class ScreenPagerAdapter extends PagerAdapter {
    public Context context;
    public Activity activity;
    /**
     * Each pair holds a page name and its HTML text. Every name must be non-null, because
     * getPageLines calls equalsIgnoreCase on it.
     */
    public ArrayList<Pair<String, String>> pairs;

    public ScreenPagerAdapter(Context mcontext, Activity activityBase, ArrayList<Pair<String, String>> pageList) {
        this.context = mcontext;
        this.activity = activityBase;
        this.pairs = pageList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Fixed at four, whatever pairs holds, to match the four positions handled in
        // instantiateItem.
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService("layout_inflater");
        String[] firstLines;
        String[] secondLines;
        String[] thirdLines;
        int layoutId;
        // Pages 0 and 1 fill only the first list, page 2 fills two lists, and page 3 fills three
        // lists. Unused lists get [""], which the checks below treat as empty.
        if (position == 0) {
            firstLines = getPageLines("firstscreen");
            secondLines = new String[]{""};
            thirdLines = new String[]{""};
            layoutId = R.layout.pager_screen_first;
        } else if (position == 1) {
            firstLines = getPageLines("secondscreen");
            secondLines = new String[]{""};
            thirdLines = new String[]{""};
            layoutId = R.layout.pager_screen_second;
        } else if (position == 2) {
            firstLines = getPageLines("thirdscreenpowerpocket");
            secondLines = getPageLines("ThirdScreenSavingPocket");
            thirdLines = new String[]{""};
            layoutId = R.layout.pager_screen_third;
        } else if (position == 3) {
            firstLines = getPageLines("FourthScreenPocketAccess");
            secondLines = getPageLines("FourthScreenPocketUser");
            thirdLines = getPageLines("FourthScreenPocketMember");
            layoutId = R.layout.pager_screen_fourth;
        } else {
            firstLines = new String[]{""};
            secondLines = new String[]{""};
            thirdLines = new String[]{""};
            // While getCount returns 4 the pager asks for no position outside 0 to 3, so this
            // branch and its -1 layout id are not reached.
            layoutId = -1;
        }
        View view = inflater.inflate(layoutId, container, false);
        RecyclerView firstList = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The activity passed to the constructor must be a BaseActivity, or this cast throws.
        TextLinesAdapter firstAdapter = new TextLinesAdapter((BaseActivity) this.activity, firstLines);
        // The adapter is built either way, but it is attached only if the layout has a
        // recycler_view.
        if (firstList != null) {
            firstList.setLayoutManager(new LinearLayoutManager(this.activity));
            firstList.setAdapter(firstAdapter);
        }
        // The further lists are only filled when the page has text for them
        if (secondLines.length > 1 || secondLines.length == 1 && !secondLines[0].isEmpty()) {
            RecyclerView secondList = (RecyclerView) view.findViewById(R.id.recycler_view_second);
            TextLinesAdapter secondAdapter = new TextLinesAdapter((BaseActivity) this.activity, secondLines);
            if (secondList != null) {
                secondList.setLayoutManager(new LinearLayoutManager(this.activity));
                secondList.setAdapter(secondAdapter);
            }
        }
        if (thirdLines.length > 1 || thirdLines.length == 1 && !thirdLines[0].isEmpty()) {
            RecyclerView thirdList = (RecyclerView) view.findViewById(R.id.recycler_view_third);
            TextLinesAdapter thirdAdapter = new TextLinesAdapter((BaseActivity) this.activity, thirdLines);
            if (thirdList != null) {
                thirdList.setLayoutManager(new LinearLayoutManager(this.activity));
                thirdList.setAdapter(thirdAdapter);
            }
        }
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns the first pair in list order whose name matches, so for duplicate names the earlier
     * one wins. Because case is ignored, "ThirdScreenSavingPocket" also matches a pair named
     * "thirdscreensavingpocket".
     */
    public final String[] getPageLines(String pageName) {
        ArrayList<Pair<String, String>> arrayList = this.pairs;
        if (arrayList != null) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                Pair<String, String> pair = (Pair) iterator.next();
                if (pair.first.equalsIgnoreCase(pageName)) {
                    // String.split drops trailing empty strings, so "A\n\nB\n\n" gives ["A", "B"],
                    // while an empty converted text gives [""].
                    return Html.fromHtml(pair.second).toString().split("\n\n");
                }
            }
        }
        // A null list or a missing name gives [""]. instantiateItem treats that as no content, so
        // the second and third lists stay unfilled.
        return new String[]{""};
    }
}
