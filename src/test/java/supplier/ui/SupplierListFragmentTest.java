package supplier.ui;

import static org.junit.Assert.assertEquals;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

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
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, new SupplierListFragment(new ArrayList<>(Arrays.asList(telkom))), "dos_service_provider_list")
                .commitNow();

        controller.recreate();
        ShadowLooper.idleMainLooper();
        SupplierListFragment list = (SupplierListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dos_service_provider_list");
        assertEquals("Telkom", list.suppliers.get(0).getName());
        assertEquals(1, list.adapter.getItemCount());
    }
}
