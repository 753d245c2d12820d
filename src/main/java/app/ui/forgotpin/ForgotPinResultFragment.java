/*
 * Result screen of the forgot-PIN flow. It shows the title and message from the parent manager's
 * result, and its continue button asks the manager to open branches. Its close button finishes the
 * hosting activity. The manager is captured from the parent fragment in onCreate and then used
 * unguarded in onCreateView and onResume, so the fragment needs a ForgotPinIdentifiiManager as its
 * parent.
 */
package app.ui.forgotpin;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Identifii.Feature.ForgotPinIdentifiiManager;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.R;

public class ForgotPinResultFragment extends BaseFragment {
    public SuperRelativeLayout rootLayout;
    public ForgotPinIdentifiiManager identifiiManager;

    public ForgotPinResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the parent is not an IdentifiiManager, the field stays null and the later unguarded
        // calls on it throw NullPointerException.
        if (getParentFragment() instanceof IdentifiiManager) {
            identifiiManager = (ForgotPinIdentifiiManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_forgot_pin_result, container, false);
        // Views are filled from the result once, at creation. A result that changes later is not
        // shown until the view is recreated.
        setupViews();
        return rootLayout;

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, reporting this screen with its second flag false where the
        // other forgot-PIN screens pass true.
        identifiiManager.handleViewError(this, false, identifiiManager.isConsentGranted(), false);
    }

    /**
     * Each step touches a different view, so the order only affects when texts and listeners are
     * set, not the outcome.
     */
    private void setupViews() {
        showTitle();
        showMessage();
        bindContinueButton();
        bindCloseButton();
    }

    public final void bindContinueButton() {
        Button btnContinue = rootLayout.findViewById(R.id.btn_primary);
        btnContinue.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                proceed(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void bindCloseButton() {
        Button btnClose = rootLayout.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                closeScreen(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void closeScreen(View view) {
        // Closing finishes the whole activity rather than popping this fragment.
        getActivity().finish();
    }

    private void showMessage() {
        TextView messageLabel = rootLayout.findViewById(R.id.txt_message);
        // If the result is null or its message is empty, the label keeps the text set in the
        // layout.
        if (identifiiManager.getResult() != null && !TextUtils.isEmpty(identifiiManager.getResult().getMessage())) {
            messageLabel.setText(identifiiManager.getResult().getMessage());
        }
    }

    private void showTitle() {
        TextView titleLabel = rootLayout.findViewById(R.id.txt_title);
        // The title follows the same rule: the layout's text stays unless the result carries a
        // non-empty title.
        if (identifiiManager.getResult() != null && !TextUtils.isEmpty(identifiiManager.getResult().getTitle())) {
            titleLabel.setText(identifiiManager.getResult().getTitle());
        }
    }

    public final void proceed(View view) {
        identifiiManager.openBranches();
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
