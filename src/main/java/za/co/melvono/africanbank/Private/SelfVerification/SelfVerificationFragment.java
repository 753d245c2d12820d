/*
 * Runs the first screen of a selfie-verification flow: onCreate reads the screen type, the
 * verification key and the model objects from the arguments, onCreateView inflates the layout and
 * wires three buttons, and handleButtonClick routes each click by the key. For the APPLY_ keys,
 * cancelling starts a chain of calls through six Moxy presenters; their answers arrive in the
 * implemented view callbacks, which open confirmation or retry dialogs, send the next request, or
 * replace this fragment. A funeral chain alternates workflow-status updates and rules requests,
 * sharing the stage and funeralRules fields.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import operations.TransactionWorkflowRequest;

import app.registration.LoginFragment2;

import app.session.SessionState;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.CanCancelView;
import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralInsuranceWorkFlowStatusUpdateCallback;
import app.view.callbacks.FuneralInsuranceRulesView;
import app.view.callbacks.PendingDocumentDeleteView;

import app.network.api.MessageResolver;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsuranceAdditionalDetailsActivity;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsurancePaymentDetailsActivity;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsurancePhysicalAddressActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Entry screen of the selfie-verification flow; the verificationKey argument decides which model
 * objects are read, where the continue button leads and what the cancel button does. Keys seen
 * here are APPLY_BANK, APPLY_INVESTMENT, APPLY_FUNERAL, REGISTER_MWA,
 * BIOID_INCOMPLETE_REGISTRATION, REGISTER_ADD_SELVONOR, REGISTER_EDIT_SELVONOR and FORGOT_PIN; any
 * other key finishes the activity as cancelled.
 */
public class SelfVerificationFragment extends BaseFragment implements CheckOngoingProcessesView, CanCancelView,
        FuneralCancelAppView, FuneralInsuranceWorkFlowStatusUpdateCallback, FuneralInsuranceRulesView, PendingDocumentDeleteView {

    /**
     * Final constants.
     **/
    public static final Integer TAG = SelfVerificationFragment.class.hashCode();


    /**********************************************************************************************
     * --------------------------------- Start: Components ----------------------------------------
     **********************************************************************************************/

    /**
     * Layouts.
     **/
    public Button continueButton, cancelButton, helpButton;

    /**
     * Other.
     **/
    public String screenType, verificationKey;
    /**
     * Cast to SuperRelativeLayout because showLoading and hideLoading delegate to it; it is null
     * until onCreateView runs, so loading must not be shown before the view exists.
     */
    public SuperRelativeLayout rootLayout;

    /**********************************************************************************************
     * ---------------------------------- End: Components -----------------------------------------
     **********************************************************************************************/

    /**********************************************************************************************
     * --------------------------------- Start: Presenters ----------------------------------------
     **********************************************************************************************/
    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;
    /**
     * Moxy fills these package-private fields through SelfVerificationFragment$$PresentersBinder,
     * which assigns each one by name, so renaming a field requires the binder to change with it.
     */
    @InjectPresenter
    CanCancelPresenter canCancelPresenter;
    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;
    @InjectPresenter
    FuneralInsuranceWorkFlowStatusUpdatePresenter funeralInsuranceWorkFlowStatusUpdatePresenter;
    @InjectPresenter
    FuneralInsuranceGetRulesPresenter funeralInsuranceGetRulesPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    /**********************************************************************************************
     * ---------------------------------- End: Presenters -----------------------------------------
     **********************************************************************************************/
    /**
     * Model related
     */
    public ApplicationProcess applicationProcess;
    /**
     * Set in onCreate only for REGISTER_MWA without APPLY_MW_WITH_REGISTER, and passed on by the
     * continue button as REGISTER_RESUME_PROCESS.
     */
    public RequestRegisterResumeProcess registerResumeProcess;
    /**
     * Set only for BIOID_INCOMPLETE_REGISTRATION, and passed on by the continue button as
     * INCOMPLETE_REGISTER_RESUME_PROCESS.
     */
    public RequestFirstLoginResumeProcess firstLoginResumeProcess;
    /**
     * Read for both resume flows (REGISTER_MWA without the flag, and
     * BIOID_INCOMPLETE_REGISTRATION) and passed on unchanged as LG_DETAILS.
     */
    public LgDetails lgDetails;
    /**
     * The step of the funeral workflow chain. Only onFuneralInsuranceWorkFlowStatusUpdated changes
     * it, from DOC to MYD, and nothing sets it back, so after the first successful update every
     * later one takes the MYD branch.
     */
    public String stage = "DOC";
    /**
     * Findings/Rules
     */
    public ResponseFuneralInsuranceGetRules.Result funeralRules;

    /**
     * Whether we should apply for a money wallet or only register for an  already  existing wallet
     **/
    public boolean applyMwWithRegister = false;


    /**********************************************************************************************
     * ------------------------------- Start: Private Methods -------------------------------------
     **********************************************************************************************/

    private void bindButtons(View v) {

        // The layout must contain Buttons with these three ids; a missing id leaves the field
        // null, and the setOnClickListener call below then throws.
        this.continueButton = (Button) v.findViewById(R.id.continue_button);
        this.cancelButton = (Button) v.findViewById(R.id.cancel_button);
        this.helpButton = (Button) v.findViewById(R.id.help_link_button);

        // All three buttons share one listener, and handleButtonClick tells them apart by view id.
        this.continueButton.setOnClickListener(this::trackedButtonClick);
        this.cancelButton.setOnClickListener(this::trackedButtonClick);
        this.helpButton.setOnClickListener(this::trackedButtonClick);
    }

    // Wraps the click handling between the click tracer's enter and exit calls
    private void trackedButtonClick(View v) {
        HttpTracer.traceViewClick(v);
        // The finally block makes endViewClick run even if the handler throws, so every
        // traceViewClick is matched by an end call.
        try {
            handleButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Deletes the pending document after the user confirms a bank or investment cancel, or when a
     * failed delete is retried; the reply arrives in showDocumentDeleted or showError8.
     */
    private void requestDocumentDelete() {

        RequestPendingDocumentDelete requestPendingDocumentDelete = null;
        // APPLY_BANK and REGISTER_MWA send ResultCodes.code1017 and APPLY_INVESTMENT sends
        // code1007, each with the process and application ids of applicationProcess, which must
        // therefore be non-null here.
        if (verificationKey.equalsIgnoreCase("APPLY_BANK") || verificationKey.equalsIgnoreCase("REGISTER_MWA")) {

            requestPendingDocumentDelete = new RequestPendingDocumentDelete(applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null
                    , ResultCodes.code1017, null, null, null, null, null, null);

        } else if (verificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {

            requestPendingDocumentDelete = new RequestPendingDocumentDelete(applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null
                    , ResultCodes.code1007, null, null, null, null, null, null);
        }

        pendingDocumentCancelPresenter.sendDocumentCancel(TAG, requestPendingDocumentDelete);
    }

    /**
     * Moves the funeral application along the DOC/MYD chain. Trace: with stage DOC it sends status
     * MYD; on success the stage becomes MYD and the rules are fetched.
     * onFuneralInsuranceRulesReceived then calls back here, and with stage MYD this either opens
     * the next screen at once (address or compliance set) or first sends status PYD, whose success
     * opens the next screen.
     */
    private void submitWorkflowStatus() {

        if (stage.equalsIgnoreCase("DOC")) {

            funeralInsuranceWorkFlowStatusUpdatePresenter.requestWorkFlowStatusUpdate(
                    TAG,
                    new RequestFuneralInsuranceWorkFlowStatusUpdate(null,
                            new RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails(
                                    null, null, null, null,
                                    applicationProcess.getApplicationID()
                                    , "MYD", null, null
                            )));
        } else if (stage.equalsIgnoreCase("MYD")) {

            // funeralRules is non-null here because the MYD branch is reached only after
            // onFuneralInsuranceRulesReceived has stored it; if address or compliance is true, no
            // PYD update is sent.
            if (funeralRules.getAddress() || funeralRules.getCompliance()) {

                openNextScreen();

            } else {

                // Neither flag is set, so status PYD goes out first; because stage stays MYD, its
                // success makes onFuneralInsuranceWorkFlowStatusUpdated open the payment-details
                // screen.
                funeralInsuranceWorkFlowStatusUpdatePresenter.requestWorkFlowStatusUpdate(
                        TAG,
                        new RequestFuneralInsuranceWorkFlowStatusUpdate(null,
                                new RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails(
                                        null, null, null, null,
                                        applicationProcess.getApplicationID()
                                        , "PYD", null, null
                                )));
            }

        }
    }

    /**
     * Asks whether the investment application may be cancelled. Only the last two arguments, the
     * application id and the process id, come from applicationProcess, and the answer lands in
     * showCanCancel or showCanCancelError.
     */
    private void requestCanCancel() {

        RequestCanCancel requestCanCancel = new RequestCanCancel(null, null, null, null, null, null, null, null
                , null, null, -1, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());

        canCancelPresenter.submitCanCancel(TAG, requestCanCancel);

    }

    /**
     * Cancels the funeral application by its id. It is used after the user confirms the funeral
     * cancel and by cancelAppRetryListener, and its results arrive in onFuneralCancelAppSuccess or
     * onFuneralCancelAppError.
     */
    private void requestFuneralCancelApp() {

        RequestFuneralCancelApp requestFuneralCancelApp = new RequestFuneralCancelApp(null, null,
                applicationProcess.getApplicationID(),
                null);

        funeralCancelAppPresenter.requestFuneralCancelApp(TAG, requestFuneralCancelApp);
    }

    /**
     * A bank cancel first asks the server about ongoing processes, sending code1007 plus the
     * application and process ids; the reply is handled in onCheckOngoingProcessesReceived.
     */
    private void requestCheckOngoingProcesses() {

        RequestCheckOngoingProcesses requestCheckOngoingProcesses = new RequestCheckOngoingProcesses(null, null, null, null
                , null, null, null, null, null, null,
                ResultCodes.code1007, null
                , applicationProcess.getApplicationID(),
                applicationProcess.getProcessId());

        checkOngoingProcessesPresenter.checkOngoingProcesses(TAG, requestCheckOngoingProcesses);
    }

    /**
     * Each retry listener below is a new object whose only working callback is
     * onRetryCloseRequested, which repeats the request that failed; home and result events are
     * ignored. This one repeats the can-cancel check.
     */
    private DialogListener homeRetryListener() {
        return new DialogListener() {

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

                requestCanCancel();
            }

            @Override
            public void onResult(boolean isPositiveButton, int requestCode) {

            }
        };
    }

    /**
     * Repeats the funeral application cancel.
     */
    private DialogListener cancelAppRetryListener() {
        return new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

                requestFuneralCancelApp();
            }

            @Override
            public void onResult(boolean isPositiveButton, int requestCode) {

            }
        };
    }

    /**
     * Repeats submitWorkflowStatus with the current stage, so the same status is sent again: a
     * failure while stage is DOC retries MYD, and a failure after the MYD rules check retries PYD.
     */
    private DialogListener workflowRetryListener() {
        return new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

                submitWorkflowStatus();
            }

            @Override
            public void onResult(boolean isPositiveButton, int requestCode) {

            }
        };
    }

    /**
     * Repeats the rules request and leaves stage unchanged.
     */
    private DialogListener rulesRetryListener() {
        return new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

                requestFuneralInsuranceRules();
            }

            @Override
            public void onResult(boolean isPositiveButton, int requestCode) {

            }
        };
    }

    /**
     * Fetches the funeral rules for the application; onFuneralInsuranceRulesReceived stores the
     * result in funeralRules before the chain continues.
     */
    private void requestFuneralInsuranceRules() {

        funeralInsuranceGetRulesPresenter.requestFuneralInsuranceGetRules(TAG,
                new RequestFuneralInsuranceGetRules(null, applicationProcess.getApplicationID()));
    }


    /**********************************************************************************************
     * -------------------------------- End: Private Methods --------------------------------------
     **********************************************************************************************/

    /**********************************************************************************************
     * ------------------------------- Start: Callback Methods ------------------------------------
     **********************************************************************************************/

    private void handleButtonClick(View v) {

        // Dispatches on the clicked view's id; an id other than the three buttons does nothing.
        if (v.getId() == R.id.continue_button) {

            Bundle args = new Bundle();
            args.putString("SCREEN_TYPE", screenType);
            args.putString("SELFIE_VERIFICATION_KEY", verificationKey);

            // The arguments mirror onCreate: REGISTER_MWA sends either the application process and
            // the flag or the resume process and login details, BIOID_INCOMPLETE_REGISTRATION
            // sends its resume process, and every other key sends the application process as
            // pendingapp.
            if (!TextUtils.isEmpty(verificationKey) && verificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                if (applyMwWithRegister) {
                    args.putSerializable("pendingapp", applicationProcess);
                    args.putBoolean("APPLY_MW_WITH_REGISTER", applyMwWithRegister);

                } else {
                    args.putSerializable("REGISTER_RESUME_PROCESS", registerResumeProcess);
                    args.putSerializable("LG_DETAILS", lgDetails);
                }

            } else if (!TextUtils.isEmpty(verificationKey) && verificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {

                args.putSerializable("INCOMPLETE_REGISTER_RESUME_PROCESS", firstLoginResumeProcess);
                args.putSerializable("LG_DETAILS", lgDetails);

            } else {
                args.putSerializable("pendingapp", applicationProcess);
            }

            args.putSerializable("SELFIE_VERIFICATION_KEY", verificationKey);

            // The continue launch and openNextScreen both use request code 646, and
            // onActivityResult never checks the request code.
            WorkflowRouter.startActivityForResultWithFlags(this.getActivity(), 646, SelfVerificationStartActivity.class, args, null);

        } else if (v.getId() == R.id.cancel_button) {

            // Cancel branches: bank first checks for ongoing processes, investment asks whether
            // cancellation is allowed, and funeral asks for confirmation and then cancels the app.
            // Both register keys offer a return to login, and both SelvoNor keys clear the session
            // status message and navigate to action 0. FORGOT_PIN opens login; anything else
            // finishes with RESULT_CANCELED.
            if (!TextUtils.isEmpty(verificationKey) && verificationKey.equalsIgnoreCase("APPLY_BANK")) {

                // A bank cancel does not delete at once; the ongoing-process check decides whether
                // the user is offered the delete.
                requestCheckOngoingProcesses();

            } else if (!TextUtils.isEmpty(verificationKey) && verificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {

                // An investment cancel likewise waits for the server's can-cancel answer before
                // the delete is offered.
                requestCanCancel();

            } else if (!TextUtils.isEmpty(verificationKey) && verificationKey.equalsIgnoreCase("APPLY_FUNERAL")) {

                // the dialog crosses its texts: the second one goes on the button that answers positive
                showTwoButtonSimpleDialog(DialogType.GENERIC, getString(R.string.genericReloadPage), new DialogListener() {

                    // doAction is true for the button labelled general_yes; only then is the
                    // cancel request sent, and declining leaves the screen as it is.
                    @Override
                    public void onResult(boolean doAction, int requestCode) {

                        if (doAction) {

                            requestFuneralCancelApp();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }
                }, getString(R.string.general_no), getString(R.string.general_yes));

            } else if (!TextUtils.isEmpty(verificationKey) && (verificationKey.equalsIgnoreCase("REGISTER_MWA") || verificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION"))) {

                // the dialog crosses its texts: the second one goes on the button that answers positive
                showTwoButtonSimpleDialog(DialogType.GENERIC, getString(R.string.go_to_login), new DialogListener() {

                    @Override
                    public void onResult(boolean doAction, int requestCode) {

                        if (doAction) {
                            //launch the login activity
                            Bundle args = new Bundle();
                            //flags to be set
                            ArrayList<Integer> flags = new ArrayList<>();
                            // CLEAR_TOP removes the activities above an existing LoginActivity in
                            // the task instead of stacking a second one; this launch uses request
                            // code 641, not the 646 of the forward screens.
                            flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, args, flags);

                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {


                    }
                }, getString(R.string.no), getString(R.string.yes));

            } else if (!TextUtils.isEmpty(verificationKey) && (verificationKey.equalsIgnoreCase("REGISTER_ADD_SELVONOR") || verificationKey.equalsIgnoreCase("REGISTER_EDIT_SELVONOR"))) {

                // Unlike the other branches, this one does not finish the activity itself; it
                // clears the session's status message and hands navigation to WorkflowRouter
                // action 0.
                SessionState.getInstance().setStatusMessage(null);
                BaseActivity baseActivity = (BaseActivity) this.getActivity();
                WorkflowRouter.navigateToAction(baseActivity, 0);

            } else if (!TextUtils.isEmpty(verificationKey) && verificationKey.equalsIgnoreCase("FORGOT_PIN")) {

                // Starts login with no arguments or flags and leaves this activity in place.
                WorkflowRouter.startActivityWithFlags(this.getActivity(), LoginActivity.class, null, null);

            } else {

                // This is the fallback for any other key, including a null or empty one: the host
                // activity returns RESULT_CANCELED to its caller.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }

        } else if (v.getId() == R.id.help_link_button) {

            BaseActivity baseActivity = (BaseActivity) this.getActivity();
            // Reachable only for keys that onCreateView leaves the help link visible for, such as
            // the APPLY_ keys.
            WorkflowRouter.navigateToAction(baseActivity, 43);
        }
    }

    /**
     * Chooses the funeral screen that follows the workflow chain, and compliance wins over
     * address. With both compliance and address true, the additional-details screen opens; with
     * only address, the physical-address screen; with neither, the payment-details screen, which
     * alone gets no rules object.
     */
    private void openNextScreen() {

        Bundle args = new Bundle();
        if (funeralRules.getCompliance()) {

            args.putSerializable("pendingapp", applicationProcess);
            args.putSerializable("APPLY_RULES_TAG", funeralRules);
            WorkflowRouter.startActivityForResultWithFlags(this.getActivity(), 646, FuneralInsuranceAdditionalDetailsActivity.class, args, null);

        } else if (funeralRules.getAddress()) {    //not compliant but  needs to capture residential address

            args.putSerializable("pendingapp", applicationProcess);
            args.putSerializable("APPLY_RULES_TAG", funeralRules);
            WorkflowRouter.startActivityForResultWithFlags(this.getActivity(), 646, FuneralInsurancePhysicalAddressActivity.class, args, null);

        } else {

            args.putSerializable("pendingapp", applicationProcess);
            WorkflowRouter.startActivityForResultWithFlags(this.getActivity(), 646, FuneralInsurancePaymentDetailsActivity.class, args, null);
        }
        // In every branch the host activity finishes straight after the next screen is started.
        getActivity().finish();

    }

    /**
     * Fragment factory.
     *
     * @param screenType      - The type of screen. Used to match with the right selfie
     *                        verification body requirements when making API calls
     * @param verificationKey - The key used to identify the specific screen and verification requirements
     * @return The fragment instance ready to be used
     */
    public static SelfVerificationFragment newInstance(String screenType, ApplicationProcess applicationProcess, String verificationKey) {

        // Use this factory for keys whose onCreate branch reads an ApplicationProcess from
        // pendingapp. APPLY_MW_WITH_REGISTER is absent and reads as false, so with REGISTER_MWA
        // onCreate would cast pendingapp to RequestRegisterResumeProcess and fail.
        Bundle args = new Bundle();
        SelfVerificationFragment fragment = new SelfVerificationFragment();

        args.putString("SCREEN_TYPE", screenType);
        args.putSerializable("pendingapp", applicationProcess);
        args.putString("SELFIE_VERIFICATION_KEY", verificationKey);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Fragment factory.
     *
     * @param screenType                     - The type of screen. Used to match with the right selfie
     *                                       verification body requirements when making API calls
     * @param applicationProcess             - the pending application process
     * @param verificationKey                - The key used to identify the specific screen and verification requirements
     * @param shouldApplyMoneyWalletTogether - whether money wallet should be applied together with the register
     * @return The fragment instance ready to be used
     */
    public static SelfVerificationFragment newInstanceWithRegister(String screenType, ApplicationProcess applicationProcess
            , String verificationKey, boolean shouldApplyMoneyWalletTogether) {

        // Meant for REGISTER_MWA with the flag set to true, where onCreate reads pendingapp as an
        // ApplicationProcess; with false, onCreate would cast it to RequestRegisterResumeProcess
        // instead.
        Bundle args = new Bundle();
        SelfVerificationFragment fragment = new SelfVerificationFragment();

        args.putString("SCREEN_TYPE", screenType);
        args.putSerializable("pendingapp", applicationProcess);
        args.putString("SELFIE_VERIFICATION_KEY", verificationKey);
        args.putBoolean("APPLY_MW_WITH_REGISTER", shouldApplyMoneyWalletTogether);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Fragment Factory
     *
     * @param screenType                     - The type of screen. Used to match with the right selfie
     *                                       verification body requirements when making API calls
     * @param registerResumeProcessS         -  register resume process results
     * @param lgDetailsS                     - login details model
     * @param verificationKey                - The key used to identify the specific screen and verification requirements
     * @return The fragment instance ready to be used
     */
    public static SelfVerificationFragment newInstanceForRegisterResume(String screenType, RequestRegisterResumeProcess registerResumeProcessS
            , LgDetails lgDetailsS
            , String verificationKey) {

        // Pair this with REGISTER_MWA and no APPLY_MW_WITH_REGISTER flag, the only onCreate branch
        // that reads pendingapp as a RequestRegisterResumeProcess.
        SelfVerificationFragment fragment = new SelfVerificationFragment();

        Bundle args = new Bundle();
        args.putString("SCREEN_TYPE", screenType);
        args.putSerializable("LG_DETAILS", lgDetailsS);
        args.putSerializable("pendingapp", registerResumeProcessS);
        args.putString("SELFIE_VERIFICATION_KEY", verificationKey);
        fragment.setArguments(args);

        return fragment;
    }

    //Fragment factory for the first-login resume process
    public static SelfVerificationFragment newInstanceForLogin(String screenType, RequestFirstLoginResumeProcess registerFirstLoginResumeProcessS
            , LgDetails lgDetailsS
            , String verificationKey) {

        // Pair this with BIOID_INCOMPLETE_REGISTRATION, the only onCreate branch that reads
        // pendingapp as a RequestFirstLoginResumeProcess together with LG_DETAILS.
        SelfVerificationFragment fragment = new SelfVerificationFragment();

        Bundle args = new Bundle();
        args.putString("SCREEN_TYPE", screenType);
        args.putSerializable("pendingapp", registerFirstLoginResumeProcessS);
        args.putString("SELFIE_VERIFICATION_KEY", verificationKey);
        args.putSerializable("LG_DETAILS", lgDetailsS);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * A RESULT_OK from any launched screen is passed up and closes this activity. RESULT_CANCELED
     * is forwarded only for the SelvoNor keys; otherwise the user stays on this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The returned data is passed on unchanged, so any extras from the finished screen reach
        // this activity's caller.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().setResult(resultCode, data);
            getActivity().finish();
        } else {

            /***
             * resultCode == Activity.RESULT_CANCELED
             */
            if (resultCode == Activity.RESULT_CANCELED) {

                // Other keys keep the user on this screen after a cancel, and result codes other
                // than RESULT_OK and RESULT_CANCELED are ignored for every key.
                if (!TextUtils.isEmpty(verificationKey) && (verificationKey.equalsIgnoreCase("REGISTER_ADD_SELVONOR") || verificationKey.equalsIgnoreCase("REGISTER_EDIT_SELVONOR"))) {
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
            }
        }
    }

    /**********************************************************************************************
     * -------------------------------- End: Callback Methods --------------------------------------
     **********************************************************************************************/


    /**********************************************************************************************
     * ------------------------------- Start: LifeCycle Methods -----------------------------------
     **********************************************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, every field keeps its default (null key and models, false flag), and
        // handleButtonClick falls through to its default branches.
        if (getArguments() != null) {
            this.screenType = getArguments().getString("SCREEN_TYPE");
            this.verificationKey = getArguments().getString("SELFIE_VERIFICATION_KEY");
            // Defaults to false when the key is absent, which is the case for every factory except
            // newInstanceWithRegister.
            this.applyMwWithRegister = getArguments().getBoolean("APPLY_MW_WITH_REGISTER", false);

            // pendingapp holds a different type for each key, so the cast chosen here must match
            // the factory that built the arguments; a null key falls through to
            // ApplicationProcess.
            if (verificationKey != null && verificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                if (applyMwWithRegister) {
                    applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
                } else {
                    registerResumeProcess = (RequestRegisterResumeProcess) getArguments().getSerializable("pendingapp");
                    lgDetails = (LgDetails) getArguments().getSerializable("LG_DETAILS");
                }
            } else if (verificationKey != null && verificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {
                firstLoginResumeProcess = (RequestFirstLoginResumeProcess) getArguments().getSerializable("pendingapp");
                lgDetails = (LgDetails) getArguments().getSerializable("LG_DETAILS");
            } else {
                applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            }

        }

        // Retaining the instance keeps stage, funeralRules and the model fields across
        // configuration changes instead of reading them again from the arguments.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the root must be a SuperRelativeLayout for
        // this cast and for the loading calls.
        this.rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_selfie_verification, container, false);
        bindButtons(rootLayout);

        // For the registration, SelvoNor and forgot-PIN flows the help link is hidden; it routes to
        // action 43.
        if (!TextUtils.isEmpty(verificationKey) && (verificationKey.equalsIgnoreCase("REGISTER_MWA") || verificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")
                || verificationKey.equalsIgnoreCase("REGISTER_ADD_SELVONOR") || verificationKey.equalsIgnoreCase("REGISTER_EDIT_SELVONOR") || verificationKey.equalsIgnoreCase("FORGOT_PIN"))) {

            this.rootLayout.findViewById(R.id.help_link_button).setVisibility(View.GONE);
        }

        return this.rootLayout;
    }

    /**********************************************************************************************
     * ------------------------------ End: LifeCycle Methods --------------------------------------
     **********************************************************************************************/



    /**********************************************************************************************
     * ------------------------------- Start: Presenter Methods -----------------------------------
     **********************************************************************************************/

    @Override
    public void showLoading() {

        // Both loading calls go through rootLayout, so they depend on onCreateView having run.
        this.rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {

        this.rootLayout.hideLoading();
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        // Success needs an OK status and a non-null result; anything else shows the retryable
        // error dialog.
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null) {

            if (verificationKey.equalsIgnoreCase("APPLY_BANK") || verificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {

                // Bank and investment end on a generic done screen built from a request with a
                // null category, which replaces this fragment even after state has been saved.
                TransactionWorkflowRequest transactionWorkflowRequest = TransactionWorkflowRequest.createWithCategory(null, null);
                NewGenericDoneFragment newGenericDoneFragment = NewGenericDoneFragment.newInstance(false, transactionWorkflowRequest, getString(R.string.linkCanCancelReview));
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) this.getActivity(), newGenericDoneFragment);
            } else if (verificationKey.equalsIgnoreCase("REGISTER_MWA")) {

                // REGISTER_MWA returns to the login fragment instead; other keys get no navigation
                // on success.
                LoginFragment2 loginFragment = LoginFragment2.newInstance(true);
                WorkflowRouter.replaceFragment((BaseActivity) this.getActivity(), loginFragment);

            }

        } else {
            // Passes a null tag and a null error, so the dialog text is whatever MessageResolver
            // returns for those.
            showError8(null, null);
        }
    }

    @Override
    public void showError8(String methodTag, ErrorObj generalError) {
        // onRetryCloseRequested sends the document delete again with the current key and
        // applicationProcess; the other callbacks are empty.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(methodTag, generalError), true, new DialogListener() {

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

                requestDocumentDelete();
            }

            @Override
            public void onResult(boolean isPositiveButton, int requestCode) {

            }
        });


    }

    @Override
    public void showCanCancel(ResponseCanCancel responseCanCancel) {


        if (MessageResolver.getInstance().isStatusOk(responseCanCancel) && responseCanCancel.getResult() != null) {
            // Here success set to true means cancellation is allowed, so the user is asked to
            // confirm before the delete; false shows the server's message instead.
            if (responseCanCancel.getResult().getSuccess()) {

                // the dialog crosses its texts: the second one goes on the button that answers positive
                showTwoButtonSimpleDialog(DialogType.GENERIC, getString(R.string.genericReloadPage), new DialogListener() {

                    @Override
                    public void onResult(boolean doAction, int requestCode) {

                        if (doAction) {

                            //after the user confirms, delete the pending document
                            requestDocumentDelete();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }
                }, getString(R.string.general_no), getString(R.string.general_yes));

            } else {

                // The one-button dialog gets no listener, so closing it only dismisses it and no
                // request follows.
                showOneButtonAccountDialog(DialogType.GENERIC, responseCanCancel.getResult().getMessage(), false, null, getString(R.string.general_close).toUpperCase());
            }

        } else {

            showCanCancelError(null, null);
        }

    }

    @Override
    public void showCanCancelError(String methodTag, ErrorObj generalError) {
        // Unlike the other errors, this one offers retry and home; homeRetryListener repeats the
        // can-cancel check.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(methodTag, generalError), true, homeRetryListener());
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses responseCheckOngoingProcesses) {


        if (MessageResolver.getInstance().isStatusOk(responseCheckOngoingProcesses) && responseCheckOngoingProcesses.getResult() != null) {
            // The meaning of success is the reverse of showCanCancel: true here shows the server's
            // message and stops, while false offers to delete the pending document.
            if (responseCheckOngoingProcesses.getResult().getSuccess()) {

                showOneButtonAccountDialog(DialogType.GENERIC, responseCheckOngoingProcesses.getResult().getMessage(), false, null, getString(R.string.general_close).toUpperCase());

            } else {

                // the dialog crosses its texts: the second one goes on the button that answers positive
                showTwoButtonSimpleDialog(DialogType.GENERIC, getString(R.string.genericReloadPage), new DialogListener() {

                    @Override
                    public void onResult(boolean doAction, int requestCode) {

                        if (doAction) { //cancel pending process

                            requestDocumentDelete();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }
                }, getString(R.string.general_no), getString(R.string.general_yes));
            }


        } else {

            showCheckOngoingProcessesError(null, null);
        }
    }

    @Override
    public void showCheckOngoingProcessesError(String methodTag, ErrorObj generalError) {
        // Retry repeats the ongoing-process check.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(methodTag, generalError), true, new DialogListener() {

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

                requestCheckOngoingProcesses();
            }

            @Override
            public void onResult(boolean isPositiveButton, int requestCode) {

            }
        });
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp responseFuneralCancelApp) {

        if (MessageResolver.getInstance().isStatusOk(responseFuneralCancelApp) && responseFuneralCancelApp.getResult() != null) {

            TransactionWorkflowRequest transactionWorkflowRequest = new TransactionWorkflowRequest();
            // The funeral done screen gets a request whose transaction id is set to -666, whereas
            // the bank and investment path uses createWithCategory(null, null).
            transactionWorkflowRequest.setTransactionId(-666);

            NewGenericDoneFragment newGenericDoneFragment = NewGenericDoneFragment.newInstance(false, transactionWorkflowRequest, getString(R.string.linkCanCancelReview));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) SelfVerificationFragment.this.getActivity(), newGenericDoneFragment);

        } else {

            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String s, ErrorObj errorObj) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, cancelAppRetryListener());
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdated(ResponseFuneralInsuranceWorkFlowStatusUpdate responseFuneralInsuranceWorkFlowStatusUpdate) {

        if (MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceWorkFlowStatusUpdate) && responseFuneralInsuranceWorkFlowStatusUpdate != null) {

            // With stage DOC, the MYD update has just succeeded: the stage advances and the rules
            // are fetched, and their arrival calls submitWorkflowStatus again.
            if (stage.equalsIgnoreCase("DOC")) {

                stage = "MYD";
                requestFuneralInsuranceRules();

            } else if (stage.equalsIgnoreCase("MYD")) {

                // With stage MYD, the PYD update has succeeded, so the funeral screen is chosen
                // from funeralRules.
                openNextScreen();
            }

        } else {

            onFuneralInsuranceWorkFlowStatusUpdateFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdateFailed(String responseTag, ErrorObj errorObj) {


        // Retry resends the status that matches the current stage, through workflowRetryListener.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(responseTag, errorObj), true, workflowRetryListener());
    }

    @Override
    public void onFuneralInsuranceRulesReceived(ResponseFuneralInsuranceGetRules responseFuneralInsuranceGetRules) {

        if (MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceGetRules) && responseFuneralInsuranceGetRules.getResult() != null) {
            // Stored before submitWorkflowStatus because its MYD branch and openNextScreen read
            // the address and compliance flags.
            funeralRules = responseFuneralInsuranceGetRules.getResult();

            // Continues the chain; stage is already MYD whenever the rules were requested from
            // onFuneralInsuranceWorkFlowStatusUpdated.
            submitWorkflowStatus();

        } else {
            onFuneralInsuranceRulesError(null, null);
        }
    }


    @Override
    public void onFuneralInsuranceRulesError(String responseTag, ErrorObj errorObj) {

        // Retry repeats only the rules request, through rulesRetryListener.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(responseTag, errorObj), true, rulesRetryListener());
    }

    /**********************************************************************************************
     * -------------------------------- End: Presenter Methods -------------------------------------
     **********************************************************************************************/

}
