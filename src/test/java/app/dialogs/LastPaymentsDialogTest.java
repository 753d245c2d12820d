/*
 * Checks with Robolectric that LastPaymentsDialog, given a single payment, is shown and puts that
 * payment's reference text in its title view while the session language is Arabic (Egypt). The
 * language lives in the shared SessionInformation singleton, so it is swapped before each test and
 * put back after, leaving other tests in the same JVM with the value they had.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class LastPaymentsDialogTest {

    /**
     * The language the singleton held before the test, kept so restoreLanguage can put it back.
     */
    private LanguageRegionDefinition language;

    /** The app's language, one written right to left. */
    @Before
    public void setLanguage() {
        language = SessionInformation.getSingleton().getLanguageRegionDefinition();
        SessionInformation.getSingleton().setLanguageRegionDefinition(new LanguageRegionDefinition("ar", "EG"));
    }

    @After
    public void restoreLanguage() {
        SessionInformation.getSingleton().setLanguageRegionDefinition(language);
    }

    @Test
    public void theLastPaymentsShowInARightToLeftLanguage() {
        // setup() takes the activity through create, start and resume, so its fragment manager is
        // ready to show a dialog.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ArrayList<ResponseResultObject> payments = new ArrayList<>();
        // The seventh argument, not the fourth, is the text the assertion below expects to find in
        // titleText.
        payments.add(new AccountTransaction(null, "1", "PAY", "Payment to Thandi Nkosi", "2026-11-06T08:15:00",
                "2026-11-06T08:15:00", "Rent Nov", new BigDecimal("-5000.00"), "ZAR"));
        LastPaymentsDialog dialog = LastPaymentsDialog.newInstance(payments);
        dialog.show(activity.getSupportFragmentManager(), LastPaymentsDialog.TAG);
        // DialogFragment.show commits its transaction asynchronously. Idling the main looper runs
        // it, so getDialog() is non-null and showing when the assertions run.
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Rent Nov", ((TextView) dialog.getDialog().findViewById(R.id.titleText)).getText().toString());
    }
}
