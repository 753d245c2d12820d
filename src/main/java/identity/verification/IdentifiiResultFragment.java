/*
 * Shows the outcome of a verification run, with text taken from the parent manager's result
 * message, and routes its two buttons back to that manager. onCreate adopts the parent fragment as
 * the manager. onCreateView fills the title, message and buttons in one pass, and each of these
 * reads the manager, so it must be set by then. Each click runs through a static handler that
 * brackets the work with the tracer's enter and exit calls. Cancel asks the manager to request
 * permissions, and continue asks it to prepare the screen.
 */
package identity.verification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.R;

public class IdentifiiResultFragment extends BaseFragment {

    public SuperRelativeLayout rootLayout;
    public IdentifiiManager identifiiManager;

    private void setupViews() {
        setupTitle();
        setupMessage();
        setupCancelButton();
        setupContinueButton();
    }

    // Click handlers are wrapped in the tracer's enter/exit calls
    public static void onContinueClicked(IdentifiiResultFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block closes the trace even if onContinue throws, so enter and exit stay
        // paired.
        try {
            fragment.onContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClicked(IdentifiiResultFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void setupTitle() {
        TextView titleText = rootLayout.findViewById(R.id.title);
        // Falls back to the default success title when there is no result message, or when its
        // title is null or of zero length; TextUtils.isEmpty treats both the same.
        if (identifiiManager.getResultMessage() != null && !TextUtils.isEmpty(identifiiManager.getResultMessage().getTitle())) {
            titleText.setText(identifiiManager.getResultMessage().getTitle());
        } else {
            titleText.setText(R.string.verification_success_title);
        }
    }

    public final void setupMessage() {
        TextView messageText = rootLayout.findViewById(R.id.message);
        // Unlike the title, the message has no fallback: without a non-empty message the text view
        // keeps whatever the layout gives it.
        if (identifiiManager.getResultMessage() != null && !TextUtils.isEmpty(identifiiManager.getResultMessage().getMessage())) {
            messageText.setText(identifiiManager.getResultMessage().getMessage());
        }
    }

    public final void setupCancelButton() {
        Button cancelButton = rootLayout.findViewById(R.id.cancel_button);

        // When the manager reports the flow as cancelled, the button is hidden and gets no
        // listener, so no cancel action is offered.
        if (!identifiiManager.isCancelled()) {
            cancelButton.setOnClickListener(v -> onCancelClicked(this, v));
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

    }

    public final void onCancel(View v) {
        identifiiManager.requestPermissions();
    }

    private void setupContinueButton() {
        Button continueButton = rootLayout.findViewById(R.id.continue_button);
        continueButton.setText(getString(R.string.cancel));
        continueButton.setVisibility(View.VISIBLE);
        continueButton.setOnClickListener(v -> onContinueClicked(this, v));
    }

    private void onContinue(View v) {
        identifiiManager.prepareScreen();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a parent that implements the manager type is used; otherwise identifiiManager stays
        // null.
        if (getParentFragment() instanceof IdentifiiManager) {
            this.identifiiManager = (IdentifiiManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.identifii_result_fragment, container, false);
        setupViews();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passes false for all three flags to the manager's error handling, while the retry and
        // register steps pass the consent flag as the second.
        identifiiManager.handleViewError(this, false, false, false);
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
