/*
 * Checks that two tab bars in one activity each report taps only to their own listener. It lays
 * out two containers, adds a bar with the same tabs to each, clicks the first bar's second tab,
 * then checks which list got the index and that the tab is selected.
 */
package za.co.melvono.africanbank.Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class TabBarFragmentTest {

    @Test
    public void eachTabBarTellsItsOwnScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        FrameLayout firstContainer = new FrameLayout(activity);
        // Fragments are added by container id, so each container needs its own generated id.
        firstContainer.setId(View.generateViewId());
        FrameLayout secondContainer = new FrameLayout(activity);
        secondContainer.setId(View.generateViewId());
        content.addView(firstContainer);
        content.addView(secondContainer);
        activity.setContentView(content);

        List<Integer> firstTapped = new ArrayList<>();
        List<Integer> secondTapped = new ArrayList<>();
        // Each bar gets its own list, so a tap reported to the wrong listener shows up in the
        // other list.
        TabBarFragment first = TabBarFragment.newInstance(tabs(R.drawable.ic_new_list, R.drawable.ic_search_white), tabs(R.string.branches_tab_list, R.string.branches_tab_search), firstTapped::add, false, 0);
        TabBarFragment second = TabBarFragment.newInstance(tabs(R.drawable.ic_new_list, R.drawable.ic_search_white), tabs(R.string.branches_tab_list, R.string.branches_tab_search), secondTapped::add, false, 0);
        // commitNow adds both bars at once, so their tab views exist before the click.
        activity.getSupportFragmentManager().beginTransaction()
                .add(firstContainer.getId(), first)
                .add(secondContainer.getId(), second)
                .commitNow();
        ShadowLooper.idleMainLooper();

        // the first bar's second tab
        first.getTabViews().get(1).performClick();
        ShadowLooper.idleMainLooper();

        // Only the first list holds the index 1, the second tab's position; the second list stays
        // empty.
        assertEquals(Arrays.asList(1), firstTapped);
        assertEquals(Arrays.asList(), secondTapped);
        assertTrue(first.getTabViews().get(1).isSelected());
    }

    /**
     * Copies the ids into an ArrayList, since Arrays.asList alone gives a fixed-size list.
     */
    private static ArrayList<Integer> tabs(Integer... ids) {
        return new ArrayList<>(Arrays.asList(ids));
    }
}
