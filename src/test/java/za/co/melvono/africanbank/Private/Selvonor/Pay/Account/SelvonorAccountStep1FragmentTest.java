/*
 * Checks that Continue on step 1 of a once-off payment to an account number does not move on when
 * the recipient is left out, even when a limits answer arrives later. The test starts
 * SelvonorPayActivity with a CustomerProduct built from JSON. It replaces the fragment's limits
 * presenter with PendingLimits, whose request never leaves. It selects the account, types 100 and
 * taps Continue while the limits are still pending. It then hands the fragment a limits answer
 * that has a currency and no limit, and expects no activity to have started.
 * PendingLimits$$ViewStateProvider gives Moxy a view state under the pending presenter's class
 * name, and the SessionInformation language is en/ZA for the test.
 */
package za.co.melvono.africanbank.Private.Selvonor.Pay.Account;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Private.Selvonor.Pay.SelvonorPayActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimitsV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter$$ViewStateProvider;

/**
 * Robolectric runs the activity and its fragment on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class SelvonorAccountStep1FragmentTest {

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
    public void aContinueWithTheRecipientLeftOutStaysWhenTheLimitsComeWithoutALimit() {
        Gson json = new Gson();
        // Gson fills a CustomerProduct from the JSON keys: number 1001234567, name MyWorld
        // Account, balance 12000.75 in ZAR and type 1.
        CustomerProduct myWorld = json.fromJson("{\"Number\":\"1001234567\",\"Name\":\"MyWorld Account\",\"AvaibleBalance\":\"12000.75\",\"Currency\":\"ZAR\",\"Type\":1}", CustomerProduct.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelvonorPayActivity.class);
        intent.putExtra("productSelected", myWorld);
        // The product extra and the NAVIGATION action together start the account-number once-off
        // path.
        intent.putExtra("NAVIGATION", ActionType.SELVONOR_ACCOUNT_NUMBER_ONCEOFF);
        ActivityController<SelvonorPayActivity> controller = Robolectric.buildActivity(SelvonorPayActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        SelvonorAccountStep1Fragment step1 = (SelvonorAccountStep1Fragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The swap happens after setup, so only requests made from here on go nowhere.
        step1.getDailyLimitPresenter = new PendingLimits();

        // the account chosen asks for its limits; while they load, Continue with an amount and no recipient
        step1.onObjectResult(myWorld);
        // An amount is set, but the recipient field stays empty.
        step1.amountInput.getEditText().setText("100");
        // The tap happens before any limits have reached the fragment.
        step1.continueButton.performClick();
        // the bank answers without a limit
        step1.showDailyLimits(json.fromJson("{\"Status\":\"Ok\",\"Result\":{\"Currency\":\"ZAR\"}}", ResponseGetDailyLimits.class));
        // Runs any work that the late limits answer posted, before the check.
        ShadowLooper.idleMainLooper();

        // Null means neither the early tap nor the limits answer moved the flow on without a
        // recipient.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Keeps the limits request on its way: its answer is handed to the screen by the test. */
    public static class PendingLimits extends GetDailyLimitPresenter {
        /**
         * The empty body leaves the request pending for good, so the test alone decides when
         * limits arrive and what they contain.
         */
        @Override
        public void loadDailyLimitsV2(RequestDailyLimitsV2 requestDailyLimitsV2, int requestId) {
        }
    }

    /** Moxy finds a presenter's view state under the presenter's name: the pending one takes its parent's. */
    public static class PendingLimits$$ViewStateProvider extends GetDailyLimitPresenter$$ViewStateProvider {
    }
}
