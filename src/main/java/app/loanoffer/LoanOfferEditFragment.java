/*
 * Lets the user edit a pending loan offer by choosing a term and entering an amount and a monthly
 * figure. Both figures are checked against two limits passed in at creation. newInstance stores
 * the application, the offer result and the limits as arguments, onCreate reads them back, and
 * onCreateView binds the views and fills the term spinner from the offer's terms. Confirm and
 * reset both go through handleClick, which branches on the view id. Each path writes an Intent,
 * sets it on the host activity with result code 645 and finishes that activity, so the values only
 * reach whoever started the activity.
 */
package app.loanoffer;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;

public class LoanOfferEditFragment extends BaseFragment {
    public static final Integer TAG_HASH = LoanOfferEditFragment.class.hashCode();
    public static final String TAG = LoanOfferEditFragment.class.getSimpleName();
    public ApplicationProcess pendingApp;
    public ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult loanResult;
    /**
     * The value fields are filled only when a button is pressed, just before they are copied into
     * the result Intent.
     */
    public String amountValue;
    public String monthlyValue;
    public String termValue;
    /**
     * Upper bounds as text: cardLimitValue limits the amount field and cardLimitTwoValue limits
     * the monthly field; both are parsed to double during validation.
     */
    public String cardLimitValue;
    public String cardLimitTwoValue;
    public SuperRelativeLayout rootView;
    /**
     * Sent back as RESET_TAG and VIEW_TAG; confirm sends view mode true and reset false, and the
     * reset button sends the opposite.
     */
    public boolean isReset = false;
    public boolean isViewMode = false;

    public Button btnConfirm;
    public Button btnCancel;
    public CustomSingleOptionDropDown termSpinner;
    public FloatLabelEditText amountField;
    public FloatLabelEditText monthlyField;

    /**
     * Terms from the offer result; it stays null when no result was passed, and then the spinner
     * is left empty.
     */
    public List<Integer> terms;

    private void handleClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // Nothing happens when validation fails: the field errors stay on screen and the
            // activity remains open.
            if (validateInputs()) {
                isViewMode = true;
                isReset = false;

                // Defaults to an empty string, so an unselected spinner sends "" rather than null
                // as TERM_TAG.
                termValue = "";
                if (termSpinner.getSelectedSpinnerItem() != null)
                    termValue = termSpinner.getSelectedSpinnerItem().toString();
                amountValue = amountField.getText();
                monthlyValue = monthlyField.getText();
                Intent data = new Intent();
                data.putExtra("pendingapp", pendingApp);
                data.putExtra("MONTHLY_TAG", monthlyValue);
                data.putExtra("pendingapp", pendingApp);
                data.putExtra("RESET_TAG", isReset);
                data.putExtra("AMOUNT_TAG", amountValue);
                data.putExtra("VIEW_TAG", isViewMode);
                data.putExtra("MONTHLY_TAG", monthlyValue);
                data.putExtra("TERM_TAG", termValue);
                // The result is set before finish so the starting activity receives code 645
                // together with these extras.
                getActivity().setResult(645, data);
                getActivity().finish();

            }
        } else if (view.getId() == R.id.btn_reset) {
            isViewMode = false;
            isReset = true;
            // Reset skips validation and sends "0" for amount, term and monthly whatever was
            // typed.
            amountValue = "0";
            termValue = "0";
            monthlyValue = "0";
            Intent data = new Intent();
            data.putExtra("pendingapp", pendingApp);
            data.putExtra("RESET_TAG", isReset);
            data.putExtra("VIEW_TAG", isViewMode);
            data.putExtra("AMOUNT_TAG", amountValue);
            data.putExtra("MONTHLY_TAG", monthlyValue);
            data.putExtra("TERM_TAG", termValue);
            getActivity().setResult(645, data);
            getActivity().finish();
        }
    }

    /**
     * Copies the terms into a new list and sorts it in ascending Integer order, e.g. [36, 12, 24]
     * becomes [12, 24, 36], leaving the terms list itself unchanged.
     */
    private void populateTerms() {
        if (terms != null) {
            ArrayList arr = new ArrayList<>();
            for (Integer i : terms)
                arr.add(i);
            Collections.sort(arr);
            termSpinner.setSpinnerObjects(arr);
        }
    }

    /**
     * Each non-empty field is parsed and compared with its limit, and the return value of
     * applyValidationResult is added to count; the inputs pass only when that sum stays 0.
     * Example: amount "5000" with limit "3000" passes condition true with the card-limit error,
     * while "3000" against "3000" is not greater and passes false. Text that cannot be parsed, in
     * the field or in the limit, is treated like a failed check. Empty fields are skipped, so
     * blank input passes.
     */
    private boolean validateInputs(){
        int count = 0;

        if(!TextUtils.isEmpty(amountField.getText())) {
            try {
                count += amountField.applyValidationResult(Double.parseDouble(amountField.getText()) > Double.parseDouble(cardLimitValue), getString(R.string.error_cardLimit));
            } catch (NumberFormatException e) {
                count += amountField.applyValidationResult(true, getString(R.string.error_cardLimit));
            }
        }

        if(!TextUtils.isEmpty(monthlyField.getText())) {
            try {
                count += monthlyField.applyValidationResult(Double.parseDouble(monthlyField.getText()) > Double.parseDouble(cardLimitTwoValue), getString(R.string.error_monthlyLimit));
            } catch (NumberFormatException e) {
                count += monthlyField.applyValidationResult(true, getString(R.string.error_monthlyLimit));
            }
        }

        return count == 0;
    }

    private void initViews(View view) {
        btnConfirm = view.findViewById(R.id.btn_confirm);
        btnCancel = view.findViewById(R.id.btn_reset);
        termSpinner = view.findViewById(R.id.spinner_term);
        amountField = view.findViewById(R.id.edit_amount);
        monthlyField = view.findViewById(R.id.edit_monthly);

        // Both buttons end in the same handleClick; the two static wrappers differ only in name.
        btnConfirm.setOnClickListener(clicked -> handleConfirmClick(LoanOfferEditFragment.this, clicked));
        btnCancel.setOnClickListener(clicked -> handleResetClick(LoanOfferEditFragment.this, clicked));
    }

    // Runs the click handler between the tracer's enter and exit calls.
    public static void handleConfirmClick(LoanOfferEditFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Runs the click handler between the tracer's enter and exit calls.
    public static void handleResetClick(LoanOfferEditFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }


    /**
     * The limits are stored with putSerializable and read back in onCreate with getString, which
     * works because they are String values.
     */
    public static LoanOfferEditFragment newInstance(ApplicationProcess app, ActionType nextView, ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult loanObject, String cardLimit, String cardLimitTwo) {

        // Store parameters in bundle
        Bundle args = new Bundle();
        LoanOfferEditFragment fragment = new LoanOfferEditFragment();
        args.putSerializable("pendingapp", app);
        args.putSerializable("navigationhelper", nextView);
        args.putSerializable("loanobject", loanObject);
        args.putSerializable("getCardLimit", cardLimit);
        args.putSerializable("getCardLimit2", cardLimitTwo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pendingApp = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            loanResult = (ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult) getArguments().getSerializable("loanobject");
            cardLimitValue = getArguments().getString("getCardLimit");
            cardLimitTwoValue = getArguments().getString("getCardLimit2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = (SuperRelativeLayout)inflater.inflate(R.layout.fragment_edit_loan, container, false);

        initViews(rootView);
        // Terms are taken only when an offer result exists; populateTerms then does nothing if
        // terms is still null.
        if(loanResult != null)
            terms =  loanResult.getTerms();
        populateTerms();

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    /**
     * Delegates to the SuperRelativeLayout root, so it can be used only after onCreateView has set
     * rootView.
     */
    @Override
    public void showLoading() {
        rootView.showLoading();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }
}
