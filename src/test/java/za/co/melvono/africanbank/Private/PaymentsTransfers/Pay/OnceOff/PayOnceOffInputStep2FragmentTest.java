/*
 * Checks that step 2 of a once-off payment to another bank's account survives process death. The
 * test builds the intent step 1 sends, with a RequestPaymentsAdd wrapped by
 * TransactionWorkflowRequest.createPaymentAddLegacy. It starts the activity, saves and destroys
 * it, and builds a new one from the same intent and the saved bundle. It expects both reference
 * fields to show and the restored fragment to still hold the payment to Lerato Mokoena. The
 * SessionInformation language is set to en/ZA before the test and restored after it.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;

/**
 * Robolectric runs the step's activity and fragment on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class PayOnceOffInputStep2FragmentTest {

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
    public void theStepComesBackWithItsPaymentWhenTheSystemRestoresItInANewProcess() {
        // step 1's once-off payment of R 250 to an account at another bank, as it hands it to this step
        RequestPaymentsAdd payment = new RequestPaymentsAdd(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, "Capitec", "Lerato Mokoena", "470010", "1001234567", "MyWorld Account",
                "1234567890", null, null, null, null, new BigDecimal("250"), null, null, null, null,
                null, null, null, null, null, null, "ZAR", null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOnceOffInputStep2Activity.class);
        // This step takes the request through createPaymentAddLegacy rather than createPaymentAdd,
        // under the same genericOperationBundleObject key.
        intent.putExtra("genericOperationBundleObject",
                TransactionWorkflowRequest.createPaymentAddLegacy(ActionType.PAY_FROM_ONCE_OFF, payment, new ArrayList<>(), null));
        ActivityController<PayOnceOffInputStep2Activity> controller = Robolectric.buildActivity(PayOnceOffInputStep2Activity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        Bundle saved = new Bundle();
        // State is saved before the teardown, so the bundle holds what the fragment had when the
        // process was lost.
        controller.saveInstanceState(saved).pause().stop().destroy();

        // The restored activity gets both the original intent and the bundle; the assertions below
        // show the payment came back, but not which of the two supplied it.
        ActivityController<PayOnceOffInputStep2Activity> restored = Robolectric.buildActivity(PayOnceOffInputStep2Activity.class, intent).setup(saved);
        ShadowLooper.idleMainLooper();
        // In this flow the fragment sits in R.id.rootLayout, not R.id.featureFrame as in the
        // bank-listed step.
        PayOnceOffInputStep2Fragment step2 = (PayOnceOffInputStep2Fragment) restored.get().getSupportFragmentManager().findFragmentById(R.id.rootLayout);

        // the references page shows again, for the payment to Lerato Mokoena
        assertTrue(step2.myReferenceField.isShown() && step2.beneficiaryReferenceField.isShown());
        // operationBundle is read straight from the fragment, so a matching beneficiary name shows
        // that the request itself came back, not just the layout.
        assertEquals("Lerato Mokoena", ((RequestPaymentsAdd) step2.operationBundle.getRequest()).getBeneficiaryName());
    }
}
