/*
 * Shows the result screen after a selfie verification step and lets the user resume or cancel a
 * pending application, return to login, or open branches. onCreate reads the verification key, the
 * pending application or resume response, the PPU flag and an optional result message from
 * arguments set by one of the three factories, and updateViews picks texts and button visibility
 * from the key. Every click goes through handleClick, which branches on the key: bank applications
 * check ongoing processes, investment ones ask whether cancelling is allowed, funeral ones confirm
 * and cancel, and the registration and PIN keys go to login. The presenter callbacks then show a
 * dialog, delete pending documents or replace the screen with a done fragment. Each error dialog's
 * retry reruns its request through a static helper.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.CanCancelView;
import app.view.callbacks.PendingDocumentDeleteView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class SelfVerificationStatusFragment extends BaseFragment implements CanCancelView, CheckOngoingProcessesView,
        PendingDocumentDeleteView, FuneralCancelAppView {

    public TextView titleView;
    public TextView headingView;
    public TextView bodyView;
    public Button secondaryButton;
    public Button footerCloseButton;
    public Button actionButton;
    public Button primaryButton;
    public Button closeButton;
    public Button branchesButton;
    public SuperRelativeLayout rootLayout;
    /**
     * Pending application from the "pendingapp" argument; the check, can-cancel, funeral-cancel
     * and delete requests all read its application id, and most also read its process id.
     */
    public ApplicationProcess applicationProcess;
    /**
     * Filled only when the key is BIOID_INCOMPLETE_REGISTRATION; in that case applicationProcess
     * stays null.
     */
    public ResponseFirstLoginResumeProcess resumeProcess;
    /**
     * Decides both the texts in updateViews and the primary button's action in handleClick; the
     * switch in updateViews matches case-sensitively, while handleClick compares with
     * equalsIgnoreCase.
     */
    public String selfieVerificationKey;
    /**
     * Switches the apply and REGISTER_MWA screens to the PPU title, heading and body.
     */
    public boolean ppuMode = false;
    /**
     * Title and message for the FORGOT_PIN screen; when null, that screen falls back to a default
     * heading and a try-again body.
     */
    public ResultMessage resultMessage = null;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;
    @InjectPresenter
    CanCancelPresenter canCancelPresenter;
    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    /**
     * Passed with every presenter request; Class.hashCode is an identity hash, so the value is the
     * same for all instances within one process run but may differ between runs.
     */
    public final static Integer fragmentTag = SelfVerificationStatusFragment.class.hashCode();

    @Override
    public boolean onBackPressedSafely() {
        // Returns false for every back press, whatever the key or screen state.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, all fields keep their defaults, and updateViews changes no text
        // because the key stays null.
        if (getArguments() != null) {
            selfieVerificationKey = getArguments().getString("SELFIE_VERIFICATION_KEY");
            // REGISTER_MWA and every other key except BIOID_INCOMPLETE_REGISTRATION read
            // "pendingapp"; only that key reads the resume response instead.
            if (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA"))
            {
                applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");

            } else if (selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {
                resumeProcess = (ResponseFirstLoginResumeProcess) getArguments().getSerializable("RESPONSE_INCOMPLETE_REGISTER_RESULT");
            }
            else {
                applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            }
            ppuMode = getArguments().getBoolean("PPU", false);
            // Only newInstanceWithResult stores RESULT_MESSAGE, so with the other factories
            // resultMessage stays null.
            if(getArguments().containsKey("RESULT_MESSAGE"))
                resultMessage = (ResultMessage) getArguments().getSerializable("RESULT_MESSAGE");
        }
        // A retained fragment is not destroyed when its activity is recreated, so this argument
        // parsing and the fields it fills carry over without running onCreate again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootLayout must be assigned before the next two calls, because updateViews looks up its
        // views under it and showLoading and hideLoading draw on it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_selfverificationstatus, container, false);
        bindClickListeners(rootLayout);
        updateViews();
        return rootLayout;
    }

    /**
     * Looks up the three buttons and sends each click through a static tracing wrapper into
     * handleClick.
     */
    private void bindClickListeners(View view) {
        primaryButton = view.findViewById(R.id.buttonPrimary);
        closeButton = view.findViewById(R.id.buttoncloseButton);
        branchesButton = view.findViewById(R.id.buttonBranches);
        primaryButton.setOnClickListener(v -> onPrimaryClick(this, v));
        closeButton.setOnClickListener(v -> onCloseClick(this, v));
        branchesButton.setOnClickListener(v -> onBranchesClick(this, v));
    }

    /**
     * secondaryButton, footerCloseButton and actionButton are the same views as branchesButton,
     * closeButton and primaryButton, looked up again under other names.
     */
    private void updateViews() {
        titleView = rootLayout.findViewById(R.id.textViewTitle);
        headingView = rootLayout.findViewById(R.id.textViewHeading);
        bodyView = rootLayout.findViewById(R.id.textViewBody);
        secondaryButton = rootLayout.findViewById(R.id.buttonBranches);
        footerCloseButton = rootLayout.findViewById(R.id.buttoncloseButton);
        actionButton = rootLayout.findViewById(R.id.buttonPrimary);
        if (selfieVerificationKey != null) {
            // Keys not listed here, and the three apply keys when ppuMode is false, keep the texts
            // set in the layout.
            switch (selfieVerificationKey) {
                case "APPLY_BANK":
                case "APPLY_FUNERAL":
                case "APPLY_INVESTMENT":
                    if (ppuMode) {
                        titleView.setText(getString(R.string.selfie_verification_ppu_title));
                        headingView.setText(getString(R.string.selfie_verification_ppu_heading));
                        bodyView.setText(getString(R.string.selfie_verification_ppu_body));
                    }
                    break;
                case "REGISTER_MWA":
                    if (ppuMode) {
                        titleView.setText(getString(R.string.selfie_verification_ppu_title));
                        headingView.setText(getString(R.string.selfie_verification_ppu_heading));
                        bodyView.setText(getString(R.string.selfie_verification_ppu_body));
                    } else {
                        // The non-PPU REGISTER_MWA screen shows the branches button, hides the
                        // close button and relabels the primary button as a way back to login.
                        secondaryButton.setVisibility(View.VISIBLE);
                        footerCloseButton.setVisibility(View.GONE);
                        actionButton.setText(getString(R.string.BackToLogin));
                        titleView.setText(getString(R.string.str_forgot_pin));
                        headingView.setText(getString(R.string.selfie_verification_mwa_heading));
                        bodyView.setText(getString(R.string.selfie_verification_ppu_body));
                    }
                    break;
                case  "FORGOT_PIN":
                    secondaryButton.setVisibility(View.VISIBLE);
                    footerCloseButton.setVisibility(View.GONE);
                    titleView.setText(getString(R.string.str_forgot_pin));
                    actionButton.setText(getString(R.string.BackToLogin));
                    // A passed result message supplies both heading and body; without one, a
                    // generic heading and a try-again body are used.
                    if (resultMessage != null) {
                        headingView.setText(resultMessage.getTitle());
                        bodyView.setText(resultMessage.getMessage());
                    } else {
                        headingView.setText(getString(R.string.selfie_verification_ppu_heading));
                        bodyView.setText(getString(R.string.pleaseTryAgainLater));
                    }
                    break;
                case "BIOID_INCOMPLETE_REGISTRATION":
                    // Same layout changes as the FORGOT_PIN screen, but always with the default
                    // heading and try-again body.
                    secondaryButton.setVisibility(View.VISIBLE);
                    footerCloseButton.setVisibility(View.GONE);
                    titleView.setText(getString(R.string.str_forgot_pin));
                    headingView.setText(getString(R.string.selfie_verification_ppu_heading));
                    bodyView.setText(getString(R.string.pleaseTryAgainLater));
                    actionButton.setText(getString(R.string.BackToLogin));
                    break;
            }
        }
    }

    //
    // Click Listeners (wrapped by the click tracer)
    //

    public static void onPrimaryClick(SelfVerificationStatusFragment fragment, View view) {
        // Opens a traced click; the finally block ends the trace even if handleClick throws, so a
        // failed click does not leave the trace open.
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Wraps the click the same way as onPrimaryClick; the three wrappers differ only in name and
     * all end in handleClick.
     */
    public static void onCloseClick(SelfVerificationStatusFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onBranchesClick(SelfVerificationStatusFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Factory for keys that work on a pending application; no RESULT_MESSAGE is stored, so a
     * FORGOT_PIN screen made here shows the default texts.
     */
    public static SelfVerificationStatusFragment newInstance(ApplicationProcess applicationProcess, String selfieVerificationKey, boolean ppuMode) {

        Bundle args = new Bundle();
        SelfVerificationStatusFragment fragment = new SelfVerificationStatusFragment();

        args.putSerializable("pendingapp", applicationProcess);
        args.putString("SELFIE_VERIFICATION_KEY", selfieVerificationKey);
        // Stored as a boxed Boolean; onCreate reads it back with getBoolean, which returns the
        // stored Boolean and defaults to false when the key is absent.
        args.putSerializable("PPU", ppuMode);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Same arguments as newInstance plus a result message, which only the FORGOT_PIN screen
     * displays.
     */
    public static SelfVerificationStatusFragment newInstanceWithResult(ApplicationProcess applicationProcess, String selfieVerificationKey, boolean ppuMode, ResultMessage message) {

        Bundle args = new Bundle();
        SelfVerificationStatusFragment fragment = new SelfVerificationStatusFragment();

        args.putSerializable("pendingapp", applicationProcess);
        args.putString("SELFIE_VERIFICATION_KEY", selfieVerificationKey);
        args.putSerializable("PPU", ppuMode);
        args.putSerializable("RESULT_MESSAGE", message);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Meant for the incomplete-registration key: no "pendingapp" is stored, so applicationProcess
     * stays null.
     */
    public static SelfVerificationStatusFragment newInstanceForResumeProcess(
            ResponseFirstLoginResumeProcess response,
            String selfieVerificationKey,
            boolean ppuMode) {

        Bundle args = new Bundle();
        SelfVerificationStatusFragment fragment = new SelfVerificationStatusFragment();

        args.putSerializable("RESPONSE_INCOMPLETE_REGISTER_RESULT", response);
        args.putString("SELFIE_VERIFICATION_KEY", selfieVerificationKey);
        args.putSerializable("PPU", ppuMode);

        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Dispatches on the clicked view's id. For the primary button, the keys are tested in order
     * with case ignored, and an empty or unmatched key cancels and closes the host activity.
     */
    private void handleClick(View view) {
        if (view.getId() == R.id.buttonPrimary) {
            if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_BANK")) {
                requestCheckOngoingProcesses();
            } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {
                requestCanCancel();
            } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_FUNERAL")) {
                // Funeral: confirming the resume prompt sends the cancellation, and
                // onHomeRequested only hides the loading indicator.
                showTwoButtonSimpleDialog(
                        ActionDialogFragment.DialogType.GENERIC, getString(R.string.str_wouldLikeToResume), new
                                ActionDialogFragment.DialogListener() {

                                    @Override
                                    public void onHomeRequested(int requestCode) {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {

                                    }

                                    @Override
                                    public void onResult(boolean proceed, int requestCode) {
                                        if (proceed) {
                                            requestFuneralCancel();
                                        }
                                    }

                                }, getString(R.string.NavBack), getString(R.string.NavContinue));
            } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                // Asks the user to confirm signing out before leaving for login; declining leaves
                // the screen as it is.
                showTwoButtonSimpleDialog(
                        ActionDialogFragment.DialogType.GENERIC, getString(R.string.SureWantToSignOut), new ActionDialogFragment.DialogListener() {

                            @Override
                            public void onHomeRequested(int requestCode) {

                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {

                            }

                            @Override
                            public void onResult(boolean proceed, int requestCode) {
                                if (proceed) {
                                    Bundle b = new Bundle();
                                    ArrayList<Integer> flags = new ArrayList<>();
                                    flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // Opens login for a result with request code 641 and an empty
                                    // bundle; FLAG_ACTIVITY_CLEAR_TOP removes activities above
                                    // login if it is already in the task.
                                    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, b, flags);
                                }
                            }

                        }, getString(R.string.No), getString(R.string.yes));

            }
           else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")) {
                // Forgot PIN goes straight to login with no extras and no flags, and no dialog is
                // shown.
                WorkflowRouter.startActivityWithFlags(getActivity(), LoginActivity.class, null, null);
            } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {
                ArrayList<Integer> flags = new ArrayList<>();
                flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same login route as a confirmed sign-out, but with no confirmation dialog and a
                // null bundle.
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, null, flags);
            } else {
                // Fallback for any other key: the caller receives RESULT_CANCELED and the host
                // activity is closed.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        } else if (view.getId() == R.id.buttoncloseButton) {
            // Close hands control to the router with action 0 and the host cast to BaseActivity.
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        } else if ( view.getId() == R.id.buttonBranches) {
            Bundle b = new Bundle();
            // Opens the branches screen with an empty bundle and no flags.
            WorkflowRouter.startActivityWithFlags(getActivity(), BranchesActivity.class, b, null);
        }
    }

    /**
     * Needs applicationProcess to be set; the reply comes back through
     * onCheckOngoingProcessesReceived or showCheckOngoingProcessesError.
     */
    private void requestCheckOngoingProcesses() {
        // Only the result code, application id and process id are filled; every other slot is
        // null.
        RequestCheckOngoingProcesses reqObj = new RequestCheckOngoingProcesses(null, null, null,
                null, null, null, null, null, null, null,
                ResultCodes.code1007, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        checkOngoingProcessesPresenter.checkOngoingProcesses(fragmentTag, reqObj);
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses result) {
        // Needs both an OK status and a non-null result; otherwise the retry dialog opens with no
        // screen name and no error object.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            // On success, only the server's message is shown with one OK button. On failure, the
            // user is asked to resume, and continuing deletes the pending documents.
            if (result.getResult().getSuccess()) {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, result.getResult().getMessage(), false, null, getString(R.string.DialogButtonOK).toUpperCase());
            } else {
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.str_wouldLikeToResume), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean proceed, int requestCode) {
                        if (proceed) {
                            requestPendingDocumentDelete();
                        }
                    }

                }, getString(R.string.NavBack), getString(R.string.NavContinue));
            }

        } else {
            showCheckOngoingProcessesError(null, null);
        }
    }

    /**
     * Same id pair as the check request, with -1 in the slot where that request passes code1007;
     * the reply arrives in showCanCancel or showCanCancelError.
     */
    private void requestCanCancel() {
        RequestCanCancel reqObj = new RequestCanCancel(null, null, null, null, null, null,
                null, null, null, null, -1, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        canCancelPresenter.submitCanCancel(fragmentTag, reqObj);
    }

    private void requestFuneralCancel() {
        // Only the application id is sent; the reply arrives in onFuneralCancelAppSuccess or
        // onFuneralCancelAppError.
        RequestFuneralCancelApp reqObj = new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null);
        funeralCancelAppPresenter.requestFuneralCancelApp(fragmentTag, reqObj);
    }

    private void requestPendingDocumentDelete() {
        RequestPendingDocumentDelete reqObj = null;
        // The process type is compared as text against "1017" and "1007", and each match sends the
        // ResultCodes constant of the same number.
        if (applicationProcess.getProcessTypeId().toString().equalsIgnoreCase("1017")) {
            reqObj = new RequestPendingDocumentDelete(applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null,
                    ResultCodes.code1017, null ,null , null, null, null, null);
        } else if (applicationProcess.getProcessTypeId().toString().equalsIgnoreCase("1007")) {
            reqObj = new RequestPendingDocumentDelete(applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null,
                    ResultCodes.code1007 , null ,null , null, null, null, null);
        }

        pendingDocumentCancelPresenter.sendDocumentCancel(fragmentTag, reqObj);
    }


    /**
     * Listener for the funeral error dialog: retry arrives through onRetryCloseRequested and sends
     * the cancellation again, and the other callbacks do nothing.
     */
    private ActionDialogFragment.DialogListener createFuneralListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                onFuneralCancelConfirmed(SelfVerificationStatusFragment.this);
            }

            @Override
            public void onResult(boolean proceed, int requestCode) {

            }
        };
    }

    /**
     * Listener for the can-cancel error dialog: retry sends the can-cancel request again, and the
     * other callbacks do nothing.
     */
    private ActionDialogFragment.DialogListener createCancelListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                onCanCancelConfirmed(SelfVerificationStatusFragment.this);
            }

            @Override
            public void onResult(boolean proceed, int requestCode) {

            }
        };
    }


    /**
     * Error dialog for the pending-document delete; retry sends the same delete request again
     * through the static helper.
     */
    @Override
    public void showError8(String screenName, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(screenName, errorObj),
                true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        onPendingDocumentDeleteConfirmed(SelfVerificationStatusFragment.this);
                    }

                    @Override
                    public void onResult(boolean proceed, int requestCode) {

                    }

                });
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        // On an OK status with a result, the screen is replaced by a done fragment; allowing state
        // loss lets the replace go through even if the reply arrives after the activity has saved
        // its state.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            TransactionWorkflowRequest transaction = TransactionWorkflowRequest.createWithCategory(null, null);

            NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, transaction, getString(R.string.OnRequestSubmitted));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);

        } else {
            // Opens the delete error dialog with no screen name and no error object, so retry
            // simply repeats the delete.
            showError8(null,
                    null);
        }
    }

    @Override
    public void showCheckOngoingProcessesError(String screenName, ErrorObj errorObj) {
        // Uses RETRY_AND_CLOSE; retry repeats the ongoing-process check with the same application
        // ids.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(screenName, errorObj),
                true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        onCheckOngoingConfirmed(SelfVerificationStatusFragment.this);
                    }

                    @Override
                    public void onResult(boolean proceed, int requestCode) {

                    }

                });
    }

    @Override
    public void showCanCancel(ResponseCanCancel result) {
        // The branches are the reverse of onCheckOngoingProcessesReceived: here success leads to
        // the resume prompt and then the delete, while failure shows the server's message.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            if (result.getResult().getSuccess()) {
                showTwoButtonSimpleDialog(
                        ActionDialogFragment.DialogType.GENERIC, getString(R.string.str_wouldLikeToResume), new ActionDialogFragment.DialogListener() {

                            @Override
                            public void onHomeRequested(int requestCode) {

                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {

                            }

                            @Override
                            public void onResult(boolean proceed, int requestCode) {
                                if (proceed) {
                                    requestPendingDocumentDelete();
                                }
                            }

                        }, getString(R.string.NavBack), getString(R.string.NavContinue));
            } else {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, result.getResult().getMessage(), false, null, getString(R.string.DialogButtonOK).toUpperCase());

            }

        } else {
            showCanCancelError(null, null);
        }
    }

    @Override
    public void showCanCancelError(String screenName, ErrorObj errorObj) {
        // Uses RETRY_AND_HOME, unlike the other error dialogs here, which use RETRY_AND_CLOSE;
        // retry repeats the can-cancel request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(screenName, errorObj),
                true, createCancelListener());
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {

            // Unlike showDocumentDeleted, the done screen's transaction is built with the plain
            // constructor and transaction id -666.
            TransactionWorkflowRequest transaction = new TransactionWorkflowRequest();
            transaction.setTransactionId(-666);

            NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, transaction, getString(R.string.OnRequestSubmitted));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);

        } else {
            onFuneralCancelAppError(null,
                    null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String screenName, ErrorObj error) {
        // Shares the RETRY_AND_CLOSE style of the other error dialogs; retry repeats the funeral
        // cancellation.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(screenName, error),
                true, createFuneralListener());
    }

    /**
     * Each static helper reruns one private request on the given fragment; the retry callbacks of
     * the error dialogs call them with the enclosing instance.
     */
    public static void onCheckOngoingConfirmed(SelfVerificationStatusFragment f) {
        f.requestCheckOngoingProcesses();
    }

    public static void onCanCancelConfirmed(SelfVerificationStatusFragment f) {
        f.requestCanCancel();
    }

    public static void onFuneralCancelConfirmed(SelfVerificationStatusFragment f) {
        f.requestFuneralCancel();
    }

    public static void onPendingDocumentDeleteConfirmed(SelfVerificationStatusFragment f) {
        f.requestPendingDocumentDelete();
    }


    @Override
    public void showLoading() {
        // Delegates to the root layout, so rootLayout must already be set by onCreateView when a
        // presenter calls this.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }


}
