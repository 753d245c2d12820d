/*
 * Lets the user enter a card limit amount and hands it back to the calling activity as a result.
 * newInstance puts the application process and two limit strings into the arguments, and onCreate
 * reads them into process, minLimit and maxLimit. onCreateView binds the form and caps the amount
 * field's length. Submit checks the amount with validateCardLimit before returning it, while reset
 * returns a zero limit without checks; both set result code 645 and finish the activity.
 */
package app.loanoffer;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.util.FormatUtils;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;

public class CardLimitFragment extends BaseFragment {


    public static final Integer instanceId = CardLimitFragment.class.hashCode();

    /**
     * After either button, exactly one of resetRequested and viewRequested is true. Both go into
     * the result, so the caller can tell submit from reset under the shared result code.
     */
    public boolean resetRequested = false;
    public boolean viewRequested = false;
    public String cardLimitValue, maxLimit, minLimit, navigationHelperValue;
    public ApplicationProcess process;

    public SuperRelativeLayout rootLayout;

    public TextView titleText, subtitleText;
    public Button submitButton, cancelButton;

    public FloatLabelEditText cardLimitField, amountField;
    public CustomSingleOptionDropDown accountDropDown;

    public CardLimitFragment() {

    }

    @Override
    public void hideLoading() {
        // rootLayout is set in onCreateView, so the loading calls only work once the view exists.
        this.rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        this.rootLayout.showLoading();
    }

    private void handleButtonClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.pending_credit_form_submit) {
            // Submit does nothing when amountField has not been bound. When the amount fails, it
            // does nothing beyond the error that validateCardLimit shows.
            if (amountField != null) {
                if (this.validateCardLimit()) {

                    this.viewRequested = true;
                    this.resetRequested = false;

                    // An empty field is sent as the string "0", matching how validateCardLimit
                    // reads it.
                    if (this.amountField.getText().isEmpty())
                        this.cardLimitValue = "0";
                    else
                        this.cardLimitValue = this.amountField.getText();

                    Intent intent = new Intent();
                    intent.putExtra("pendingapp", this.process);
                    intent.putExtra("CARDLIMIT_TAG", this.cardLimitValue);
                    intent.putExtra("RESET_TAG", this.resetRequested);
                    intent.putExtra("VIEW_TAG", this.viewRequested);
                    // Result code 645 is shared with the reset branch; the extras pendingapp,
                    // CARDLIMIT_TAG, RESET_TAG and VIEW_TAG carry the outcome.
                    getActivity().setResult(645, intent);
                    this.getActivity().finish();
                }
            }
        } else if (viewId == R.id.reset_button) {
            // Reset skips validation and zeroes the limit, so an invalid or empty amount in the
            // field never blocks it.
            this.viewRequested = false;
            this.resetRequested = true;

            this.cardLimitValue = "0";
            this.navigationHelperValue = "0";

            Intent intent = new Intent();
            intent.putExtra("pendingapp", this.process);
            intent.putExtra("RESET_TAG", this.resetRequested);
            intent.putExtra("VIEW_TAG", this.viewRequested);
            intent.putExtra("CARDLIMIT_TAG", this.cardLimitValue);
            this.getActivity().setResult(645, intent);
            this.getActivity().finish();
        }

    }

    private void bindViews(View rootView) {
        this.submitButton = (Button) rootView.findViewById(R.id.pending_credit_form_submit);
        // cancelButton is the reset_button view, so its click takes the reset branch of
        // handleButtonClick.
        this.cancelButton = (Button) rootView.findViewById(R.id.reset_button);
        this.cardLimitField = (FloatLabelEditText) rootView.findViewById(R.id.cardReasonTitleField);
        this.amountField = (FloatLabelEditText) rootView.findViewById(R.id.currentAccountTitleField);
        this.accountDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.accountDropDown);
        this.titleText = (TextView) rootView.findViewById(R.id.title_text);
        this.subtitleText = (TextView) rootView.findViewById(R.id.subtitle_text);


        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    CardLimitFragment.this.handleButtonClick(v);
                    HttpTracer.endViewClick();
                } catch (Throwable t) {
                    HttpTracer.endViewClick();
                    throw t;
                }
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    CardLimitFragment.this.handleButtonClick(v);
                    HttpTracer.endViewClick();
                } catch (Throwable t) {
                    HttpTracer.endViewClick();
                    throw t;
                }
            }
        });
    }

    /**
     * navigationHelperValue and process are placed in the arguments; onCreate reads process back
     * but not navigationHelperValue.
     */
    public static CardLimitFragment newInstance(ApplicationProcess process, ActionType navigationHelperValue, String limit1, String limit2) {
        Bundle args = new Bundle();
        CardLimitFragment fragment = new CardLimitFragment();
        args.putSerializable("pendingapp", process);
        args.putSerializable("navigationhelper", navigationHelperValue);
        args.putSerializable("getCardLimit", limit1);
        args.putSerializable("getCardLimit2", limit2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty input counts as 0, and non-numeric input is refused with the card limit error.
     * Double.parseDouble throws on a non-numeric or null minLimit, so both limits must be numeric
     * strings.
     */
    public final boolean validateCardLimit() {
        // This parse only screens out non-numeric text such as "12a". Its value is discarded, and
        // the text is parsed again in each branch below.
        try {
            Double.parseDouble(this.amountField.getText().isEmpty() ? "0" : this.amountField.getText());
        } catch (NumberFormatException e) {
            this.amountField.setError(getString(R.string.ERROR_txt_must_not_be_more_that_card_limit));
            return false;
        }

        // Read by the code, minLimit acts as the upper bound on the amount, and maxLimit, when
        // present, as an exclusive lower bound. With minLimit "20000" and maxLimit "500", an
        // amount of 1000 passes, 20001 fails the first check, and 500 or an empty field (read as
        // 0) fails the second.
        if (maxLimit == null) {
            double d = Double.parseDouble(this.amountField.getText().isEmpty() ? "0" : this.amountField.getText());
            double d1 = Double.parseDouble(minLimit);
            if ((d > d1)) {
                this.amountField.setError(getString(R.string.ERROR_txt_must_not_be_more_that_card_limit));
                return false;
            }
        } else if (!maxLimit.isEmpty()) {
            double d = Double.parseDouble(this.amountField.getText().isEmpty() ? "0" : this.amountField.getText());
            double d1 = Double.parseDouble(minLimit);
            if ((d > d1)) {
                String formattedAmount = FormatUtils.formatCurrency(String.valueOf(minLimit), "ZAR");
                // Everything from the first dot of the formatted currency text is dropped before
                // it goes into the message.
                if (formattedAmount.contains(".")) {
                    formattedAmount = formattedAmount.split("\\.")[0];
                }
                this.amountField.setError(String.format(getString(R.string.ERROR_txt_must_not_be_more_that_card_limit_), formattedAmount));
                return false;
            }

            double x = Double.parseDouble(maxLimit);
            double y = Double.parseDouble(this.amountField.getText().isEmpty() ? "0" : this.amountField.getText());
            // Equality also fails: the amount must be strictly above maxLimit.
            if ((y <= x)) {
                String formattedAmount = FormatUtils.formatCurrency(String.valueOf(maxLimit), "ZAR");
                if (formattedAmount.contains(".")) {
                    formattedAmount = formattedAmount.split("\\.")[0];
                }
                this.amountField.setError(String.format(getString(R.string.loan_apply_amount_alert), formattedAmount));
                return false;
            }

        }

        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.minLimit = this.getArguments().getString("getCardLimit");
            this.maxLimit = this.getArguments().getString("getCardLimit2");
            this.process = (ApplicationProcess) this.getArguments().getSerializable("pendingapp");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout, both for this cast and for the loading
        // calls.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_card_limit, container, false);
        this.bindViews(rootLayout);
        this.titleText.setVisibility(View.VISIBLE);
        this.accountDropDown.setVisibility(View.GONE);
        this.cardLimitField.setVisibility(View.GONE);

        // The length filter caps the text at 10 characters, not the numeric value.
        int maxFieldLength = 10;
        this.amountField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxFieldLength)});
        this.amountField.setHint(getString(R.string.debicheck_tab_pending_credit_form_submit));
        this.attachHideKeyboardListener(rootLayout);

        return this.rootLayout;
    }
}
