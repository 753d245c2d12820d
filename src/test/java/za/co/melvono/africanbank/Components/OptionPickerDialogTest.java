/*
 * Checks that the option picker dialog keeps its options when its activity is recreated, as on a
 * rotation: it shows a two-option picker in a bare FragmentActivity, recreates the activity, then
 * finds the dialog again by its tag and reads its option rows.
 */
package za.co.melvono.africanbank.Components;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class OptionPickerDialogTest {

    @Test
    public void theOptionsStayShownWhenThePhoneTurns() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        OptionPickerDialog.newInstance(Arrays.asList("Savings", "Cheque"), (position, option) -> { })
                .show(controller.get().getSupportFragmentManager(), OptionPickerDialog.TAG);
        // Runs the main looper's pending work so the dialog is shown before the activity is
        // recreated.
        ShadowLooper.idleMainLooper();

        controller.recreate();
        ShadowLooper.idleMainLooper();
        // The dialog is looked up again, as the one held before recreate belongs to the old
        // activity.
        OptionPickerDialog picker = (OptionPickerDialog) controller.get().getSupportFragmentManager().findFragmentByTag(OptionPickerDialog.TAG);
        LinearLayout options = picker.getDialog().findViewById(R.id.option_class_picker_container);
        assertEquals(2, options.getChildCount());
        // The second row reads Cheque, so the options keep the order given.
        assertEquals("Cheque", ((TextView) options.getChildAt(1).findViewById(R.id.option_picker_text)).getText().toString());
    }
}
