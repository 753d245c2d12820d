/*
 * Shows the outcome of a selfie verification. It reads the flow key, screen type, result objects,
 * error details, a return type and two flags from the launching intent, then sets the same kind of
 * header stepper and title as the verification screen. It then picks one
 * SelfVerificationConclusionFragment factory by key and places it in the wrapper container. Each
 * branch forwards only the extras its flow uses: the credit result goes only to the fallback
 * branch, the bio result goes to most others, and the SelvoNor branch passes neither. Back presses
 * are swallowed here as well.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinValidateV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterResumeProcess;

public class SelfVerificationConclusionActivity extends PublicActivity {

    public CustomStepsView stepsView;
    public TextView titleView;

    /**
     * Result read from RESPONSE_RESULT; it is forwarded by the apply, REGISTER_MWA,
     * incomplete-registration and forgot-PIN branches.
     */
    public ResponseBioId bioIdResult;
    /**
     * Read from RESPONSE_CREDIT_RESULT and forwarded only by the final fallback branch, which
     * handles keys matching none of the others and a null key.
     */
    public ResponseCreditBioId creditBioIdResult;
    /**
     * The error text and error object travel together into every factory; either may be null when
     * its extra was not set.
     */
    public String errorMessage;
    public ErrorObj errorObj;
    /**
     * Defaults to 0 when RETURN_TYPE is absent, and is passed unchanged to every factory.
     */
    public int returnType;
    public String screenType;
    public String selfieVerificationKey;
    public boolean applyMwWithRegister;
    /**
     * Read from SELVONOR_REACHED_MAX_ATTEMPTS_TAG and used only by the SelvoNor branch; the other
     * flows ignore it.
     */
    public boolean selvonorMaxAttemptsReached;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_verification);
        bindViews(getWindow().getDecorView());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Runs only on first creation; a recreated activity keeps the fragment the fragment
        // manager restored, and these fields are not read again.
        if (savedInstanceState == null) {
            Fragment conclusionFragment = null;

            if (getIntent() != null) {
                screenType = getIntent().getStringExtra("SCREEN_TYPE");

                errorMessage = getIntent().getStringExtra("ERROR_MSG");
                bioIdResult = (ResponseBioId) getIntent().getSerializableExtra("RESPONSE_RESULT");
                creditBioIdResult = (ResponseCreditBioId) getIntent().getSerializableExtra("RESPONSE_CREDIT_RESULT");
                errorObj = (ErrorObj) getIntent().getSerializableExtra("ERROR_OBJ");
                returnType = getIntent().getIntExtra("RETURN_TYPE", 0);
                selfieVerificationKey = getIntent().getStringExtra("SELFIE_VERIFICATION_KEY");
                applyMwWithRegister = getIntent().getBooleanExtra("APPLY_MW_WITH_REGISTER", false);
                selvonorMaxAttemptsReached = getIntent().getBooleanExtra("SELVONOR_REACHED_MAX_ATTEMPTS_TAG", false);

                // Called after both the key and applyMwWithRegister are read, because the
                // REGISTER_MWA stepper caption depends on the flag.
                configureSteps();

                // The branches test distinct keys, so their order does not change the outcome;
                // each one repeats the null check, which lets a null key fall through to the final
                // credit branch.
                if (selfieVerificationKey != null && (selfieVerificationKey.equalsIgnoreCase("APPLY_BANK") || selfieVerificationKey.equalsIgnoreCase("APPLY_FUNERAL") || selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT"))) {
                    ApplicationProcess pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

                    conclusionFragment = SelfVerificationConclusionFragment
                            .newInstanceForBioId(screenType, pendingApp, bioIdResult, errorMessage, errorObj, returnType, selfieVerificationKey);
                }
                else if (selfieVerificationKey != null && selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                    if (applyMwWithRegister) {
                        ApplicationProcess pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

                        // With the apply flag, the register flow concludes like a pending
                        // application and passes true, matching the value the verification screen
                        // passed to newInstanceWithRegister.
                        conclusionFragment = SelfVerificationConclusionFragment
                                .newInstanceForPending(screenType, pendingApp, bioIdResult, errorMessage, errorObj, returnType, selfieVerificationKey, true);
                    } else {
                        // Without the flag, the fragment gets the resume request, the resume
                        // response and LG_DETAILS; any of these that the caller did not set
                        // reaches the factory as null.
                        RequestRegisterResumeProcess pendingRegisterApp = (RequestRegisterResumeProcess) getIntent().getSerializableExtra("REGISTER_RESUME_PROCESS");
                        ResponseRegisterResumeProcess responseRegisterResumeProcess = (ResponseRegisterResumeProcess) getIntent().getSerializableExtra("RESPONSE_REGISTER_RESULT");
                        LgDetails lgDetails = (LgDetails) getIntent().getSerializableExtra("LG_DETAILS");

                        conclusionFragment = SelfVerificationConclusionFragment.newInstanceForRegister(screenType, responseRegisterResumeProcess, pendingRegisterApp, lgDetails, bioIdResult, errorMessage, errorObj, returnType, selfieVerificationKey);
                    }
                } else if (selfieVerificationKey != null && selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {
                    // Only the resume response is forwarded here; unlike the verification screen,
                    // this branch reads no request and no LG_DETAILS extra.
                    ResponseFirstLoginResumeProcess responseFirstLoginResumeProcess = (ResponseFirstLoginResumeProcess) getIntent().getSerializableExtra("RESPONSE_INCOMPLETE_REGISTER_RESULT");
                    conclusionFragment = SelfVerificationConclusionFragment.newInstanceForFirstLogin(screenType, responseFirstLoginResumeProcess, bioIdResult, errorMessage, errorObj, returnType, selfieVerificationKey);
                }
                else if (selfieVerificationKey != null && (selfieVerificationKey.equalsIgnoreCase("REGISTER_ADD_SELVONOR") || selfieVerificationKey.equalsIgnoreCase("REGISTER_EDIT_SELVONOR"))) {
                    ApplicationProcess pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

                    // SelvoNor flows pass null for the bio result and false for the
                    // apply-with-register flag. The max-attempts flag is forwarded from
                    // SELVONOR_REACHED_MAX_ATTEMPTS_TAG.
                    conclusionFragment = SelfVerificationConclusionFragment
                            .newInstanceWithSelvonorFlag(screenType, pendingApp, null, errorMessage, errorObj, returnType, selfieVerificationKey, false, selvonorMaxAttemptsReached);
                }
                else if (selfieVerificationKey != null && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")) {
                    // The forgot-PIN flow takes its validation response from
                    // RESPONSE_FORGOTPIN_RESULT alongside the bio result.
                    ResponseForgotPinValidateV2 responseForgotPinValidateV2 = (ResponseForgotPinValidateV2) getIntent().getSerializableExtra("RESPONSE_FORGOTPIN_RESULT");
                    conclusionFragment = SelfVerificationConclusionFragment.newInstanceForForgotPin(screenType, responseForgotPinValidateV2, bioIdResult, errorMessage, errorObj, returnType, selfieVerificationKey);
                }
                else {
                    // Fallback for every unlisted, empty or null key; it takes the credit result
                    // instead of the bio result and is the only factory call here without the key.
                    ApplicationProcess pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

                    conclusionFragment = SelfVerificationConclusionFragment
                            .newInstanceForCreditBioId(screenType, pendingApp, creditBioIdResult, errorMessage, errorObj, returnType);
                }
            }

            // Places the chosen conclusion fragment in wrapper_fragment, replacing whatever sits
            // there.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.wrapper_fragment, conclusionFragment)
                    .commit();
        }
    }

    /**
     * Without a super call, the back button neither pops fragments nor finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // no-op
    }

    private void bindViews(View view) {
        stepsView = view.findViewById(R.id.custom_stepper);
        titleView = view.findViewById(R.id.wrapper_title);
    }

    /**
     * Mirrors SelfVerificationActivity.configureSteps, except that APPLY_BANK shows
     * self_verification_steps here rather than self_verification_steps_2; a key added to only one
     * of the two methods gets the default 8/7 stepper on the other screen.
     */
    private void configureSteps() {
        if(!TextUtils.isEmpty(selfieVerificationKey)) {
            switch (selfieVerificationKey) {
                case "APPLY_BANK":
                    stepsView.setSteps(5, 4, getString(R.string.self_verification_steps));
                    titleView.setText(getString(R.string.dashboard_apply_bank_title));
                    break;
                case "APPLY_INVESTMENT":
                    stepsView.setSteps(5, 4, getString(R.string.self_verification_steps));
                    titleView.setText(getString(R.string.investments_identifii_manager_text));
                    break;
                case "APPLY_FUNERAL":
                    stepsView.setSteps(5, 4, getString(R.string.self_verification_steps));
                    titleView.setText(getString(R.string.self_verification_text_3));
                    break;
                case "FORGOT_PIN":
                    titleView.setText(getString(R.string.self_verification_title_view_forgot_pin));
                    stepsView.hideStepsContainer();
                    break;
                case "REGISTER_MWA":
                    // The flag changes only the caption under the stepper; the step numbers and
                    // the title are the same either way.
                    if (applyMwWithRegister) {
                        stepsView.setSteps(5, 4, getString(R.string.self_verification_steps_2));
                    } else {
                        stepsView.setSteps(5, 4, getString(R.string.self_verification_title_view_forgot_pin));
                    }
                    titleView.setText(getString(R.string.self_verification_text_2));
                    break;
                case "BIOID_INCOMPLETE_REGISTRATION":
                    stepsView.hideStepsContainer();
                    titleView.setText(getString(R.string.self_verification_text));
                    break;
                case "REGISTER_ADD_SELVONOR":
                    stepsView.hideStepsContainer();
                    titleView.setText(getString(R.string.self_verification_text_5));
                    break;
                case "REGISTER_EDIT_SELVONOR":
                    stepsView.hideStepsContainer();
                    titleView.setText(getString(R.string.self_verification_text_4));
                    break;
                // Unlisted keys, which onCreate also sends to the credit fragment, get the 8/7
                // stepper and a title chosen from screenType.
                default:
                    stepsView.setSteps(8, 7, getString(R.string.self_verification_title_view_forgot_pin));
                    setTitleForScreenType();
            }
        }
        else {
            // Reached for an empty or null key; onCreate sends both to the credit fragment as
            // well.
            stepsView.setSteps(8, 7, getString(R.string.self_verification_title_view_forgot_pin));
            setTitleForScreenType();
        }
    }
    /**
     * For example "OVLI" sets the ovli title, while an unknown code such as "ABC" matches nothing
     * and leaves the title unchanged; null or empty falls back to the loan title.
     */
    private void setTitleForScreenType() {
        if(screenType!=null && !screenType.isEmpty()) {
            switch (screenType) {
                case "LOAN":
                    titleView.setText(R.string.self_verification_title_view_loan);
                    break;
                case "LIMI":
                    titleView.setText(R.string.credit_identifii_manager_limi);
                    break;
                case "OVLI":
                    titleView.setText(R.string.credit_identifii_manager_ovli);
                    break;
                case "OVER":
                    titleView.setText(R.string.credit_identifii_manager_over);
                    break;
                case "CARD":
                    titleView.setText(R.string.credit_identifii_manager_card);
                    break;
            }
        }
        else {
            titleView.setText(R.string.self_verification_title_view_loan);
        }
    }

}
