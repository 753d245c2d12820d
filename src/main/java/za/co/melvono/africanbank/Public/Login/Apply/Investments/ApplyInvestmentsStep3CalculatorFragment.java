/*
 * Built by newInstance from the product and the disclaimer paragraphs, and lists the paragraphs.
 * Calculate sends the trimmed amount and term to the presenter, and
 * onApplyInvestCalculatorReceived writes the formatted answer into resultText. The request button
 * clears the three static flags and opens ApplyCallBackActivity with the product. A 234 result
 * from there closes the host with 234 too.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.funeral.adapter.StringListAdapter;
import app.util.FormatUtils;
import app.view.callbacks.ApplyInvestCalculatorView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyCallBackActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyInvestCalculatorPresenter;

/**
 * Step three of the investment products: the calculator, which sends the amount and term to the
 * bank and shows what the investment grows to by its maturity date, the product's disclaimer
 * paragraphs and the request button, which asks for a call back about the chosen investment. The
 * static flags tell the host whether leaving should first be confirmed: a calculation was started
 * and its answer shown.
 */
public class ApplyInvestmentsStep3CalculatorFragment extends BaseFragment implements ApplyInvestCalculatorView {
    /**
     * Passed as the first argument of every calculation request.
     */
    public static final Integer requestId = ApplyInvestmentsStep3CalculatorFragment.class.hashCode();

    /**
     * Static, so every instance shares them and they outlive the fragment while the process lives.
     * Calculate sets started and clears completed, a good answer sets completed, and the request
     * button clears all three.
     */
    public static boolean calculationStarted = false;
    public static boolean calculationCompleted = false;
    public static boolean proceedRequested = false;

    public View rootView;
    public RecyclerView disclaimerList;
    public Button requestButton;
    public ActionType investmentType;
    /**
     * Empty by default so the adapter gets an array even when the "value" argument is missing.
     */
    public String[] value = new String[]{};
    public EditText amountInput, termInput;
    public TextView resultText;

    @InjectPresenter
    ApplyInvestCalculatorPresenter applyInvestCalculatorPresenter;

    public static ApplyInvestmentsStep3CalculatorFragment newInstance(ActionType navigation, String[] value) {
        ApplyInvestmentsStep3CalculatorFragment fragment = new ApplyInvestmentsStep3CalculatorFragment();
        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigation);
        // A String array is Serializable, so it travels through the bundle that way and is cast
        // back in onCreate.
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
        // The host activity must be a BaseActivity, or this cast throws.
        disclaimerList.setAdapter(new StringListAdapter((BaseActivity) getActivity(), value));
        requestButton.setOnClickListener(this::onRequestClicked);
        amountInput = rootView.findViewById(R.id.calculatorAmountInput);
        termInput = rootView.findViewById(R.id.calculatorTermInput);
        resultText = rootView.findViewById(R.id.calculatorResult);
        rootView.findViewById(R.id.calculateButton).setOnClickListener(this::onCalculateClicked);
        return rootView;
    }

    private void onCalculateClicked(View v) {
        HttpTracer.traceViewClick(v);
        try {
            calculationStarted = true;
            calculationCompleted = false;
            // The old answer is cleared at once, so it is not shown beside the new request while
            // that runs.
            resultText.setText("");
            // Amount and term are sent as trimmed strings with no parsing here; the product name
            // is null when no NAVIGATION argument was given.
            applyInvestCalculatorPresenter.requestInvestCalculation(requestId, new RequestApplyInvestCalculator(null,
                    amountInput.getText().toString().trim(), null, investmentType != null ? investmentType.name() : null,
                    null, termInput.getText().toString().trim(), null));
        } finally {
            HttpTracer.endViewClick();
        }
    }

    @Override
    public void onApplyInvestCalculatorReceived(ResponseApplyInvestCalculator response) {
        // A missing response, result or final amount counts as failure and leaves
        // calculationCompleted false.
        if (response == null || response.getResult() == null || response.getResult().getFinalAmount() == null) {
            showError(getString(R.string.investment_calculator_failed), response != null ? response.getError() : null);
            return;
        }
        calculationCompleted = true;
        // The final amount is turned into a string and formatted as rand; the maturity date is the
        // second format argument.
        resultText.setText(getString(R.string.investment_calculator_result,
                FormatUtils.formatCurrency(String.valueOf(response.getResult().getFinalAmount()), "ZAR"),
                response.getResult().getMaturityDate()));
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // A non-empty server message wins; a null error or an empty message shows the local text.
        showErrorDialog(error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sent call-back (result 234) closes the calculator, as the other apply screens do.
        if (resultCode == 234) {
            // Only the result code is checked, so any request code that comes back with 234 closes
            // the host.
            getActivity().setResult(234);
            getActivity().finish();
        }
    }

    private void onRequestClicked(View v) {
        HttpTracer.traceViewClick(v);
        try {
            // Clearing the flags here means the host no longer treats the screen as holding an
            // unconfirmed calculation once the call back is opened.
            proceedRequested = false;
            calculationStarted = false;
            calculationCompleted = false;
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", investmentType);
            // 234 is the request code; ApplyCallBackActivity reads NAVIGATION into its product
            // field and sends it with the request.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyCallBackActivity.class, bundle, null);
        } finally {
            HttpTracer.endViewClick();
        }
    }
}
