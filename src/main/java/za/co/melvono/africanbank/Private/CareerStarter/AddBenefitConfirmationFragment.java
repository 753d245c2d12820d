/*
 * Runs the confirmation step of the benefits flow. It lists the selections held by the parent
 * BenefitsHostFragment, lets the user drop rows, and sends what remains through
 * AddBenefitsPresenter. The host fragment holds the shared state: the selected benefits, the
 * benefits URL result and every page change. This fragment must therefore be a child of it before
 * onCreateView runs. Success with a result, a non-OK status and a failed request each open
 * BenefitStatusFragment, and only success stores the result message in the flow first.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.AddBenefitsView;

import benefits2.BenefitsHostFragment;
import benefits2.BenefitStatusFragment;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddBenefits;
import za.co.melvono.africanbank.customnetwork.presenters.AddBenefitsPresenter;

import benefits.SelectedBenefitsAdapter;

public class AddBenefitConfirmationFragment extends BaseFragment implements AddBenefitsView {

    /**
     * Class identity hash used to tag the submit request; it is fixed for one run of the app.
     */
    public static final Integer requestId = AddBenefitConfirmationFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;

    public RecyclerView recyclerView;

    public BenefitsHostFragment flow;

    @InjectPresenter
    AddBenefitsPresenter addBenefitsPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // flow is set only inside a BenefitsHostFragment parent; otherwise it stays null and bindViews and
        // onResume will fail on it.
        if (getParentFragment() instanceof BenefitsHostFragment) {
            flow = (BenefitsHostFragment) getParentFragment();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.layout_add_benefit_confirmation, container, false);

        bindViews();

        attachHideKeyboardListener(rootLayout);

        showBenefits();

        return rootLayout;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the host's view state and title are reapplied whenever the user
        // returns to this page.
        flow.updateViewState(this, false, true, true, getString(R.string.benefit_add_benefit_title));
    }


    // Wraps a click handler with the tracer's enter/exit calls
    private static void tracedClick(View view, View.OnClickListener handler) {
        HttpTracer.traceViewClick(view);
        // The finally block makes endViewClick run even when the handler throws, so a failing
        // click still closes its trace.
        try {
            handler.onClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }


    private void bindViews() {
        recyclerView = (RecyclerView) rootLayout.findViewById(R.id.recyclerView);

        LinearLayout termsLayout = (LinearLayout) rootLayout.findViewById(R.id.termsConditionsLayout);

        // The terms row is clickable only when the flow holds a result with a non-empty terms URL.
        // Otherwise it is hidden, so onTermsClick never reads a null result.
        if (flow.getBenefitsUrlResult() != null && !TextUtils.isEmpty(flow.getBenefitsUrlResult().getTermsConditionsUrl())) {
            termsLayout.setOnClickListener(view -> tracedClick(view, this::onTermsClick));
        } else {
            termsLayout.setVisibility(View.GONE);
        }

        Button submitButton = (Button) rootLayout.findViewById(R.id.nextButton);
        submitButton.setOnClickListener(view -> tracedClick(view, this::onSubmitClick));

        Button homeButton = (Button) rootLayout.findViewById(R.id.homeButton);
        homeButton.setOnClickListener(view -> tracedClick(view, this::onHomeClick));

    }


    public final void showBenefits() {
        // With no selection list, no adapter is set, the list stays empty and submit does nothing.
        if (flow.getSelectedBenefits() != null) {
            // The row's remove control takes the benefit out of the selection the submit sends.
            SelectedBenefitsAdapter adapter = new SelectedBenefitsAdapter(getContext(), flow.getSelectedBenefits(), position -> {
                flow.getSelectedBenefits().remove(position);
                // The adapter is fetched from the view because the local adapter variable cannot
                // be referenced inside its own initializer. Notifying by position keeps the later
                // rows' positions in step with the list.
                recyclerView.getAdapter().notifyItemRemoved(position);
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }


    private void onTermsClick(View view) {
        flow.openBenefitsUrl(flow.getBenefitsUrlResult().getTermsConditionsUrl());
    }


    private void onSubmitClick(View view) {
        submitBenefits();
    }


    private void onHomeClick(View view) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }


    private void submitBenefits() {
        // Only null is rejected: if the user removed every row, an empty list is still submitted.
        if (flow.getSelectedBenefits() != null) {
            addBenefitsPresenter.submitBenefits(requestId, new RequestAddBenefits(flow.getSelectedBenefits()));
        }
    }


    @Override
    public void onResponseReceived(ResponseAddBenefits responseAddBenefits) {
        // An OK status with a null result matches neither branch, so the user stays on this page
        // with no feedback.
        if (MessageResolver.getInstance().isStatusOk(responseAddBenefits) && responseAddBenefits.getResult() != null) {
            flow.setResultMessage(responseAddBenefits.getResult());
            flow.openPageClass(BenefitStatusFragment.class);
        } else if (!MessageResolver.getInstance().isStatusOk(responseAddBenefits)) {
            // A status that is not OK is handled like a failure and leads to the summary.
            flow.openPageClass(BenefitStatusFragment.class);
        }
    }


    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        // A failed call opens the status page without setting a result message.
        flow.openPageClass(BenefitStatusFragment.class);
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
