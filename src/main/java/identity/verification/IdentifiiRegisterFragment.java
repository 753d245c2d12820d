/*
 * Shows the registration step of a verification flow inside a parent fragment that implements the
 * manager type, and hands its one action to that parent. onCreate takes the parent as the manager.
 * onCreateView inflates the layout, then uses that manager to set the step indicator and wire the
 * next button, so the parent must be found before the view is built. A click on next goes through
 * a traced static handler that asks the manager to show its polling dialog.
 */
package identity.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationManager;
import za.co.melvono.africanbank.R;
import tracing.HttpTracer;

public class IdentifiiRegisterFragment extends BaseFragment {

    public SuperRelativeLayout rootLayout;
    public IdentifiiManager identifiiManager;


    private void setupNextButton() {
        Button next = rootLayout.findViewById(R.id.action_button);
        // The lambda passes this fragment to the static handler, so the tracer brackets the call
        // to onNext.
        next.setOnClickListener(v -> onNextClicked(this, v));
    }

    // Click handler wrapped in the tracer's enter/exit calls
    public static void onNextClicked(IdentifiiRegisterFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // endViewClick sits in finally, so the tracer's exit runs even when the handler throws,
        // and each enter keeps a matching exit.
        try {
            fragment.onNext(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onNext(View v) {
        identifiiManager.showPollingDialog();
    }

    private void setupRegistration() {
        // Sets the step view to the selfie state at step 2 with the start-registration label.
        identifiiManager.updateStepsView(RegistrationManager.SELFIE_STATE, 2, getString(R.string.verification_start_registration));
        setupNextButton();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // instanceof is false for a null parent, so a fragment not nested under a manager keeps
        // identifiiManager null.
        if (getParentFragment() instanceof IdentifiiManager) {
            this.identifiiManager = (IdentifiiManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.identifii_regsitration_fragment, container, false);
        setupRegistration();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when onCreate found no manager.
        if(identifiiManager != null)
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
