/*
 * Lets the user enter a card limit and a monthly figure for a pending offer by reusing the loan
 * edit layout. The term spinner, the amount field and the tv_monthly text are hidden, and the
 * card-limit field's hint is chosen by the offer's product type. newInstance stores the
 * application, the offer result and the two limits as arguments, and onCreate reads them back
 * before onCreateView binds and adjusts the views. Confirm validates both figures against the
 * limits. Confirm and reset each finish the host activity with result code 645 and the entered or
 * zeroed values as extras.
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
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;

public class ProductLimitFragment extends BaseFragment {
    public static final Integer TAG_HASH = ProductLimitFragment.class.hashCode();
    public ApplicationProcess pendingApp;
    public ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult loanResult;
    public String amountValue;
    public String term;
    public String cardLimitValue;
    public String cardLimitTwoValue;
    public SuperRelativeLayout rootView;
    public boolean isReset = false;
    public boolean isViewMode = false;

    public Button btnConfirm;
    public Button btnReset;
    public CustomSingleOptionDropDown termSpinner;
    /**
     * fieldOne is bound to edit_amount and hidden, while amountField is bound to edit_cardLimit
     * and carries the card-limit value.
     */
    public FloatLabelEditText fieldOne;
    public FloatLabelEditText amountField;
    public FloatLabelEditText monthlyField;

    public TextView tvOne;
    public TextView tvTwo;

    private void handleClick(View view){
        if (view.getId() == R.id.btn_confirm) {
            // Confirm does nothing unless the card-limit field was found and both figures pass
            // validation; failed checks leave their errors on screen.
            if(amountField!= null && validateInputs()) {
                isViewMode = true;
                isReset = false;
                // An empty card limit is sent as "0", e.g. blank becomes "0" and "2500" stays
                // "2500"; the monthly text is sent as typed, even if empty.
                if(amountField.getText().isEmpty())
                    amountValue = "0";
                else
                    amountValue = amountField.getText();

                Intent data = new Intent();
                data.putExtra("pendingapp", pendingApp);
                data.putExtra("CARDLIMIT_TAG", amountValue);
                data.putExtra("MONTHLY_TAG", monthlyField.getText());
                data.putExtra("RESET_TAG", isReset);
                data.putExtra("VIEW_TAG", isViewMode);
                // The result is set before finish so the starting activity receives code 645 with
                // these extras.
                getActivity().setResult(645, data);
                getActivity().finish();
            }
        } else if (view.getId() == R.id.btn_reset){
            // Reset skips validation and sends only the application, the two mode flags and a zero
            // card limit, with no MONTHLY_TAG extra.
            isViewMode = false;
            isReset = true;
            amountValue = "0";
            term="0";
            Intent data = new Intent();
            data.putExtra("pendingapp",pendingApp);
            data.putExtra("RESET_TAG",isReset);
            data.putExtra("VIEW_TAG",isViewMode);
            data.putExtra("CARDLIMIT_TAG",amountValue);
            getActivity().setResult(645,data);
            getActivity().finish();
        }
    }

    /**
     * Sums what applyValidationResult returns for each non-empty field compared with its limit,
     * and passes only on a sum of 0. Example: card limit "8000" against limit "5000" passes
     * condition true with the card-limit error. Unparsable text in a field or a limit is treated
     * as a failed check, and blank fields are skipped.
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

    private void initViews(View view){
        btnConfirm = view.findViewById(R.id.btn_confirm);
        btnReset = view.findViewById(R.id.btn_reset);
        fieldOne = view.findViewById(R.id.edit_amount);
        amountField = view.findViewById(R.id.edit_cardLimit);
        monthlyField = view.findViewById(R.id.edit_monthly);
        termSpinner = view.findViewById(R.id.spinner_term);
        tvOne = view.findViewById(R.id.tv_monthly);
        tvTwo = view.findViewById(R.id.tv_year);

        // Both buttons reach the same handleClick, which tells them apart by view id.
        btnConfirm.setOnClickListener(clicked -> handleConfirmClick(ProductLimitFragment.this, clicked));
        btnReset.setOnClickListener(clicked -> handleResetClick(ProductLimitFragment.this, clicked));


    }

    // Runs the click handler between the tracer's enter and exit calls.
    public static void handleConfirmClick(ProductLimitFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Runs the click handler between the tracer's enter and exit calls.
    public static void handleResetClick(ProductLimitFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static ProductLimitFragment newInstance(ApplicationProcess app, ActionType nextView, ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult loanObject, String cardLimit, String cardLimitTwo) {

        // Store parameters in bundle
        Bundle args = new Bundle();
        ProductLimitFragment fragment = new ProductLimitFragment();
        // The limits are stored with putSerializable and read in onCreate with getString, which
        // works because they are Strings.
        args.putSerializable("pendingapp",app);
        args.putSerializable("navigationhelper",nextView);
        args.putSerializable("loanobject",loanObject);
        args.putSerializable("getCardLimit",cardLimit);
        args.putSerializable("getCardLimit2",cardLimitTwo);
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

        // The card-limit field is shown explicitly because this screen reuses the loan edit
        // layout.
        amountField.setVisibility(View.VISIBLE);

        // Requires loanResult from the arguments; "OVER" and "OVLI" each get their own hint, and
        // any other product type keeps the layout's default hint.
        switch (loanResult.getRequestedProductType()){
            case "OVER":
                amountField.getEditText().setHint(R.string.edit_cardLimit);
                break;
            case "OVLI":
                amountField.getEditText().setHint(R.string.edit_limit);
                break;
        }

        // Hides the loan edit controls that do not apply to a limit change: the tv_monthly text,
        // the term spinner and the amount field.
        tvOne.setVisibility(View.GONE);
        termSpinner.setVisibility(View.GONE);
        fieldOne.setVisibility(View.GONE);

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void showLoading() {
        // Delegates to the SuperRelativeLayout root, so it can be used only after onCreateView has
        // set rootView.
        rootView.showLoading();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }
}
