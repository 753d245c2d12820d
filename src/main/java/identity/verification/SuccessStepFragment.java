/*
 * Shows the closing screen of a verification flow hosted by a parent fragment that implements
 * IdentifiiManager, which holds all the state read here. onCreate registers a response callback on
 * that parent, onCreateView inflates the layout, and setupViews fills the title, message and three
 * buttons from the manager's result message and result. Button clicks go through static wrappers
 * that bracket each handler with HttpTracer calls. When a good response arrives, the callback
 * opens a screen with a formatted message, stores the new result and reruns setupViews so the text
 * and buttons match it.
 */
package identity.verification;

import app.callbacks.ResultCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.garvolor.sdk.android.Security.Response;

import app.network.api.MessageResolver;

import security.callback.LivenessCallback;
import tracing.HttpTracer;

import za.co.melvono.africanbank.Base2FAFragmentV2;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;

public class SuccessStepFragment extends BaseFragment {

    public SuperRelativeLayout rootLayout;
    public IdentifiiManager identifiiManager;
    /**
     * Handed to startLiveness by requestMessage.
     */
    public LivenessCallback callback = new LivenessCallback() {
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // identifiiManager is set only here, and setupViews and onResume dereference it, so this
        // fragment must be nested in a parent that implements IdentifiiManager.
        if (getParentFragment() instanceof IdentifiiManager) {
            identifiiManager = (IdentifiiManager) getParentFragment();
            identifiiManager.setResultListener(createResponseCallback());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root to be a SuperRelativeLayout, which showLoading and
        // hideLoading delegate to; attachToRoot is false because the fragment manager attaches the
        // returned view.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_success_status, container, false);
        setupViews();
        return rootLayout;
    }

    /**
     * Reads the manager's current state each time, so refreshViews can call it again after a new
     * result to reset texts, visibilities and listeners.
     */
    private void setupViews() {
        setupTitle();
        setupMessage();
        setupRetryButton();
        setupSaveButton();
        setupCancelButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        identifiiManager.handleViewError(this, false, identifiiManager.isConsentGranted(), false);
        // handleSdkStatus runs only when the manager reports this class as the current page.
        if (identifiiManager.isCurrentPage(this.getClass()))
            identifiiManager.handleSdkStatus();
    }


    private void setupTitle() {
        TextView title = rootLayout.findViewById(R.id.igi_title);

        // A non-empty title from the result message wins; otherwise the fixed registration title
        // is shown.
        if (identifiiManager.getResultMessage() != null && !TextUtils.isEmpty(identifiiManager.getResultMessage().getTitle()))
            title.setText(identifiiManager.getResultMessage().getTitle());
        else
            title.setText(R.string.title_registration);
    }

    private void setupMessage() {
        TextView message = rootLayout.findViewById(R.id.igi_text_info);

        // Priority order: result message text, then the result's frontEndDisplay, then the fixed
        // success text; a message with an empty text falls through to the next source.
        if (identifiiManager.getResultMessage() != null && !TextUtils.isEmpty(identifiiManager.getResultMessage().getMessage())) {
            message.setText(identifiiManager.getResultMessage().getMessage());
        } else if (identifiiManager.getIdentifiiResult() != null && !TextUtils.isEmpty(identifiiManager.getIdentifiiResult().getFrontEndDisplay()) ) {
            message.setText(identifiiManager.getIdentifiiResult().getFrontEndDisplay());
        } else {
            message.setText(R.string.message_success_registration);
        }


    }

    private void setupCancelButton() {
        Button button = rootLayout.findViewById(R.id.btn_cancel);
        button.setText(getString(R.string.text_do_later));

        // Shown only when the result's action contains the CANCEL action value, for example an
        // action holding the RETRY and CANCEL values shows both retry and cancel. The click
        // listener is set whatever the visibility.
        if (identifiiManager.getIdentifiiResult() != null) {
            if (identifiiManager.getIdentifiiResult().getAction() != null
                    && (identifiiManager.getIdentifiiResult().getAction().contains(ResponseIdentifiiGetMessage.IdentifiiAction.CANCEL.getAction())))
                button.setVisibility(View.VISIBLE);
            else
                button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.GONE);
        }
        button.setOnClickListener(v -> onCancelClick(this, v));
    }

    private void setupSaveButton() {
        final Button view = rootLayout.findViewById(R.id.btn_save);
        view.setOnClickListener(v -> onSaveClick(this, v));
        // Hidden when the flow is cancelled or there is no result, even if the action would
        // include SAVE.
        if (identifiiManager.isCancelled() || identifiiManager.getIdentifiiResult() == null) {
            view.setVisibility(View.GONE);
        } else {
            if (identifiiManager.getIdentifiiResult().getAction() != null
                    && (identifiiManager.getIdentifiiResult().getAction().contains(ResponseIdentifiiGetMessage.IdentifiiAction.SAVE.getAction())))
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.GONE);
        }
    }


    public final void setupRetryButton() {
        final Button view = rootLayout.findViewById(R.id.btn_retry);

        // If both the result and the result message are null, visibility is left unchanged,
        // keeping the layout default or the state from an earlier setup.
        if (identifiiManager.getIdentifiiResult() != null) {
            if (identifiiManager.getIdentifiiResult().getAction() != null
                    && (identifiiManager.getIdentifiiResult().getAction().contains(ResponseIdentifiiGetMessage.IdentifiiAction.RETRY.getAction())))
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.GONE);
        } else if (identifiiManager.getResultMessage() != null) {
            view.setVisibility(View.GONE);
        }
        view.setOnClickListener(v -> onRetryClick(this, v));
    }


    // Click handlers are wrapped in tracing enter/exit callbacks
    public static void onRetryClick(SuccessStepFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // finally runs endViewClick even when the handler throws, so each traceViewClick is always
        // matched.
        try {
            fragment.retry(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClick(SuccessStepFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.cancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onSaveClick(SuccessStepFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.save(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Retrying starts a new liveness run rather than reusing the stored result.
     */
    public final void retry(View view) {
        requestMessage();
    }

    private void cancel(View view) {
        identifiiManager.handleCancelAction(Base2FAFragmentV2.ConfirmAction.CANCEL);
    }

    public final void save(View view) {
        identifiiManager.requestPermissions();
    }

    private ResultCallback<ResponseIdentifiiGetMessage> createResponseCallback() {
        return new ResultCallback<ResponseIdentifiiGetMessage>() {

            @Override
            public void onError(String broadCastAction, ErrorObj error) {
                // Also reached from onSuccess with null arguments when a response is unusable.
                identifiiManager.showErrorScreen("");
            }

            @Override
            public void onSuccess(ResponseIdentifiiGetMessage response) {

                // A response is used only if its status is OK, it has a result and that result's
                // frontEndDisplay is non-empty.
                if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && !TextUtils.isEmpty(response.getResult().getFrontEndDisplay())) {
                    final String message, message2;
                    // The liveness outcome picks the success or failure template; frontEndDisplay
                    // is the format argument in both.
                    if (OneIdentityManager.getInstance(getContext()).isLivenessPassed()) {
                        message = String.format(SuccessStepFragment.this.getString(R.string.alert_user_verify_success), response.getResult().getFrontEndDisplay());
                    } else {
                        message = String.format(SuccessStepFragment.this.getString(R.string.alert_user_verify_failure), response.getResult().getFrontEndDisplay());
                    }
                    // Wraps the consent id and the first formatted message into a second template.
                    message2 = String.format(SuccessStepFragment.this.getString(R.string.alert_igi_user_name), identifiiManager.getConsentId(), message);

                    identifiiManager.openScreen(message2);

                    // The result is stored before refreshing, because setupViews reads the
                    // buttons' actions from it; this needs rootLayout to be inflated already.
                    identifiiManager.setIdentifiiResult(response.getResult());
                    refreshViews(SuccessStepFragment.this);
                } else {
                    onError(null, null);
                }
            }
        };
    }

    /**
     * Static entry point that reruns the full view setup on the given fragment.
     */
    public static void refreshViews(SuccessStepFragment successStepFragment) {
        successStepFragment.setupViews();
    }

    private void requestMessage() {
        // Uses the consent id held by the manager.
        OneIdentityManager.getInstance(getContext()).startLiveness(identifiiManager.getConsentId(), callback);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
