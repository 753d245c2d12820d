/*
 * Checks that a TransactionHistoryFilterFragment keeps its filter tag across an activity
 * recreation such as a rotation. The test adds a fragment made by newInstance("payments") under
 * the tag transaction_filter and recreates the host. It then finds the new instance by tag and
 * expects payments under the filterTag argument. The SessionInformation language is set to en/ZA
 * for the test and restored after it.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import static org.junit.Assert.assertEquals;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryFilterFragmentTest {

    private LanguageRegionDefinition language;

    /** The app's language, as a login sets it, which the screen's calls send. */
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
    public void theFilterComesBackWithItsTagWhenThePhoneTurns() {
        ActivityController<AlraTecSwitchingDetailsActivity> controller = Robolectric.buildActivity(AlraTecSwitchingDetailsActivity.class).setup();
        // commitNow puts the fragment in the manager at once, so it is part of the state that
        // recreate saves.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, TransactionHistoryFilterFragment.newInstance("payments"), "transaction_filter")
                .commitNow();

        // recreate saves state, destroys the activity and builds a new one, so the fragment found
        // next is a new instance rebuilt from that state.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // The fragment is looked up by its tag because the rebuilt instance is a different object
        // from the one added.
        TransactionHistoryFilterFragment filter = (TransactionHistoryFilterFragment) controller.get().getSupportFragmentManager().findFragmentByTag("transaction_filter");
        // The new instance's arguments bundle still holds the key filterTag set by newInstance,
        // with the value it was given.
        assertEquals("payments", filter.getArguments().getString("filterTag"));
    }
}
