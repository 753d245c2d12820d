/*
 * Hosts the self-verification start screen. onCreate reads the screen type, the verification key
 * and the register flag from the launching intent. configureByKey uses them to set the step
 * indicator and the header title. One of four SelfVerificationFragment factories is then chosen by
 * key and placed in the self_verification_fragment container. bindViews must run before
 * configureByKey, because configureByKey writes to stepsView and titleView. onBackPressed uses the
 * key and the fragment currently shown to decide whether back goes to the funeral document
 * fragment, runs normally, or does nothing.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralDocumentFragment;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterResumeProcess;

public class SelfVerificationStartActivity extends PublicActivity implements SelfVerificationConclusionFragment.ConclusionListener {

    public CustomStepsView stepsView;
    public TextView titleView;
    public String screenType;
    public String selfieVerificationKey;
    /**
     * Set once in onCreate, either to the fragment just created or to the one the fragment manager
     * restored; onBackPressed reads it.
     */
    public Fragment currentFragment;
    /**
     * Read from APPLY_MW_WITH_REGISTER, defaulting to false. For REGISTER_MWA it changes both the
     * step subtitle and the fragment factory used.
     */
    public boolean applyMwWithRegister;

    /**
     * Looks the views up in the decor view, so setContentView must already have run.
     */
    private void bindViews(View rootView) {
        stepsView = (CustomStepsView) rootView.findViewById(R.id.self_verification_start_stepsview);
        titleView = (TextView) rootView.findViewById(R.id.self_verification_start_title);
    }


    /**
     * A non-empty key selects a fixed header for that key. Unknown keys and a null or empty key
     * both get steps 8 and 7 with the ID subtitle, plus a title chosen from screenType. The switch
     * matches keys case-sensitively.
     */
    private void configureByKey(){


        //if key is not empty
        if (!TextUtils.isEmpty(selfieVerificationKey)){

            switch (selfieVerificationKey) {
                case "APPLY_INVESTMENT":
                    // The three APPLY keys pass the same step arguments and bank proof subtitle
                    // and differ only in title.
                    stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_bank_proof));
                    titleView.setText(getString(R.string.biometrics_investment_title));
                    break;
                case "APPLY_FUNERAL":
                    stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_bank_proof));
                    titleView.setText(getString(R.string.funeral_comedown_title));
                    break;
                case "APPLY_BANK":
                    stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_bank_proof));
                    titleView.setText(getString(R.string.biometrics_bank_title));
                    break;
                case "REGISTER_EDIT_SELVONOR":
                    // Both selvonor keys hide the whole steps container instead of setting steps.
                    stepsView.hideStepsContainer();
                    titleView.setText(getString(R.string.edit_selvonor));
                    break;
                case "REGISTER_ADD_SELVONOR":
                    stepsView.hideStepsContainer();
                    titleView.setText(getString(R.string.add_selvonor));
                    break;
                case "REGISTER_MWA":
                    // Example: REGISTER_MWA with APPLY_MW_WITH_REGISTER true shows the purchase
                    // receipt subtitle. Without the extra the flag defaults to false, and the ID
                    // subtitle is shown.
                    if (applyMwWithRegister){
                        stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_purchase_receipt));
                    } else {
                        stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_ID));
                    }
                    titleView.setText(getString(R.string.biometrics_mw_title));
                    break;
                case "BIOID_INCOMPLETE_REGISTRATION":
                    stepsView.hideStepsContainer();
                    titleView.setText(getString(R.string.self_verification_top_title));
                    break;
                case "FORGOT_PIN":
                    // Turns off the up arrow that onCreate enabled just before calling
                    // configureByKey. This only works because configureByKey runs after that call.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    titleView.setText(getString(R.string.verification_subtitle_ID));
                    stepsView.hideStepsContainer();
                    break;
                default:
                    //if no specific key then base title for screen type
                    stepsView.setSteps(8, 7, getString(R.string.verification_subtitle_ID));
                    setTitleForScreenType();
                    break;
            }

        }else{

            //make sure title is set for screen type
            stepsView.setSteps(8, 7, getString(R.string.verification_subtitle_ID));
            setTitleForScreenType();
        }

    }


    /**
     * The five listed codes each pick a title. Any other non-empty code leaves the title
     * unchanged, and a null or empty type gets the same title as LOAN.
     */
    private void setTitleForScreenType(){

        //not null and not empty
        if (screenType != null && !screenType.isEmpty()){


            switch (screenType){

                case "CARD":
                    titleView.setText(R.string.biometrics_funeral_card_title);
                    break;
                case "LIMI":
                    titleView.setText(R.string.biometrics_reactivate_limit_title);
                    break;
                case "LOAN":
                    titleView.setText(R.string.biometrics_funeral_loan_title);
                    break;
                case "OVER":
                    titleView.setText(R.string.biometrics_transfer_overdraft_title);
                    break;
                case "OVLI":
                    titleView.setText(R.string.biometrics_increase_overdraft_title);
                    break;
            }
        }else{

            titleView.setText(R.string.biometrics_funeral_loan_title);
        }

    }

    /**
     * In the funeral flow back press is handed to the current fragment when it is the funeral
     * document fragment.
     */
    @Override
    public void onBackPressed() {

        //funeral screen, let screen handle back press
        if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_FUNERAL")
                && currentFragment instanceof PendingFuneralDocumentFragment){

            //fragment on backpressed
            PendingFuneralDocumentFragment pendingFuneralDocumentFragment = (PendingFuneralDocumentFragment) currentFragment;
            // The funeral document fragment decides what back does. super is not called here, so
            // the activity neither pops nor finishes on this path.
            pendingFuneralDocumentFragment.resumeAdvanceProcess();

        } else {

            //only the start fragment lets the user go back
            if (getSupportFragmentManager().findFragmentById(R.id.self_verification_fragment) instanceof SelfVerificationFragment){
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //use layout from verification
        setContentView(R.layout.activity_self_verification);
        // Views are bound straight after setContentView and before configureByKey touches them.
        bindViews(getWindow().getDecorView());

        Toolbar myToolbar = (Toolbar) findViewById(R.id.self_verification_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's own title is hidden; titleView carries the title that configureByKey sets.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //tint the back button
        myToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // On recreation the fragment manager restores the fragment, so it is not added again; the
        // fields are read from the intent again in the else branch.
        if (savedInstanceState == null){

            currentFragment = null;
            if (getIntent() != null){

                //screen type
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                // Both string extras may be absent. A null key gets the default header and falls
                // through to the pending-application fragment.
                selfieVerificationKey = getIntent().getStringExtra("SELFIE_VERIFICATION_KEY");
                applyMwWithRegister = getIntent().getBooleanExtra("APPLY_MW_WITH_REGISTER", false);

                // Must follow the three reads above, because it depends on screenType,
                // selfieVerificationKey and applyMwWithRegister.
                configureByKey();

                        //if register mwa
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")){

                    if (applyMwWithRegister){

                        // Extras are cast directly, so a missing extra reaches the factory as
                        // null.
                        ApplicationProcess pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                        currentFragment = SelfVerificationFragment.newInstanceWithRegister(screenType,
                                                            pendingApplication,
                                                            selfieVerificationKey,
                                                            true);

                    } else {
                        // Without the register flag, the fragment resumes a registration using the
                        // LG_DETAILS and REGISTER_RESUME_PROCESS extras.
                        LgDetails lgDetails = (LgDetails) getIntent().getSerializableExtra("LG_DETAILS");
                        RequestRegisterResumeProcess resumeProcess = (RequestRegisterResumeProcess) getIntent().getSerializableExtra("REGISTER_RESUME_PROCESS");

                        currentFragment = SelfVerificationFragment.newInstanceForRegisterResume(
                                screenType,
                                resumeProcess,
                                lgDetails,
                                selfieVerificationKey);

                        }

                }

                        //incomplete registration
                        else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")){
                    // An incomplete registration resumes from the first-login request stored under
                    // INCOMPLETE_REGISTER_RESUME_PROCESS.
                    LgDetails lgDetails = (LgDetails) getIntent().getSerializableExtra("LG_DETAILS");
                    RequestFirstLoginResumeProcess resumeProcess = (RequestFirstLoginResumeProcess) getIntent().getSerializableExtra("INCOMPLETE_REGISTER_RESUME_PROCESS");

                    currentFragment = SelfVerificationFragment.newInstanceForLogin(
                            screenType,
                            resumeProcess,
                            lgDetails,
                            selfieVerificationKey);

                }
                        // pending applications
                        else {

                    //pending application here
                    ApplicationProcess pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                    // Every other key, including null and the APPLY keys, gets the plain factory
                    // with the pending application.
                    currentFragment = SelfVerificationFragment.newInstance(
                            screenType,
                            pendingApplication,
                            selfieVerificationKey);
                        }


            }

            //load up fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes anything already in the container. The commit is asynchronous, so
            // the fragment is not yet attached when onCreate returns.
            transaction.replace(R.id.self_verification_fragment, currentFragment).commit();

        } else if (getIntent() != null){

            // The recreated activity has new views, so the fields are reloaded and configureByKey
            // runs again to refill the header.
            screenType = getIntent().getStringExtra("SCREEN_TYPE");
            selfieVerificationKey = getIntent().getStringExtra("SELFIE_VERIFICATION_KEY");
            applyMwWithRegister = getIntent().getBooleanExtra("APPLY_MW_WITH_REGISTER", false);
            configureByKey();
            // Picks the restored fragment out of the container so that onBackPressed still sees
            // the instance actually shown.
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.self_verification_fragment);
        }
    }
}
