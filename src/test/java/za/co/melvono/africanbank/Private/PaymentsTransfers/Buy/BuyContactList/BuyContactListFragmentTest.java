/*
 * Checks what happens when a contact is tapped in the buy contact list before the buy menu options
 * have arrived. The fragment is hosted in an AlraTecSwitchingDetailsActivity, and its presenter is
 * swapped for RecordingPresenter, which only counts menu requests. After a tap on an airtime
 * contact, the test expects exactly one new menu request and no started activity. The nested
 * $$ViewStateProvider subclass lets Moxy find a view state under the recording presenter's class
 * name. The SessionInformation language is set to en/ZA for each test and restored after it.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyContactList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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

import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter$$ViewStateProvider;

@RunWith(RobolectricTestRunner.class)
public class BuyContactListFragmentTest {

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
    public void aContactTappedBeforeTheBuyMenuCameAsksForTheMenuAgain() {
        // The activity serves as a host because its layout has R.id.frame_container; the test uses
        // nothing else from it.
        ActivityController<AlraTecSwitchingDetailsActivity> controller = Robolectric.buildActivity(AlraTecSwitchingDetailsActivity.class).setup();
        BuyContactListFragment list = BuyContactListFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its fields exist before the test
        // changes them.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, list)
                .commitNow();
        ShadowLooper.idleMainLooper();
        RecordingPresenter menu = new RecordingPresenter();
        // The presenter is swapped after attach, so any request made while the fragment was
        // created went to the original presenter and does not count toward asked.
        list.buyMenuOptionsPresenter = menu;
        // Seeds the fragment's known categories with MOB, the tag the tapped contact carries.
        list.categoryTags.add("MOB");

        // an airtime contact tapped while the buy menu is still on its way (or after it failed)
        list.onContactSelected(new Contact(null, "C1", "100200300", "Thandi Nkosi", "0821234567", "Vodacom", "VOD",
                new ArrayList<>(Arrays.asList("MOB")), null, null, 0));

        // One request means the tap asked for the menu again, once, instead of going on without
        // it.
        assertEquals(1, menu.asked);
        // Null means no buy screen was opened for the contact while the menu was missing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Counts the buy menu requests instead of sending them. */
    public static class RecordingPresenter extends BuyMenuOptionsPresenter {
        /**
         * Counts loadBuyMenuOptions calls. It is package-private so that the test in the same
         * package reads it directly.
         */
        int asked;

        @Override
        public void loadBuyMenuOptions(int enumVal) {
            // There is no super call, so no request is sent and no answer ever reaches the view.
            asked++;
        }
    }

    /** Moxy finds a presenter's view state under the presenter's name: the recording one takes its parent's. */
    public static class RecordingPresenter$$ViewStateProvider extends BuyMenuOptionsPresenter$$ViewStateProvider {
    }
}
