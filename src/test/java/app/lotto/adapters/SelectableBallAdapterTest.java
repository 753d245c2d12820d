/*
 * Checks that SelectableBallAdapter, after setItems is given a shorter list, lays out only the new
 * number of rows in a RecyclerView: five balls first, then two. The grid is measured and laid out
 * by hand at a fixed 360 by 4000 pixels. getChildCount therefore reflects the rows that layout
 * produced, with no window or frame involved.
 */
package app.lotto.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class SelectableBallAdapterTest {

    @Test
    public void aShorterListOfBallsShowsOnlyItsBalls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new LinearLayoutManager(activity));
        SelectableBallAdapter adapter = new SelectableBallAdapter(balls(5), 2, selections -> { });
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        layOut(grid);
        assertEquals(5, grid.getChildCount());

        adapter.setItems(balls(2));
        layOut(grid);
        assertEquals(2, grid.getChildCount());
    }

    /**
     * Builds count balls labelled "1" up to count, each gray and with false as its third argument.
     * For example, count 2 gives "1" and "2".
     */
    private static List<LottoBallItem> balls(int count) {
        List<LottoBallItem> balls = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            balls.add(new LottoBallItem(String.valueOf(i), R.color.color_gray, false));
        }
        return balls;
    }

    private static void layOut(View view) {
        // EXACTLY specs fix the size whatever the content is. layout then places the children,
        // which is when the RecyclerView creates and binds the row views counted above.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 4000);
    }
}
