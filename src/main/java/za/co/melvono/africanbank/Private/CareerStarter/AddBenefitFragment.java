/*
 * Runs the first step of the benefits flow inside a parent BenefitsHostFragment, which supplies
 * the available benefits and holds the shared state. onCreateView sets up AddBenefitsComponent in
 * multiple or single mode from the flow, then loads the benefits URL. showBenefitsUrl stores a
 * good result in the flow, where it is read by the terms link here, the component's confirm
 * callback and the confirmation page's terms row. Next copies the component's selection into the
 * flow and opens AddBenefitConfirmationFragment. setSelectionVisible switches the screen between
 * the selection area with Clear and the Next button.
 */
package za.co.melvono.africanbank.Private.CareerStarter;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.BenefitsUrlView;

import benefits2.BenefitsHostFragment;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CareerStarter.AddBenefitsComponent;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsUrlPresenter;

public class AddBenefitFragment extends BaseFragment implements BenefitsUrlView {

    public static final String TAG = AddBenefitFragment.class.getSimpleName();

    /**
     * Class identity hash that tags the benefits URL request, including retries.
     */
    public static final Integer requestId = AddBenefitFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;

    public AddBenefitsComponent benefitsComponent;

    public LinearLayout selectionLayout;

    public LinearLayout termsLayout;

    public Button clearButton;

    public Button nextButton;

    public BenefitsHostFragment flow;

    @InjectPresenter
    GetBenefitsUrlPresenter getBenefitsUrlPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // flow is null unless the parent is a BenefitsHostFragment, and onCreateView uses it straight
        // away.
        if (getParentFragment() instanceof BenefitsHostFragment) {
            flow = (BenefitsHostFragment) getParentFragment();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.layout_add_benefit, container, false);

        bindViews();

        // componentListener is handed to the component only in multiple mode; single mode passes
        // the benefits alone.
        if (flow.hasMultipleBenefits()) {
            setupMultipleBenefits();
        } else {
            setupSingleBenefit();
        }

        // Requested on each view creation, so returning to this page can refresh the stored URL
        // result.
        loadBenefitsUrl();

        return rootLayout;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume, with different flags from the confirmation page and no title.
        flow.updateViewState(this, true, true, false, null);

    }


    // Wraps a click handler with the tracer's enter/exit calls
    private static void tracedClick(View view, View.OnClickListener handler) {
        HttpTracer.traceViewClick(view);
        // endViewClick sits in finally, so it runs even if the handler throws.
        try {
            handler.onClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }


    private void bindViews() {
        benefitsComponent = (AddBenefitsComponent) rootLayout.findViewById(R.id.componentAddBenefits);

        selectionLayout = (LinearLayout) rootLayout.findViewById(R.id.selectionLayout);

        termsLayout = (LinearLayout) rootLayout.findViewById(R.id.termsLayout);
        // The listener is attached before the URL is known; showBenefitsUrl and showError decide
        // whether the row is visible.
        termsLayout.setOnClickListener(view -> tracedClick(view, this::onTermsClick));

        clearButton = (Button) rootLayout.findViewById(R.id.clearButton);
        clearButton.setOnClickListener(view -> tracedClick(view, this::onClearClick));

        nextButton = (Button) rootLayout.findViewById(R.id.nextButton);
        nextButton.setOnClickListener(view -> tracedClick(view, this::onNextClick));

        Button homeButton = (Button) rootLayout.findViewById(R.id.homeButton);
        homeButton.setOnClickListener(view -> tracedClick(view, this::onHomeClick));
    }


    private void loadBenefitsUrl() {
        getBenefitsUrlPresenter.loadBenefitsUrl(requestId);
    }

    private void onTermsClick(View view) {
        // Does nothing until showBenefitsUrl has stored the URL in the flow; before that,
        // getBenefitsInfo may be null.
        if (flow.getBenefitsUrlResult() != null) {
            flow.openBenefitsUrl(flow.getBenefitsUrlResult().getUrl());
        }
    }


    private void onClearClick(View view) {
        clearSelection();
    }


    private void onNextClick(View view) {
        goToConfirmation();
    }


    private void onHomeClick(View view) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * Built at construction, before onCreate sets flow, but it only reads flow when the component
     * calls back.
     */
    public AddBenefitsComponent.BenefitCallback componentListener = new AddBenefitsComponent.BenefitCallback() {
        @Override
        public void onBenefitRemoved() {
            setSelectionVisible(true);
        }

        @Override
        public void onConfirm() {
            // Opens the general benefits URL from getUrl, not the terms URL the confirmation page
            // uses. It does nothing until a result is stored.
            if (flow.getBenefitsUrlResult() != null) {
                flow.openBenefitsUrl(flow.getBenefitsUrlResult().getUrl());
            }
        }

        @Override
        public void bindText(int position, String benefit) {
            // bindText is routed to the removal dialog with the row's position and label.
            confirmRemoveBenefit(position, benefit);
        }
    };


    private void setupMultipleBenefits() {
        benefitsComponent.setupBenefits(componentListener, flow.getAvailableBenefits());

        // If the component reports it is not initialized, the layout's own visibilities stay in
        // place.
        if (benefitsComponent.isInitialized()) {
            setSelectionVisible(true);
        }
    }


    private void setupSingleBenefit() {
        benefitsComponent.setupSingleBenefit(flow.getAvailableBenefits());
    }


    private void confirmRemoveBenefit(int position, String benefit) {
        // The benefit label is shown with a trailing question mark, and the two custom buttons are
        // labelled remove and back.
        showFullDialog(ActionDialogFragment.DialogType.REMOVE_BENEFIT, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                getString(R.string.benefit_remove_title), getString(R.string.benefit_remove_content), benefit.concat("?"), getString(R.string.remove), getString(R.string.backToTab), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        // do nothing
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // do nothing
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // Only a confirmed removal unselects. If that empties the selection, the
                        // selection area and Clear return; otherwise Next is shown.
                        if (result) {
                            benefitsComponent.unselectBenefit(position);
                            setSelectionVisible(benefitsComponent.getSelectedBenefit().isEmpty());
                        }
                    }
                });
    }


    private void clearSelection() {
        // After the component call, the screen switches to the Next state, with the selection area
        // and Clear hidden.
        benefitsComponent.selectBenefit();
        setSelectionVisible(false);
    }


    private void goToConfirmation() {
        // The selection must be stored before the page opens, because the confirmation page builds
        // its list from the flow in onCreateView.
        flow.setSelectedBenefit(benefitsComponent.getSelectedBenefit());
        flow.openPageClass(AddBenefitConfirmationFragment.class);
    }


    /**
     * Clear and Next are never visible together: true shows the selection area and Clear, and
     * false shows only Next.
     */
    private void setSelectionVisible(boolean isVisible) {
        if (isVisible) {
            selectionLayout.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);

        } else {
            selectionLayout.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void showBenefitsUrl(ResponseGetBenefitsUrl responseGetBenefitsUrl) {
        // A non-OK status or a null result changes nothing: no dialog appears, no result is stored
        // and the terms row keeps its visibility.
        if (MessageResolver.getInstance().isStatusOk(responseGetBenefitsUrl) && responseGetBenefitsUrl.getResult() != null) {
            if (TextUtils.isEmpty(responseGetBenefitsUrl.getResult().getUrl())) {
                hideTermsLayout();
            } else {
                termsLayout.setVisibility(View.VISIBLE);
            }
            // Stored even when the URL is empty, since the confirmation page checks the separate
            // terms URL of the same result.
            flow.setBenefitsUrlResult(responseGetBenefitsUrl.getResult());
        }
    }


    private void hideTermsLayout() {
        termsLayout.setVisibility(View.GONE);
    }


    private ActionDialogFragment.DialogListener createDialogListener() {

        // Only retry acts, calling loadBenefitsUrl again with the same request id.
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int requestCode) {
                // do nothing
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadBenefitsUrl();
            }

            @Override
            public void onResult(boolean result, int requestCode) {
                //do nothing
            }

        };
    }


    @Override
    public void showError(String message, ErrorObj customError) {
        // The terms row is hidden on error, and a later successful retry shows it again.
        hideTermsLayout();

        // MessageResolver turns the message and error into the dialog text; the dialog offers
        // retry and close.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, customError), true, createDialogListener());
    }


    private void retryLoadBenefitsUrl() {
        loadBenefitsUrl();
    }

}
