/*
 * Runs the step after identity verification in an account application: it checks for ongoing
 * processes, moves the biometrics state forward, optionally skips the being-reviewed stage, and
 * routes to the next screen. Four Moxy presenters send the requests, and the view callbacks
 * implemented here receive each response and choose the next request or screen. The chains are
 * prepareScreen to checkOngoingProcesses (then possibly cancelPendingDocument), and
 * onPollSucceeded to moveToBiometricsNext to skipBankBeingReviewed when the next state is DVQ.
 * Every request is built from the inherited applicationProcess and requestId, and every failure
 * dialog's retry re-sends the request that failed. conclusionProcesses is filled by the skip
 * response and read by the three account-detail builders.
 */
package za.co.melvono.africanbank.Private.Identifii.Feature;

import operations.TransactionWorkflowRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Pair;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BankBeingReviewedSkipView;
import app.view.callbacks.BiometricsMoveNextView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.PendingDocumentDeleteView;

import screens.ConfirmFragment;
import screens.ReviewStatusFragment;
import screens.MessageFragment;
import screens.SimpleActionFragment;

import app.network.api.MessageResolver;

import app.registration.LoginFragment2;

import app.session.SessionState;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ConclusionProcess;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Activity;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankConclusionDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.BankBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Serves as the view for all four presenters, so each presenter's response lands in one of the
 * callbacks below.
 */
public class MyWorldIdentifiiManager extends IdentifiiManager implements CheckOngoingProcessesView, PendingDocumentDeleteView, BiometricsMoveNextView, BankBeingReviewedSkipView {

    /**
     * These presenter fields are package-private because the generated binder in the same package
     * assigns them directly; making them private would break that assignment.
     */
    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;

    @InjectPresenter
    BankBeingReviewedSkipPresenter bankBeingReviewedSkipPresenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    BiometricsMoveNextPresenter biometricsMoveNextPresenter;

    /**
     * Null until an OK skip response arrives, then set before any routing. The account-detail
     * builders read entries 0, 1 and 2, so it must hold at least three entries whenever the done
     * screen is built.
     */
    public List<ConclusionProcess> conclusionProcesses;
    
    /**
     * Packs the arguments into a Bundle under fixed keys and attaches it with setArguments before
     * returning. putBoolean takes a primitive, so a null public_catch is auto-unboxed and throws
     * NullPointerException here.
     */
    public static MyWorldIdentifiiManager createInstance(String flow, ApplicationProcess appBank, String selfiePreviousScreen, Boolean public_catch, ResponseApplicationsSelfieInitialize result) {
        Bundle bundle = new Bundle();
        MyWorldIdentifiiManager mIdentifyFragment = new MyWorldIdentifiiManager();
        bundle.putString("SCREEN_TYPE", flow);
        bundle.putSerializable("pendingapp", appBank);
        bundle.putString("SELFIE_VERIFICATION_KEY", selfiePreviousScreen);
        bundle.putBoolean("REGISTRY_FROM_PUBLIC", public_catch);
        bundle.putSerializable("RESULT_MESSAGE_TAG", result);
        mIdentifyFragment.setArguments(bundle);
        return mIdentifyFragment;
    }

    @Override
    public void prepareScreen() {
        // The first network step of the screen; its response decides between a message dialog, a
        // cancel prompt or an error dialog.
        checkOngoingProcesses();
    }

    @Override
    public void onPollSucceeded() {
        // A successful poll starts the biometrics move-next request instead of navigating
        // directly.
        moveToBiometricsNext();
    }

    /**
     * Also re-invoked by the retry button of showCheckOngoingProcessesError, so the request is
     * rebuilt from the current applicationProcess on every call.
     */
    public final void checkOngoingProcesses() {
        // Only the result code, application ID and process ID are filled in. Every other
        // argument is left null.
        RequestCheckOngoingProcesses request = new RequestCheckOngoingProcesses(null, null, null, null, null, null,
                null, null, null, null, ResultCodes.CHECK_ONGOING_PROCESSES, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        checkOngoingProcessesPresenter.checkOngoingProcesses(requestId, request);
    }

    /**
     * Sends the delete request for this application's pending document, reached from the confirmed
     * cancel prompt and from the retry in showError8; the response arrives in showDocumentDeleted.
     */
    private void cancelPendingDocument() {
        RequestPendingDocumentDelete request = new RequestPendingDocumentDelete(applicationProcess.getProcessId()
                , applicationProcess.getApplicationID(), null, ResultCodes.PENDING_DOCUMENT_DELETE, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(requestId, request);
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses response) {
        // A response is usable only when MessageResolver reports an OK status and a result is
        // present; otherwise the retryable error dialog is shown with a null id and error object.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A successful result shows the server's message in a one-button dialog and the flow
            // stops there; an unsuccessful one asks whether to cancel the pending document.
            if(response.getResult().getSuccess())
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, response.getResult().getMessage(), false, null, this.getString(R.string.closeButtonText).toUpperCase());
            else
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, this.getString(R.string.pending_documents_cancel_process), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean saveInstanceState, int dialogId) {
                        // Only a true result from the prompt sends the cancel request; a false
                        // result does nothing.
                        if (saveInstanceState)
                            cancelPendingDocument();
                    }
                }, this.getString(R.string.NoCaps), this.getString(R.string.yesRadioText));
        } else
            showCheckOngoingProcessesError(null, null);
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        // After an OK delete, users who did not come from public registration get a generic done
        // screen, while public-registration users are sent to the login screen.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (!registryFromPublic) {
                NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createEmpty(), getString(R.string.message_done));
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragment);
            } else {
                LoginFragment2 loginFragment;
                loginFragment = LoginFragment2.newInstance(true);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loginFragment);
            }
        } else
            showError8(null, null);
    }

    /**
     * Also re-sent by the retry in onBiometricsMoveNextFailed; the response comes back through
     * onBiometricsMoveNext.
     */
    public final void moveToBiometricsNext() {
        biometricsMoveNextPresenter.moveNext(requestId, new RequestBiometricsMoveNext(null, applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()));
    }

    @Override
    public void onBiometricsMoveNext(ResponseBiometricsMoveNext response) {
        if( MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null ) {
            // The next state is compared ignoring case. "DVQ" (or "dvq") leads to the skip
            // request, and "DOC" opens the document upload activity. Any other value, including
            // empty or null, ends with the success dialog plus a result message naming that state.
            if(!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("DVQ")) {
                skipBankBeingReviewed();
            } else if(!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("DOC")) {
                // Documents are still required: continue with the document upload step
                Bundle extras = new Bundle();
                extras.putSerializable("applybank", applicationProcess);
                extras.putBoolean("APPLY_MW_WITH_REGISTER", registryFromPublic);
                // The activity's result comes back under request code 645; the application process
                // and the public-registration flag travel in the extras.
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, ApplyBankDocumentsStep3Activity.class, extras, null);
            } else {
                // Both calls run, in this order, so the registration dialog and the result message
                // are each triggered for the same response.
                showRegistrationDialog();
                showMoveNextDialog(response);
            }
        } else {
            onBiometricsMoveNextFailed(null, null);
        }
    }

    /**
     * Public-registration users get a dialog whose button opens the message screen for the session
     * code. Other users get a close-only dialog with the same success text and no listener.
     */
    public final void showRegistrationDialog() {
        if (registryFromPublic) {
            showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.message_applications_success), true, new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }

                @Override
                public void onResult(boolean saveInstanceState, int dialogId) {
                    MessageFragment messageFragment = MessageFragment.newInstance(SessionState.getInstance().getCode(), false, false);
                    // The session's confirmed flag is cleared before the replacement, so the
                    // message screen starts with it false.
                    SessionState.getInstance().setConfirmed(false);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), messageFragment);
                }
            }, getString(R.string.openAccountButton));
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.message_applications_success), false, null);
        }
    }

    public final void showMoveNextDialog(ResponseBiometricsMoveNext response) {
        // The application ID and the next state are passed as the first and second format
        // arguments, for example 123 and "ABC". requireActivity throws IllegalStateException if
        // the fragment is no longer attached.
        String message = String.format(getString(R.string.identifiiBankSuffixBiometrics), applicationProcess.getApplicationID(), response.getResult().getNextState());
        ((BaseActivity) requireActivity()).showResultMessage(getString(R.string.DoneCaps), false, false, message, null);
    }

    @Override
    public void showError8(String requestId, ErrorObj obj) {
        // Offers retry and close; retry re-sends the document delete. With null arguments, the
        // text is whatever MessageResolver returns for a missing id and error.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, obj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        cancelPendingDocument();
                    }

                    @Override
                    public void onResult(boolean saveInstanceState, int dialogId) {
                    }
                });
    }

    @Override
    public void showCheckOngoingProcessesError(String requestId, ErrorObj obj) {
        // The retry re-runs checkOngoingProcesses. The dialog is also reached with null arguments
        // when a check response fails the status or result test.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, obj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        checkOngoingProcesses();
                    }

                    @Override
                    public void onResult(boolean saveInstanceState, int dialogId) {
                    }
                });
    }

    @Override
    public void onBiometricsMoveNextFailed(String requestId, ErrorObj obj) {
        // The retry re-sends moveToBiometricsNext; it is reached with null arguments when the
        // move-next response is not OK or has no result.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, obj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        moveToBiometricsNext();
                    }

                    @Override
                    public void onResult(boolean saveInstanceState, int dialogId) {
                    }
                });
    }

    @Override
    public void onBankBeingReviewedSkipFailed(String requestId, ErrorObj obj) {
        String message = MessageResolver.getInstance().getDisplayMessage(requestId, obj);
        // Unlike the other error dialogs, this one offers home and retry: home navigates to action
        // 0, and retry re-sends the skip request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                skipBankBeingReviewed();
            }

            @Override
            public void onResult(boolean saveInstanceState, int dialogId) {
            }
        });
    }

    @Override
    public void onBankBeingReviewedSkipReceived(ResponseBankBeingReviewedSkip response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Stored before any branching because the done-screen path below reads it through the
            // three account-detail builders.
            conclusionProcesses = response.getResult().getConclusionProcess();
            // The branch order sets the priority: a rejected-or-expired result wins over the skip
            // flag. After that, a false skip flag leads to the being-reviewed screens and a true
            // one to the final screens.
            if (response.getResult() != null && response.getResult().isRejOrExp()) {
                SimpleActionFragment fragment = SimpleActionFragment.newInstance();
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            } else
            if (response.getResult() != null && !response.getResult().isSkipBeingReviewed()) {
                // selfieVerificationKey must be non-null here. "REGISTER_MWA", in any letter case,
                // picks the review status screen, which gets true in this branch and false in the
                // skip branch.
                if (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                    ReviewStatusFragment statusFragment = ReviewStatusFragment.newInstance(SessionState.getInstance().getCode(), true);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), statusFragment);
                } else {
                    ConfirmFragment confirmFragment = ConfirmFragment.newInstance();
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), confirmFragment);
                }
            } else {
                if (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                    ReviewStatusFragment statusFragment = ReviewStatusFragment.newInstance(SessionState.getInstance().getCode(), false);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), statusFragment);
                } else {
                    // A conclusion result is built locally with only its second argument set to
                    // true, so the done screen gets conclusion details without sending another
                    // request.
                    ResponseBankConclusionDetails.ResponseBankConclusionDetailsResult conclusionResult = new ResponseBankConclusionDetails.ResponseBankConclusionDetailsResult(null, true, null);
                    ResponseBankConclusionDetails conclusionDetails = new ResponseBankConclusionDetails(null, null, null, null, null, null, conclusionResult);
                    MySpannableStringBuilder title = getHeaderTitle();
                    // These three calls read conclusionProcesses entries 0, 1 and 2. A list with
                    // fewer than three entries throws IndexOutOfBoundsException before anything is
                    // shown.
                    ArrayList<Pair<String, MySpannableStringBuilder>> mywolrdSaccount = getMyWorldAccountDetails();
                    ArrayList<Pair<String, MySpannableStringBuilder>> powerpocket = getPowerPocketDetails();
                    ArrayList<Pair<String, MySpannableStringBuilder>> savingspocket = getSavingsPocketDetails();
                    String description = getString(R.string.MWApplicationSuccessMessage);
                    String details = getString(R.string.MWApplicationSuccessMessageDescription);
                    // The static config flag and the IsAlreadyGoPending preference are updated
                    // before the done screen opens. getActivity must be non-null here, and apply
                    // writes the preference asynchronously.
                    Configs.IS_RELATIONSHIPBANKER_ALREADY_GO_FLOW = true;
                    SharedPreferences sharedpreferences = getActivity().getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putBoolean("IsAlreadyGoPending", false);
                    editor.apply();
                    NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createProcessWithDocuments(applicationProcess, null, conclusionDetails, null), title, mywolrdSaccount, powerpocket, savingspocket, description, details);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
                }
            }
        } else
            onBankBeingReviewedSkipFailed(null, null);
    }

    public final void skipBankBeingReviewed() {
        // Built from the application and process IDs; called when move-next returns DVQ and again
        // by the retry in onBankBeingReviewedSkipFailed.
        RequestBankBeingReviewedSkip requestSkip = new RequestBankBeingReviewedSkip(null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        bankBeingReviewedSkipPresenter.requestBeingReviewedSkip(requestId, requestSkip);
    }

    public MySpannableStringBuilder getHeaderTitle() {
        // Wraps the success message in one builder and appends it to a new empty builder, which is
        // returned. The same string resource is also passed separately as the done screen's
        // description.
        String message = this.getString(R.string.MWApplicationSuccessMessage);
        MySpannableStringBuilder titleText = new MySpannableStringBuilder(message);
        MySpannableStringBuilder text = new MySpannableStringBuilder();
        text.append(titleText);
        return text;
    }

    /**
     * Returns three label-value rows: account type, number and bank code. Each label ends with a
     * colon and each value is bold over its full length. The number comes from the first
     * conclusion process.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> getMyWorldAccountDetails() {
        String accountType = "My World Account";
        String accountNumber = conclusionProcesses.get(0).getAccountReference();
        MySpannableStringBuilder sbType = new MySpannableStringBuilder(accountType);
        MySpannableStringBuilder sbNumber = new MySpannableStringBuilder(accountNumber);
        // The bank-code value is the same fixed literal in all three detail builders.
        MySpannableStringBuilder sbBranchCode = new MySpannableStringBuilder("430000");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from growing over text later inserted at
        // either end of the value.
        sbType.setSpan(new StyleSpan(Typeface.BOLD), 0, sbType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbNumber.setSpan(new StyleSpan(Typeface.BOLD), 0, sbNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbBranchCode.setSpan(new StyleSpan(Typeface.BOLD), 0, sbBranchCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ArrayList<Pair<String, MySpannableStringBuilder>> list = new ArrayList<>();
        list.add(new Pair(this.getString(R.string.accountLabel) + ":", sbType));
        list.add(new Pair(this.getString(R.string.number) + ":", sbNumber));
        list.add(new Pair(this.getString(R.string.htmlTemplateBankCodeLabel) + ":", sbBranchCode));
        return list;
    }

    /**
     * Same three-row layout as the account details, reading the second conclusion process.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> getPowerPocketDetails() {
        String accountType = "Power Pocket";
        String accountNumber = conclusionProcesses.get(1).getAccountReference();
        MySpannableStringBuilder sbType = new MySpannableStringBuilder(accountType);
        MySpannableStringBuilder sbNumber = new MySpannableStringBuilder(accountNumber);
        MySpannableStringBuilder sbBranchCode = new MySpannableStringBuilder("430000");
        sbType.setSpan(new StyleSpan(Typeface.BOLD), 0, sbType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbNumber.setSpan(new StyleSpan(Typeface.BOLD), 0, sbNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbBranchCode.setSpan(new StyleSpan(Typeface.BOLD), 0, sbBranchCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ArrayList<Pair<String, MySpannableStringBuilder>> list = new ArrayList<>();
        list.add(new Pair<>(this.getString(R.string.accountLabel) + ":", sbType));
        list.add(new Pair<>(this.getString(R.string.number) + ":", sbNumber));
        list.add(new Pair<>(this.getString(R.string.htmlTemplateBankCodeLabel) + ":", sbBranchCode));
        return list;
    }

    /**
     * Same three-row layout again, reading the third conclusion process, so the list needs at
     * least three entries.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> getSavingsPocketDetails() {
        String accountType = "Savings Pocket";
        String accountNumber = conclusionProcesses.get(2).getAccountReference();
        MySpannableStringBuilder sbType = new MySpannableStringBuilder(accountType);
        MySpannableStringBuilder sbNumber = new MySpannableStringBuilder(accountNumber);
        MySpannableStringBuilder sbBranchCode = new MySpannableStringBuilder("430000");
        sbType.setSpan(new StyleSpan(Typeface.BOLD), 0, sbType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbNumber.setSpan(new StyleSpan(Typeface.BOLD), 0, sbNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbBranchCode.setSpan(new StyleSpan(Typeface.BOLD), 0, sbBranchCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ArrayList<Pair<String, MySpannableStringBuilder>> list = new ArrayList<>();
        list.add(new Pair<>(this.getString(R.string.accountLabel) + ":", sbType));
        list.add(new Pair<>(this.getString(R.string.number) + ":", sbNumber));
        list.add(new Pair<>(this.getString(R.string.htmlTemplateBankCodeLabel) + ":", sbBranchCode));
        return list;
    }

    @Override
    public int getIconResId() {
        // Returns the literal 4 as it stands, not an R resource constant.
        return 4;
    }

    @Override
    public int getTitleResId() {
        return 5;
    }

    @Override
    public String getViewTag() {
        // The tag depends on registryFromPublic: public-registration entry and other entries
        // report different string resources.
        if(registryFromPublic) {
            return this.getString(R.string.applymaccountslabel);
        } else {
            return this.getString(R.string.mworldaccount_title);
        }
    }

    @Override
    public String getFlowKey() {
        // Returns the same string resource on every call, whatever the entry path.
        return getString(R.string.mw_apply_flow_type);
    }
}
