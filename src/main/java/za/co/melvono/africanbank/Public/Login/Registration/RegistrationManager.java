/*
 * Runs a multi-page registration flow inside one steps fragment and holds the applicant state that
 * its page fragments read and write through the public getters and setters. newInstance packs a
 * first-login search result into the arguments. onCreate reads it back, and onViewCreated copies
 * its identifiers and opens the page for its process state through navigateForProcessState. Server
 * calls go through five injected presenters, all tagged REQUEST_TAG. Their results come back to
 * the view callbacks here, which update state, open a page, or show a dialog whose retry sends a
 * request again. The selfie path runs initialize request, SDK start and liveness, then either
 * resumeSession or a timed poll loop that ends in submitApplicationMove.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import app.callbacks.ResultCallback;

import app.util.FragmentRegistry.FragmentId;

import app.registration.CameraPermissionFragment;
import app.registration.ConfirmFragment;
import app.registration.IdentifyMessageFragment;
import app.registration.InfoFragment;
import app.registration.PermissionCheckFragment;
import app.registration.RegistrationStatusFragment;

import app.view.callbacks.IdentifiiGetMessageView;
import app.view.callbacks.RegisterApplicationMoveView;
import app.view.callbacks.RegisterCancelView;
import app.view.callbacks.RegisterSelfiePollView;
import app.view.callbacks.RegisterSelfieView;

import app.network.api.MessageResolver;

import identity.verification.OneIdentityManager;
import security.callback.InitCallback;
import security.callback.LivenessCallback;
import security.callback.SdkErrorCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Objects.ToolbarCustomSteps;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankJoinMWAActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestIdentifiiGetMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterApplicationMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitializeSelfie;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSelfiePoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterApplicationMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitializeSelfie;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSelfiePoll;
import za.co.melvono.africanbank.customnetwork.presenters.IdentifiiGetMessagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterApplicationMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializeSelfiePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSelfiePollPresenter;

public class RegistrationManager extends StepsFragment implements
        RegisterApplicationMoveView, RegisterCancelView, RegisterSelfiePollView, RegisterSelfieView, IdentifiiGetMessageView {

    /**
     * The class hash is the same for every instance, so all requests from any RegistrationManager
     * carry one tag.
     */
    public static final Integer REQUEST_TAG = RegistrationManager.class.hashCode();
    public static final Integer SELFIE_STATE = 5;
    public static final Integer DEFAULT_STEP = 1;
    public static final Integer ALTERNATE_STEP = 3;

    /**
     * Shared by startTimedPolling and onPollTick, which each replace it with a fresh instance
     * before reading the time.
     */
    public Calendar calendar;
    /**
     * Absolute wall-clock time in milliseconds. A poll tick at or before this value polls again,
     * and a tick after it moves the application on.
     */
    public long pollDeadlineMillis;
    /**
     * Guards showDialog, so repeated polls reuse the one polling dialog instead of stacking new
     * ones. dismissDialog clears it.
     */
    public boolean dialogShowing = false;
    public ActionDialogFragment dialog;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     * onDestroy clears its queue so no poll tick runs after the fragment is gone.
     */
    private final Handler pollHandler = new Handler();

    /**
     * Holds the latest process state from the server. setProcessState moves the old value into
     * previousStep first.
     */
    public Integer currentStep;
    public Integer previousStep;
    public String clientNumber;
    public String applicationId;
    public boolean hasMyWorldAccount;
    public String identificationNumber;
    public Integer idType;
    public ResultMessage resultMessage;
    public String statusMessage;
    public Integer contractProcessId;
    public List<GenericKeyValueItem> genericItems;
    public Boolean eligibilityFlag;
    public Boolean isPollingEnabled = true;
    public LgDetails lgDetails;
    public boolean continueSelected;

    public ToolbarCustomSteps toolbarSteps;

    /**
     * Filled in onCreate from the arguments. It stays null for newEmptyInstance, and then
     * onViewCreated does no navigation.
     */
    public ResponseFirstLoginSearch firstLoginSearchResponse;
    public ResponseRegisterCheck.ResponseRegisterCheckResult registerCheckResult;

    public ResponseIdentifiiGetMessage.IdentifiiGetMessageResult identifiiResult;

    public RequestRegisterSaveDetails saveDetailsRequest;
    public RequestRegisterInitializeSelfie initializeSelfieRequest;

    /**
     * Set by a page that wants the result of sendIdentifiiMessage. While it is null, both the
     * loaded and the failed outcome are dropped.
     */
    public ResultCallback<ResponseIdentifiiGetMessage> resultCallback;

    /**
     * Sent with selfie polls, the liveness start and the status request, so it must be set before
     * any of them runs.
     */
    public String consentId;

    /**
     * Does nothing while a dialog is already marked as showing. The polling loop calls this on
     * every round, and only the first call opens the dialog.
     */
    private void showDialog(ActionDialogFragment.DialogType type, String message, boolean cancelable, ActionDialogFragment.DialogListener listener, String title) {
        if (!dialogShowing) {
            dialogShowing = true;

            dialog = ActionDialogFragment.newErrorDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, null, message, title, null, cancelable);
            dialog.setDialogListener(listener);
            dialog.show(requireActivity().getSupportFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    /**
     * Clears the flag before dismissing, so the next showDialog call can open a new dialog.
     */
    private void dismissDialog() {
        dialogShowing = false;
        dialog.dismiss();
    }

    /**
     * The two objects go under the RegistrationActivity key constants. onCreate reads them back
     * with the same keys, so both sides must keep using those constants.
     */
    public static Fragment newInstance(ResponseFirstLoginSearch firstLoginSearchResponse, LgDetails lgDetails) {
        Fragment fragment = new RegistrationManager();
        Bundle args = new Bundle();
        args.putSerializable(RegistrationActivity.paymentsAddResponse, firstLoginSearchResponse);
        args.putSerializable(RegistrationActivity.operationBundle, lgDetails);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates an instance with no arguments. onCreate then skips reading the bundle and leaves the
     * page index untouched.
     */
    public static RegistrationManager newEmptyInstance() {
        return new RegistrationManager();
    }

    @InjectPresenter
    RegisterApplicationMovePresenter registerApplicationMovePresenter;

    @InjectPresenter
    RegisterCancelPresenter registerCancelPresenter;

    @InjectPresenter
    RegisterInitializeSelfiePresenter registerInitializeSelfiePresenter;

    @InjectPresenter
    RegisterSelfiePollPresenter registerSelfiePollPresenter;

    @InjectPresenter
    IdentifiiGetMessagePresenter identifiiGetMessagePresenter;

    /**
     * Lists the eleven page classes this manager can host. openPageClass and isCurrentPage refer
     * to pages by these classes, so a class missing here cannot be opened by class.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPageClasses() {
        List<Class<? extends BaseFragment>> classes = new ArrayList<>();
        classes.add(RegistrationMyDetailsFragment.class);
        classes.add(CameraPermissionFragment.class);
        classes.add(RegistrationPersonalDetailsFragment.class);
        classes.add(RegistrationAdditionalDetailsFragment.class);
        classes.add(RegistrationLoginDetailsFragment.class);
        classes.add(RegistrationConsultantCodeFragment.class);
        classes.add(IdentifyMessageFragment.class);
        classes.add(InfoFragment.class);
        classes.add(ConfirmFragment.class);
        classes.add(PermissionCheckFragment.class);
        classes.add(RegistrationStatusFragment.class);

        return classes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the login details even when no search result is present. Only a non-null search
        // result changes the starting page.
        if (getArguments() != null) {
            firstLoginSearchResponse = (ResponseFirstLoginSearch) getArguments().getSerializable(RegistrationActivity.paymentsAddResponse);
            lgDetails = (LgDetails) getArguments().getSerializable(RegistrationActivity.operationBundle);

            // This is set before super.onCreate runs, so the value is already in place when the
            // base class's creation code executes. Navigation in onViewCreated then picks the real
            // page.
            if (firstLoginSearchResponse != null)
                setCurrentPageIndex(-1);
        }
        // The activity is told about this fragment only after the base creation has finished.
        super.onCreate(savedInstanceState);

        ((BaseActivity) requireActivity()).setCurrentFragment(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setProcessState here moves the old currentStep into previousStep and stores the search
        // result's process state as currentStep, which the check below reads.
        if (firstLoginSearchResponse != null) {
            setIdentificationNumber(firstLoginSearchResponse.getResult().getIdentificationNumber());
            setClientNumber(firstLoginSearchResponse.getResult().getClientNumber());
            setIdType(firstLoginSearchResponse.getResult().getIdType());
            setApplicationId(firstLoginSearchResponse.getResult().getApplicationID());
            setProcessState(firstLoginSearchResponse.getResult().getProcessState());

            // For state 21 a result message is prepared first, so the status page that
            // navigateForProcessState opens has the server's text with the oops title.
            if (currentStep == 21) {
                setResultMessage(new ResultMessage(2, firstLoginSearchResponse.getResult().getMessage(), getString(R.string.oops)));
            }

            navigateForProcessState(firstLoginSearchResponse.getResult().getProcessState());
        }
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending poll tick and message on this handler.
        pollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A non-OK status or a missing result goes to the move error path without a code. That path
     * shows a retry dialog which resubmits the move.
     */
    @Override
    public void showApplicationMove(ResponseRegisterApplicationMove responseRegisterApplicationMove) {
        if (!MessageResolver.getInstance().isStatusOk(responseRegisterApplicationMove) || responseRegisterApplicationMove.getResult() == null) {
            onApplicationMoveError(null, null);
            return;
        }

        setProcessState(responseRegisterApplicationMove.getResult().getProcessState());
        setClientNumber(responseRegisterApplicationMove.getResult().getClientNumber());
        setHasMyWorldAccount(responseRegisterApplicationMove.getResult().getHasMyWorldAccount());

        // A non-empty client name either updates the existing login details or creates new ones
        // from the name alone.
        if (!TextUtils.isEmpty(responseRegisterApplicationMove.getResult().getClientName())) {
            if (getLgDetails() != null) {
                getLgDetails().setFn(responseRegisterApplicationMove.getResult().getClientName());
            } else {
                setLgDetails(new LgDetails(responseRegisterApplicationMove.getResult().getClientName()));
            }
        }

        // equals is used on the Integer process state, so a null state here is treated as not 21
        // rather than unboxed.
        if (responseRegisterApplicationMove.getResult().getProcessState().equals(21)) {
            setResultMessage(new ResultMessage(2, responseRegisterApplicationMove.getResult().getMessage(), getString(R.string.oops)));

        }

        // getCurrentStep now equals the process state set a few lines above, so navigation follows
        // the server's new state.
        navigateForProcessState(getCurrentStep());
    }

    /**
     * Also used as the fallback when a move response is unusable, in which case both arguments are
     * null and the retry dialog is shown.
     */
    public void onApplicationMoveError(String message, ErrorObj error) {
        // Only this one error code sends the user to the status page with the reason_not_retrieved
        // text. Any other error gets a retry dialog that calls submitApplicationMove again.
        if (error != null && error.getCode().equalsIgnoreCase("81659")) {
            showError(getString(R.string.reason_not_retrieved));
        } else {
            showErrorDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), createCallback(false, this::submitApplicationMove));
        }
    }

    /**
     * Only a good cancel response closes the activity. A bad one shows the generic error dialog,
     * whose retry sends the cancel again.
     */
    @Override
    public void showRegisterCancel(ResponseRegisterCancel responseRegisterCancel) {
        if (!MessageResolver.getInstance().isStatusOk(responseRegisterCancel) || responseRegisterCancel.getResult() == null) {
            showError(null, null);
            return;
        }

        requireActivity().finish();
    }

    /**
     * Its retry action is cancelRegistration, so retrying from this generic error dialog sends a
     * cancel request, not the request that failed.
     */
    @Override
    public void showError(String message, ErrorObj error) {
        showErrorDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), createCallback(false, this::cancelRegistration));
    }

    /**
     * The dialog is always shown as cancelable.
     */
    public final void showErrorDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType dialogNavigationType, String dialogMessage, ActionDialogFragment.DialogListener listener) {
        showTypedDialog(dialogType, dialogNavigationType, dialogMessage, true, listener);
    }

    public ActionDialogFragment.DialogListener createDefaultCallback(Runnable action) {
        return createCallback(false, action);
    }

    /**
     * onResult does nothing. With popOnCancel false, as in every call in this class, the home
     * action returns at once. Only the retry action does anything.
     */
    public ActionDialogFragment.DialogListener createCallback(boolean popOnCancel, Runnable retryAction) {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean positive, int requestCode) {
            }

            @Override
            public void onHomeRequested(int requestCode) {
                if (!popOnCancel) {
                    return;
                }

                // When the shown view is the first details page there is no page to go back to, so
                // the activity is closed.
                if (getManagerView(RegistrationManager.this) instanceof RegistrationMyDetailsFragment) {
                    requireActivity().finish();
                    return;
                }

                // Passing previousStep through setProcessState swaps the two steps. For example,
                // with previous 3 and current 12, current becomes 3 and previous becomes 12, and
                // then the page is popped.
                setProcessState(getPreviousStep());
                popPage();
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryAction.run();
            }
        };
    }

    /**
     * String.valueOf turns a null idType into the text "null". The other fields are passed as
     * stored. The reply arrives in showRegisterCancel.
     */
    public void cancelRegistration() {
        registerCancelPresenter.cancelRegistration(REQUEST_TAG, new RequestRegisterCancel.RequestRegisterCancelBuilder()
                .withIdentificationNumber(getIdentificationNumber())
                .withApplicationID(getApplicationId())
                .withIdType(String.valueOf(getIdType()))
                .withClientNumber(getClientNumber())
                .build());
    }

    /**
     * Closes the polling dialog before InfoFragment opens with the resolved message or the
     * fallback message.
     */
    @Override
    public void onRegisterSelfiePollError(String message, ErrorObj error) {
        dismissDialog();
        showStatusError(MessageResolver.getInstance().getDisplayMessageWithFallback(message, error, false));
    }

    @Override
    public void onRegisterSelfiePollSuccess(ResponseRegisterSelfiePoll response) {
        // Treats a non-OK status, a missing result, or a missing inner result code as a poll
        // error.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null || response.getResult().getResult() == null) {
            onRegisterSelfiePollError(null, null);
            return;
        }

        int responseCode = response.getResult().getResult();

        switch (responseCode) {
            case 0:
                dismissDialog();
                submitApplicationMove();
                break;
            case 1:
                // Code 1 leaves the polling dialog open and schedules onPollTick after the connect
                // timeout. The next startSelfiePolling call then skips opening a second dialog.
                pollHandler.postDelayed(this::onPollTick, Configs.connectTimeoutMs);
                break;
            case 8:
                dismissDialog();

                // Each part of the server's result message falls back on its own when it is
                // missing. The status falls back to 2, an empty message to has_been_cancelled, and
                // an empty title to oops. With no result message at all, all three fallbacks are
                // used.
                setResultMessage(
                        response.getResult().getResultMessage() != null ?
                                new ResultMessage(
                                        response.getResult().getResultMessage().getResultStatus() != null ? response.getResult().getResultMessage().getResultStatus() : 2,
                                        !TextUtils.isEmpty(response.getResult().getResultMessage().getMessage()) ? response.getResult().getResultMessage().getMessage() : getString(R.string.has_been_cancelled),
                                        !TextUtils.isEmpty(response.getResult().getResultMessage().getTitle()) ? response.getResult().getResultMessage().getTitle() : getString(R.string.oops)
                                ) :
                                new ResultMessage(2, getString(R.string.has_been_cancelled), getString(R.string.oops))
                );

                openPageClass(RegistrationStatusFragment.class);

                break;
            // Any code other than 0, 1 or 8 is treated like a failed poll.
            default:
                onRegisterSelfiePollError(null, null);
                break;
        }
    }

    // Polls again until the deadline set in startTimedPolling has passed, then moves the application on
    public final void onPollTick() {
        calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();

        // Example: with a read timeout of 60000 ms started at 1000 ms, the deadline is 61000. A
        // tick at 61000 still polls, and a tick at 61001 submits the move.
        if (currentTimeMillis <= pollDeadlineMillis) {
            startSelfiePolling();
        } else {
            dismissDialog();
            submitApplicationMove();
        }
    }

    /**
     * Sends one poll request. The result comes back in onRegisterSelfiePollSuccess or
     * onRegisterSelfiePollError, which decide whether another round follows.
     */
    public final void startSelfiePolling() {
        showDialog(ActionDialogFragment.DialogType.NONE_POLLING, getString(R.string.registration_take_selfie_polling), false, null, null);

        // The client number is sent only when the current step is 20. At any other step the
        // request carries null for it.
        registerSelfiePollPresenter.startSelfiePoll(REQUEST_TAG,
                new RequestRegisterSelfiePoll.RequestRegisterSelfiePollBuilder()
                        .setConsentId(consentId)
                        .setProcessState(getCurrentStep())
                        .setClientNumber(getCurrentStep().intValue() == 20 ? getClientNumber() : null)
                        .setOperation(FragmentId.reserveIdThree)
                        .build()
        );
    }

    /**
     * Stores a result message with status 2 and the oops title, then shows the status page, which
     * reads that message.
     */
    public void showError(String message) {
        setResultMessage(new ResultMessage(2, message, getString(R.string.oops)));
        openPageClass(RegistrationStatusFragment.class);
    }

    /**
     * InfoFragment shows the message stored here. An empty string is stored as given.
     */
    public void showStatusError(String message) {
        setStatusMessage(message);
        openPageClass(InfoFragment.class);
    }

    /**
     * The result is stored before the page opens, so IdentifyMessageFragment can read it when it
     * loads.
     */
    public void showIdentifiiMessage(ResponseIdentifiiGetMessage.IdentifiiGetMessageResult result) {
        setIdentifiiResult(result);
        openPageClass(IdentifyMessageFragment.class);
    }

    public void finishActivity() {
        requireActivity().finish();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP is passed to the router, together with a boolean extra under the key
     * shown.
     */
    public void openLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("APPLY_BANK_LOGTN_TO_APPLY", true);

        ArrayList<Integer> intentFlags = new ArrayList<>();
        intentFlags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        WorkflowRouter.startActivityWithFlags(getActivity(), LoginActivity.class, bundle, intentFlags);
    }

    public final void navigateToApplyBankJoin() {
        Bundle extras = new Bundle();

        // The four values are copied only when all of them are non-null. Otherwise the join
        // activity starts with empty extras.
        if (lgDetails != null && lgDetails.getFn() != null && lgDetails.getN() != null && lgDetails.getP() != null && lgDetails.getS() != null) {
            extras.putString("REGISTER_USER_NAME", lgDetails.getFn());
            extras.putString("USERNAME_TAG", lgDetails.getN());
            extras.putString("PIN_TAG", lgDetails.getP());
            extras.putString("PASSWORD_TAG", lgDetails.getS());
        }

        // The registration activity is closed right after the next activity is started.
        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankJoinMWAActivity.class, extras, null);
        requireActivity().finish();
    }

    public void navigateToPendingScreen() {
        openPageClass(ConfirmFragment.class);
    }

    /**
     * The username slot gets lgDetails.getN() when both are non-null, and null otherwise. The
     * reply goes to showApplicationMove or onApplicationMoveError.
     */
    public void submitApplicationMove() {
        registerApplicationMovePresenter.moveApplication(REQUEST_TAG, new RequestRegisterApplicationMove.RequestRegisterApplicationMoveBuilder()
                .identificationNumber(getIdentificationNumber())
                .clientNumber(getClientNumber())
                .applicationId(getApplicationId())
                .currentStep(getCurrentStep())
                .username(lgDetails != null && lgDetails.getN() != null ? lgDetails.getN() : null)
                .contractProcessId(getContractProcessId())
                .idType(getIdType())
                .build()
        );
    }

    /**
     * The loading indicator shown here is hidden by selfieStatusCallback on both success and
     * error.
     */
    private void requestSelfieStatus() {
        showLoading();

        OneIdentityManager identityManager = OneIdentityManager.getInstance(getContext());

        identityManager.submitData2(getConsentId(), selfieStatusCallback);
    }

    /**
     * Outcome of SDK start-up. onMessage is the failure path, with a retry that sends the
     * initialize request again. onDone goes on to start liveness.
     */
    public InitCallback selfieSdkListener = new InitCallback() {
        @Override
        public void onMessage(String s) {
            hideLoading();
            // Only the retry action does anything. Home and result leave the dialog's outcome
            // unhandled.
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_REVERSED_RETRY_AND_CLOSE, getString(R.string.registration_selfie_init_error), true, new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestCode) {
                }

                @Override
                public void onRetryCloseRequested(int requestCode) {
                    initializeSelfie();
                }

                @Override
                public void onResult(boolean z, int i) {
                }
            });
        }

        @Override
        public void onDone() {
            hideLoading();
            registerPollListener();
        }
    };

    /**
     * Starts the SDK only when the status is OK and a non-empty token is present. Any other
     * successful response does nothing.
     */
    @Override
    public void onSelfieInitialized(ResponseRegisterInitializeSelfie response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getToken() != null && !response.getResult().getToken().isEmpty()) {
            startSelfieSdk(response.getResult().getToken(), response.getResult().getSdkUrl());
        }
    }

    /**
     * Both branches lead to InfoFragment. A null or empty message is stored as an empty string.
     */
    @Override
    public void onSelfieInitFailed(String message, ErrorObj error) {
        if (!TextUtils.isEmpty(message)) {
            showStatusError(message);
        } else {
            showStatusError("");
        }
    }

    /**
     * Shows loading until selfieSdkListener reports back. The reference id is set before
     * initialize is called.
     */
    private void startSelfieSdk(String token, String sdkUrl) {
        showLoading();

        OneIdentityManager identityManager = new OneIdentityManager(requireContext());
        identityManager.setReferenceId(getString(R.string.common_adf_report_title));
        identityManager.initialize(requireActivity().getApplication(), token, sdkUrl, selfieSdkListener);
    }

    /**
     * Starts liveness on the shared OneIdentityManager instance with the stored consent id.
     */
    private void registerPollListener() {
        OneIdentityManager.getInstance(getContext()).startLiveness(getConsentId(), selfiePollCallback);
    }

    public LivenessCallback selfiePollCallback = new LivenessCallback() {
        @Override
        public void onError(String s) {
        }

        @Override
        public void onResponse(Response response) {
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Reads the SDK outcome in a fixed order: success first, then cancelled, then a non-empty
     * error message. When none applies, no request is sent. reset is called on every path, after
     * the checks have read the state.
     */
    public void resumeSession() {
        if (OneIdentityManager.getInstance(getContext()).isSuccess()) {
            requestSelfieStatus();
        } else if (OneIdentityManager.getInstance(getContext()).isCancelled()) {
            // A cancelled session is reported as the literal message "Cancel".
            sendIdentifiiMessage("Cancel");
        } else if (!TextUtils.isEmpty(OneIdentityManager.getInstance(getContext()).getErrorMessage())) {
            sendIdentifiiMessage(OneIdentityManager.getInstance(getContext()).getErrorMessage());
        }

        OneIdentityManager.getInstance(getContext()).reset();
    }

    /**
     * Passes the response straight to the callback a page registered. No page is opened here.
     */
    @Override
    public void onIdentifiiGetMessageLoaded(ResponseIdentifiiGetMessage response) {
        ResultCallback<ResponseIdentifiiGetMessage> resultCallback = getResultCallback();
        if (resultCallback != null) {
            resultCallback.onSuccess(response);
        }
    }

    @Override
    public void onIdentifiiGetMessageFailed(String message, ErrorObj error) {
        ResultCallback<ResponseIdentifiiGetMessage> resultCallback = getResultCallback();
        if (resultCallback != null) {
            resultCallback.onError(message, error);
        }
    }

    /**
     * Answer to requestSelfieStatus. Success opens the pending page, and an error carrying text is
     * reported through sendIdentifiiMessage.
     */
    public SdkErrorCallback selfieStatusCallback = new SdkErrorCallback() {
        @Override
        public void onResponse(Response response) {
            hideLoading();
            navigateToPendingScreen();
        }

        @Override
        public void onError(ErrorResponse errorResponse) {
            hideLoading();
            // An error with no text only hides loading and leaves the user on the current page.
            if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getErrorMessage())) {
                sendIdentifiiMessage(errorResponse.getErrorMessage());
            }
        }
    };

    /**
     * The reply goes to onIdentifiiGetMessageLoaded or onIdentifiiGetMessageFailed, and from there
     * to whatever resultCallback is set at that moment.
     */
    private void sendIdentifiiMessage(String message) {
        identifiiGetMessagePresenter.loadIdentifiiMessage(REQUEST_TAG, new RequestIdentifiiGetMessage.RequestIdentifiiGetMessageBuilder()
                .setMessage(message)
                .setApplicationType(ResultCodes.APPLICATION_TYPE)
                .build());
    }

    /**
     * Maps a process state code to a page. A code with no case, such as 5, falls to the default
     * and opens the status page with reason_not_retrieved.
     */
    public void navigateForProcessState(Integer processState) {
        switch (processState) {
            case 11:
                openPageClass(CameraPermissionFragment.class);
                break;
            case 3:
                openPageClass(RegistrationPersonalDetailsFragment.class);
                break;
            case 12:
                openPageClass(RegistrationLoginDetailsFragment.class);
                break;
            case 16:
                openPageClass(RegistrationConsultantCodeFragment.class);
                break;
            case 20:
                navigateToPendingScreen();
                break;
            case 19:
                // State 19 stays inside this flow only when the hasMyWorldAccount flag is set.
                // Otherwise it leaves for the bank-join activity and closes this one.
                if (hasMyWorldAccount) {
                    openPageClass(PermissionCheckFragment.class);
                } else {
                    navigateToApplyBankJoin();
                }
                break;
            case 21:
                openPageClass(RegistrationStatusFragment.class);
                break;
            default:
                showError(getString(R.string.reason_not_retrieved));
                break;
        }
    }

    /**
     * Always passes the register menu title as the last argument.
     */
    public void showViewWithOptions(BaseView viewToShow, boolean showToolbar, boolean navigateToPreviousStep, boolean farewell) {
        updateViewState(viewToShow, showToolbar, navigateToPreviousStep, farewell, getResources().getString(R.string.menutitle_register));
    }

    /**
     * Returns true whichever page is showing, and it pops only when the additional details page is
     * current.
     */
    @Override
    public boolean onBackPressedSafely() {
        if (isCurrentPage(RegistrationAdditionalDetailsFragment.class)) {
            popPage();
        }

        return true;
    }

    /**
     * A positive answer with fromRegistration set sends a cancel request, and the activity closes
     * only once that succeeds. A positive answer without it closes the activity at once.
     */
    public void showCancelConfirm(Boolean fromRegistration) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTitledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.ipin_cancel_registration), new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int i) {
                if (confirmed) {
                    if (fromRegistration) {
                        cancelRegistration();
                    } else {
                        requireActivity().finish();
                    }
                }
            }

            @Override
            public void onHomeRequested(int i) {

            }

            @Override
            public void onRetryCloseRequested(int i) {

            }
        }, getString(R.string.no), getString(R.string.yes));
    }

    public void showCustomMessage(String message) {
        ((BaseActivity) requireActivity()).showMessageDialog(getString(R.string.common_adf_report_title), false, false, message, null);
    }

    /**
     * Fixes the deadline once, as now plus the read timeout, and then sends the first poll. Later
     * rounds go through onPollTick and keep this deadline.
     */
    public void startTimedPolling() {
        calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        pollDeadlineMillis = currentTimeMillis + Configs.readTimeoutMs;

        startSelfiePolling();
    }

    /**
     * May be null until a process state has been set, and callers such as startSelfiePolling unbox
     * it.
     */
    public Integer getCurrentStep() {
        return currentStep;
    }

    public Integer getPreviousStep() {
        return previousStep;
    }

    /**
     * Always call this rather than writing currentStep directly, so previousStep stays one step
     * behind. For example, 3 then 12 leaves previous 3 and current 12.
     */
    public void setProcessState(Integer processState) {
        previousStep = currentStep;
        currentStep = processState;
    }

    public Boolean getPollingEnabled() {
        return isPollingEnabled;
    }

    public void setPollingEnabled(Boolean pollingEnabled) {
        isPollingEnabled = pollingEnabled;
    }

    public void setHasMyWorldAccount(boolean hasMyWorldAccount) {
        this.hasMyWorldAccount = hasMyWorldAccount;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public String getClientNumber() {
        return this.clientNumber;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public Integer getIdType() {
        return idType;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public ResultMessage getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(ResultMessage resultMessage) {
        this.resultMessage = resultMessage;
    }

    /**
     * Keeps its own copy of the step values before delegating, so getToolbarSteps reports what was
     * last shown.
     */
    @Override
    public void updateStepsView(int CurrentStep, int NumberOfSteps, String currentStepTitle) {
        setToolbarSteps(new ToolbarCustomSteps(CurrentStep, NumberOfSteps, currentStepTitle));
        super.updateStepsView(CurrentStep, NumberOfSteps, currentStepTitle);
    }

    public void setToolbarSteps(ToolbarCustomSteps toolbarSteps) {
        this.toolbarSteps = toolbarSteps;
    }

    public ToolbarCustomSteps getToolbarSteps() {
        return toolbarSteps;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public String getConsentId() {
        return consentId;
    }

    public void setEligibilityFlag(Boolean eligibilityFlag) {
        this.eligibilityFlag = eligibilityFlag;
    }

    public Boolean getEligibilityFlag() {
        return eligibilityFlag;
    }

    public void setGenericItems(List<GenericKeyValueItem> genericItems) {
        this.genericItems = genericItems;
    }

    public List<GenericKeyValueItem> getGenericItems() {
        return genericItems;
    }

    public void setInitializeSelfieRequest(RequestRegisterInitializeSelfie initializeSelfieRequest) {
        this.initializeSelfieRequest = initializeSelfieRequest;
    }

    public void setSaveDetailsRequest(RequestRegisterSaveDetails saveDetailsRequest) {
        this.saveDetailsRequest = saveDetailsRequest;
    }

    public RequestRegisterSaveDetails getSaveDetailsRequest() {
        return saveDetailsRequest;
    }

    public RequestRegisterInitializeSelfie getInitializeSelfieRequest() {
        return initializeSelfieRequest;
    }

    public void setContractProcessId(Integer contractProcessId) {
        this.contractProcessId = contractProcessId;
    }

    public Integer getContractProcessId() {
        return contractProcessId;
    }

    public void setRegisterCheckResult(ResponseRegisterCheck.ResponseRegisterCheckResult registerCheckResult) {
        this.registerCheckResult = registerCheckResult;
    }

    public ResponseRegisterCheck.ResponseRegisterCheckResult getRegisterCheckResult() {
        return this.registerCheckResult;
    }

    public void setIdentifiiResult(ResponseIdentifiiGetMessage.IdentifiiGetMessageResult identifiiResult) {
        this.identifiiResult = identifiiResult;
    }

    public ResponseIdentifiiGetMessage.IdentifiiGetMessageResult getIdentifiiResult() {
        return identifiiResult;
    }

    public void setResultCallback(ResultCallback<ResponseIdentifiiGetMessage> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public ResultCallback<ResponseIdentifiiGetMessage> getResultCallback() {
        return resultCallback;
    }

    public void setContinueSelected(boolean continueSelected) {
        this.continueSelected = continueSelected;
    }

    public void setLgDetails(LgDetails lgDetails) {
        this.lgDetails = lgDetails;
    }

    public LgDetails getLgDetails() {
        return this.lgDetails;
    }

    /**
     * Does nothing until a page has stored an initialize request with setInitializeSelfieRequest.
     * The retry in selfieSdkListener depends on that request still being there.
     */
    public void initializeSelfie() {
        if (getInitializeSelfieRequest() != null) {
            registerInitializeSelfiePresenter.requestInitializeSelfie(REQUEST_TAG, getInitializeSelfieRequest());
        }
    }

    /**
     * Returns the baseView field the manager inherits. The home action uses it to tell whether the
     * first details page is showing.
     */
    public static BaseView getManagerView(RegistrationManager viewManager) {
        return viewManager.baseView;
    }
}
