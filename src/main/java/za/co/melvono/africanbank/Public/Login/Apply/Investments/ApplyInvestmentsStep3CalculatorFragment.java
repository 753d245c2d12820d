package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.funeral.adapter.StringListAdapter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyCallBackActivity;
import za.co.melvono.africanbank.R;

/**
 * Step three of the investment products: shows the product's disclaimer paragraphs and the
 * request button, which asks for a call back about the chosen investment. The static flags tell
 * the host whether leaving should first be confirmed.
 */
public class ApplyInvestmentsStep3CalculatorFragment extends BaseFragment {
    public static boolean calculationStarted = false;
    public static boolean calculationCompleted = false;
    public static boolean proceedRequested = false;

    public View rootView;
    public RecyclerView disclaimerList;
    public Button requestButton;
    public ActionType investmentType;
    public String[] value = new String[]{};

    public static ApplyInvestmentsStep3CalculatorFragment newInstance(ActionType navigation, String[] value) {
        ApplyInvestmentsStep3CalculatorFragment fragment = new ApplyInvestmentsStep3CalculatorFragment();
        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigation);
        args.putSerializable("value", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            investmentType = (ActionType) getArguments().getSerializable("NAVIGATION");
            if (getArguments().getSerializable("value") != null) {
                value = (String[]) getArguments().getSerializable("value");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apply_investments_step_3, container, false);
        disclaimerList = rootView.findViewById(R.id.disclaimerList);
        requestButton = rootView.findViewById(R.id.buttonRequestMobileNo);
        disclaimerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        disclaimerList.setAdapter(new StringListAdapter((BaseActivity) getActivity(), value));
        requestButton.setOnClickListener(this::onRequestClicked);
        return rootView;
    }

    private void onRequestClicked(View v) {
        HttpTracer.traceViewClick(v);
        try {
            proceedRequested = false;
            calculationStarted = false;
            calculationCompleted = false;
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", investmentType);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyCallBackActivity.class, bundle, null);
        } finally {
            HttpTracer.endViewClick();
        }
    }
}
