/*
 * Checks that a pocket user resumed from a pending application shows their ID details, even when
 * the user's data arrives before the list of ID types. The test starts step 1 with an
 * ApplicationProcess under the pendingapp extra. It then hands the fragment a
 * ResponseProcessLoadUser that carries a PocketUserDto. It expects the ID type group's yes option
 * to be checked and the ID number field to hold the user's ID number. The SessionInformation
 * language is set to en/ZA before the test and restored after it.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.PocketUserDto;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;

/**
 * Robolectric runs the activity and its fragment on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageUsersStep1UserInformationFragmentTest {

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
    public void aResumedUserShowsItsIdNumberWhenItComesBeforeTheIdTypes() {
        // the pending list resumes the user added to the Holiday Pocket
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageUsersStep1UserInformationActivity.class);
        // 4101 and A4101 here are the same values as in the load-user result below, which ties the
        // answer to this pending application.
        intent.putExtra("pendingapp", new ApplicationProcess("Pocket user", "2026-12-01", "PEN", "1", null, null, null,
                4101, "A4101", 7, 1, null));
        ActivityController<ManageUsersStep1UserInformationActivity> controller = Robolectric.buildActivity(ManageUsersStep1UserInformationActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        // The fragment is found in R.id.application_process_container once the idle has run
        // setup's pending work.
        ManageUsersStep1UserInformationFragment step1 = (ManageUsersStep1UserInformationFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.application_process_container);

        // the user's application answers while the ID types are still on their way
        PocketUserDto sam = new PocketUserDto("Holiday Pocket", "1001234568", "1001234567", null, null, null, "9202205800087",
                null, null, null, null, null, "Dlamini", "Sam", null, null, "0837654321", true, false);
        // The handler is called directly, as a presenter would call it, so the user's data arrives
        // before any ID types have loaded.
        step1.onProcessLoadUserReceived(new ResponseProcessLoadUser(null, null, null, null, null, null, null, null,
                new ResponseProcessLoadUser.ResponseProcessLoadUserResult(null, "A4101", sam, null, null, null, null, 4101)));
        // Runs whatever the handler posted before the fields are read.
        ShadowLooper.idleMainLooper();

        // The checked yes option and the filled ID number both come from the user's data alone,
        // since no ID types were given.
        assertTrue(step1.idTypeRadioGroup.isYesChecked());
        // The expected string is the one passed to PocketUserDto above, so it reached the field
        // from the loaded user and not from typing.
        assertEquals("9202205800087", step1.idNumberField.getText().toString());
    }
}
