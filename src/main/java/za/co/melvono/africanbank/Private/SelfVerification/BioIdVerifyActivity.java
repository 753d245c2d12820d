/*
 * Runs a BranchSearchFragment wired to one of five presenters, chosen from intent extras. It then
 * turns whichever presenter callback arrives into an activity result and finishes. Each callback
 * builds a result Intent carrying the application type and either the response under "SUCCESS" or
 * an error message with "RETURN_TYPE". The caller reads the outcome through the activity result.
 * All callbacks report RESULT_OK except showErrorWithRetry, which reports RESULT_CANCELED.
 * showLoading and hideLoading share one loading dialog field.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import fragments.BranchSearchFragment;

import app.view.callbacks.CreditBioIdView;
import app.view.callbacks.BioIdView;
import app.view.callbacks.FirstLoginResumeView;
import app.view.callbacks.RegisterResumeProcessView;
import app.view.callbacks.ForgotPinValidateView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinValidateV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterResumeProcess;
import za.co.melvono.africanbank.customnetwork.presenters.FirstLoginResumeProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterResumeProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelfVerificationCreditBioIdPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelfVerificationForgotPinPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelfVerificationPresenter;

public class BioIdVerifyActivity extends PublicActivity implements CreditBioIdView, BioIdView, RegisterResumeProcessView, FirstLoginResumeView, ForgotPinValidateView {

    @InjectPresenter
    SelfVerificationCreditBioIdPresenter selfVerificationCreditBioIdPresenter;
    @InjectPresenter
    SelfVerificationPresenter selfVerificationPresenter;
    @InjectPresenter
    FirstLoginResumeProcessPresenter firstLoginResumeProcessPresenter;
    @InjectPresenter
    RegisterResumeProcessPresenter selfRegisterResumeProcessPresenter;
    @InjectPresenter
    SelfVerificationForgotPinPresenter selfVerificationForgotPinPresenter;

    /**
     * Holds the most recently shown loading dialog; it is null until showLoading runs.
     */
    public LoadingDialogFragment loadingDialog;
    /**
     * Read from the "IS_CREDIT" extra. When true, it overrides the application type when choosing
     * a presenter.
     */
    public Boolean isCredit = false;
    /**
     * Read from "SELFIE_VERIFICATION_KEY" and may be null. It is echoed back in every result so
     * the caller can tell flows apart.
     */
    public String applicationType;

    /**
     * Only matters when the application type is REGISTER_MWA.
     */
    public boolean applyMwWithRegister = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selfie_verification);

        if (getIntent() != null) {
            isCredit = getIntent().getBooleanExtra("IS_CREDIT", false);
            applicationType = getIntent().getStringExtra("SELFIE_VERIFICATION_KEY");
            applyMwWithRegister = getIntent().getBooleanExtra("APPLY_MW_WITH_REGISTER", false);
        }

        BranchSearchFragment fragment;

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            // Chooses the presenter. Credit uses the credit presenter. REGISTER_MWA uses
            // selfVerificationPresenter with applyMwWithRegister, or the register-resume presenter
            // without it. FORGOT_PIN uses the forgot-PIN presenter, and
            // BIOID_INCOMPLETE_REGISTRATION uses first-login-resume. Anything else, including
            // null, uses selfVerificationPresenter. Type matching ignores case, so IS_CREDIT false
            // with "forgot_pin" picks the forgot-PIN presenter.
            if (isCredit) {
                fragment = BranchSearchFragment.newInstance(selfVerificationCreditBioIdPresenter);
            } else {
                if (applicationType != null && applicationType.equalsIgnoreCase("REGISTER_MWA")) {
                    if (applyMwWithRegister) {
                        fragment = BranchSearchFragment.newInstance(selfVerificationPresenter);
                    } else {
                        fragment = BranchSearchFragment.newInstance(selfRegisterResumeProcessPresenter);
                    }
                } else if (applicationType != null && applicationType.equalsIgnoreCase("FORGOT_PIN")) {
                    fragment = BranchSearchFragment.newInstance(selfVerificationForgotPinPresenter);
                } else if (applicationType != null && applicationType.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {
                    fragment = BranchSearchFragment.newInstance(firstLoginResumeProcessPresenter);
                } else {
                    fragment = BranchSearchFragment.newInstance(selfVerificationPresenter);
                }
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        }
    }

    /**
     * Expects getResult() and its result message to be non-null, since "RETURN_TYPE" is read
     * through them. The whole response is returned under "SUCCESS".
     */
    @Override
    public void showCreditBioId(ResponseCreditBioId responseCreditBioId) {

        Bundle args = new Bundle();
        args.putSerializable("SUCCESS", responseCreditBioId);
        args.putSerializable("APPLICATION_TYPE", applicationType);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("RETURN_TYPE", responseCreditBioId.getResult().getResultMessage().getResultStatus());
        returnIntent.putExtras(args);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Same result shape as the credit callback, but for the non-credit verification response.
     */
    @Override
    public void showBioId(ResponseBioId responseBioId) {

        Bundle args = new Bundle();
        args.putSerializable("SUCCESS", responseBioId);
        args.putSerializable("APPLICATION_TYPE", applicationType);

        Intent returnIntent = new Intent();
        returnIntent.putExtras(args);
        returnIntent.putExtra("RETURN_TYPE", responseBioId.getResult().getResultMessage().getResultStatus());
        setResult(RESULT_OK, returnIntent);

        finish();
    }

    /**
     * Returns the register-resume response under "SUCCESS", with its result status as
     * "RETURN_TYPE".
     */
    @Override
    public void onRegisterResumeProcessLoaded(ResponseRegisterResumeProcess responseRegisterResumeProcess) {

        Bundle args = new Bundle();
        args.putSerializable("SUCCESS", responseRegisterResumeProcess);
        args.putSerializable("APPLICATION_TYPE", applicationType);

        Intent returnIntent = new Intent();
        returnIntent.putExtras(args);
        returnIntent.putExtra("RETURN_TYPE", responseRegisterResumeProcess.getResult().getResultMessage().getResultStatus());

        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Error path that returns no response object, only the message, the presenter's return type
     * and the application type, still as RESULT_OK.
     */
    @Override
    public void onRegisterResumeProcessError(String message, ErrorObj errorObj, int returnType) {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("ERROR_MESSAGE", message);
        returnIntent.putExtra("RETURN_TYPE", returnType);
        returnIntent.putExtra("APPLICATION_TYPE", this.applicationType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Unlike the other success callbacks, this sets no "RETURN_TYPE". It adds the result's name
     * under "USER_TAG".
     */
    @Override
    public void onResumeLoaded(ResponseFirstLoginResumeProcess responseFirstLoginResumeProcess) {

        Bundle args = new Bundle();
        args.putSerializable("SUCCESS", responseFirstLoginResumeProcess);
        args.putSerializable("APPLICATION_TYPE", applicationType);
        args.putString("USER_TAG", responseFirstLoginResumeProcess.getResult().getName());

        Intent returnIntent = new Intent();
        returnIntent.putExtras(args);

        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Same shape as onRegisterResumeProcessError, for the first-login resume flow.
     */
    @Override
    public void onResumeFailed(String message, ErrorObj errorObj, int returnType) {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("ERROR_MESSAGE", message);
        returnIntent.putExtra("RETURN_TYPE", returnType);
        returnIntent.putExtra("APPLICATION_TYPE", this.applicationType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Reports an intermediate step through the error-message and return-type extras, not a
     * response object.
     */
    @Override
    public void onResumeStep(String message, int returnType) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ERROR_MESSAGE", message);
        returnIntent.putExtra("RETURN_TYPE", returnType);
        returnIntent.putExtra("APPLICATION_TYPE", this.applicationType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The only callback that returns RESULT_CANCELED. It also carries the error object under
     * "ERROR_OBJ".
     */
    @Override
    public void showErrorWithRetry(String message, ErrorObj error, int returnType) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ERROR_MESSAGE", message);
        returnIntent.putExtra("ERROR_OBJ", error);
        returnIntent.putExtra("RETURN_TYPE", returnType);
        returnIntent.putExtra("APPLICATION_TYPE", this.applicationType);
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Like showErrorWithRetry but reports RESULT_OK. "ERROR_CODE" is added only when both the
     * error object and its code are non-null.
     */
    @Override
    public void showErrorWithRetry2(String message, ErrorObj errorObj, int returnType) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ERROR_MESSAGE", message);
        returnIntent.putExtra("ERROR_OBJ", errorObj);
        if (errorObj != null && errorObj.getCode() != null) {
            returnIntent.putExtra("ERROR_CODE", errorObj.getCode());
        }
        returnIntent.putExtra("RETURN_TYPE", returnType);
        returnIntent.putExtra("APPLICATION_TYPE", this.applicationType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Returns a message and return type with no error object.
     */
    @Override
    public void showCodedMessage(String message, int returnType) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ERROR_MESSAGE", message);
        returnIntent.putExtra("RETURN_TYPE", returnType);
        returnIntent.putExtra("APPLICATION_TYPE", this.applicationType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    /**
     * Does nothing before the first showLoading.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call stores a new dialog reference, so hideLoading only dismisses the latest one. Pair
     * every showLoading with one hideLoading.
     */
    @Override
    public void showLoading() {
        loadingDialog = LoadingDialogFragment.getInstance();
        loadingDialog.show(getSupportFragmentManager(), LoadingDialogFragment.TAG);
    }

    /**
     * Returns the validation response under "SUCCESS" without a "RETURN_TYPE" extra.
     */
    @Override
    public void showForgotPinValidated(ResponseForgotPinValidateV2 forgotPinValidateV2) {
        Bundle args = new Bundle();
        args.putSerializable("SUCCESS", forgotPinValidateV2);
        args.putSerializable("APPLICATION_TYPE", applicationType);

        Intent returnIntent = new Intent();
        returnIntent.putExtras(args);
        setResult(RESULT_OK, returnIntent);

        finish();
    }
}
