/*
 * Sets WalkthroughLauncher's flow type and the activity's static callback, builds
 * WalkthroughActivity with Robolectric, and clicks its one compact button through every page.
 * tearDown resets both statics so later tests don't inherit the liveness flow or this test's
 * callback.
 */
package com.garvolor.sdk.android.activities.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.garvolor.sdk.android.activities.manager.WalkthroughLauncher;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughActivityTest {

    @After
    public void tearDown() {
        WalkthroughLauncher.flowType = WalkthroughLauncher.FlowType.NONE;
        WalkthroughActivity.callback = null;
    }

    @Test
    public void livenessWalkthroughStepsThroughItsPagesAndContinuesToTheCapture() {
        List<String> events = new ArrayList<>();
        // Set before the activity is built, so the pages it creates are those of the liveness
        // flow.
        WalkthroughLauncher.flowType = WalkthroughLauncher.FlowType.LIVENESS;
        WalkthroughActivity.callback = new WalkthroughLauncher.WalkthroughCallback() {
            @Override
            public void onCancelled() {
                events.add("cancelled");
            }

            @Override
            public void onContinue() {
                events.add("continue");
            }

            @Override
            public void onRetry() {
                events.add("retry");
            }
        };

        ActivityController<WalkthroughActivity> controller = Robolectric.buildActivity(WalkthroughActivity.class).setup();
        WalkthroughActivity activity = controller.get();
        // This single button moves to the next page and, on the last page, ends the walkthrough.
        Button action = activity.findViewById(R.id.walkthroughCompactButton);

        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(3, activity.dots.size());
        assertEquals(activity.getString(R.string.idsdk_next), action.getText().toString());

        // Two clicks go from page 0 to page 2, the last of three, where the label changes from
        // next to the liveness start text.
        action.performClick();
        action.performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.idsdk_liveness_start), action.getText().toString());

        // A click on the last page fires only onContinue, sets RESULT_CONTINUE as the result and
        // finishes the activity.
        action.performClick();
        assertEquals(List.of("continue"), events);
        assertEquals(WalkthroughLauncher.RESULT_CONTINUE, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
