/*
 * Shows the outcome of an identity check during registration and lets the user retry the liveness
 * check or cancel. onCreate takes the parent RegistrationManager and registers a result callback.
 * The header, message and button visibility all come from the manager's stored result, so each
 * pass through setupViews reflects whatever result the manager holds at that moment. Retry starts
 * a new liveness session with a callback that ignores its events. When a message response reaches
 * the registered callback, it stores the new result and rebuilds the views.
 */
package app.registration;

import security.callback.LivenessCallback;

import identity.verification.OneIdentityManager;

import app.callbacks.ResultCallback;
import app.network.api.MessageResolver;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.garvolor.sdk.android.Security.Response;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationManager;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;

public class IdentifyMessageFragment extends BaseFragment {

    public RegistrationManager registrationManager;
    public SuperRelativeLayout rootLayout;

    /**
     * Every event is ignored; in this class the screen changes only through the message callback
     * built by createMessageCallback.
     */
    public LivenessCallback noOpCallback = new LivenessCallback() {
        @Override
        public void onCancel() {}
        @Override
        public void onError(String m) {}
        @Override
        public void onResponse(Response response) {}
    };

    private void setupMessage() {

        TextView textView = rootLayout.findViewById(R.id.text_message);

        // A present result with non-empty display text shows that text; a null result or empty
        // text shows bio_retry_message.
        if(registrationManager.getIdentifiiResult() != null && !TextUtils.isEmpty(registrationManager.getIdentifiiResult().getFrontEndDisplay()))
            textView.setText(registrationManager.getIdentifiiResult().getFrontEndDisplay());
        else
            textView.setText(R.string.bio_retry_message);
    }

    private void setupRetryButton() {
        Button button = rootLayout.findViewById(R.id.retry_btn);

        // Visible only when the result exists and its action contains the RETRY action value; a
        // null result or a null action hides the button. The listener is attached either way.
        if( registrationManager.getIdentifiiResult() != null) {
            if( registrationManager.getIdentifiiResult().getAction() != null
                    && registrationManager.getIdentifiiResult().getAction().contains(ResponseIdentifiiGetMessage.IdentifiiAction.RETRY.getAction())) {
                button.setVisibility(View.VISIBLE);
            }
            else {
                button.setVisibility(View.GONE);
            }
        }
        else {
            button.setVisibility(View.GONE);
        }

        button.setOnClickListener(view -> {onRetryButtonClick(IdentifyMessageFragment.this, view);});
    }

    private void setupHeader() {
        TextView header = rootLayout.findViewById(R.id.header_title);

        header.setText(R.string.error_title);
    }

    /**
     * Every step reads registrationManager, so this must run after onCreate has found the parent
     * manager.
     */
    private void setupViews() {
        setupHeader();
        setupMessage();
        setupRetryButton();
        setupCancelButton();
    }

    // Wraps the click handling with the tracer's enter/exit calls
    public static void onCancelButtonClick(IdentifyMessageFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.cancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Wraps the click handling with the tracer's enter/exit calls
    public static void onRetryButtonClick(IdentifyMessageFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.retry(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void cancel(View view) {
        registrationManager.finishActivity();
    }

    private void retry(View view) {
        resendMessage();
    }

    private void resendMessage() {
        // Starts liveness again with the stored consent id; because of the no-op callback, the
        // outcome is not handled here.
        OneIdentityManager.getInstance(getContext()).startLiveness(registrationManager.getConsentId(), noOpCallback);
    }

    /**
     * Static entry for rebuilding the views; running setupViews again resets visibility and
     * replaces the click listeners instead of adding more.
     */
    public static void refreshContent(IdentifyMessageFragment fragment) {
        fragment.setupViews();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getParentFragment() instanceof RegistrationManager) {
            registrationManager = (RegistrationManager) this.getParentFragment();
            registrationManager.setResultCallback(createMessageCallback());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_identifii_message, container, false);
        setupViews();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        registrationManager.showViewWithOptions(this,
                false, false, false);

        registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 2 , getString(R.string.page_title_selfie));

        // resumeSession runs only when the manager reports this class as the current page; a
        // resume while another page is current leaves the session alone.
        if (registrationManager.isCurrentPage(this.getClass()))
            registrationManager.resumeSession();
    }

    private ResultCallback<ResponseIdentifiiGetMessage> createMessageCallback() {
        return new ResultCallback<ResponseIdentifiiGetMessage>() {
            @Override
            public void onError(String responseStatus, ErrorObj error) {
                // Real failures and rejected successes both end here with an empty message string.
                registrationManager.showStatusError("");
            }

            @Override
            public void onSuccess(ResponseIdentifiiGetMessage object) {
                // All three conditions are needed: an OK status from MessageResolver, a non-null
                // result and non-empty display text. Anything else is handled as an error.
                if (MessageResolver.getInstance().isStatusOk(object) && object.getResult() != null && !TextUtils.isEmpty(object.getResult().getFrontEndDisplay())) {
                    // The liveness flag picks the passed or not-passed format, each filled with
                    // the display text; that text then goes with the consent id into
                    // show_status_message.
                    String livenessTese = OneIdentityManager.getInstance(getContext()).isLivenessPassed() ? String.format(getString(R.string.verification_passed), object.getResult().getFrontEndDisplay()) : String.format(getString(R.string.verification_not_passed), object.getResult().getFrontEndDisplay());
                    String message = String.format(getString(R.string.show_status_message), registrationManager.getConsentId(), livenessTese);
                    registrationManager.showCustomMessage(message);
                    // The result is stored before refreshContent because setupViews reads it back
                    // from the manager to choose the message and buttons.
                    registrationManager.setIdentifiiResult(object.getResult());

                    refreshContent(IdentifyMessageFragment.this);
                } else {
                    onError(null, null);
                }
            }
        };
    }

    private void setupCancelButton() {
        Button button = rootLayout.findViewById(R.id.cancel_btn);
        button.setText(getString(R.string.cancel));

        // Same rule as the retry button but keyed on the CANCEL action value; a click finishes the
        // activity through the manager.
        if( registrationManager.getIdentifiiResult() != null) {
            if( registrationManager.getIdentifiiResult().getAction() != null
                    && registrationManager.getIdentifiiResult().getAction().contains(ResponseIdentifiiGetMessage.IdentifiiAction.CANCEL.getAction())) {
                button.setVisibility(View.VISIBLE);
            }
            else {
                button.setVisibility(View.GONE);
            }
        }
        else {
            button.setVisibility(View.GONE);
        }
        button.setOnClickListener(view -> {onCancelButtonClick(IdentifyMessageFragment.this, view);});
    }
}
