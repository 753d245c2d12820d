/*
 * Checks that a once-off prepaid electricity buy survives process death on its first input step.
 * The test starts the step 1 activity with the buy menu's extras and a logged-in customer, saves
 * its state, and destroys it. It then clears the session's profile details and builds a new
 * activity from the same intent and the saved bundle. It expects the restored fragment to show the
 * meter number field again. Before each test the shared SessionInformation language is switched to
 * en/ZA, and afterwards the earlier value is put back.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.session.SessionState;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Objects.ClientContacts;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.ContactInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;

/**
 * Robolectric runs the activity and its fragments on the JVM, so the test needs no device.
 */
@RunWith(RobolectricTestRunner.class)
public class BeneficiaryBuyInputStep1FragmentTest {

    /**
     * Holds the language the singleton had before the test, so that restoreLanguage can put it
     * back.
     */
    private LanguageRegionDefinition language;

    /** The app's language, as a login sets it, which the screen's calls send. */
    @Before
    public void setLanguage() {
        // The singleton is read before it is overwritten, because its state is shared with every
        // other test in the same process.
        language = SessionInformation.getSingleton().getLanguageRegionDefinition();
        SessionInformation.getSingleton().setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));
    }

    @After
    public void restoreLanguage() {
        // JUnit runs this even when the test fails, so the en/ZA language never leaks into later
        // tests.
        SessionInformation.getSingleton().setLanguageRegionDefinition(language);
    }

    @Test
    public void aOnceOffBuyComesBackWithItsMeterNumberWhenTheSystemRestoresItInANewProcess() {
        // logged in: the customer's details, as profile selection keeps them
        ResponseProfileDetailsClient.ResponseProfileDetailsClientResult client =
                new ResponseProfileDetailsClient.ResponseProfileDetailsClientResult(null, "8001015009087", null, null, null, null, null);
        // An empty ClientContacts stands for a customer who has saved no contacts.
        client.setClientContacts(new ClientContacts());
        // This profile lives in the SessionState singleton, which the restore step later sets to
        // null to stand for a fresh process.
        SessionState.getInstance().setProfileDetailsResult(client);
        // Buy > Electricity > once-off, the buy menu handing on the customer's contacts (none saved)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeneficiaryBuyInputStep1Activity.class);
        intent.putExtra("buy_Menu", BuyType.BUY_PREPAID_ELECTRICITY);
        intent.putExtra("NAVIGATE_TO", ActionType.BUY_FROM_ONCE_OFF);
        intent.putExtra(ContactInputFragment.CONTACTS_KEY, new ArrayList<Contact>());
        // setup() runs create, start, resume and visible. The extras pick the electricity buy, the
        // once-off path and an empty contact list.
        ActivityController<BeneficiaryBuyInputStep1Activity> controller = Robolectric.buildActivity(BeneficiaryBuyInputStep1Activity.class, intent).setup();
        // Runs work posted to the main looper during setup, such as fragment transactions, before
        // the state is saved.
        ShadowLooper.idleMainLooper();
        Bundle saved = new Bundle();
        // The state is saved before the teardown, as Android does before killing a backgrounded
        // process, so the bundle holds the fragment manager's state.
        controller.saveInstanceState(saved).pause().stop().destroy();

        // a new process: no one has logged in yet
        SessionState.getInstance().setProfileDetailsResult(null);
        // setup(saved) hands the bundle to onCreate, so the fragment manager rebuilds step 1 from
        // it while no profile details exist.
        ActivityController<BeneficiaryBuyInputStep1Activity> restored = Robolectric.buildActivity(BeneficiaryBuyInputStep1Activity.class, intent).setup(saved);
        ShadowLooper.idleMainLooper();
        // A fragment of another type in R.id.container would throw ClassCastException here, and a
        // missing one would fail at the assert.
        BeneficiaryBuyInputStep1Fragment step1 = (BeneficiaryBuyInputStep1Fragment) restored.get().getSupportFragmentManager().findFragmentById(R.id.container);

        // the electricity buy's form shows again, its Meter number field with it
        assertTrue(step1.meterNumberField.isShown());
    }
}
