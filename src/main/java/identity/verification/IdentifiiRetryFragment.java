/*
 * Shows a failed verification and lets the user retry or back out, with both actions handed to the
 * parent manager. onCreate adopts the parent fragment as the manager, and onCreateView builds the
 * description and the buttons from it right after inflating the layout. The description uses the
 * manager's error message, or a generic failure text when that message is null or of zero length.
 * Retry asks the manager to prepare the screen and cancel asks it to request permissions, each
 * through a static handler traced with enter and exit calls.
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

public class IdentifiiRetryFragment extends BaseFragment {

    public SuperRelativeLayout rootLayout;
    public IdentifiiManager identifiiManager;

    private void setupViews() {
        setupDescription();
        setupCancelButton();
        setupRetryButton();
    }

    // Click handlers are wrapped in the tracer's enter/exit calls
    public static void onRetryClicked(IdentifiiRetryFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // endViewClick runs in finally, so the trace is closed even when the retry handler throws.
        try {
            fragment.onRetry(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClicked(IdentifiiRetryFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void setupDescription() {
        TextView description = rootLayout.findViewById(R.id.failure_description);
        if (TextUtils.isEmpty(identifiiManager.getErrorMessage())) {
            description.setText(getString(R.string.verification_failed_message));
        } else {
            description.setText(identifiiManager.getErrorMessage());
        }
    }

    private void setupCancelButton() {
        Button cancel_button = rootLayout.findViewById(R.id.cancel_button);
        // Once the manager says the flow was cancelled, the button is hidden and left without a
        // listener.
        if (!identifiiManager.isCancelled()) {
            cancel_button.setOnClickListener(v -> onCancelClicked(this, v));
            cancel_button.setVisibility(View.VISIBLE);
        } else {
            cancel_button.setVisibility(View.GONE);
        }
    }

    private void onCancel(View v) {
        identifiiManager.requestPermissions();
    }

    private void setupRetryButton() {
        // Retry is bound to the layout's continue_button view, and its visibility is left as the
        // layout defines it.
        Button retryButton = rootLayout.findViewById(R.id.continue_button);
        retryButton.setOnClickListener(v -> onRetryClicked(this, v));
    }

    private void onRetry(View v) {
        identifiiManager.prepareScreen();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A parent that does not implement the manager type leaves identifiiManager null.
        if (getParentFragment() instanceof IdentifiiManager) {
            this.identifiiManager = (IdentifiiManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.identifii_retry_fragment, container, false);
        setupViews();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the manager false, its current consent flag and false, so on each resume the error
        // display follows consent.
        identifiiManager.handleViewError(this, false, identifiiManager.isConsentGranted(), false);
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
