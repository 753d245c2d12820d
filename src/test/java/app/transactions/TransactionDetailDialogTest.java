/*
 * Checks that TransactionDetailDialog, shown for one transaction in a plain FragmentActivity,
 * keeps the same title after the activity is recreated, the way a rotation recreates it. The
 * session language is set to English (South Africa) before each test and put back after it,
 * through the shared singleton. The title is read through title, which finds the dialog by its tag
 * each time, so after recreation it reads the restored instance.
 */
package app.transactions;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class TransactionDetailDialogTest {

    /**
     * The language the singleton held before the test, put back by restoreLanguage so later tests
     * see the same shared state.
     */
    private LanguageRegionDefinition language;

    /** The app's language, as a login sets it, which the details' amounts and dates are written in. */
    @Before
    public void setLanguage() {
        language = SessionInformation.getSingleton().getLanguageRegionDefinition();
        SessionInformation.getSingleton().setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));
    }

    @After
    public void restoreLanguage() {
        SessionInformation.getSingleton().setLanguageRegionDefinition(language);
    }

    @Test
    public void theTransactionStaysShownWhenThePhoneTurns() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AccountTransaction transaction = new AccountTransaction(null, "1", "PAY", "Payment to Thandi Nkosi", "2026-11-06T08:15:00",
                "2026-11-06T08:15:00", "Rent Nov", new BigDecimal("-5000.00"), "ZAR");
        // The tag "detail" is how title finds the dialog again, both before and after recreation.
        TransactionDetailDialog.newInstance(null, transaction).show(controller.get().getSupportFragmentManager(), "detail");
        ShadowLooper.idleMainLooper();
        // The expected title is the transaction's fourth constructor argument, not the "Rent Nov"
        // text.
        assertEquals("Payment to Thandi Nkosi", title(controller.get()));

        // recreate saves the activity's state, destroys it and builds a new one from that state.
        // The fragment manager then restores the dialog under the same tag as a new object.
        controller.recreate();
        // Lets the restored dialog finish creating its views before the title is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Payment to Thandi Nkosi", title(controller.get()));
    }

    /** The title the shown dialog's details give the transaction. */
    private static String title(FragmentActivity activity) {
        TransactionDetailDialog dialog = (TransactionDetailDialog) activity.getSupportFragmentManager().findFragmentByTag("detail");
        return ((TextView) dialog.getDialog().findViewById(R.id.txtTransactionTitle)).getText().toString();
    }
}
