/*
 * Tests step 2 of a payment to a bank-listed beneficiary, where the user types their own reference
 * and the beneficiary's reference. paymentToCityPower builds the intent that step 1 hands on: a
 * RequestPaymentsAdd wrapped by TransactionWorkflowRequest.createPaymentAdd, stored under the
 * genericOperationBundleObject extra. One test expects a one-letter beneficiary reference to keep
 * the user on the page and show the short-reference error. The other saves and destroys the
 * activity, rebuilds it from the same intent and bundle, and expects Continue to open
 * NewGenericConfirmationActivity. That confirmation must carry the beneficiary name and the typed
 * reference. For each test the SessionInformation language is set to en/ZA and restored after.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.BankListed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import java.math.BigDecimal;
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

import operations.TransactionWorkflowRequest;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;

/**
 * Robolectric runs the step's activity and fragment on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BankListedInputStep2FragmentTest {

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

    /** Step 1's payment of R 250 to a bank-listed beneficiary, as it hands it to this step. */
    private static Intent paymentToCityPower() {
        // Only a few positional arguments are set: the beneficiary name City Power, the strings
        // 1001234567 and MyWorld Account, an amount of BigDecimal 250, and the currency ZAR. All
        // others are null.
        RequestPaymentsAdd payment = new RequestPaymentsAdd(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, "City Power", null, "1001234567", "MyWorld Account",
                null, null, null, null, null, new BigDecimal("250"), null, null, null, null,
                null, null, null, null, null, null, "ZAR", null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankListedInputStep2Activity.class);
        // The second test reads the payment back from the confirmation's intent under this same
        // key, so the key ties step 1, step 2 and the confirmation together.
        intent.putExtra("genericOperationBundleObject",
                TransactionWorkflowRequest.createPaymentAdd(ActionType.PAY_FROM_BANK_LISTED, payment, new ArrayList<>(), null));
        return intent;
    }

    @Test
    public void aOneLetterBeneficiaryReferenceIsRefused() {
        ActivityController<BankListedInputStep2Activity> controller = Robolectric.buildActivity(BankListedInputStep2Activity.class, paymentToCityPower()).setup();
        ShadowLooper.idleMainLooper();
        // The step's fragment sits in R.id.featureFrame, and the test reaches its input fields
        // directly.
        BankListedInputStep2Fragment step2 = (BankListedInputStep2Fragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.featureFrame);

        // A valid own reference is filled in so that the one-letter beneficiary reference is the
        // only input that can fail.
        step2.myReferenceInput.getEditText().setText("Rent Dec");
        step2.benReferenceInput.getEditText().setText("A");
        // performClick runs the listener at once, and the idle that follows runs anything it
        // posted.
        step2.continueButton.performClick();
        ShadowLooper.idleMainLooper();

        // With no started activity, validation stopped the flow before the confirmation.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // The error text is compared with the string resource, so the check follows whatever the
        // en text says.
        assertEquals(controller.get().getString(R.string.bank_listed_reference_short), step2.benReferenceInput.errorView.getText().toString());
    }

    @Test
    public void theStepComesBackWithItsPaymentWhenTheSystemRestoresItInANewProcess() {
        // The intent is kept in a variable because the restored activity must receive the same
        // one, as Android redelivers the original intent after process death.
        Intent intent = paymentToCityPower();
        ActivityController<BankListedInputStep2Activity> controller = Robolectric.buildActivity(BankListedInputStep2Activity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        Bundle saved = new Bundle();
        // State goes into the bundle first; only then is the activity paused, stopped and
        // destroyed, so the bundle reflects the state at the moment the process is lost.
        controller.saveInstanceState(saved).pause().stop().destroy();

        // The new activity gets the old intent plus the saved bundle, and the fragment manager
        // rebuilds step 2 from that bundle.
        ActivityController<BankListedInputStep2Activity> restored = Robolectric.buildActivity(BankListedInputStep2Activity.class, intent).setup(saved);
        ShadowLooper.idleMainLooper();
        BankListedInputStep2Fragment step2 = (BankListedInputStep2Fragment) restored.get().getSupportFragmentManager().findFragmentById(R.id.featureFrame);
        step2.myReferenceInput.getEditText().setText("Rent Dec");
        step2.benReferenceInput.getEditText().setText("Flat 4");
        // The click comes after the fields are filled on the restored fragment, so any payment it
        // sends must have come through the restore.
        step2.continueButton.performClick();
        ShadowLooper.idleMainLooper();

        // the confirmation opens with the payment to City Power and the references typed
        Intent confirmation = shadowOf(restored.get()).getNextStartedActivity();
        assertEquals(NewGenericConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        // The extra comes back as a Serializable TransactionWorkflowRequest, whose getRequest
        // holds the RequestPaymentsAdd built in paymentToCityPower.
        RequestPaymentsAdd payment = (RequestPaymentsAdd) ((TransactionWorkflowRequest) confirmation.getSerializableExtra("genericOperationBundleObject")).getRequest();
        assertEquals("City Power", payment.getBeneficiaryName());
        // Flat 4 passes where the single letter A was refused, and it lands in the request as the
        // beneficiary reference.
        assertEquals("Flat 4", payment.getBenReference());
    }
}
