/*
 * Hosts the selfie verification step of several flows. It reads the flow key, screen type and a
 * register flag from the launching intent, then sets the header stepper and title from them. It
 * then builds one SelfVerificationFragment, whose factory and extras depend on the key, and places
 * it in the wrapper container. The header must be configured after bindViews and after the flag is
 * read, because the REGISTER_MWA stepper text depends on that flag. Back presses are swallowed, so
 * the screen is left only through what the fragment does.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterResumeProcess;

public class SelfVerificationActivity extends PublicActivity {

    /**
     * Flow key read from SELFIE_VERIFICATION_KEY; when it is null or empty, both the header and
     * the fragment choice take their default paths.
     */
    public String selfieVerificationKey;
    /**
     * Product code read from SCREEN_TYPE; it is passed unchanged to every fragment factory and
     * sets the title only when the key falls to the default stepper.
     */
    public String screenType;
    public Fragment verificationFragment;

    public CustomStepsView stepsView;
    public TextView titleView;


    /**
     * True only when APPLY_MW_WITH_REGISTER was set; it matters only for the REGISTER_MWA key,
     * where it picks both the stepper caption and the fragment factory.
     */
    public boolean applyMwWithRegister;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_self_verification);
        // Views must be bound before configureSteps, which writes to both of them without null
        // checks.
        bindViews(getWindow().getDecorView());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Runs only on first creation: after recreation the fragment manager restores the existing
        // fragment, so skipping this avoids building a second one and resetting its state.
        if (savedInstanceState == null) {
            this.verificationFragment = null;

            if (getIntent() != null) {
                selfieVerificationKey = getIntent().getStringExtra("SELFIE_VERIFICATION_KEY");
                screenType = getIntent().getStringExtra("SCREEN_TYPE");

                applyMwWithRegister = getIntent().getBooleanExtra("APPLY_MW_WITH_REGISTER", false);

                // Runs after applyMwWithRegister and screenType are read, since the REGISTER_MWA
                // caption and the default title depend on them.
                configureSteps();

                // The emptiness check also keeps equalsIgnoreCase from being called on a null key;
                // a null key falls through to the generic factory.
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                    if (applyMwWithRegister) {
                        // A missing extra comes back as null and reaches the factory as null.
                        ApplicationProcess pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                        verificationFragment = SelfVerificationFragment.newInstanceWithRegister(screenType, pendingApp, selfieVerificationKey, true);
                    } else {
                        LgDetails lgDetails = (LgDetails) getIntent().getSerializableExtra("LG_DETAILS");
                        RequestRegisterResumeProcess request = (RequestRegisterResumeProcess) getIntent().getSerializableExtra("REGISTER_RESUME_PROCESS");
                        verificationFragment = SelfVerificationFragment.newInstanceForRegisterResume(screenType, request, lgDetails, selfieVerificationKey);
                    } }
                else { if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {
                    // The incomplete-registration flow resumes from a first-login request instead
                    // of the register-resume request used for REGISTER_MWA.
                    LgDetails lgDetails = (LgDetails) getIntent().getSerializableExtra("LG_DETAILS");
                    RequestFirstLoginResumeProcess request = (RequestFirstLoginResumeProcess) getIntent().getSerializableExtra("INCOMPLETE_REGISTER_RESUME_PROCESS");
                    verificationFragment = SelfVerificationFragment.newInstanceForLogin(screenType, request, lgDetails, selfieVerificationKey);
                }
                else {ApplicationProcess pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                    // Every other key, including null or empty, uses the generic factory with the
                    // pending application; the apply and SelvoNor keys all land here.
                    verificationFragment = SelfVerificationFragment.newInstance(screenType, pendingApp, selfieVerificationKey); }
                }
            }

            // The container holds only the fragment chosen above; replace removes anything already
            // in it.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.wrapper_fragment, verificationFragment)
                    .commit();
        }
    }


    /**
     * Leaves out the super call, so the system back button neither pops fragments nor finishes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        // no-op
    }

    public final void bindViews(View view) {
        stepsView = view.findViewById(R.id.custom_stepper);
        titleView = view.findViewById(R.id.wrapper_title);
    }

    /**
     * Sets the stepper and title for the current flow. Apply flows and REGISTER_MWA use the 5/4
     * stepper. PIN, incomplete-registration and SelvoNor flows hide the stepper. Unknown or empty
     * keys use the 8/7 stepper with a title taken from screenType.
     */
    public final void configureSteps() {

        if(!TextUtils.isEmpty(selfieVerificationKey)) {
            switch (selfieVerificationKey) {
                case "APPLY_BANK":
                    stepsView.setSteps(5, 4, getString(R.string.self_verification_steps_2));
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
                    // Both REGISTER_MWA variants show the same step numbers; only the caption
                    // string changes with the flag.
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
                default:
                    // A key not listed above shares the empty-key layout below, so a new flow
                    // added without a case here gets the 8/7 stepper and a title taken from
                    // screenType.
                    stepsView.setSteps(8, 7, getString(R.string.self_verification_title_view_forgot_pin));
                    setTitleForScreenType();
            }
        }
        else {
            stepsView.setSteps(8, 7, getString(R.string.self_verification_title_view_forgot_pin));
            setTitleForScreenType();
        }
    }
    /**
     * For example "CARD" sets the card title, while an unknown non-empty code such as "ABC"
     * matches no case and leaves the title as the layout or an earlier call set it; only null or
     * empty falls back to the loan title.
     */
    public final void setTitleForScreenType() {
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
