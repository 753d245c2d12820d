/*
 * Runs the forgot-PIN identity check as a paged fragment flow. requestSelfieToken asks the
 * selfie-initialize presenter for a token, and only an OK reply with a non-empty token starts the
 * selfie SDK; any other reply is ignored. showPollingDialog opens a pending dialog, sets the poll
 * clock and deadline, and sends the V3 check. Each V3 reply either opens a status or result page
 * or, for code 1, schedules pollAgain, which repeats the check until the clock passes the
 * deadline. V3 failures, unhandled codes and an expired deadline all end on the error screen.
 */
package za.co.melvono.africanbank.Private.Identifii.Feature;

import identity.verification.IdentifiiRetryFragment;
import identity.verification.IdentifiiStartFragment;
import identity.verification.SuccessStepFragment;

import app.ui.forgotpin.ForgotPinErrorFragment;
import app.ui.forgotpin.ForgotPinResultFragment;
import app.ui.forgotpin.ForgotPinStatusFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.ForgotPinSelfieView;
import app.view.callbacks.ForgotPinV3View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Base2FAFragmentV2;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinV3;
import za.co.melvono.africanbank.customnetwork.presenters.ForgotPinSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ForgotPinV3Presenter;

public class ForgotPinIdentifiiManager extends IdentifiiManager implements ForgotPinSelfieView, ForgotPinV3View {

    /**
     * Variables
     */
    public long[] pollTimes;
    /**
     * Poll cut-off in epoch milliseconds: start time plus Base2FAFragmentV2.getTimeoutMillis().
     * pollTimes, above, is a one-element array whose slot 0 is the poll clock. pollAgain advances
     * that clock by Configs.writeTimeoutMs per round instead of reading the real time.
     */
    public long deadline;
    public static final String TAG = InvestmentsIdentifiiManager.class.getSimpleName();

    /**
     * Presenters
     */
    @InjectPresenter
    ForgotPinSelfieInitializePresenter forgotPinSelfieInitializePresenter;

    @InjectPresenter
    ForgotPinV3Presenter forgotPinV3Presenter;

    /**
     * Arguments go into the Bundle rather than into fields, so they are kept when the system
     * recreates the fragment; putSerializable requires the request objects and the result message
     * to be Serializable.
     */
    public static ForgotPinIdentifiiManager newInstance(String screenType, ApplicationProcess applicationProcess, String selfieVerificationKey, RequestForgotPinSelfieInitialize requestForgotPinSelfieInitialize, RequestForgotPinV3 requestForgotPinV3, ResultMessage resultMessage) {
        Bundle bundle = new Bundle();
        ForgotPinIdentifiiManager fragment = new ForgotPinIdentifiiManager();
        bundle.putString("SCREEN_TYPE", screenType);
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", selfieVerificationKey);
        bundle.putSerializable("REQUEST_FORGOT_PIN_SELFIE", requestForgotPinSelfieInitialize);
        bundle.putSerializable("REQUEST_FORGOT_PIN_V3", requestForgotPinV3);
        bundle.putSerializable("REQUEST_FORGOT_PIN_RESULT_MESSAGE", resultMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public List<Class<? extends BaseFragment>> getPageClasses() {
        ArrayList<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(IdentifiiStartFragment.class);
        pages.add(SuccessStepFragment.class);
        pages.add(ForgotPinResultFragment.class);
        pages.add(IdentifiiRetryFragment.class);
        pages.add(ForgotPinErrorFragment.class);
        pages.add(ForgotPinStatusFragment.class);
        return pages;
    }


    /**
     * Network Calls
     */
    public final void requestForgotPinV3() {
        // Uses the requestId and forgotPinV3Request inherited from the base manager, so both must
        // be set before the first poll.
        forgotPinV3Presenter.requestForgotPinV3(requestId, forgotPinV3Request);
    }


    /**
     * Separate Callbacks
     */

    public void openBranches() {
        Bundle bundle = new Bundle();
        // Starts the branch locator with an empty Bundle and no extra intent flags.
        WorkflowRouter.startActivityWithFlags(getActivity(), BranchesActivity.class, bundle, null);
    }

    @Override
    public String getFlowKey() {
        return getString(R.string.forgotpin_tag);
    }

    @Override
    public int getIconResId() {
        return 4;
    }

    @Override
    public String getViewTag() {
        return getString(R.string.forgot_pin_v3_title);
    }

    @Override
    public int getTitleResId() {
        return 5;
    }

    /**
     * Method checks consent
     */
    @Override
    public boolean isConsentGranted() {
        return true;
    }

    public boolean isRetryAllowed() {
        return true;
    }


    @Override
    public void showCompletion() {
        openPageClass(ForgotPinErrorFragment.class);
    }


    @Override
    public void prepareScreen() {
        // Leaving this flow goes straight back to login, with no confirmation step.
        returnToLogin();
    }

    /**
     * The result message of the last forgot-PIN round, as the result pages read it.
     */
    public ResultMessage getResult() {
        return getResultMessage();
    }

    /**
     * The message is stored before the page opens, so getResult already returns it when the page
     * reads it.
     */
    public final void onPinErrorResult(ResultMessage resultMessage) {
        setResultMessage(resultMessage);
        openPageClass(ForgotPinStatusFragment.class);
    }

    public final void onPinBlockedResult(ResultMessage resultMessage) {
        setResultMessage(resultMessage);
        openPageClass(ForgotPinResultFragment.class);
    }

    public void returnToLogin() {
        Bundle bundle = new Bundle();

        ArrayList<Integer> flags = new ArrayList<>();
        // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing LoginActivity and finish the
        // activities above it, instead of stacking a new login on top of this flow.
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, bundle, flags);
    }

    public final void pollAgain() {
        // Example: start 10000 and timeout 60000 give a deadline of 70000. With a write timeout of
        // 15000 the clock goes 25000, 40000, 55000, 70000, 85000, one request each, because 70000
        // still passes the <= test. Only the check at 85000 ends with the error screen.
        if (pollTimes[0] <= deadline) {
            pollTimes[0] += Configs.writeTimeoutMs;
            requestForgotPinV3();
        } else {
            onForgotPinV3Error(null, null);
        }
    }


    /**
     * Network Callback
     */

    @Override
    public void onForgotPinSelfieLoaded(ResponseForgotPinSelfieInitialize response) {
        // Null checks run before getToken, so a missing result or token never throws. A non-OK or
        // tokenless reply leaves the screen unchanged.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getToken() != null && !response.getResult().getToken().isEmpty()) {
            startSelfieSdk(response.getResult().getToken(), response.getResult().getSdkUrl());
        }
    }

    @Override
    public void onForgotPinSelfieError(String errorKey, ErrorObj error) {
        // A null or empty errorKey becomes the empty string, so showErrorScreen never gets null
        // from here.
        String key = "";
        if (!TextUtils.isEmpty(errorKey))
            key = errorKey;
        showErrorScreen(key);

    }

    @Override
    public void onForgotPinV3Loaded(ResponseForgotPinV3 rtn) {
        // Result codes: 0 opens the status page, 1 polls again, 8 opens the result page. Any other
        // code, and a non-OK reply, goes to the error screen.
        if (MessageResolver.getInstance().isStatusOk(rtn) && rtn.getResult() != null) {
            if (rtn.getResult().getResult() != null) {
                switch (rtn.getResult().getResult()) {
                    case 0: {
                        dismissDialogs();
                        onPinErrorResult(rtn.getResult().getResultMessage());
                        break;
                    }
                    case 1: {
                        // Case 1 leaves the pending dialog open. The no-argument Handler binds to
                        // the calling thread's Looper, so pollAgain later runs on the thread that
                        // delivered this reply.
                        new Handler().postDelayed(this::pollAgain, Configs.writeTimeoutMs);
                        break;
                    }
                    case 8: {
                        dismissDialogs();
                        onPinBlockedResult(rtn.getResult().getResultMessage());
                        break;
                    }
                    default:
                        onForgotPinV3Error(null, null);
                }
            } else {
                // With no result code, a result status of 3 is handled like code 0; any other
                // status is treated as an error.
                if (rtn.getResult().getResultMessage().getResultStatus().equals(3)) {
                    dismissDialogs();
                    onPinErrorResult(rtn.getResult().getResultMessage());
                } else {
                    onForgotPinV3Error(null, null);
                }
            }
        } else {
            onForgotPinV3Error(null, null);
        }
    }

    @Override
    public void onForgotPinV3Error(String errorKey, ErrorObj error) {
        // The pending dialog is dismissed first so it does not stay on top of the error screen.
        dismissDialogs();
        String key = "";
        if (!TextUtils.isEmpty(errorKey))
            key = errorKey;
        showErrorScreen(key);
    }


    /**
     * Callbacks
     */
    @Override
    public void requestSelfieToken() {
        // The reply arrives in onForgotPinSelfieLoaded or onForgotPinSelfieError.
        forgotPinSelfieInitializePresenter.initializeSelfie(requestId, forgotPinSelfieRequest);
    }

    @Override
    public void showPollingDialog() {
        // A dialog is opened only when none is showing, so repeat calls don't stack dialogs. The
        // clock and deadline still reset on every call.
        if (this.dialog == null) {
            showCustomDialog(ActionDialogFragment.DialogType.NONE_POLLING, getString(R.string.forgot_pin_workflow_status_pending), false, null, null);
        }
        // This must run before any code-1 reply reaches pollAgain, because pollAgain reads
        // pollTimes[0].
        pollTimes = new long[]{Calendar.getInstance().getTimeInMillis()};
        deadline = pollTimes[0] + Base2FAFragmentV2.getTimeoutMillis();
        requestForgotPinV3();
    }
}
