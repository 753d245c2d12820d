/*
 * Hosts the identity-verification flow. It reads a flow key, a screen type and flow-specific
 * payloads from the launching intent, uses the key to choose one manager fragment, and places that
 * fragment in the fragment container. The choice is made only on first creation. After a
 * recreation the fragment manager restores the fragment that was already there, so these fields
 * stay unset then. The system back press does nothing on this screen.
 */
package za.co.melvono.africanbank.Private.Identifii;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Identifii.Feature.CreditIdentifiiManager;
import za.co.melvono.africanbank.Private.Identifii.Feature.ForgotPinIdentifiiManager;
import za.co.melvono.africanbank.Private.Identifii.Feature.InsuranceIdentifiiManager;
import za.co.melvono.africanbank.Private.Identifii.Feature.InvestmentsIdentifiiManager;
import za.co.melvono.africanbank.Private.Identifii.Feature.MyWorldIdentifiiManager;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;

public class IdentifiiActivity extends SessionActivity {

    public TextView titleView;
    public CustomStepsView stepsView;
    /**
     * Key that selects which manager fragment is built. It is compared ignoring case, and an empty
     * or unmatched value selects none.
     */
    public String selfieVerificationKey;
    public String screenType;
    /**
     * The manager chosen in onCreate. It is assigned only on first creation.
     */
    public Fragment fragment;
    public ApplicationProcess applicationProcess;
    public ResponseApplicationsSelfieInitialize selfieInitializeResponse;
    public RequestForgotPinSelfieInitialize forgotPinSelfieRequest;
    public RequestForgotPinV3 forgotPinV3Request;
    public ResultMessage resultMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_identity);

        // The lookups run on the decor view, so setContentView must come first or both views come
        // back null.
        bindViews(getWindow().getDecorView());//Binding all views here

        // The saved state is null only on first creation. On recreation the fragment manager
        // brings back the existing fragment, so no second one is added on top.
        if (savedInstanceState == null) {
            //It is loaded first time
            fragment = null;
            if (getIntent() != null) {
                selfieVerificationKey = getIntent().getStringExtra("SELFIE_VERIFICATION_KEY");
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                // Each extra is cast straight to its type. A missing extra leaves the field null,
                // and it is passed on as null.
                applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                selfieInitializeResponse = (ResponseApplicationsSelfieInitialize) getIntent().getSerializableExtra("RESULT_MESSAGE_TAG");
                forgotPinSelfieRequest = (RequestForgotPinSelfieInitialize) getIntent().getSerializableExtra("REQUEST_FORGOT_PIN_SELFIE");
                forgotPinV3Request = (RequestForgotPinV3) getIntent().getSerializableExtra("REQUEST_FORGOT_PIN_V3");
                resultMessage = (ResultMessage) getIntent().getSerializableExtra("REQUEST_FORGOT_PIN_RESULT_MESSAGE");


                // For example, "apply_credit" also matches APPLY_CREDIT. REGISTER_MWA and
                // APPLY_BANK build the same manager and differ only in the boolean argument (true
                // vs false).
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                    fragment = MyWorldIdentifiiManager.createInstance(screenType, applicationProcess, selfieVerificationKey, true, selfieInitializeResponse);
                } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_BANK")) {
                    fragment = MyWorldIdentifiiManager.createInstance(screenType, applicationProcess, selfieVerificationKey, false, selfieInitializeResponse);
                } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {
                    fragment = InvestmentsIdentifiiManager.newInstance(screenType, applicationProcess, selfieVerificationKey, selfieInitializeResponse);
                } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_FUNERAL")) {
                    fragment = InsuranceIdentifiiManager.newInstance(screenType, applicationProcess, selfieVerificationKey, selfieInitializeResponse);
                } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_CREDIT")) {
                    fragment = CreditIdentifiiManager.newInstance(screenType, applicationProcess, selfieVerificationKey, selfieInitializeResponse);
                } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")) {
                    // Only this branch passes the two forgot-pin requests and the result message.
                    // The other branches pass the selfie initialize response instead.
                    fragment = ForgotPinIdentifiiManager.newInstance(screenType, applicationProcess, selfieVerificationKey, forgotPinSelfieRequest, forgotPinV3Request, resultMessage);
                }

            }
            // replace removes whatever is in the container before adding the fragment. commit
            // schedules the transaction instead of running it at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        }
    }

    /**
     * Because super is not called, a back press does nothing here. SuppressLint silences the lint
     * warning about the missing super call.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
//        No-op
    }

    private void bindViews(View view) {
        stepsView = (CustomStepsView) view.findViewById(R.id.stepsContainer);
        titleView = (TextView) view.findViewById(R.id.tvTitle);
    }
}
