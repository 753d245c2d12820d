/*
 * Runs one two-factor step. It sends a poll request supplied by the subclass, reads the numeric
 * status in each reply, and then polls again after a delay, shows an SMS confirmation dialog,
 * calls onPollSucceeded, or shows a failure. handleStep is the entry point: it sets controller and
 * currentFragment, then restarts polling, asks for the SMS, or calls startFlow. Replies from the
 * initialize, create and poll presenters are rewrapped as ResponseGetConsentPoll, so
 * showConsentPoll alone picks the next step. timeHolder and deadlineMillis hold the polling
 * window.
 */
package za.co.melvono.africanbank;

import app.util.FragmentRegistry;

import android.os.Handler;
import android.text.TextUtils;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.EncryptionHelper;

import app.network.api.MessageResolver;

import app.view.callbacks.RegisterOtpView;
import app.view.callbacks.GetConsentPollView;
import app.view.callbacks.PopiaOtpView;
import app.view.callbacks.PopiaPollGetView;
import app.view.callbacks.PostConsentPollView;
import app.view.callbacks.RegisterCreateOmniV2View;
import app.view.callbacks.RegisterInitializeView;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Private.Transactions.ActivateBreakFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaOtp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaPollGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPostConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmniV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePopiaPollGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePostConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmniV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitialize;
import za.co.melvono.africanbank.customnetwork.presenters.GetConsentPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PopiaOtpPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PopiaPollGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PostConsentPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterCreateOmniV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterOtpPresenter;

/**
 * Subclasses must supply the two request builders, the handlesSend and handlesCancel hooks,
 * prepareFlow and onPollSucceeded; all seven view callbacks are implemented here.
 */
public abstract class Base2FAFragmentV2 extends StepsFragment implements PostConsentPollView, GetConsentPollView, RegisterInitializeView, RegisterCreateOmniV2View, RegisterOtpView, PopiaPollGetView, PopiaOtpView {

    /**
     * Identity hash of the Class object, so it is shared by every instance and passed with every
     * presenter call, but it is not a fixed constant across process runs.
     */
    public static final Integer requestTag = Base2FAFragmentV2.class.hashCode();
    /**
     * Package-private so that the presenters binder can assign these seven fields; they are null
     * until it does.
     */
    @InjectPresenter PostConsentPollPresenter postConsentPollPresenter;
    @InjectPresenter GetConsentPollPresenter getConsentPollPresenter;
    @InjectPresenter RegisterInitializePresenter registerInitializePresenter;
    @InjectPresenter RegisterCreateOmniV2Presenter registerCreateOmniV2Presenter;
    @InjectPresenter RegisterOtpPresenter registerOtpPresenter;
    @InjectPresenter PopiaPollGetPresenter popiaPollGetPresenter;
    @InjectPresenter PopiaOtpPresenter popiaOtpPresenter;
    /**
     * When FragmentRegistry knows this id, failures navigate back to that fragment class with the
     * error; otherwise they are shown as dialogs in place.
     */
    public Integer targetId;
    /**
     * Set in handleStep from the activity, and cast to RegistrationManager when register responses
     * arrive, so those replies need a steps fragment of that type.
     */
    public StepsFragment controller;
    public Calendar calendar = Calendar.getInstance();
    /**
     * A one-element array holding the poll clock. onPollTick advances it by the retry delay
     * instead of rereading the wall clock, so the window is counted in ticks rather than in
     * elapsed time.
     */
    public long[] timeHolder = new long[] { calendar.getTimeInMillis() };
    /**
     * Static, so setTimeoutMillis changes the timeout for every instance. It is read by
     * restartPolling and by the deadline initializer below, but beginPolling uses its own 60000 ms
     * literal.
     */
    public static long timeoutMillis = 60000;
    /**
     * Read once from Configs.splashDelayMs when the class loads; setRetryDelay replaces it for all
     * instances.
     */
    public static long retryDelay = Configs.splashDelayMs;
    /**
     * Computed at construction from the first timeHolder value; restartPolling and beginPolling
     * recompute it together with timeHolder.
     */
    public long deadlineMillis = timeHolder[0] + getTimeoutMillis();
    /**
     * onPollingFinished acts only while this is true and canRetry is false; it clears the flag, so
     * each run finishes at most once.
     */
    public boolean pollingActive = false;
    public boolean canRetry = true;
    /**
     * Becomes true when the 5 s window in beginPolling ends, which makes a later retry from the
     * error dialog finish the polling run before sending the next poll.
     */
    public boolean pollOnRetry = true;
    /**
     * Written only by storeEncryptedPassword through the SMS dialog callback; nothing in this
     * class reads it.
     */
    public String encryptedPassword;
    /**
     * Created lazily by showProgressDialog and reused, so one instance is shown and dismissed over
     * the whole flow.
     */
    public LoadingDialogFragment loadingDialog;
    /**
     * Null until handleStep sets it to this; with null, the instanceof checks in onPollingFinished
     * and the listeners choose their second branch.
     */
    public MvpAppCompatFragment currentFragment;

    /**
     * Ends a polling run by closing all dialogs and showing a one-button message whose text
     * depends on whether this fragment is a NewGenericConclusionFragment.
     */
    private void onPollingFinished() {
        if (!pollingActive || canRetry) return;
        pollingActive = false;
        dismissDialogs();

        if(currentFragment instanceof NewGenericConclusionFragment) {
            showSingleButtonDialog2(ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA_POLLING, getString(R.string.sekt_polling_message), false, null, null);
        } else {
            showSingleButtonDialog2(ActionDialogFragment.DialogType.NONE_POLLING, getString(R.string.generic_polling_message), false, null, null);
        }
    }

    private void storeEncryptedPassword(String password) {
        // The SMS dialog's value is encrypted with the configured username before it is kept; the
        // plain value is not stored in this class.
        encryptedPassword = EncryptionHelper.encryptPassword(password, ConfigData.getConfigUsername());
    }

    /**
     * A new Handler is bound to the calling thread's looper, so this must be called from the main
     * thread. The posted tick does nothing if the fragment is no longer added when it fires.
     */
    private void schedulePoll() {
        new Handler().postDelayed(() -> {
                if (isAdded()) onPollTick();
        }, getRetryDelay());
    }

    public static void setRetryDelay(long delayMs) {
        retryDelay = delayMs;
    }

    public static void setTimeoutMillis(long timeoutMs) {
        timeoutMillis = timeoutMs;
    }

    /**
     * Listener for the retry dialog opened by showError. Retry clears canRetry first, because
     * onPollingFinished returns at once while canRetry is true.
     */
    private ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
                ((BaseActivity) requireContext()).doLogout();
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                canRetry = false;
                // Once the 5 s window has passed, a retry first closes the run with the polling
                // message dialog; requestPoll is then called in either case.
                if (pollOnRetry) {
                    onPollingFinished();
                }
                requestPoll();
            }

            @Override
            public void onResult(boolean result, int tag) {
                // The dialog result re-enables the confirm button on a
                // NewGenericConfirmationActivity, or else lets an ActivateBreakFragment proceed;
                // any other host gets no action.
                if (getActivity() instanceof NewGenericConfirmationActivity) {
                    ((NewGenericConfirmationActivity) getActivity()).enableConfirmButton();
                } else if (currentFragment instanceof ActivateBreakFragment) {
                    ((ActivateBreakFragment) currentFragment).allowProceed();
                }
            }
        };
    }

    /**
     * Same shape as the retry listener, but retry sends the OTP request again instead of a poll;
     * it is used when the OTP submission fails.
     */
    private ActionDialogFragment.DialogListener createSendListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
                ((BaseActivity) requireContext()).doLogout();
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                requestOtp();
            }

            @Override
            public void onResult(boolean result, int tag) {
                if (getActivity() instanceof NewGenericConfirmationActivity) {
                    ((NewGenericConfirmationActivity) getActivity()).enableConfirmButton();
                } else if (currentFragment instanceof ActivateBreakFragment) {
                    ((ActivateBreakFragment) currentFragment).allowProceed();
                }
            }
        };
    }

    /**
     * The private wrappers send dialog results into the final handlers, which give the subclass
     * the first chance to claim the action.
     */
    private void dispatchButtonAction(ConfirmAction action) {
        handleButtonAction(action);
    }

    private void dispatchCancelAction(ConfirmAction action) {
        handleCancelAction(action);
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    public static long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * The default of false makes startFlow run only prepareFlow; a subclass must return true for
     * the flow to poll.
     */
    public boolean shouldPoll() {
        return false;
    }

    private void dismissAndReset() {
        dismissDialogs();
    }

    /**
     * Closes the loading dialog and other dialogs, then asks for confirmation. A true result maps
     * to SEND, a false result with tag 9 to RESEND, and any other result to CANCEL.
     */
    private void showSmsConfirmation() {
        dismissDialogs();
        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(
                ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA,
                getResources().getString(R.string.generic_confirmation), "");
        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
            }

            @Override
            public void onRetryCloseRequested(int tag) {
            }

            @Override
            public void onResult(boolean result, int tag) {
                if (result) {
                    dispatchButtonAction(ConfirmAction.SEND);
                } else if (tag == 9) {
                    dispatchButtonAction(ConfirmAction.RESEND);
                } else {
                    dispatchButtonAction(ConfirmAction.CANCEL);
                }
            }
        });
        // The dialog's SMS value reaches storeEncryptedPassword through this method reference.
        dialog.setSmsCallback(this::storeEncryptedPassword);
        dialog.show(getParentFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Restarts the window from the current time using getTimeoutMillis, shows the polling message
     * dialog, and polls at once; it does not change pollingActive or the retry flags.
     */
    public void restartPolling() {
        timeHolder = new long[] { Calendar.getInstance().getTimeInMillis() };
        deadlineMillis = timeHolder[0] + getTimeoutMillis();
        showSingleButtonDialog2(ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA_POLLING, getString(R.string.sekt_polling_message), false, null, null);
        requestPoll();
    }

    @Override
    public List<Class<? extends BaseFragment>> getPageClasses() {
        return Collections.emptyList();
    }

    public void handleFailureStatus() {
        showDefaultFailure();
    }

    /**
     * The progress dialog is closed first, then every dialog in the parent fragment manager.
     */
    public void dismissDialogs() {
        dismissProgressDialog();
        BaseFragment.dismissAllDialogs(getParentFragmentManager());
    }

    public void dismissProgressDialog() {
        // The isAdded check skips dismiss when the dialog was never shown or has already been
        // removed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    public final void onPollTick() {
        // Example with a 2000 ms delay: the window starts at T with deadline T+60000, and ticks
        // whose clock reads T through T+60000 each poll, 31 ticks after the first poll; the next
        // tick reads T+62000 and ends the run.
        if (timeHolder[0] <= deadlineMillis) {
            timeHolder[0] += getRetryDelay();
            requestPoll();
        } else if (!FragmentRegistry.isKnownFragmentId(targetId)) {
            showDefaultFailure();
        } else {
            showError(null, null);
        }
    }

    /**
     * Runs 5 s after beginPolling. If polling is still active and no error has set canRetry, it
     * replaces the dialogs with the polling message; onPollTick does not read pollingActive, so
     * scheduled polls continue.
     */
    public final void onRetryWindowEnd() {
        pollOnRetry = true;
        onPollingFinished();
    }

    /**
     * A null return sends requestPoll to the error path; a non-null object must be one of the four
     * types sendPollRequest accepts.
     */
    public abstract Object getPollRequest();

    /**
     * A null return is treated as a failed OTP submission; a non-null object must be one of the
     * three types sendOtpRequest accepts.
     */
    public abstract Object getOtpRequest();

    /**
     * The subclass is asked first; if it declines, SEND submits the OTP, CANCEL does nothing, and
     * RESEND throws.
     */
    public final void handleButtonAction(ConfirmAction action) {
        if (handlesSend(action)) return;

        switch (action) {
            case SEND:
                requestOtp();
                break;
            case CANCEL:
                break;
            default:
                throw new IllegalArgumentException("Button action not defined on subclass: " + action);
        }
    }

    /**
     * CANCEL navigates back with no error only when targetId is known, and otherwise does nothing.
     * RESEND, which the failure dialog sends, must be claimed by handlesCancel or it throws.
     */
    public final void handleCancelAction(ConfirmAction action) {
        if (handlesCancel(action)) return;

        switch (action) {
            case CANCEL:
                if (FragmentRegistry.isKnownFragmentId(targetId)) {
                    ((BaseActivity) requireContext()).navigateBackWithError(FragmentRegistry.fragmentClassFor(targetId), null, null);
                }
                break;
            default:
                throw new IllegalArgumentException("Button action not defined on subclass: " + action);
        }
    }

    public abstract boolean handlesSend(ConfirmAction action);

    public abstract boolean handlesCancel(ConfirmAction action);

    public abstract void prepareFlow();

    public abstract void onPollSucceeded();

    /**
     * The loading dialog is shown before every branch; the SMS and default branches close it
     * again. requireActivity throws IllegalStateException if the fragment is not attached, and a
     * null steps string throws NullPointerException in the switch.
     */
    public void handleStep(String steps) {
        showProgressDialog();
        currentFragment = this;
        controller = ((BaseActivity) requireActivity()).getStepsFragment();
        switch (steps) {
            case "0":
                restartPolling();
                break;
            case "1":
                showSmsConfirmation();
                break;
            case "2":
                startFlow();
                break;
            default:
                dismissAndReset();
                break;
        }
    }

    /**
     * prepareFlow always runs before beginPolling; with the default shouldPoll of false, no
     * request is sent.
     */
    public void startFlow() {
        prepareFlow();
        beginPolling(shouldPoll());
    }

    /**
     * Polls at once over the fixed 60 s window; the caller shows its own waiting dialog.
     */
    public void startPolling() {
        beginPolling(true);
    }

    public void processViewError(BaseView baseView, boolean hideActionBar, boolean hideStepsView, boolean navigationVisible, String title) {
        updateViewState(baseView, hideActionBar, hideStepsView, navigationVisible, title);
    }

    /**
     * Resets the flags for a new run, opens a fixed 60000 ms window (60 * 1000) whatever
     * timeoutMillis holds, and polls at once. The Handler binds to the calling thread's looper, so
     * this must run on the main thread.
     */
    public final void beginPolling(boolean poll) {
        if (poll) {
            pollingActive = true;
            canRetry = false;
            pollOnRetry = false;
            showProgressDialog();
            timeHolder = new long[] { Calendar.getInstance().getTimeInMillis() };
            deadlineMillis = timeHolder[0] + (60 * 1000);
            requestPoll();

            // After 5000 ms onRetryWindowEnd runs; unlike schedulePoll, this callback does not
            // check isAdded.
            new Handler().postDelayed(() -> onRetryWindowEnd(), 5000);
        }
    }

    /**
     * The instance is obtained once, and show is called only if it is neither added nor visible,
     * so the repeated calls from requestPoll do not add it twice.
     */
    public void showProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment.getInstance();
        }
        if (!loadingDialog.isAdded() && !loadingDialog.isVisible()) {
            loadingDialog.show(getParentFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    /**
     * Each poll shows the loading dialog again. If the subclass returns no request, a
     * no-connectivity message dialog is shown and then showError runs as well.
     */
    public void requestPoll() {
        showProgressDialog();
        Object pollRequest = getPollRequest();

        if (pollRequest != null) {
            sendPollRequest(pollRequest);
        } else {
            ((BaseActivity) requireContext()).showMessageDialog(this.getString(R.string.PMNTV001), false, false, getString(R.string.no_interconnectivity_exception), null);
            showError(null, null);
        }
    }

    /**
     * A null OTP request goes straight to onPostConsentPollFailed with no message, which navigates
     * back or offers a resend dialog.
     */
    public void requestOtp() {
        Object otpRequest = getOtpRequest();

        if (otpRequest != null) {
            sendOtpRequest(otpRequest);
        } else {
            onPostConsentPollFailed(null, null);
        }
    }

    /**
     * Dispatches on runtime type to one of four presenters, all using requestTag. A null argument
     * reaches the else branch and throws NullPointerException from getClass.
     */
    public void sendPollRequest(Object pollRequest) {
        if (pollRequest instanceof RequestGetConsentPoll) {
            getConsentPollPresenter.pollConsent(requestTag, (RequestGetConsentPoll) pollRequest, false);
        } else if (pollRequest instanceof RequestRegisterInitialize) {
            registerInitializePresenter.requestInitialize(requestTag, (RequestRegisterInitialize) pollRequest);
        } else if (pollRequest instanceof RequestRegisterCreateOmniV2) {
            registerCreateOmniV2Presenter.createOmniV2(requestTag, (RequestRegisterCreateOmniV2) pollRequest);
        } else if (pollRequest instanceof RequestPopiaPollGet) {
            popiaPollGetPresenter.poll(requestTag, (RequestPopiaPollGet) pollRequest);
        } else {
            throw new IllegalArgumentException("Unsupported request type: " + pollRequest.getClass().getName());
        }
    }

    /**
     * Three OTP request types are accepted; any other type throws IllegalArgumentException naming
     * its class.
     */
    public void sendOtpRequest(Object otpRequest) {
        if (otpRequest instanceof RequestPostConsentPoll) {
            postConsentPollPresenter.submit(requestTag, (RequestPostConsentPoll) otpRequest);
        } else if (otpRequest instanceof RequestRegisterOTP) {
            registerOtpPresenter.requestOtp(requestTag, (RequestRegisterOTP) otpRequest);
        } else if (otpRequest instanceof RequestPopiaOtp) {
            popiaOtpPresenter.submitOtp(requestTag, (RequestPopiaOtp) otpRequest);
        } else {
            throw new IllegalArgumentException("Unsupported request type: " + otpRequest.getClass().getName());
        }
    }

    @Override
    public void onConsentPollLoaded(ResponseGetConsentPoll responseGetConsentPoll) {
        // Only the status and the presence of a result are checked; the poll status itself is left
        // to the next poll reply.
        if (MessageResolver.getInstance().isStatusOk(responseGetConsentPoll) && responseGetConsentPoll.getResult() != null) {
            requestPoll();
        } else {
            onConsentPollFailed(null, null);
        }
    }

    @Override
    public void onPostConsentPollReceived(ResponsePostConsentPoll responsePostConsentPoll) {
        if (MessageResolver.getInstance().isStatusOk(responsePostConsentPoll) && responsePostConsentPoll.getResult() != null) {
            // With a known targetId, inner result code 7 stops the flow and shows the server's
            // message with resend and exit buttons; any other code polls again.
            if (FragmentRegistry.isKnownFragmentId(targetId) && responsePostConsentPoll.getResult().getResult() == 7) {
                BaseFragment.dismissAllDialogs(getParentFragmentManager());
                dismissProgressDialog();
                showFailureMessage(responsePostConsentPoll.getResult().getMessage());
            } else {
                requestPoll();
            }
        } else {
            onPostConsentPollFailed(null, null);
        }
    }

    @Override
    public void onPostConsentPollFailed(String error, ErrorObj errorObj) {
        dismissDialogs();
        if (FragmentRegistry.isKnownFragmentId(targetId)) {
            ((BaseActivity) requireContext()).navigateBackWithError(FragmentRegistry.fragmentClassFor(targetId), error, errorObj);
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(error, errorObj), true, createSendListener());
        }
    }

    @Override
    public void onGetConsentPollReceived(ResponseGetConsentPoll responseGetConsentPoll) {
        if (MessageResolver.getInstance().isStatusOk(responseGetConsentPoll) && responseGetConsentPoll.getResult() != null) {
            requestPoll();
        } else {
            onGetConsentPollFailed(null, null);
        }
    }

    @Override
    public void onPopiaPollGetReceived(ResponsePopiaPollGet response) {
        // No status check happens here; showConsentPoll checks status after the reply is rewrapped
        // with the same error, messages, meta info and status.
        if (response.getResult() != null) {
            ResponseGetConsentPoll poll = new ResponseGetConsentPoll(response.getError(), response.getMessages(), response.getRefreshAccounts(), response.getMetaInfo(), response.getStatus());
            poll.setResult(response.getResult());
            showConsentPoll(poll);
        } else {
            onPopiaPollGetFailed(null, null);
        }
    }

    @Override
    public void onPopiaPollGetFailed(String error, ErrorObj errorObj) {
        showError(error, errorObj);
    }

    @Override
    public void onGetConsentPollFailed(String error, ErrorObj errorObj) {
        showError(error, errorObj);
    }

    @Override
    public void onConsentPollFailed(String errorMessage, ErrorObj errorObj) {
        showError(errorMessage, errorObj);
    }

    @Override
    public void showConsentPoll(ResponseGetConsentPoll poll) {
        // A bad status or a missing result ends in showError, whatever the numeric code is.
        if (!MessageResolver.getInstance().isStatusOk(poll) || poll.getResult() == null) {
            showError(null, null);
            return;
        }
        // Each code has a fixed action: 0 succeeds, 1 polls again after the delay, 3 asks for the
        // SMS, 5 fails, and 6 waits; any other value, such as 2 or 4, goes to onPollStatusUnknown.
        switch (poll.getResult().getResult()) {
            case 0:
                dismissDialogs();
                // pollingActive is cleared before onPollSucceeded, so a pending 5 s window end
                // will not call onPollingFinished afterwards.
                pollingActive = false;
                onPollSucceeded();
                break;

            case 1:
                schedulePoll();
                break;

            case 3:
                showSmsConfirmation();
                break;

            case 5:
                handleFailureStatus();
                break;

            case 6:
                // The base hook is empty, so unless a subclass overrides it, status 6 schedules no
                // further poll and leaves the loading dialog open.
                onPollStatusPending();
                break;

            default:
                onPollStatusUnknown();
                break;
        }
    }

    public void onPollStatusPending() {
    }

    /**
     * Stops polling; a known targetId then navigates back through onPostConsentPollFailed,
     * otherwise the default failure dialog is shown.
     */
    public void onPollStatusUnknown() {
        dismissDialogs();
        pollingActive = false;
        if (FragmentRegistry.isKnownFragmentId(targetId)) {
            onPostConsentPollFailed(null, null);
        } else {
            showDefaultFailure();
        }
    }

    public void showDefaultFailure() {
        // The empty string makes showFailureMessage fall back to the sekt_error_message text.
        showFailureMessage("");
    }

    public void showFailureMessage(String errorMessage) {
        dismissDialogs();
        // A null message would throw NullPointerException at isEmpty; an empty one selects the
        // default text.
        showTwoButtonDialog3(ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA_FAIL, errorMessage.isEmpty() ? this.getString(R.string.sekt_error_message) : errorMessage, false,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int tag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int tag) {
                    }

                    @Override
                    public void onResult(boolean result, int tag) {
                        // The first button maps to RESEND and the second to CANCEL, and both go
                        // through handleCancelAction.
                        if (result) {
                            dispatchCancelAction(ConfirmAction.RESEND);
                        } else {
                            dispatchCancelAction(ConfirmAction.CANCEL);
                        }
                    }
                }, getString(R.string.resend_sms_title), getString(R.string.exit_options));
    }

    @Override
    public void showError(String error, ErrorObj errorObj) {
        dismissDialogs();
        // A known targetId ends polling and navigates back; otherwise canRetry becomes true, which
        // blocks onPollingFinished until the user retries.
        if (FragmentRegistry.isKnownFragmentId(targetId)) {
            pollingActive = false;
            ((BaseActivity) requireContext()).navigateBackWithError(FragmentRegistry.fragmentClassFor(targetId), error, errorObj);
        } else {
            canRetry = true;
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(error, errorObj), true, createRetryListener());
        }
    }

    @Override
    public void onRegisterInitFailed(String error, ErrorObj errorObj) {
        dismissDialogs();
        // This retry dialog calls requestPoll directly and leaves canRetry and pollOnRetry
        // untouched.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(error, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int tag) {
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                requestPoll();
            }

            @Override
            public void onResult(boolean result, int tag) {
            }
        });
    }

    @Override
    public void onRegisterInitialized(ResponseRegisterInitialize responseRegisterInitialize) {
        // A response without a result takes the same failure path as one without a poll result.
        if (responseRegisterInitialize.getResult() != null && responseRegisterInitialize.getResult().getPollResult() != null) {
            // The process state and application id are stored only if the onboarding application,
            // its process state and a non-empty application id are all present; TextUtils.isEmpty
            // also treats null as empty.
            if(responseRegisterInitialize.getResult().getOnboardingApplication() != null &&
                    responseRegisterInitialize.getResult().getOnboardingApplication().getProcessState() != null &&
                    !TextUtils.isEmpty(responseRegisterInitialize.getResult().getOnboardingApplication().getApplicationID())) {

                ((RegistrationManager)controller).setProcessState(responseRegisterInitialize.getResult().getOnboardingApplication().getProcessState());
                ((RegistrationManager)controller).setApplicationId(responseRegisterInitialize.getResult().getOnboardingApplication().getApplicationID());
            }

            // Rewrapping the poll result lets showConsentPoll handle it the same way as a direct
            // consent poll reply.
            ResponseGetConsentPoll poll = new ResponseGetConsentPoll(responseRegisterInitialize.getError(), responseRegisterInitialize.getMessages(), responseRegisterInitialize.getRefreshAccounts(), responseRegisterInitialize.getMetaInfo(), responseRegisterInitialize.getStatus());
            poll.setResult(responseRegisterInitialize.getResult().getPollResult());
            showConsentPoll(poll);
        } else if (!FragmentRegistry.isKnownFragmentId(targetId)) {
            showDefaultFailure();
        } else {
            showError(null, null);
        }
    }

    @Override
    public void onRegisterCreateOmniV2Loaded(ResponseRegisterCreateOmniV2 responseRegisterCreateOmniV2) {
        if (!MessageResolver.getInstance().isStatusOk(responseRegisterCreateOmniV2) || responseRegisterCreateOmniV2.getResult() == null) {
            onRegisterCreateOmniV2Failed(null, null);
        } else {
            ((RegistrationManager)controller).setContractProcessId(responseRegisterCreateOmniV2.getResult().getContractProcessId());

            if (responseRegisterCreateOmniV2.getResult().getPollResult() != null) {
                ResponseGetConsentPoll poll = new ResponseGetConsentPoll(responseRegisterCreateOmniV2.getError(), responseRegisterCreateOmniV2.getMessages(), responseRegisterCreateOmniV2.getRefreshAccounts(), responseRegisterCreateOmniV2.getMetaInfo(), responseRegisterCreateOmniV2.getStatus());
                poll.setResult(responseRegisterCreateOmniV2.getResult().getPollResult());
                showConsentPoll(poll);
            } else if (!FragmentRegistry.isKnownFragmentId(targetId)) {
                showDefaultFailure();
            } else {
                showError(null, null);
            }
        }
    }

    @Override
    public void onRegisterCreateOmniV2Failed(String error, ErrorObj errorObj) {
        dismissDialogs();
        // It shows only a generic error text; neither the error string nor the ErrorObj is
        // displayed.
        showErrorDialog(getString(R.string.errorMessage));
    }

    public void showSingleButtonDialog2(ActionDialogFragment.DialogType type, String message, boolean isLong, ActionDialogFragment.DialogListener listener, String button) {
        // The title is always generic_confirmation; the callers in this class pass a null listener
        // and null button text.
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(
                type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON,
                getResources().getString(R.string.generic_confirmation),
                message, button, null, isLong);
        dialog.setDialogListener(listener);
        dialog.show(getParentFragmentManager(), ActionDialogFragment.TAG);
    }

    public void showTwoButtonDialog3(ActionDialogFragment.DialogType type, String message, boolean isLong, ActionDialogFragment.DialogListener listener, String buttonOne, String buttonTwo) {
        // Same as the one-button form, but with two button labels; showFailureMessage maps them to
        // a true or false result.
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(
                type, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                getResources().getString(R.string.generic_confirmation),
                message, buttonOne, buttonTwo, isLong);
        dialog.setDialogListener(listener);
        dialog.show(getParentFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * The base handlers act on SEND and CANCEL only; RESEND is left to subclasses through
     * handlesSend and handlesCancel.
     */
    public enum ConfirmAction {
        SEND,
        RESEND,
        CANCEL
    }
}
