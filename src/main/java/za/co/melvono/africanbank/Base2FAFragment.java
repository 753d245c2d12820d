/*
 * Drives a two-factor security registration from a fragment. onStepSelected routes a step code to
 * polling, to a dialog that collects a password for an OTP request, or to the pending, complete or
 * unknown handling. Both requests go through injected presenters, which call back into the
 * on...Loaded and on...Error methods. A successful OTP reply restarts polling, and poll replies
 * either report a pending result, schedule another poll after a Handler delay, or show a failure
 * dialog. Polling is bounded by a one-minute deadline kept in pollTimes and pollDeadline, and
 * subclasses build the requests and decide what completion, pending and failure mean.
 */
package za.co.melvono.africanbank;

import app.view.callbacks.RegisterSecurityOtpView;
import app.view.callbacks.RegisterSecurityPollView;

import app.network.api.MessageResolver;

import app.util.FragmentRegistry;

import android.os.Handler;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.EncryptionHelper;

import java.util.Calendar;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Private.Cards.ActivatedCardPin.ActivatedCardPinConfirmationFragment;
import za.co.melvono.africanbank.Public.Login.LoginFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSecurityOTPPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSecurityPollPresenter;

public abstract class Base2FAFragment extends BaseFragment implements RegisterSecurityOtpView, RegisterSecurityPollView {

    /**
     * Both presenters are assigned by Base2FAFragment$$PresentersBinder, not constructed here.
     */
    @InjectPresenter
    RegisterSecurityOTPPresenter registerSecurityOTPPresenter;

    @InjectPresenter
    RegisterSecurityPollPresenter registerSecurityPollPresenter;

    /**
     * Must not return null: sendOtpRequest throws IllegalStateException when it does.
     */
    public abstract RequestRegisterSecurityOTP createOtpRequest(String accountNumber, String password, String userName);

    public abstract RequestRegisterSecurityPoll createPollRequest();

    public abstract void onRegistrationComplete();

    public abstract void onRegistrationPending();

    public abstract void onRegistrationFailed();

    /**
     * Called from onRegisterSecurityPollLoaded only for a pending status while pollAttempts is
     * nonzero.
     */
    public abstract void onPollResult(ResponseRegisterSecurityPoll.ResponseRegisterSecurityPollResult result);

    public LoadingDialogFragment loadingDialog;
    /**
     * Set to this in onStepSelected. Later instanceof checks on it choose the navigation after a
     * dialog closes, so those branches depend on which subclass is running.
     */
    public MvpAppCompatFragment hostFragment;

    /**
     * Passed as the first argument to both presenter calls; being the class's hash, it is the same
     * for every instance.
     */
    public static final Integer CLASS_HASH_CODE = Base2FAFragment.class.hashCode();
    public String customerId;
    public String encryptedPassword;
    /**
     * Holds the plain password typed into the dialog until the left button sends the OTP request.
     */
    private String dialogPassword;

    public Calendar calendar = Calendar.getInstance();
    /**
     * A one-element array used as a mutable poll clock. It starts at the current time and
     * onPollTick advances it by a fixed delay per tick, so it counts ticks rather than real
     * elapsed time. pollDeadline sits 60 000 ms after the start.
     */
    public long[] pollTimes = {calendar.getTimeInMillis()};
    public long pollDeadline = pollTimes[0] + (60 * 1000);
    /**
     * Alternates between 0 and 1 on pending poll replies. A pending reply at 0 restarts polling
     * and sets it to 1; the next pending reply reports onPollResult and sets it back to 0.
     */
    public int pollAttempts = 0;
    /**
     * When non-null, both error handlers navigate back by this code instead of showing a message
     * dialog.
     */
    public Integer errorCode;
    /**
     * While true, closing the dialog from ActivatedCardPinConfirmationFragment does not mark the
     * accept as pending.
     */
    public boolean pinFlowActive = false;

    /**
     * Step codes: "0" starts polling, "1" shows the password dialog, "2" is pending, "3" and "4"
     * are complete, and any other code only closes the loading dialog. The loading dialog is shown
     * first; the pending, complete and unknown branches dismiss it straight away.
     */
    public void onStepSelected(String stepId) {

        showLoadingDialog();

        hostFragment = this;

        // Read from the session here and later passed to the OTP request sent from the dialog.
        customerId = SessionInformation.getSingleton().getCustomerId();

        switch (stepId) {
            case "0":
                startFensatiaPolling();
                break;
            case "1":
                showFensatiaDialog();
                break;
            case "2":
                handleStatusPending();
                break;
            case "3":
            case "4":
                handleAuthCompleted();
                break;
            default:
                handleUnknownStatus();
                break;
        }
    }

    private void handleStatusPending() {
        dismissLoading();
        onRegistrationPending();
    }

    public final void handleAuthCompleted() {
        dismissLoading();
        onRegistrationComplete();
    }

    public final void handleUnknownStatus() {
        dismissLoading();
    }

    private void startFensatiaPolling() {
        // Restarts the clock and its one-minute deadline before the first request, so an earlier
        // polling run's ticks do not carry over.
        pollTimes = new long[]{Calendar.getInstance().getTimeInMillis()};
        pollDeadline = pollTimes[0] + (60 * 1000);

        ((BaseActivity) requireContext()).showCustomDialog(
                ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA_POLLING,
                getString(R.string.fensatia_app_register_popup_message),
                false,
                null,
                null
        );
        sendPollRequest();
    }

    /**
     * Each call asks the subclass for a fresh poll request.
     */
    private void sendPollRequest() {
        RequestRegisterSecurityPoll request = createPollRequest();
        registerSecurityPollPresenter.startSecurityPoll(CLASS_HASH_CODE, request, null);
    }

    public void showLoadingDialog() {
        // Keeps the shown dialog in loadingDialog so dismissLoading can close it later.
        loadingDialog = LoadingDialogFragment.getInstance();
        loadingDialog.show(getParentFragmentManager(), LoadingDialogFragment.TAG);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showFensatiaDialog() {
        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(
                ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA,
                getResources().getString(R.string.alert_title),
                ""
        );

        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isLeft, int actionId) {

                // Left sends the OTP request with the password captured by the SMS callback. Right
                // with action 9 reports failure. Any other right action closes loading and either
                // returns to login or marks the card-PIN accept as pending, depending on
                // hostFragment.
                if (isLeft) {
                    sendOtpRequest(customerId, dialogPassword, ConfigData.getConfigUsername());
                } else {
                    if (actionId == 9) {
                        onRegistrationFailed();
                    } else {
                        dismissLoading();

                        if (hostFragment instanceof LoginFragment) {
                            ((BaseActivity) requireContext()).returnToLogin();
                        } else if (hostFragment instanceof ActivatedCardPinConfirmationFragment) {
                            if (!pinFlowActive) {
                                ((ActivatedCardPinConfirmationFragment) hostFragment).setAcceptPending(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onRetryCloseRequested(int actionDialogFragmentActionId) {
            }

            @Override
            public void onHomeRequested(int actionDialogFragmentActionId) {
            }
        });

        // The password from the dialog is held for the OTP request, and its encrypted form is stored.
        dialog.setSmsCallback(data -> {
            dialogPassword = data;
            storeEncryptedPassword(data);
        });

        dialog.show(getParentFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * The password is encrypted together with the configured username.
     */
    public final void storeEncryptedPassword(String password) {
        encryptedPassword = EncryptionHelper.encryptPassword(password, ConfigData.getConfigUsername());
    }

    /**
     * customerId and encryptedPassword are stored before createOtpRequest runs, so the subclass
     * sees the values for this request. The encryption is repeated here, so encryptedPassword
     * matches the password actually sent.
     */
    public void sendOtpRequest(String customerId, String password, String userName) {
        showLoadingDialog();

        this.customerId = customerId;
        encryptedPassword = EncryptionHelper.encryptPassword(password, ConfigData.getConfigUsername());

        RequestRegisterSecurityOTP request = createOtpRequest(customerId, password, userName);
        if (request == null) {
            throw new IllegalStateException("Unable to create OTP request: no matching context found");
        }
        registerSecurityOTPPresenter.requestSecurityOtp(CLASS_HASH_CODE, request);
    }

    @Override
    public void onRegisterSecurityOtpLoaded(ResponseRegisterSecurityOTP response) {

        // Only an OK status with a result acts: success restarts polling for the registration
        // outcome, and failure calls onRegistrationFailed. Any other reply is ignored.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getSuccess()) {
                    resetPolling();
                } else {
                    onRegistrationFailed();
                }
            }
        }
    }

    @Override
    public void onRegisterSecurityOtpError(String message, ErrorObj errorObj) {
        dismissLoading();

        // A non-null errorCode that FragmentRegistry knows sends the user back to that fragment;
        // an unknown code does nothing more. With errorCode null, the message or a general fault
        // text is shown, and a login host also returns to login.
        if (errorCode != null) {
            if (FragmentRegistry.isKnownFragmentId(errorCode)) {
                ((BaseActivity) requireContext()).navigateBackWithError(FragmentRegistry.fragmentClassFor(errorCode), null, null);
            }
        } else {
            String errorMessage = message == null || message.isEmpty() ? getString(R.string.general_fault_text) : message;
            showOneButtonAccountDialog(
                    ActionDialogFragment.DialogType.GENERIC,
                    errorMessage,
                    false,
                    null,
                    getString(R.string.button_the_lot)
            );

            if (hostFragment instanceof LoginFragment) {
                ((BaseActivity) requireContext()).returnToLogin();
            }
        }
    }

    @Override
    public void onRegisterSecurityPollLoaded(ResponseRegisterSecurityPoll response) {

        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {

                ResponseRegisterSecurityPoll.ResponseRegisterSecurityPollResult result = response.getResult();

                String requestProcessStatus = result.getRequestProcessStatus();
                String activityRequestStatus = result.getActivityRequestStatus();

                // hideLoading runs before the status branches, so it runs for every OK reply that
                // has a result.
                hideLoading();

                // Pending is activity "6" together with process "2". Activity "0", "1", "2" or "5"
                // retries after a delay, and anything else fails. For example, activity "6" with
                // process "1" is neither pending nor retryable, so the generic failure dialog is
                // shown.
                if (isPendingStatus(activityRequestStatus, requestProcessStatus)) {
                    if (pollAttempts != 0) {
                        onPollResult(result);
                        pollAttempts--;
                    } else {
                        resetPolling();
                        pollAttempts++;
                    }
                } else if (isRetryableStatus(activityRequestStatus)) {
                    schedulePoll();
                } else {
                    showGenericFailure();
                }

            }
        }
    }

    /**
     * A Handler built without a Looper argument uses the calling thread's looper, so this must run
     * on a thread that has one, such as the main thread.
     */
    public final void schedulePoll() {
        Handler handler = new Handler();
        handler.postDelayed(() -> onPollTick(), Configs.splashDelayMs);
    }

    public final void onPollTick() {
        // Example: with a 2 000 ms delay, checks pass at start, start+2 000 and so on up to
        // start+60 000, which is 31 more polls. The next tick finds the clock at start+62 000,
        // past the deadline, and shows the timeout dialog.
        if (pollTimes[0] <= pollDeadline) {
            pollTimes[0] += Configs.splashDelayMs;
            sendPollRequest();
        } else {
            showTimeoutFailure();
        }
    }

    @Override
    public void onRegisterSecurityPollError(String message, ErrorObj errorObj) {
        dismissLoading();

        if (errorCode != null) {
            if (FragmentRegistry.isKnownFragmentId(errorCode)) {
                ((BaseActivity) requireContext()).navigateBackWithError(FragmentRegistry.fragmentClassFor(errorCode), null, null);
            }
        } else {
            // The display text comes from MessageResolver. Retry restarts polling and sends a new
            // poll; Home returns to login only when the host is a LoginFragment.
            String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObj);
            ActionDialogFragment.DialogListener listener = new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean b, int i) {

                }

                @Override
                public void onRetryCloseRequested(int i) {
                    resetPollingFor(Base2FAFragment.this);
                }

                @Override
                public void onHomeRequested(int i) {
                    if (hostFragment instanceof LoginFragment) {
                        ((BaseActivity) Base2FAFragment.this.requireContext()).returnToLogin();
                    }
                }
            };

            showTypedDialog(
                    ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    errorMessage,
                    true,
                    listener
            );
        }
    }

    /**
     * Restarts the clock and deadline from now and sends a poll immediately. It is used after a
     * successful OTP, after a first pending reply and on Retry.
     */
    public final void resetPolling() {
        pollTimes = new long[]{Calendar.getInstance().getTimeInMillis()};
        pollDeadline = pollTimes[0] + (60 * 1000);
        sendPollRequest();
    }

    /**
     * Used by the retry listener in onRegisterSecurityPollError to restart polling on the given
     * fragment.
     */
    public static void resetPollingFor(Base2FAFragment fragment) {
        fragment.resetPolling();
    }

    /**
     * A null status throws NullPointerException because equals is called on the argument; the same
     * holds for both arguments of isPendingStatus.
     */
    public final boolean isRetryableStatus(String activityRequestStatus) {
        return activityRequestStatus.equals("0")
                || activityRequestStatus.equals("1")
                || activityRequestStatus.equals("2")
                || activityRequestStatus.equals("5");
    }

    public final boolean isPendingStatus(String activityRequestStatus, String requestProcessStatus) {
        return activityRequestStatus.equals("6")
                && requestProcessStatus.equals("2");
    }

    /**
     * Both failure dialogs call onRegistrationFailed only when the listener reports true. Their
     * other callbacks do nothing.
     */
    public final void showTimeoutFailure() {
        String message = getString(R.string.error_fensatia_timeout);
        showFailureDialog(message, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int actionId) {
                if (success) {
                    onRegistrationFailed();
                }
            }

            @Override
            public void onRetryCloseRequested(int actionDialogFragmentActionId) {
            }

            @Override
            public void onHomeRequested(int actionDialogFragmentActionId) {
            }
        });
    }

    public final void showGenericFailure() {
        showFailureDialog(null, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int actionId) {
                if (success) {
                    onRegistrationFailed();
                }
            }

            @Override
            public void onRetryCloseRequested(int actionDialogFragmentActionId) {
            }

            @Override
            public void onHomeRequested(int actionDialogFragmentActionId) {
            }
        });
    }

    /**
     * Every open dialog in the parent fragment manager is closed first, so the failure dialog does
     * not sit on top of the polling or loading dialogs.
     */
    public final void showFailureDialog(String message, ActionDialogFragment.DialogListener listener) {
        BaseFragment.dismissAllDialogs(getParentFragmentManager());
        showTwoButtonDialog2(
                ActionDialogFragment.DialogType.REGISTER_WITH_FENSATIA_FAIL,
                message,
                false,
                listener,
                getString(R.string.button_try_again),
                getString(R.string.button_the_lot)
        );
    }

    /**
     * Builds a custom two-button error dialog under the alert title. isError and the button texts
     * are passed through, and the listener receives the button results.
     */
    public void showTwoButtonDialog2(
            ActionDialogFragment.DialogType dialogType,
            String message,
            boolean isError,
            ActionDialogFragment.DialogListener listener,
            String leftBtnText,
            String rightBtnText
    ) {
        ActionDialogFragment dialogFragment = ActionDialogFragment.newErrorDialog(
                dialogType,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                getResources().getString(R.string.alert_title),
                message,
                leftBtnText,
                rightBtnText,
                isError

        );
        dialogFragment.setDialogListener(listener);
        dialogFragment.show(getParentFragmentManager(), ActionDialogFragment.TAG);
    }
}
