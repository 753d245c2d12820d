/*
 * Checks that the screen for editing a debit order keeps its account and list position when the
 * activity is rebuilt, as happens when the phone turns. The language is set before each test and
 * put back after it, because the session holds it as a shared singleton. The test adds the
 * fragment under a tag, recreates the activity, finds the fragment again by that tag and reads its
 * restored fields.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions;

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

import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class AlraTecSwitchingDetailsEditAlraTecScreenFragmentTest {

    /**
     * The value held before the test, which restoreLanguage writes back.
     */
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
    public void theDebitOrderEditedStaysWhenThePhoneTurns() {
        // setup takes the activity through create, start and resume, so its fragment container
        // exists before the edit fragment is added.
        ActivityController<AlraTecSwitchingDetailsActivity> controller = Robolectric.buildActivity(AlraTecSwitchingDetailsActivity.class).setup();
        DosDebitOrdersAccounts outsurance = new DosDebitOrdersAccounts("OUTSURANCE", "R1,200.00", "M", "15", "OS1", 1);
        // commitNow adds the fragment at once, so it is in the fragment manager, and saved with
        // it, before recreate runs.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, new AlraTecSwitchingDetailsEditAlraTecScreenFragment(outsurance, 2), "dos_edit")
                .commitNow();

        // Destroys the activity and builds a new one from its saved state. The fragment is rebuilt
        // by the system, so its account and position must come from that state and not from the
        // constructor arguments.
        controller.recreate();
        // Runs the work the rebuilt screen has queued on the main thread, so its views are filled
        // in before they are read.
        ShadowLooper.idleMainLooper();
        AlraTecSwitchingDetailsEditAlraTecScreenFragment edit = (AlraTecSwitchingDetailsEditAlraTecScreenFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dos_edit");
        // Position 2 and the OUTSURANCE account given to the constructor are expected back
        // unchanged, including the amount text "R1,200.00".
        assertEquals(2, edit.position);
        assertEquals("OUTSURANCE", edit.providerTextView.getText().toString());
        assertEquals("R1,200.00", edit.originalAccount.getAlraTecAmount());
    }
}
