/*
 * Shows an informational registration screen with one button that closes the activity; its title
 * comes from the manager's status message. onCreate picks up the parent RegistrationManager.
 * onCreateView builds the title and the button from it. onResume shows the page and marks the
 * selfie step as step 2.
 */
package app.registration;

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
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationManager;
import za.co.melvono.africanbank.R;

public class InfoFragment extends BaseFragment {

    public RegistrationManager registrationManager;
    public SuperRelativeLayout rootLayout;

    private void setupSubmitButton() {
        // The button is looked up by the cancel_btn id; a click goes through the tracer wrapper to
        // submit.
        Button button = rootLayout.findViewById(R.id.cancel_btn);
        button.setOnClickListener(view -> {onButtonClick(InfoFragment.this, view);});
    }

    private void setupTitle() {

        TextView textView = rootLayout.findViewById(R.id.register_title);

        // A null or empty status message falls back to registration_title; any other text is shown
        // as it is.
        if(TextUtils.isEmpty(registrationManager.getStatusMessage()))
            textView.setText(getString(R.string.registration_title));
        else
            textView.setText(registrationManager.getStatusMessage());
    }

    private void setupViews() {
        setupTitle();
        setupSubmitButton();
    }

    // Wraps the click handling with the tracer's enter/exit calls
    public static void onButtonClick(InfoFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.submit(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Submitting sends nothing; it only finishes the host activity through the manager.
     */
    public final void submit(View view) {
        registrationManager.finishActivity();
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
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_info, container, false);
        setupViews();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This method and setupViews use registrationManager without a null check, so the fragment
        // expects a RegistrationManager parent.
        registrationManager.showViewWithOptions(this,
                false, false, false);

        registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 2, getString(R.string.page_title_selfie));
    }

}
