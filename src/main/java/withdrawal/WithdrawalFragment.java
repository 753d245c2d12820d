/*
 * Runs a withdrawal input screen. A product is picked through an embedded chooser, and the screen
 * shows that product's balances and payout details, limits the amount type, checks the typed
 * amount, and sends a withdrawal request to a confirmation activity. onCreate takes an optional
 * product from the arguments. onCreateView inflates the layout, binds the views and embeds the
 * chooser, which calls back into onObjectResult to set selectedProduct and refresh the screen. A
 * submit click passes through the tracer wrapper to the private onClick, which checks the amount
 * and calls submitWithdrawal; the confirmation result returns to onActivityResult under code 888.
 * Most methods dereference selectedProduct, so they depend on it having been set first.
 */
package withdrawal;

import operations.TransactionWorkflowRequest;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.math.BigDecimal;
import java.util.ArrayList;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.TextPopupWindow;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.AmountConstants;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawal;

import app.util.FormatUtils;

public class WithdrawalFragment extends NewGenericInputFragment implements ObjectCallback {

    /**
     * Hash code of the class object, passed with requestCode to verifyTransactionWithComponent in
     * onCreate.
     */
    public static final Integer classTag = WithdrawalFragment.class.hashCode();

    /**
     * Lowest amount validateAmount accepts; an amount of 19.99 fails with the minimum_withdrawal
     * message.
     */
    public static final BigDecimal minimumAmount = new BigDecimal(20);
    /**
     * Balance that must be available, and must stay after the withdrawal, for any product type
     * that is not "Fixed".
     */
    public static final BigDecimal minimumBalance = new BigDecimal(500);

    public SuperRelativeLayout rootView;
    public TextView balanceLabel, balanceValue, availableLabel, availableValue, unclearedBalanceLabel, unclearedBalanceValue, numberOfDaysValue, payOutDateLabel, payOutDateValue;
    public RelativeLayout containerLayout;
    public Button submitButton, chooseProductButton;
    public ImageView infoButton;
    public RadioButton partialRadio, fixedRadio;
    public FloatLabelEditText amountInput;
    /**
     * Handed to verifyTransactionWithComponent in onCreate; it is separate from 888, the code used
     * for the confirmation activity.
     */
    public int requestCode = 1000023;
    /**
     * Set from the "productSelected" argument in onCreate or by the chooser callback; it stays
     * null until then, and onClick ignores submits while it is null.
     */
    public CustomerProduct selectedProduct;
    public RadioGroup amountTypeGroup;
    public ProductChooserFragment productChooser;

    /**
     * Static accessor that the radio group listener uses to reach the amount field.
     */
    public static FloatLabelEditText getAmountInput(WithdrawalFragment fragment) {
        return fragment.amountInput;
    }

    public static WithdrawalFragment createInstance() {
        return new WithdrawalFragment();
    }

    /**
     * The product goes in under "productSelected", the same key onCreate reads back, so the screen
     * opens with that product already selected.
     */
    public static WithdrawalFragment createInstanceForProduct(CustomerProduct customerProduct) {
        WithdrawalFragment fragment = new WithdrawalFragment();
        Bundle args = new Bundle();

        args.putSerializable("productSelected", customerProduct);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Casts the host activity to BaseActivity, so this fragment has to be hosted by one, or the
     * cast throws.
     */
    private void launchProductChooser() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    // Click handlers are wrapped in the tracer's enter/exit calls
    public static void handleInfoClick(WithdrawalFragment fragment, View view) {
        // The finally block makes endViewClick run even when the handler throws, so every
        // traceViewClick is closed.
        HttpTracer.traceViewClick(view);
        try {
            fragment.onInfoClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleChooseProductClick(WithdrawalFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onChooseProductClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleSubmitClick(WithdrawalFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            // Calls the fragment's private onClick, not the listener's onClick, so submit goes
            // through the product and amount checks.
            fragment.onClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onInfoClick(View view) {
        showInfoTooltip();
    }

    private void onChooseProductClick(View view) {
        launchProductChooser();
    }

    /**
     * Some fields read ids with different names: the uncleared label uses available_label2 and the
     * uncleared value uses cleared_balance_value. This must run before setupListeners and anything
     * else that uses these fields.
     */
    private void bindViews(View view) {
        balanceLabel = view.findViewById(R.id.balance_label);
        balanceValue = view.findViewById(R.id.balance_value);
        availableLabel = view.findViewById(R.id.available_label);
        availableValue = view.findViewById(R.id.available_value);
        unclearedBalanceLabel = view.findViewById(R.id.available_label2);
        payOutDateLabel = view.findViewById(R.id.pay_out_date_label);
        payOutDateValue = view.findViewById(R.id.payout_date_value);
        submitButton = view.findViewById(R.id.submit_button);
        chooseProductButton = view.findViewById(R.id.choose_product_button);
        infoButton = view.findViewById(R.id.info_button2);
        partialRadio = view.findViewById(R.id.partial_radio);
        fixedRadio = view.findViewById(R.id.fixed_radio);
        amountTypeGroup = view.findViewById(R.id.amount_type_group);
        amountInput = view.findViewById(R.id.amount_input);
        containerLayout = view.findViewById(R.id.containerLayout);
        unclearedBalanceValue = view.findViewById(R.id.cleared_balance_value);
        numberOfDaysValue = view.findViewById(R.id.no_of_days_value);

        // The handlers are static, so each listener passes WithdrawalFragment.this as the
        // fragment.
        infoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handleInfoClick(WithdrawalFragment.this, view);
            }
        });

        chooseProductButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handleChooseProductClick(WithdrawalFragment.this, view);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handleSubmitClick(WithdrawalFragment.this, view);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_withdrawal, container, false);
        bindViews(rootView);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Integer chooserRequestCode = 111;

        // selectedProduct is already set here when onCreate read it from the arguments, or when a
        // retained instance kept an earlier choice. The chooser gets its number, or an empty
        // string when none is set, along with request code 111 and this fragment as the callback.
        if (selectedProduct != null) {
            new ProductChooserFragment();
            productChooser = ProductChooserFragment.newInstance(this, selectedProduct.getNumber(), chooserRequestCode);
        } else {
            new ProductChooserFragment();
            productChooser = ProductChooserFragment.newInstance(this, "", chooserRequestCode);
        }

        // commit() is asynchronous, so the chooser attaches after this method returns, and its
        // results arrive later through onObjectResult.
        transaction.replace(R.id.product_chooser_placeholder, productChooser).commit();
        setupListeners();
        attachHideKeyboardListener(rootView);
        return rootView;
    }

    public final void showInfoTooltip() {
        // Builds a popup with the withdrawal description text and anchors it at the info icon.
        TextPopupWindow window = new TextPopupWindow(getContext(), getString(R.string.alert_withdrawal_description));
        window.showAt(infoButton);
    }

    /**
     * joinValue turns a missing or empty ProductCode into "-", so equalsIgnoreCase is never called
     * on null. A "-" code matches no list entry unless the list holds one.
     */
    public void applyProductCodeRules() {
        String productCode = joinValue(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductCode"), null);

        // Both radios are enabled again first, so a fixed-option limit left by an earlier product
        // does not carry over to the new one.
        partialRadio.setEnabled(true);
        fixedRadio.setEnabled(true);

        // The match is case-insensitive and the loop does not stop at the first hit; later matches
        // only set the same state again. Checking partial also fires the group listener when the
        // check state changes, which shows and clears the amount field.
        for (String ifdCode : AmountConstants.IfdCodes.ifdCodes) {
            if (productCode.equalsIgnoreCase(ifdCode)) {
                partialRadio.setEnabled(true);
                partialRadio.setChecked(true);
                fixedRadio.setEnabled(false);
            }
        }
    }

    /**
     * Runs only for partial withdrawals. The checks go in order and the first failure sets the
     * field's error message. Example for a non-Fixed product with 1000 available: 600 passes the
     * minimum of 20 and the limit of 1000, and 1000 is at least 500, but 1000 - 600 = 400 is below
     * 500, so it fails with minimum_remaining; 400 leaves 600 and passes.
     */
    public final boolean validateAmount() {
        boolean valid = true;
        int result = 0;
        BigDecimal availableAmount = new BigDecimal(selectedProduct.getAvaibleBalance());
        String availableBalance = selectedProduct.getAvaibleBalance();
        String amountText = amountInput.getEditText().getText().toString().trim();
        String productType = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductType");

        // Text made only of spaces trims to empty and counts as no amount.
        if (amountText.isEmpty()) {
            result = amountInput.applyValidationResult(true, getString(R.string.enter_amount_validation_message));
        } else {
            BigDecimal requestedAmount = new BigDecimal(amountInput.getText().toString());
            double remainingBalance = availableAmount.doubleValue() - requestedAmount.doubleValue();

            if (new BigDecimal(amountText).compareTo(minimumAmount) < 0) {
                result = amountInput.applyValidationResult(true, getString(R.string.minimum_withdrawal));
            } else if (new BigDecimal(availableBalance).compareTo(requestedAmount) < 0) {
                result = amountInput.applyValidationResult(true, getString(R.string.available_withdrawal_amount));
            } else if (productType != null && !productType.equalsIgnoreCase("Fixed")) {
                // This rule looks at the available balance before any withdrawal, so with 499
                // available every amount fails.
                if (new BigDecimal(availableBalance).compareTo(minimumBalance) < 0) {
                    result = amountInput.applyValidationResult(true, getString(R.string.minimum_remaining));
                } else if (new BigDecimal(remainingBalance).compareTo(minimumBalance) < 0) {
                    result = amountInput.applyValidationResult(true, getString(R.string.minimum_remaining));
                }
            }
        }

        // result holds the return value of applyValidationResult from the failing branch; when no
        // check fails it stays 0 and the amount is valid.
        if (result != 0) {
            valid = false;
        }

        return valid;
    }

    /**
     * Fills the detail labels and values for the current product. A missing uncleared balance
     * property and a null available balance both show as zero in the product currency, and a
     * missing payout date shows as "-".
     */
    private void bindProductDetails() {
        unclearedBalanceLabel.setText(getString(R.string.option_uncleared_balance) + ":");
        balanceLabel.setText(getString(R.string.balance) + ":");

        BigDecimal unclearedBalance;

        balanceValue.setText(FormatUtils.formatCurrency(selectedProduct.getBalance(), selectedProduct.getCurrency()));
        String unclearedBalanceString = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "UnClearedBalance");

        if (unclearedBalanceString == null) {
            unclearedBalance = BigDecimal.ZERO;
        } else {
            unclearedBalance = new BigDecimal(unclearedBalanceString);
        }

        unclearedBalanceValue.setText(FormatUtils.formatCurrency(unclearedBalance.toString(), selectedProduct.getCurrency()));
        // The day count comes from the WithdrawNumberOfDays extended property and goes through
        // toIntegerString before it is shown.
        numberOfDaysValue.setText(FormatUtils.toIntegerString(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "WithdrawNumberOfDays")));
        payOutDateLabel.setText(getString(R.string.option_payout_date) + ":");
        payOutDateValue.setText(joinValue(FormatUtils.reformatDate(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "PayOutDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null));
        BigDecimal availableAmount;

        if (selectedProduct.getAvaibleBalance() != null) {
            availableAmount = new BigDecimal(selectedProduct.getAvaibleBalance());
        } else {
            availableAmount = BigDecimal.ZERO;
        }

        availableLabel.setText(getString(R.string.avail_balance) + ":");
        availableValue.setText(FormatUtils.formatCurrency(availableAmount.toString(), selectedProduct.getCurrency()));
    }

    @Override
    public void onObjectResult(Object object) {
        // The chooser has to deliver a CustomerProduct or the cast throws. The details are bound
        // before the code rules run, and both use the new product.
        selectedProduct = (CustomerProduct) object;
        bindProductDetails();
        applyProductCodeRules();
    }

    /**
     * Returns "-" when leftValue is null or empty; otherwise it returns leftValue alone, or both
     * values joined by one space when rightValue is non-empty. For example ("A", "B") gives "A B"
     * and (null, "B") gives "-". Each caller here passes null as rightValue, so it only swaps in
     * the placeholder.
     */
    private String joinValue(String leftValue, String rightValue) {
        if (leftValue != null && !leftValue.isEmpty()) {
            return (rightValue != null && !rightValue.isEmpty()) ? leftValue + " " + rightValue : leftValue;
        }

        return "-";
    }

    private void submitWithdrawal() {
        String amountType;
        String withdrawAmount;
        String amountTypeString;

        // "F" sends the product's available balance as the amount, and "P" sends the typed text
        // unchanged. The confirmation list in buildDetailItems shows the same available balance
        // for the fixed case.
        if (fixedRadio.isChecked()) {
            amountType = "F";
            amountTypeString = fixedRadio.getText().toString();
            withdrawAmount = selectedProduct.getAvaibleBalance();
        } else {
            amountType = "P";
            amountTypeString = partialRadio.getText().toString();
            withdrawAmount = amountInput.getText().toString();
        }

        // The product number fills both the second and the twelfth argument. Extended properties
        // go in raw, not through joinValue, so any missing one is passed as null.
        RequestWithdrawal withdrawal = new RequestWithdrawal(
                null,
                selectedProduct.getNumber(),
                selectedProduct.getAvaibleBalance(),
                selectedProduct.getBalance(),
                withdrawAmount,
                amountTypeString,
                amountType,
                ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "WithdrawNumberOfDays"),
                ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "PayOutDate"),
                ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "WithdrawCompanyCode"),
                ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "WithdrawRate"),
                selectedProduct.getNumber(),
                ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "WithdrawBankAccountDisbursement"),
                ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductType"),
                selectedProduct.getCurrency()
        );

        Bundle bundle = new Bundle();
        // The key and the request code 888 have to match what onActivityResult reads back, or the
        // result is ignored.
        bundle.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createWithdrawal(withdrawal, buildDetailItems(), null));
        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 888);
    }

    private ArrayList<Object> buildDetailItems() {
        // Label and value rows for the confirmation screen, in display order: product, bank
        // account, amount type, amount, payout date and a closing description.
        ArrayList<Object> objectList = new ArrayList<>();
        objectList.add(new ObjectDetailValue(getString(R.string.option_product) + ":", ProductHelper.getDisplayName(selectedProduct)));
        objectList.add(new ObjectDetailValue(getString(R.string.option_bank_account) + ":", joinValue(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "WithdrawBankAccountDisbursement"), null)));

        if (fixedRadio.isChecked()) {
            objectList.add(new ObjectDetailValue(getString(R.string.option_withdrawal_to) + ":", fixedRadio.getText().toString()));
            objectList.add(new ObjectDetailValue(getString(R.string.option_amount) + ":", FormatUtils.formatCurrency("" + selectedProduct.getAvaibleBalance(), selectedProduct.getCurrency())));
        } else {
            objectList.add(new ObjectDetailValue(getString(R.string.option_withdrawal_to) + ":", partialRadio.getText().toString()));
            objectList.add(new ObjectDetailValue(getString(R.string.option_amount) + ":", FormatUtils.formatCurrency("" + amountInput.getText().toString(), selectedProduct.getCurrency())));
        }

        objectList.add(new ObjectDetailValue(getString(R.string.option_payout_date) + ":", joinValue(FormatUtils.reformatDate(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "PayOutDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
        // This row's label is the fixed marker "DISPLAY_AS_HEADER" instead of a resource string,
        // with the second withdrawal description as its value.
        objectList.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.alert_withdrawal_description2)));
        return objectList;
    }

    private void setupListeners() {
        // Partial shows the amount field and fixed hides it. The text is cleared on every change,
        // including unknown ids, so an amount typed before switching to fixed and back is lost.
        amountTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.partial_radio:
                        getAmountInput(WithdrawalFragment.this).setVisibility(View.VISIBLE);
                        break;
                    case R.id.fixed_radio:
                        getAmountInput(WithdrawalFragment.this).setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                getAmountInput(WithdrawalFragment.this).getEditText().setText("");
            }
        });

        submitButton.requestFocus();
    }

    private void onClick(View view) {
        // Without a chosen product a submit tap does nothing and shows no message.
        if (selectedProduct == null) {
            return;
        }

        // Fixed skips validateAmount because its amount is the product's whole available balance,
        // not typed text.
        if (fixedRadio.isChecked()) {
            submitWithdrawal();
        } else if (validateAmount()) {
            submitWithdrawal();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the confirmation started with 888 is handled; a cancel
        // leaves the input screen as it is.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            TransactionWorkflowRequest request = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
            String message = getString(R.string.transSuccess);
            // The confirmation activity must return the request under the same key with its
            // response set to a ResponseWithdrawal, or the cast fails.
            ResponseWithdrawal response = (ResponseWithdrawal) request.getResponse();

            // A result message from the server leads to the conclusion screen with that text;
            // otherwise the done screen shows the generic transSuccess string.
            if (response != null && response.getResult() != null && response.getResult().getResultMessage() != null) {
                NewGenericConclusionFragment conclusionFragment = NewGenericConclusionFragment.newInstance(false, request, response.getResult().getResultMessage());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), conclusionFragment);
            } else {
                NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, request, message);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.withdrawalLabel);
        verifyTransactionWithComponent(requestCode, classTag);
        // Keeps this instance, and with it selectedProduct, across configuration changes, so the
        // chooser can be given the earlier product number when the view is rebuilt.
        setRetainInstance(true);

        // createInstance sets no arguments, so the screen then starts with no product until the
        // chooser returns one.
        if (getArguments() != null) {
            selectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
        }
    }
}
