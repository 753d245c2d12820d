/*
 * Makes two checks of SupplierListFragment inside AlraTecSwitchingDetailsActivity's
 * frame_container. The first checks that its supplier list and adapter survive a recreation of the
 * activity. The second checks that coming back from the back stack leaves exactly one item
 * decoration on its list, the fragment's own recyclerHelper. Both tests build the fragment through
 * its constructor with a one-supplier list, and the session language is set before each test and
 * restored after it.
 */
package supplier.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.Objects.ListOfSuppliers;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class SupplierListFragmentTest {

    /**
     * The language the singleton held before the test, put back afterwards so the shared state
     * does not carry over between tests.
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
    public void theSuppliersStayListedWhenThePhoneTurns() {
        ActivityController<AlraTecSwitchingDetailsActivity> controller = Robolectric.buildActivity(AlraTecSwitchingDetailsActivity.class).setup();
        ListOfSuppliers telkom = new ListOfSuppliers();
        telkom.setName("Telkom");
        // commitNow adds the fragment synchronously, so it is attached before recreate runs.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, new SupplierListFragment(new ArrayList<>(Arrays.asList(telkom))), "dos_service_provider_list")
                .commitNow();

        controller.recreate();
        ShadowLooper.idleMainLooper();
        // After recreation the fragment is a new object made by the fragment manager, so it is
        // looked up by tag and the assertions read what that restored instance holds.
        SupplierListFragment list = (SupplierListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dos_service_provider_list");
        assertEquals("Telkom", list.suppliers.get(0).getName());
        // One restored supplier must give an adapter count of 1.
        assertEquals(1, list.adapter.getItemCount());
    }

    @Test
    public void theListBackFromTheBackStackHasItsHeaders() {
        ActivityController<AlraTecSwitchingDetailsActivity> controller = Robolectric.buildActivity(AlraTecSwitchingDetailsActivity.class).setup();
        ListOfSuppliers telkom = new ListOfSuppliers();
        telkom.setName("Telkom");
        // Kept in a local so the assertions read this same object. A replace that goes on the back
        // stack keeps the fragment object and destroys only its view.
        SupplierListFragment list = new SupplierListFragment(new ArrayList<>(Arrays.asList(telkom)));
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, list, "dos_service_provider_list")
                .commitNow();

        // another page over the list, then back: the list's view is made again
        controller.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new Fragment())
                .addToBackStack(null)
                .commit();
        // commit is asynchronous and idling runs it. popBackStack is also asynchronous, and the
        // second idle runs it, recreating the list's view.
        ShadowLooper.idleMainLooper();
        controller.get().getSupportFragmentManager().popBackStack();
        ShadowLooper.idleMainLooper();

        // Exactly one decoration is allowed, so both a missing decoration and a second one fail
        // here.
        assertEquals(1, list.recyclerView.getRecyclerView().getItemDecorationCount());
        // assertSame checks identity: the decoration must be the fragment's recyclerHelper object
        // itself, not an equal copy.
        assertSame(list.recyclerHelper, list.recyclerView.getRecyclerView().getItemDecorationAt(0));
    }
}
