/*
 * Presents a form for an 11-character account number, validates it and opens the confirmation
 * screen with the entered value. onCreateView inflates the layout into rootLayout and then wires
 * the views, so rootLayout must be set before setupViews runs. Each button goes through a static
 * handle*Click wrapper, which brackets the private handler with HttpTracer calls. The next button
 * validates before navigating, cancel routes through WorkflowRouter, and back defers to the
 * activity.
 */
package bravitia;

import tracing.HttpTracer;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ClickableTextUtils;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Bravitia.JoinBravitiaConfirmationActivity;

public class JoinBravitiaFragment extends BaseFragment {
    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText accountNumberField;

    /**
     * Sends the field's current text, stored as a serializable value under "ACCOUNT_NUMBER_TAG",
     * to the confirmation activity. The router call is given null for its flags.
     */
    private void openConfirmation() {
        Bundle args = new Bundle();
        args.putSerializable("ACCOUNT_NUMBER_TAG", accountNumberField.getText());

        WorkflowRouter.startActivityWithFlags(getActivity(), JoinBravitiaConfirmationActivity.class, args, null);
    }

    /**
     * endViewClick sits in a finally block, so the trace is closed even when the handler throws.
     */
    public static void handleNextClick(JoinBravitiaFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.onNextClick(v);
        } finally {
            HttpTracer.endViewClick();
        }

    }

    public static void handleCancelClick(JoinBravitiaFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.onCancelClick(v);
        } finally {
            HttpTracer.endViewClick();
        }

    }

    public static void handleBackClick(JoinBravitiaFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.onBackClick(v);
        } finally {
            HttpTracer.endViewClick();
        }

    }

    private void onNextClick(View v) {
        submitIfValid();
    }

    private void onCancelClick(View v) {
        returnToHome();
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    public static JoinBravitiaFragment newInstance() {
        return new JoinBravitiaFragment();
    }

    /**
     * Returns true only when the text is non-empty and at least 11 characters long. The input
     * filter caps the field at 11, so in practice exactly 11 characters pass. For example, 10
     * digits reach the second branch and set the "invalid" error. The result counts as an error
     * only when applyValidationResult returns 1.
     */
    private boolean isInputValid() {
        boolean hasErrors = false;
        if (TextUtils.isEmpty(accountNumberField.getText())) {
            hasErrors = accountNumberField.applyValidationResult(true, getString(R.string.bravitia_account_required)) == 1;
        } else if (accountNumberField.getEditText().getText().length() < 11) {
            hasErrors = accountNumberField.applyValidationResult(true, getString(R.string.bravitia_account_invalid)) == 1;
        }

        return !hasErrors;
    }

    private void setupViews(View root) {
        // The header is looked up on rootLayout rather than on root. This works because
        // onCreateView passes rootLayout in as root.
        TextView falText = (TextView) rootLayout.findViewById(R.id.bravitia_join_header);
        ClickableTextUtils.expandTextOnLayout(this, falText, 2, getString(R.string.log_fal_account_types), true);
        accountNumberField = (FloatLabelEditText) root.findViewById(R.id.account_number_input);
        // This length limit works together with the 11-character minimum in isInputValid.
        accountNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        CustomStepsView steps = (CustomStepsView) root.findViewById(R.id.custom_steps);
        steps.setSteps(3, 1, getString(R.string.bravitia_step_details));

        Button search = (Button) root.findViewById(R.id.search_button);
        search.setOnClickListener(v -> handleNextClick(JoinBravitiaFragment.this, v));

        Button cancel = (Button) root.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(v -> handleCancelClick(JoinBravitiaFragment.this, v));

        // The back button is tinted and wired only when the fragment is attached to an activity.
        // Otherwise it gets no click listener.
        if (getActivity() != null) {
            ImageView backBtn = (ImageView) root.findViewById(R.id.back_button);
            backBtn.setColorFilter(getResources().getColor(R.color.abCyan), PorterDuff.Mode.SRC_IN);
            backBtn.setOnClickListener(v -> handleBackClick(JoinBravitiaFragment.this, v));
        }
    }

    private void returnToHome() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void submitIfValid() {
        if (isInputValid()) {
            openConfirmation();
        }
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootLayout must be assigned before setupViews, because setupViews reads the header
        // through it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.bravitia_join, container, false);
        setupViews(rootLayout);

        ((BaseActivity) getActivity()).onFragmentViewCreated();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }
}
