/*
 * Shows the options screen for either the gold or the silver credit card, chosen by the ActionType
 * given to newInstance. newInstance stores the target, a string array and a title in the arguments
 * bundle, and onCreate reads them back into fields. onCreateView inflates the layout, binds the
 * views, shows the block and recycler for the chosen card with a StringListAdapter over the array,
 * and hides the continue button for either card. The apply button starts ApplyCallBackActivity
 * with APPLY_CARD. openPricingStep starts the pricing activity for the current card type.
 */
package app.apply.card;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.funeral.adapter.StringListAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyCallBackActivity;
import za.co.melvono.africanbank.Public.Login.Apply.CreditCard.ApplyCreditCardStep3ViewPricingActivity;
import za.co.melvono.africanbank.R;

public class ApplyCardOptionsFragment extends BaseFragment {

    /**
     * Only the recycler matching navigationTarget gets a layout manager and adapter; the other is
     * hidden and left without one.
     */
    public RecyclerView silverRecycler;
    public RecyclerView goldRecycler;

    public TextView titleView;

    public Button applyButton;
    public Button continueButton;

    /**
     * Filled from the "value" argument and handed to the adapter as is; stays null when the
     * fragment has no arguments.
     */
    public String[] values;

    /**
     * Starts as "" so that, without arguments, onCreateView keeps the title text defined by the
     * layout.
     */
    public String title = "";

    /**
     * Decides both which card block onCreateView shows and which card type openPricingStep passes
     * on; null without arguments, which matches neither branch.
     */
    public ActionType navigationTarget;

    public LinearLayout goldLayout;
    public LinearLayout silverLayout;

    public View rootView;

    private void bindViews(View view) {
        goldLayout = view.findViewById(R.id.creditcard_gold_layout);
        silverLayout = view.findViewById(R.id.creditcard_silver_layout);

        titleView = view.findViewById(R.id.creditcard_title);

        silverRecycler = view.findViewById(R.id.creditcard_recyclerview_silver);
        goldRecycler = view.findViewById(R.id.creditcard_recyclerview_gold);

        applyButton = view.findViewById(R.id.creditcard_apply);
        continueButton = view.findViewById(R.id.creditcard_continue);

        // Both listeners go through the static wrappers, so each tap is reported to HttpTracer
        // before the handler runs.
        applyButton.setOnClickListener(view1 -> onApplyClicked(this, view1));
        continueButton.setOnClickListener(view1 -> onContinueClicked(this, view1));
    }

    /**
     * The keys "NAVIGATION", "value" and "title" must match the ones read in onCreate, or the
     * fields keep their defaults.
     */
    public static ApplyCardOptionsFragment newInstance(ActionType navigationTarget, String[] values, String title) {
        ApplyCardOptionsFragment fragment = new ApplyCardOptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NAVIGATION", navigationTarget);
        bundle.putSerializable("value", values);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            navigationTarget = (ActionType) getArguments().getSerializable("NAVIGATION");
            values = (String[]) getArguments().getSerializable("value");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_apply_card_options, container, false);

        bindViews(rootView);

        // A null or empty title leaves the layout's own text in place.
        if (title != null && !title.isEmpty()) {
            titleView.setText(title);
        }

        // The gold and silver branches mirror each other. For any other target, including null,
        // visibility stays as inflated and no adapter is attached.
        if (navigationTarget == ActionType.APPLY_GOLD_CREDIT_CARD) {
            silverLayout.setVisibility(View.GONE);
            silverRecycler.setVisibility(View.GONE);
            goldLayout.setVisibility(View.VISIBLE);
            goldRecycler.setVisibility(View.VISIBLE);

            // The cast requires the host activity to be a BaseActivity, otherwise it throws
            // ClassCastException.
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), values);
            goldRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            goldRecycler.setAdapter(adapter);

            continueButton.setVisibility(View.GONE);
        } else if (navigationTarget == ActionType.APPLY_SILVER_CREDIT_CARD) {
            silverLayout.setVisibility(View.VISIBLE);
            silverRecycler.setVisibility(View.VISIBLE);
            goldLayout.setVisibility(View.GONE);
            goldRecycler.setVisibility(View.GONE);
            StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), values);
            silverRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            silverRecycler.setAdapter(adapter);

            continueButton.setVisibility(View.GONE);
        }

        return rootView;
    }

    // Reports the click to the tracer around the apply handler.
    public static void onApplyClicked(ApplyCardOptionsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block makes endViewClick run even when the handler throws, so each
        // traceViewClick call is paired with an end call.
        try {
            fragment.handleApply(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Reports the click to the tracer around the continue handler.
    public static void onContinueClicked(ApplyCardOptionsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleApply(View view) {
        openApplyCardFlow();
    }

    private void handleContinue(View view) {
        openPricingStep();
    }

    private void openApplyCardFlow() {
        Bundle credtCardsBundle = new Bundle();
        // Uses the generic APPLY_CARD action rather than the gold or silver target, so this route
        // does not depend on navigationTarget.
        credtCardsBundle.putSerializable("NAVIGATION", ActionType.APPLY_CARD);
        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCallBackActivity.class, credtCardsBundle, null);
    }

    /**
     * Forwards the current card type under the same NAVIGATION key; for any target other than gold
     * or silver nothing is started.
     */
    public final void openPricingStep() {
        if (navigationTarget == ActionType.APPLY_GOLD_CREDIT_CARD) {
            Bundle cardBundle = new Bundle();
            cardBundle.putSerializable("NAVIGATION", ActionType.APPLY_GOLD_CREDIT_CARD);
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep3ViewPricingActivity.class, cardBundle, null);
        } else if (navigationTarget == ActionType.APPLY_SILVER_CREDIT_CARD) {
            Bundle cardBundle = new Bundle();
            cardBundle.putSerializable("NAVIGATION", ActionType.APPLY_SILVER_CREDIT_CARD);
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep3ViewPricingActivity.class, cardBundle, null);
        }
    }
}
