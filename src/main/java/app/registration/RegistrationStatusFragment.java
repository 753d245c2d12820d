/*
 * Shows the final status screen of the registration flow, taking its result message and toolbar
 * steps from a RegistrationManager parent at creation. Building the views fills in either the
 * result's title and message, styled by its numeric status, or fixed success and pending strings
 * when there is no result. On resume it updates the manager's step header. A continue button
 * finishes the host activity, and a branches button, shown only when the manager reports polling
 * enabled, opens the branches activity. Both buttons go through tracer-wrapped static handlers.
 */
package app.registration;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Objects.ToolbarCustomSteps;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationManager;

public class RegistrationStatusFragment extends BaseFragment {

    public ResultMessage resultMessage;
    public RegistrationManager registrationManager;
    public View detailsView;
    public TextView messageText;
    public TextView titleText;
    public TextView extraText;
    public ImageView statusIcon;
    public SuperRelativeLayout rootLayout;
    public ToolbarCustomSteps toolbarSteps;

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof RegistrationManager) {
            registrationManager = (RegistrationManager) getParentFragment();
            // The result and steps are read once here, so later changes on the manager are not
            // reflected on this screen.
            resultMessage = registrationManager.getResultMessage();
            toolbarSteps = registrationManager.getToolbarSteps();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(
                R.layout.fragment_registartion_status,
                container,
                false
        );
        initViews();
        return rootLayout;
    }


    @Override
    public void onResume() {
        super.onResume();
        registrationManager.showViewWithOptions(this, false, false, false);

        // Without toolbar steps from the manager, the header defaults to step 1 of SELFIE_STATE (the step count).
        if(toolbarSteps != null) {
            // The header copies the manager's step count, selected step and title unchanged.
            registrationManager.updateStepsView(toolbarSteps.getNumberOfSteps(), toolbarSteps.getSelectedStep(), toolbarSteps.getTitle());
        } else {
            registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 1, getString(R.string.int_registration_step_header_5));
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    /**
     * Runs from onCreateView, after onCreate has read resultMessage; the view lookups must come
     * before the binding because the bind methods write into these fields.
     */
    private void initViews() {
        statusIcon = rootLayout.findViewById(R.id.image_view_status);
        titleText = rootLayout.findViewById(R.id.text_view_title);
        messageText = rootLayout.findViewById(R.id.text_view_message);
        detailsView = rootLayout.findViewById( R.id.text_view_details);
        extraText = rootLayout.findViewById(R.id.text_view_extra);

        // In the no-result branch the details and extra views keep their layout visibility, so the
        // pending status text stays on screen.
        if (resultMessage != null) {
            bindResultStatus();
        } else {
            titleText.setText(R.string.registration_success_title);
            messageText.setText(R.string.registration_success_extra_info);
            extraText.setText(R.string.registration_pending_status_message);

        }
        setupBranchesButton();
        setupContinueButton();
    }

    public final void setupContinueButton() {

        Button continueButton = rootLayout.findViewById(R.id.button_continue);
        // Forced visible in code whatever the layout sets, so the screen can always be closed.
        continueButton.setVisibility(View.VISIBLE);
        continueButton.setOnClickListener(view -> handleCloseClick(this, view));

    }

    public final void setupBranchesButton() {

        Button branchesButton = rootLayout.findViewById(R.id.button_branches);
        // Visibility is decided once, when the views are built; the click listener is attached
        // even when the button is hidden.
        branchesButton.setVisibility(registrationManager.getPollingEnabled() ? View.VISIBLE : View.GONE);
        branchesButton.setOnClickListener(view -> handleBranchesClick(this, view));
    }

    private void bindResultStatus() {
        // A null status, or any value outside 0 to 3, applies no styling and no text, leaving the
        // layout's defaults; e.g. status 2 sets the pending icon and dark gray title, then binds
        // the text.
        if (resultMessage.getResultStatus() != null) {
            switch (resultMessage.getResultStatus()) {
                case 0:
                    applyStatusSuccess();
                    break;
                case 1:
                    applyStatusWarning();
                    break;
                case 2:
                    applyStatusPending();
                    break;
                case 3:
                    applyStatusCancelled();
                    break;

            }
        }
    }

    // Click handlers are wrapped in the tracer's enter/exit calls.
    public static void handleCloseClick(RegistrationStatusFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.finishActivity(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void finishActivity(View view) {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish();
    }

    public static void handleBranchesClick(RegistrationStatusFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.openBranches(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void openBranches(View view) {
        // The branches activity is started with an empty argument bundle and no flags value.
        Bundle args = new Bundle();
        WorkflowRouter.startActivityWithFlags(getActivity(), BranchesActivity.class, args, null);

    }


    /**
     * Each status method sets only the icon and title colour, then relies on bindResultText for
     * the wording.
     */
    private void applyStatusSuccess() {
        statusIcon.setImageResource(R.drawable.ic_icnredrequestsuccess_success);
        titleText.setTextColor(getResources().getColor(R.color.colorSuccess));
        bindResultText();
    }

    private void applyStatusWarning() {
        statusIcon.setImageResource(R.drawable.ic_warning);
        titleText.setTextColor(getResources().getColor(R.color.colorWarning));
        bindResultText();
    }

    private void applyStatusPending() {
        statusIcon.setImageResource(R.drawable.ic_redpending);
        titleText.setTextColor(getResources().getColor(R.color.reddarkgray));
        bindResultText();
    }

    private void applyStatusCancelled() {
        statusIcon.setImageResource(R.drawable.ic_redcancel);
        titleText.setTextColor(getResources().getColor(R.color.redlightredcolor));
        bindResultText();
    }

    /**
     * The details and extra views are hidden, so for a recognised status only the title and
     * message remain visible.
     */
    public final void bindResultText() {
        titleText.setText(resultMessage.getTitle());
        messageText.setText(resultMessage.getMessage());
        detailsView.setVisibility(View.GONE);
        extraText.setVisibility(View.GONE);
    }
}
