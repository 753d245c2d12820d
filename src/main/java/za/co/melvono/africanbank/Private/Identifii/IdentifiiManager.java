/*
 * Base fragment for the selfie identity checks. It reads the flow's arguments, opens one of its
 * start, success, result, retry or register pages, and drives the identity SDK. The usual path is:
 * requestSelfieToken, then onSelfieTokenLoaded, startSelfieSdk, sdkVerificationCallback.onDone and
 * beginSdkFlow. Later, handleSdkStatus reads the shared OneIdentityManager and either submits
 * consent through verifySdkConsent or sends the outcome text through sendIdentifiiMessage, whose
 * reply reaches resultListener. Subclasses supply the flow key, view tag, title and icon, and must
 * override onPollSucceeded before polling consent.
 */
package za.co.melvono.africanbank.Private.Identifii;

import identity.verification.IdentifiiStartFragment;
import identity.verification.IdentifiiResultFragment;
import identity.verification.IdentifiiRegisterFragment;
import identity.verification.IdentifiiRetryFragment;
import identity.verification.OneIdentityManager;
import identity.verification.SuccessStepFragment;

import app.callbacks.ResultCallback;

import security.callback.LivenessCallback;
import security.callback.InitCallback;
import security.callback.SdkErrorCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;

import app.view.callbacks.SelfieTokenView;
import app.view.callbacks.IdentifiiGetMessageView;

import app.network.api.MessageResolver;
import operations.OperationTypes;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Base2FAFragmentV2;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieToken;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinV3;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestIdentifiiGetMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.IdentifiiGetMessagePresenter;

public abstract class IdentifiiManager extends Base2FAFragmentV2 implements SelfieTokenView, IdentifiiGetMessageView {

    /**
     * Computed from IdentifiiManager.class rather than getClass(), so every subclass and instance
     * sends the same id with both presenters' requests.
     */
    public static final Integer requestId = IdentifiiManager.class.hashCode();
    public String screenType;
    public String selfieVerificationKey;
    /**
     * Stays false unless the arguments carry REGISTRY_FROM_PUBLIC as true.
     */
    public boolean registryFromPublic = false;
    /**
     * Filled in by the presenters binder. It stays null until injection runs.
     */
    @InjectPresenter ApplicationsSelfieTokenPresenter applicationsSelfieTokenPresenter;
    public boolean pendingFlag = false;
    /**
     * Sent with the token, submit, liveness and poll requests. onCreate sets it from the
     * initialize response or from the forgot-pin request.
     */
    public String consentId;
    @InjectPresenter IdentifiiGetMessagePresenter identifiiGetMessagePresenter;
    public boolean consentGranted;
    public boolean cancelled;
    public ResponseIdentifiiGetMessage.IdentifiiGetMessageResult identifiiResult;
    public String errorMessage;
    public ApplicationProcess applicationProcess;
    public ResponseApplicationsSelfieInitialize selfieInitializeResponse;
    public RequestForgotPinSelfieInitialize forgotPinSelfieRequest;
    public RequestForgotPinV3 forgotPinV3Request;
    public ResultMessage resultMessage;
    /**
     * The last dialog shown through showCustomDialog. Each call replaces the reference.
     */
    public ActionDialogFragment dialog;
    /**
     * Receives the get-message replies. While it is null, replies are dropped.
     */
    public ResultCallback<ResponseIdentifiiGetMessage> resultListener;

    public abstract void prepareScreen();

    /**
     * Used as the navigation flow key in openScreen and as the SDK reference id in startSelfieSdk.
     */
    public abstract String getFlowKey();

    @Override public void prepareFlow() {
        //NO-OP
    }

    @Override public boolean handlesCancel(Base2FAFragmentV2.ConfirmAction confirmAction) {
        return false;
    }

    /**
     * Check the sdk status and forward result.
     */
    public void handleSdkStatus() {
        // The checks are ordered: success wins over cancelled, and cancelled over an error text.
        // When none of them holds, nothing is sent.
        if (OneIdentityManager.getInstance(getContext()).isSuccess()) {
            verifySdkConsent();
        } else if (OneIdentityManager.getInstance(getContext()).isCancelled()) {
            // A cancel is reported as the literal text "Cancel".
            sendIdentifiiMessage("Cancel");
        } else if (!TextUtils.isEmpty(OneIdentityManager.getInstance(getContext()).getErrorMessage())) {
            sendIdentifiiMessage(OneIdentityManager.getInstance(getContext()).getErrorMessage());
        }
        // Reset runs on every path, so a later call does not see this outcome again.
        OneIdentityManager.getInstance(getContext()).reset();
    }

    public String getConsentId() {
        return consentId;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public boolean isConsentGranted() {
        return consentGranted;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public ResponseIdentifiiGetMessage.IdentifiiGetMessageResult getIdentifiiResult() {
        return identifiiResult;
    }

    public void setIdentifiiResult(ResponseIdentifiiGetMessage.IdentifiiGetMessageResult identifiiResult) {
        this.identifiiResult = identifiiResult;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void verifySdkConsent() {
        // The loading indicator stays up until sdkErrorCallback hides it, on either a response or
        // an error.
        showLoading();
        OneIdentityManager.getInstance(getContext()).submitData2(getConsentId(), sdkErrorCallback);
    }

    /**
     * Receives the outcome of the initialisation started in startSelfieSdk, which showed the
     * loading indicator.
     */
    public InitCallback sdkVerificationCallback = new InitCallback() {
        @Override public void onDone() {
            hideLoading();
            beginSdkFlow();
        }

        @Override public void onMessage(String message) {
            hideLoading();
            // Any initialisation message is shown as a generic unexpected error. Only retry does
            // anything: it requests a new selfie token and so restarts the whole chain.
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.NEW_REVERSED_RETRY_AND_CLOSE,
                    getString(R.string.error_unexpected),
                    true,
                    new ActionDialogFragment.DialogListener() {
                        @Override public void onHomeRequested(int requestCode) {

                        }

                        @Override public void onRetryCloseRequested(int requestCode) {
                            requestSelfieToken();
                        }

                        @Override public void onResult(boolean result, int requestCode) {

                        }
                    });
        }
    };

    public void beginSdkFlow() {
        // Runs on the shared instance with the same consent id as the token request. Events go to
        // sdkEventListener.
        OneIdentityManager.getInstance(getContext()).startLiveness(getConsentId(), sdkEventListener);
    }

    /**
     * Navigates within this fragment's own flow key to the named screen. The host must be a
     * BaseActivity.
     */
    public void openScreen(String screen) {
        ((BaseActivity) requireActivity()).navigateTo(getFlowKey(), false, false, screen, null);
    }

    public LivenessCallback sdkEventListener = new LivenessCallback() {
        @Override public void onError(String s) {
            //NO-OP
        }

        @Override public void onCancel() {
            //NO-OP
        }

        @Override public void onResponse(Response response) {
            //NO-OP
        }
    };

    public SdkErrorCallback sdkErrorCallback = new SdkErrorCallback() {
        @Override public void onResponse(Response response) {
            hideLoading();
            // A successful submit opens the IdentifiiRegisterFragment page through showCompletion.
            showCompletion();
        }

        @Override public void onError(ErrorResponse errorResponse) {
            hideLoading();
            // A null error, or one with empty text, is not forwarded. In that case only the
            // loading indicator is hidden and no message request is sent.
            if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getErrorMessage()))
                IdentifiiManager.forwardErrorMessage(IdentifiiManager.this, errorResponse.getErrorMessage());
        }
    };

    public String getDefaultMessage() {
        // Text that handleViewError puts in the steps header.
        return getString(R.string.error_identifi_close);
    }

    public void requestPermissions() {
        // The host activity must be a BaseActivity, because it is cast before routing.
        WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 43);
    }

    /**
     * applicationProcess must be set, since its id and process type are read directly. The
     * SelfieTokenView callbacks below handle the reply.
     */
    public void requestSelfieToken() {
        RequestApplicationsSelfieToken requestSelfieToken = new RequestApplicationsSelfieToken.RequestApplicationsSelfieTokenBuilder()
                .withApplicationId(applicationProcess.getApplicationID())
                .withConsentId(getConsentId())
                .withProcessType(applicationProcess.getProcessTypeId()).build();
        applicationsSelfieTokenPresenter.requestToken(requestId, requestSelfieToken);
    }

    public static void forwardErrorMessage(IdentifiiManager manager, String error) {
        // Static entry point used from the anonymous callback, which passes IdentifiiManager.this
        // explicitly.
        manager.sendIdentifiiMessage(error);
    }

    public final void sendIdentifiiMessage(String identifyResult) {
        // Unlike requestSelfieToken, this allows a null applicationProcess, in which case the
        // application type is sent as null.
        RequestIdentifiiGetMessage requestIdentifiiGetMessage = new RequestIdentifiiGetMessage.RequestIdentifiiGetMessageBuilder()
                .setMessage(identifyResult)
                .setApplicationType(applicationProcess != null ? applicationProcess.getProcessTypeId() : null)
                .build();

        identifiiGetMessagePresenter.loadIdentifiiMessage(requestId,
                requestIdentifiiGetMessage);
    }

    @Override public boolean handlesSend(Base2FAFragmentV2.ConfirmAction confirmAction) {
        return false;
    }

    @Override public List<Class<? extends BaseFragment>> getPageClasses() {
        // The pages that openPageClass can open in this fragment, listed in this order.
        List<Class<? extends BaseFragment>> pageClasses = new ArrayList<>();
        pageClasses.add(IdentifiiStartFragment.class);
        pageClasses.add(SuccessStepFragment.class);
        pageClasses.add(IdentifiiResultFragment.class);
        pageClasses.add(IdentifiiRetryFragment.class);
        pageClasses.add(IdentifiiRegisterFragment.class);
        return pageClasses;
    }

    @Override public boolean onBackPressedSafely() {
        return true;
    }

    @Override public void onPollSucceeded() {
        // Subclasses that poll must override this. Reaching the base version throws with the
        // subclass's class name in the message.
        throw new IllegalArgumentException("Override this method on the subclass -" + this.getClass().getName());
    }

    @Override public Object getPollRequest() {
        // Asks for the state of the selfie consent for the current consent id.
        return new RequestGetConsentPoll
                .RequestGetConsentPollBuilder()
                .withConsentId(getConsentId())
                .withOperation(OperationTypes.Consent.SELFIE)
                .build();
    }

    @Override public Object getOtpRequest() {
        // No OTP request is built for this flow.
        return null;
    }

    @Override public void onSelfieTokenLoaded(ResponseApplicationsSelfieToken response) {
        // Any one of these sends the user to the retry page with an empty message: a non-OK
        // status, a missing result, a blank token, or a blank SDK URL.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null || TextUtils.isEmpty(response.getResult().getToken())
                || TextUtils.isEmpty(response.getResult().getSdkUrl())) {
            onSelfieTokenFailed(null, null);
            return;
        }
        startSelfieSdk(response.getResult().getToken(), response.getResult().getSdkUrl());
    }

    @Override public void onSelfieTokenFailed(String message, ErrorObj error) {
        // A null or empty message becomes "", so the retry page gets an empty text rather than
        // null.
        showErrorScreen(TextUtils.isEmpty(message) ? "" : message);
    }

    public void startSelfieSdk(String token, String sdkUrl) {
        showLoading();
        // A new OneIdentityManager is built here rather than fetched with getInstance. The flow
        // key becomes its reference id, and sdkVerificationCallback hides the loading indicator.
        OneIdentityManager sdkInstance = new OneIdentityManager(requireContext());
        sdkInstance.setReferenceId(getFlowKey());
        sdkInstance.initialize(requireActivity().getApplication(), token, sdkUrl, sdkVerificationCallback);
    }

    @Override public void onIdentifiiGetMessageLoaded(ResponseIdentifiiGetMessage response) {
        if (resultListener != null) resultListener.onSuccess(response);
    }

    @Override public void onIdentifiiGetMessageFailed(String message, ErrorObj object) {
        if (resultListener != null) resultListener.onError(message, object);
    }

    public void showPollingDialog() {
        // Shows a non-cancelable polling dialog with no listener and no custom button text, then
        // starts polling immediately.
        showCustomDialog(ActionDialogFragment.DialogType.NONE_POLLING, getString(R.string.popup_open_identity_new), false, null, null);
        beginPolling(true);
    }

    public void showCustomDialog(ActionDialogFragment.DialogType type, String description, boolean cancelable, ActionDialogFragment.DialogListener listener, String customButtonText) {
        // The title and the final argument are passed as null. The listener may be null, as
        // showPollingDialog passes.
        dialog = ActionDialogFragment.newErrorDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, null, description, customButtonText, null, cancelable);
        dialog.setDialogListener(listener);
        dialog.show(requireActivity().getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Targets the selfie consent operation, matching the operation in getPollRequest.
        targetId = OperationTypes.Consent.SELFIE;
        // Retries every 10,000 ms (10 s) and times out after 2 × 60 × 1000 = 120,000 ms (two
        // minutes). Both are set through static methods of the base class each time a manager is
        // created.
        Base2FAFragmentV2.setRetryDelay(10000L);
        Base2FAFragmentV2.setTimeoutMillis(2 * 60 * 1000L);
        if (getArguments() != null) {
            screenType = getArguments().getString("SCREEN_TYPE");
            selfieVerificationKey = getArguments().getString("SELFIE_VERIFICATION_KEY");
            registryFromPublic = getArguments().getBoolean("REGISTRY_FROM_PUBLIC", false);
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            selfieInitializeResponse = (ResponseApplicationsSelfieInitialize) getArguments().getSerializable("RESULT_MESSAGE_TAG");
            forgotPinSelfieRequest = (RequestForgotPinSelfieInitialize) getArguments().getSerializable("REQUEST_FORGOT_PIN_SELFIE");
            forgotPinV3Request = (RequestForgotPinV3) getArguments().getSerializable("REQUEST_FORGOT_PIN_V3");
            resultMessage = (ResultMessage) getArguments().getSerializable("REQUEST_FORGOT_PIN_RESULT_MESSAGE");

            // A result message inside the initialize response moves the page index to -1 and
            // supplies both the consent id and that message.
            if (selfieInitializeResponse != null && selfieInitializeResponse.getResult().getResultMessage() != null) {
                setCurrentPageIndex(-1);
                setConsentId(selfieInitializeResponse.getResult().getConsentId());
                setResultMessage(selfieInitializeResponse.getResult().getResultMessage());
            }

            // Runs after the initialize block, so when both are present the forgot-pin request's
            // consent id wins.
            if (forgotPinSelfieRequest != null) {
                setConsentId(forgotPinSelfieRequest.getConsentId());
            }

            // In the same way, an explicit result-message argument overrides the one taken from
            // the initialize response.
            if (resultMessage != null) {
                setResultMessage(resultMessage);
            }

        }
        // super.onCreate runs after the arguments are read, so the base class sees them.
        super.onCreate(savedInstanceState);
        // The fragment registers with its host only when arguments were supplied, and only after
        // super.onCreate has run.
        if (getArguments() != null) {
            ((BaseActivity) requireActivity()).registerFragment(IdentifiiManager.this);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the result message set during onCreate. When there is none, no page is opened here.
        handleResultMessage(getResultMessage());
    }

    public final void handleResultMessage(ResultMessage resultMessage) {
        if (resultMessage != null) {
            // Status 0 opens the start page, 2 opens the result page, and 3 opens the retry page
            // with the message text. Any other status opens nothing.
            switch (resultMessage.getResultStatus()) {
                case 0:
                    openPageClass(IdentifiiStartFragment.class);
                    break;
                case 3:
                    showErrorScreen(resultMessage.getMessage());
                    break;
                case 2:
                    openPageClass(IdentifiiResultFragment.class);
                    break;
            }
        }
    }

    public void showCompletion() {
        openPageClass(IdentifiiRegisterFragment.class);
    }

    public void showResultScreen(ResponseIdentifiiGetMessage.IdentifiiGetMessageResult identifiiResult) {
        // The result is stored before the page opens, so getIdentifiiResult already returns it
        // when the page appears.
        setIdentifiiResult(identifiiResult);
        openPageClass(SuccessStepFragment.class);
    }

    public void showErrorScreen(String errorMessage) {
        // The text is stored first, so getErrorMessage returns it once the retry page is open. An
        // empty string is allowed.
        setErrorMessage(errorMessage);
        openPageClass(IdentifiiRetryFragment.class);
    }

    public void setResultListener(ResultCallback<ResponseIdentifiiGetMessage> resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Applies the page's view state (the first two flags hide the action bar and the steps view);
     * the steps header is filled in only when neither is hidden.
     */
    public void handleViewError(BaseView baseView, boolean makeToast, boolean applyErrorColor, boolean finishActivity) {
        updateViewState(baseView, makeToast, applyErrorColor, finishActivity, getViewTag());

        // For example, with both flags false the header is filled with the subclass's title and
        // icon plus getDefaultMessage.
        if (!makeToast && !applyErrorColor) {
            super.updateStepsView(getTitleResId(), getIconResId(), getDefaultMessage());
        }
    }

    /**
     * Tag that handleViewError passes along with the view state.
     */
    public abstract String getViewTag();

    /**
     * Resource id of the title shown in the steps header.
     */
    public abstract int getTitleResId();

    /**
     * Resource id of the icon shown in the steps header.
     */
    public abstract int getIconResId();
}
