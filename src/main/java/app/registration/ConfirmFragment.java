/*
 * Shows the confirmation step of registration inside a parent RegistrationManager fragment.
 * onCreate picks up the parent manager. onCreateView inflates the layout, marks the selfie step as
 * step 2 and wires the continue button. onResume asks the manager to show this page, and a click
 * on continue runs through the tracer wrapper and starts the manager's timed polling.
 */
package app.registration;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationManager;
import za.co.melvono.africanbank.R;

public class ConfirmFragment extends BaseFragment {

    public RegistrationManager registrationManager;
    public SuperRelativeLayout rootLayout;

    private void setupButton() {
        Button button = rootLayout.findViewById(R.id.continue_button1);
        button.setOnClickListener(view -> {onButtonClick(ConfirmFragment.this, view);});
    }

    private void setupViews() {
        // Runs from onCreateView, so it needs the registrationManager found in onCreate; with a
        // parent that is not a RegistrationManager the field stays null.
        registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 2, getString(R.string.page_title_selfie));
        setupButton();
    }

    // Wraps the click handling with the tracer's enter/exit calls
    public static void onButtonClick(ConfirmFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.submit(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void submit(View view) {
        registrationManager.startTimedPolling();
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
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_confirm, container, false);
        setupViews();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skipped when the fragment is not hosted by a RegistrationManager.
        if (registrationManager != null)
        registrationManager.showViewWithOptions(this,
                false, false, false);
    }

}
