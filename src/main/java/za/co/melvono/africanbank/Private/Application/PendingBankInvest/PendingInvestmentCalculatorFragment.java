package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.util.FormatUtils;
import app.view.callbacks.ApplyInvestCalculatorView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import java.math.BigDecimal;
import java.math.RoundingMode;
import moxy.presenter.InjectPresenter;
import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyInvestCalculatorPresenter;

/**
 * The pending investment's calculator, hosted by PendingInvestmentCalculatorActivity with the
 * extras PendingInvestmentGetStartFragment starts it with: the application (pendingapp), the
 * products' pages (UMBRACO) and the page shown (POSITION), and for a reinvestment its amount and
 * details. It sends the amount and term of the page's product to the bank, shows what the
 * investment grows to, and continues to PendingInvestmentTransferFundingActivity with the amount,
 * term, rate and payout it reads.
 */
public class PendingInvestmentCalculatorFragment extends BaseFragment implements ApplyInvestCalculatorView {
    /**
     * Tags this fragment's calculation requests. It is the class's hash code, so every instance
     * shares the same id during a run.
     */
    public static final Integer requestId = PendingInvestmentCalculatorFragment.class.hashCode();

    public EditText amountInput, termInput;
    public TextView resultText;
    public Button continueButton;
    public String productCode, productDescription;
    public ResponseApplyInvestCalculator.ResponseApplyInvestCalculatorResult calculation;

    @InjectPresenter
    ApplyInvestCalculatorPresenter applyInvestCalculatorPresenter;

    public static PendingInvestmentCalculatorFragment newInstance(Bundle extras) {
        PendingInvestmentCalculatorFragment fragment = new PendingInvestmentCalculatorFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When "UMBRACO" is absent or has no content, no product is picked and productCode and
        // productDescription stay null.
        ResponseContentGroup.ResponseContentGroupResult pages = (ResponseContentGroup.ResponseContentGroupResult) getArguments().getSerializable("UMBRACO");
        int position = getArguments().getInt("POSITION");
        // The start page shows the products' pages in this order; a page's content id is the
        // product's code followed by "_List_Details".
        if (pages != null && pages.getContent() != null) {
            for (String code : new String[]{"Fixed", "Notice", "Access", "TxFree"}) {
                for (ResponseContent.ResponseContentResult page : pages.getContent()) {
                    // The && means position only counts down on matching pages, so it counts
                    // products in the code order above. For example, with Fixed and Access pages
                    // but no Notice page, POSITION 1 picks Access. A POSITION past the last match
                    // picks nothing.
                    if (page.getContentId().equalsIgnoreCase(code + "_List_Details") && position-- == 0) {
                        productCode = code;
                        productDescription = page.getTitle();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pending_investment_calculator, container, false);
        ((TextView) rootView.findViewById(R.id.pendingCalculatorProduct)).setText(productDescription);
        amountInput = rootView.findViewById(R.id.calculatorAmountInput);
        termInput = rootView.findViewById(R.id.calculatorTermInput);
        resultText = rootView.findViewById(R.id.calculatorResult);
        continueButton = rootView.findViewById(R.id.pendingCalculatorContinue);
        // A reinvestment starts from the amount of the investment that is rolled over.
        if (getArguments().getString("REINVEST_AMOUNT") != null) {
            amountInput.setText(getArguments().getString("REINVEST_AMOUNT"));
        }
        rootView.findViewById(R.id.calculateButton).setOnClickListener(this::onCalculateClicked);
        continueButton.setOnClickListener(this::onContinueClicked);
        return rootView;
    }

    private void onCalculateClicked(View v) {
        HttpTracer.traceViewClick(v);
        try {
            // The old result is cleared and continue is hidden until a result with a final amount
            // arrives. onContinueClicked reads calculation without a null check.
            calculation = null;
            resultText.setText("");
            continueButton.setVisibility(View.GONE);
            // Amount and term go as the trimmed field text, possibly empty. The product code fills
            // both code slots, as PRODUCT_CODE and TERM_PRODUCT_CODE do later.
            applyInvestCalculatorPresenter.requestInvestCalculation(requestId, new RequestApplyInvestCalculator(null,
                    amountInput.getText().toString().trim(), null, productCode, productCode,
                    termInput.getText().toString().trim(), null));
        } finally {
            // Runs on every exit, so the trace ends even if building or sending the request
            // throws.
            HttpTracer.endViewClick();
        }
    }

    @Override
    public void onApplyInvestCalculatorReceived(ResponseApplyInvestCalculator response) {
        // A result without a final amount counts as a failure, the same as no response at all.
        if (response == null || response.getResult() == null || response.getResult().getFinalAmount() == null) {
            showError(getString(R.string.investment_calculator_failed), response != null ? response.getError() : null);
            return;
        }
        calculation = response.getResult();
        // The maturity date is shown as the bank sends it; only the final amount is formatted, as
        // rand.
        resultText.setText(getString(R.string.investment_calculator_result,
                FormatUtils.formatCurrency(String.valueOf(calculation.getFinalAmount()), "ZAR"),
                calculation.getMaturityDate()));
        continueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // The server's own message wins when it is non-empty; otherwise the caller's message is
        // shown.
        showErrorDialog(error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : message);
    }

    /** Hands the calculated investment, and the reinvestment's details, on to the funding step. */
    private void onContinueClicked(View v) {
        HttpTracer.traceViewClick(v);
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pendingapp", getArguments().getSerializable("pendingapp"));
            // This is the amount the bank calculated with, which need not match the text in the
            // field.
            bundle.putString("ONCE_OFF_AMOUNT", String.valueOf(calculation.getAmount()));
            // the term as the bank rated it, in months, or in days (notice and access products) when
            // it differs from the term in months the bank gives
            bundle.putString("TERM", String.valueOf(calculation.getTermValue()));
            // For example, a term value of 12 with 12 months gives "M", and 32 days with 1 month
            // gives "D".
            bundle.putString("TERM_FRAME", calculation.getTermValue().equals(calculation.getTermInMonths()) ? "M" : "D");
            // the yearly rate in percent, from the monthly rate the bank used
            bundle.putString("INTEREST_RATE", new BigDecimal(String.valueOf(calculation.getMonthlyRate()))
                    .multiply(BigDecimal.valueOf(1200)).setScale(2, RoundingMode.HALF_UP).toPlainString());
            // the start page's rates are those for the interest paid out at expiry
            bundle.putString("INTEREST_PAYOUT", "M9999");
            bundle.putString("PRODUCT_CODE", productCode);
            bundle.putString("TERM_PRODUCT_CODE", productCode);
            bundle.putString("PRODUCT_DESCRIPTION", productDescription);
            bundle.putSerializable("INVESTMENT_SELECTED", getArguments().getSerializable("INVESTMENT_SELECTED"));
            bundle.putSerializable("DISBURSEMENT_DETAILS", getArguments().getSerializable("DISBURSEMENT_DETAILS"));
            // False when the caller did not pass it.
            bundle.putBoolean("FROM_REIVEST_SCREEN", getArguments().getBoolean("FROM_REIVEST_SCREEN", false));
            WorkflowRouter.startActivityWithFlags(getActivity(), PendingInvestmentTransferFundingActivity.class, bundle, null);
        } finally {
            HttpTracer.endViewClick();
        }
    }
}
