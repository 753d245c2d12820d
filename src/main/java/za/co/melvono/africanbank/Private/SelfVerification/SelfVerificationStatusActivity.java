/*
 * Shows the self-verification status screen. onCreate reads the verification key and the PPU flag,
 * and configureByKey sets the step indicator and title. A SelfVerificationStatusFragment factory,
 * chosen by key and by whether RESULT_MESSAGE is present, is placed in the same container the
 * start screen uses. Both the up arrow and the back key are disabled, so this activity offers no
 * way back on its own.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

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
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;

public class SelfVerificationStatusActivity extends PublicActivity {

    public CustomStepsView stepsView;
    public TextView titleView;
    public String screenType;
    public String selfieVerificationKey;
    public Fragment currentFragment;
    /**
     * Filled only in the last branch of onCreate; the REGISTER_MWA branch reads the same extra
     * into a local variable instead.
     */
    public ApplicationProcess pendingApplication;

    private void bindViews(View rootView) {
        stepsView = (CustomStepsView) rootView.findViewById(R.id.self_verification_start_stepsview);
        titleView = (TextView) rootView.findViewById(R.id.self_verification_start_title);
    }


    /**
     * Every non-empty key first gets steps 5 and 4 with the ID subtitle, so cases that only set a
     * title, such as APPLY_INVESTMENT, keep that header. Unknown keys get 8 and 7 with the loan
     * title.
     */
    private void configureByKey(){


        //if key is not empty
        if (!TextUtils.isEmpty(selfieVerificationKey)){

            stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_ID));

            switch (selfieVerificationKey) {
                case "FORGOT_PIN":
                    titleView.setText(getString(R.string.verification_subtitle_ID));
                    // hideStepsContainer runs after the initial setSteps, so the steps end up
                    // hidden for this key.
                    stepsView.hideStepsContainer();
                    break;
                case "APPLY_BANK":
                    stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_ID));
                    titleView.setText(getString(R.string.biometrics_bank_title));
                    break;
                case "APPLY_FUNERAL":
                    // APPLY_FUNERAL replaces the ID subtitle set above with the bank proof
                    // subtitle.
                    stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_bank_proof));
                    titleView.setText(getString(R.string.funeral_comedown_title));
                    break;
                case "APPLY_INVESTMENT":
                    titleView.setText(getString(R.string.biometrics_investment_title));
                    break;
                case "REGISTER_EDIT_SELVONOR":
                    stepsView.hideStepsContainer();
                    titleView.setText(getString(R.string.edit_selvonor));
                    break;
                case "REGISTER_ADD_SELVONOR":
                    stepsView.hideStepsContainer();
                    titleView.setText(getString(R.string.add_selvonor));
                    break;
                case "REGISTER_MWA":
                    stepsView.setSteps(5, 4, getString(R.string.verification_subtitle_ID));
                    titleView.setText(getString(R.string.biometrics_mw_title));
                    break;
                case "BIOID_INCOMPLETE_REGISTRATION":
                    titleView.setText(getString(R.string.self_verification_top_title));
                    stepsView.hideStepsContainer();
                    break;
                default:
                    stepsView.setSteps(8, 7, getString(R.string.verification_subtitle_ID));
                    titleView.setText(getString(R.string.biometrics_funeral_loan_title));
                    break;
            }

        }else{

            //make sure title is set for screen type
            stepsView.setSteps(8, 7, getString(R.string.verification_subtitle_ID));

            // This activity never assigns screenType, so it is still null here and the fallback
            // title applies.
            setTitleForScreenType();
        }

    }


    /**
     * Same mapping as the start screen. The five listed codes pick a title, other non-empty codes
     * leave the title unchanged, and null or empty gives the loan title.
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
     * Empty and without a super call, so the system back key neither pops the fragment nor
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {

        //back press is ignored on this screen
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //use layout from verification
        setContentView(R.layout.activity_self_verification);
        bindViews(getWindow().getDecorView());

        Toolbar myToolbar = (Toolbar) findViewById(R.id.self_verification_toolbar);
        setSupportActionBar(myToolbar);
        // Goes with the empty onBackPressed: no up arrow is shown either.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (savedInstanceState == null){

            //is PPU present
            boolean isPpuPresent = false;
            currentFragment = null;
            if (getIntent() != null){

                // Defaults to false when the intent lacks PPU. The value is passed unchanged to
                // whichever factory is chosen.
                isPpuPresent = getIntent().getBooleanExtra("PPU", false);

                selfieVerificationKey = getIntent().getStringExtra("SELFIE_VERIFICATION_KEY");
                // Needs the key read just above; bindViews has already run, so the views exist.
                configureByKey();

                //if register mwa
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")){

                    // A local variable, not the field, so pendingApplication stays unset in this
                    // branch.
                    ApplicationProcess pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                    currentFragment = SelfVerificationStatusFragment.newInstance(
                            pendingApplication,
                            selfieVerificationKey,
                            isPpuPresent);


                }
                        //incomplete registration
                        else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")){



                    // The incomplete-registration branch passes the first-login response from
                    // RESPONSE_INCOMPLETE_REGISTER_RESULT instead of a pending application.
                    ResponseFirstLoginResumeProcess resumeIncompleteRegister = (ResponseFirstLoginResumeProcess) getIntent().getSerializableExtra("RESPONSE_INCOMPLETE_REGISTER_RESULT");

                    currentFragment = SelfVerificationStatusFragment.newInstanceForResumeProcess(
                            resumeIncompleteRegister,
                            selfieVerificationKey,
                            isPpuPresent);


                }
                        //normal
                        else{

                    pendingApplication = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");

                    //check if result message was passed on, otherwise use the other constructor
                    if (getIntent().hasExtra("RESULT_MESSAGE")){

                        //pull out
                        ResultMessage resultMessage = (ResultMessage) getIntent().getSerializableExtra("RESULT_MESSAGE");

                        currentFragment = SelfVerificationStatusFragment.newInstanceWithResult(
                                pendingApplication,
                                selfieVerificationKey,
                                isPpuPresent,
                                resultMessage);

                    } else {

                        //normal
                        currentFragment = SelfVerificationStatusFragment.newInstance(
                                pendingApplication,
                                selfieVerificationKey,
                                isPpuPresent);

                    }


                }


            }

            //load up fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Uses the same container id as the start screen, because both activities inflate
            // activity_self_verification.
            transaction.replace(R.id.self_verification_fragment, currentFragment).commit();

        } else if (getIntent() != null){

            // On recreation only the key is re-read and the header re-applied. currentFragment,
            // pendingApplication and the PPU flag are not set again in this branch.
            selfieVerificationKey = getIntent().getStringExtra("SELFIE_VERIFICATION_KEY");
            configureByKey();
        }
    }
}
