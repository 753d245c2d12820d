/*
 * Error screen of the forgot-PIN identity flow, hosted inside a parent fragment that acts as its
 * ForgotPinIdentifiiManager. onCreate captures that parent, onCreateView inflates the layout and
 * wires the single button, and onResume reports the screen to the manager through handleViewError.
 * The button's click asks the manager to show its polling dialog. That work is wrapped in an
 * HttpTracer begin/end pair.
 */
package app.ui.forgotpin;

import identity.verification.IdentifiiRegisterFragment;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Identifii.Feature.ForgotPinIdentifiiManager;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.R;

public class ForgotPinErrorFragment extends IdentifiiRegisterFragment {
    public SuperRelativeLayout rootLayout3;
    public ForgotPinIdentifiiManager identifiiManager3;

    public ForgotPinErrorFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field stays null when the parent is not an IdentifiiManager. onResume checks for
        // that, but the click handler does not.
        if (getParentFragment() instanceof IdentifiiManager) {
            identifiiManager3 = (ForgotPinIdentifiiManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout3 = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_forgot_pin_error, container, false);
        setupRegistration();
        return rootLayout3;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (identifiiManager3 != null){
            // This runs on every resume, so returning to this screen repeats the manager's
            // handling. The consent flag is read fresh each time.
            identifiiManager3.handleViewError(this, true, identifiiManager3.isConsentGranted(), false);
        }
    }

    private void setupRegistration() {
        bindPrimaryButton();
    }

    private void bindPrimaryButton() {
        // The layout's btn_secondary view serves as this screen's only action, and its label is
        // replaced here.
        Button btnPrimary = rootLayout3.findViewById(R.id.btn_secondary);
        btnPrimary.setText(getString(R.string.forgot_pin_error_btn_primary));
        btnPrimary.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                handleRetry(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void handleRetry(View view) {
        identifiiManager3.showPollingDialog();
    }

    /**
     * Loading state is delegated to the root layout, so these calls work only after onCreateView
     * has set rootLayout3.
     */
    @Override
    public void showLoading() {
        rootLayout3.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout3.hideLoading();
    }


}
