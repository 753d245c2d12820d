/*
 * Lets the user pick a loan and request a payment break on it. onCreateView places a
 * ProductChooserFragment with this fragment as its callback. Each pick arrives in onObjectResult,
 * which fills the detail rows and the break-month drop-down. Submit builds a
 * RequestActivateBreakNew plus a details list, wraps them in a TransactionWorkflowRequest and
 * opens NewGenericConfirmationActivity with request code 888. onActivityResult then swaps in
 * NewGenericDoneFragment on success.
 */
package app.product.breaking;

import operations.TransactionWorkflowRequest;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import app.util.FormatUtils;

import org.joda.time.DateTime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakNew;

public class ProductBreakFragment extends NewGenericInputFragment implements ObjectCallback {

    /**
     * Taken from the Class object's hash code and passed, with transactionId2, to
     * verifyTransactionWithComponent in onCreate.
     */
    public static final Integer FRAGMENT_ID = ProductBreakFragment.class.hashCode();

    public TextView remainingTermLabel;
    public TextView remainingTermValue;
    public TextView instalmentLabel;
    public TextView instalmentValue;
    public TextView paymentDueLabel;
    public TextView paymentDueValue;
    public TextView arrearsLabel;
    public TextView arrearsValue;

    public CustomSingleOptionDropDown breakMonthsDropDown;
    public Button cancelButton;
    public Button submitButton;

    public ProductChooserFragment productChooserFragment;
    /**
     * Comes from the "productSelected" argument or from the chooser. bindProductDetails,
     * buildDetailList, getBreakStartDate and submitBreakRequest dereference it without a null
     * check.
     */
    public CustomerProduct selectedProduct;
    public SuperRelativeLayout rootLayout;

    /**
     * Same number that submitBreakRequest sets as the transaction id, but written there as a
     * literal, so the two must change together.
     */
    public int transactionId2 = 1000020;

    private void bindViews(View view) {
        remainingTermLabel = view.findViewById(R.id.tv_label_break_trxdetails_remainingterm);
        remainingTermValue = view.findViewById(R.id.tv_value_break_trxdetails_remainingterm);
        instalmentLabel = view.findViewById(R.id.tv_label_break_trxdetails_instalment);
        instalmentValue = view.findViewById(R.id.tv_value_break_trxdetails_instalment);
        paymentDueLabel = view.findViewById(R.id.tv_label_break_trxdetails_paymentdue);
        paymentDueValue = view.findViewById(R.id.tv_value_break_trxdetails_paymentdue);
        arrearsValue = view.findViewById(R.id.tv_value_break_trxdetails_arrears);
        arrearsLabel = view.findViewById(R.id.tv_label_break_trxdetails_arrears);
        breakMonthsDropDown = view.findViewById(R.id.dd_break_breakmonths);
        submitButton = view.findViewById(R.id.btn_break_next);
        cancelButton = view.findViewById(R.id.btn_break_cancel);
        // Both listeners go through the static wrappers, which report the tap to HttpTracer and
        // end the trace in finally even if the action throws.
        cancelButton.setOnClickListener(view1 -> onCancelClicked(this, view1));
        submitButton.setOnClickListener(view1 -> onSubmitClicked(this, view1));
    }

    private void goBack() {
        BaseActivity activity = (BaseActivity) getActivity();
        // Passes the host, cast to BaseActivity, and action 0 to WorkflowRouter.navigateToAction.
        WorkflowRouter.navigateToAction(activity, 0);
    }

    /**
     * Builds the confirmation rows in display order: account, outstanding capital, instalment,
     * payment due and chosen month. The last row is labelled with the DISPLAY_AS_HEADER marker. It
     * runs only from submitBreakRequest after validation, so a selected month exists.
     */
    private ArrayList<Object> buildDetailList() {
        ArrayList<Object> detailList = new ArrayList<>();
        detailList.add(new ObjectDetailValue(getString(R.string.breakfragment_account) + ":", ProductHelper.getDisplayName(selectedProduct)));
        detailList.add(new ObjectDetailValue(getString(R.string.breakfragment_outstandingcapital) + ":", joinValueWithCurrency(FormatUtils.formatCurrency(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "OutstandingCapital") + "", selectedProduct.getCurrency()), null)));
        detailList.add(new ObjectDetailValue(getString(R.string.breakfragment_instalment) + ":", joinValueWithCurrency(FormatUtils.formatCurrency(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "Instalment") + "", selectedProduct.getCurrency()), null)));
        detailList.add(new ObjectDetailValue(getString(R.string.breakfragment_paymentdue) + ":", joinValueWithCurrency(FormatUtils.reformatDate(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "PaymentDueDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
        detailList.add(new ObjectDetailValue(getString(R.string.breakfragment_breakmonths) + ":", breakMonthsDropDown.getSelectedSpinnerItem().toString()));
        detailList.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.breakfragment_breakdetails)));
        return detailList;
    }

    /**
     * Every caller passes null as the currency, so it only maps a null or empty value to "-". For
     * example, ("", null) gives "-", ("150.00", null) gives "150.00", and ("150.00", "USD") would
     * give "150.00 USD".
     */
    private String joinValueWithCurrency(String value, String currency) {
        if (value == null || value.isEmpty())
            return "-";
        if (currency != null && !currency.isEmpty())
            return value + " " + currency;
        return value;
    }

    // Reports the click to the tracer around the cancel handler.
    public static void onCancelClicked(ProductBreakFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.cancelAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Reports the click to the tracer around the submit handler.
    public static void onSubmitClicked(ProductBreakFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.submitAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void cancelAction(View view) {
        goBack();
    }

    private void submitAction(View view) {
        submitBreakRequest();
    }


    public static ProductBreakFragment newInstance() {
        return new ProductBreakFragment();
    }

    /**
     * putSerializable accepts the product, so CustomerProduct is Serializable. The
     * "productSelected" key must match the one read in onCreate.
     */
    public static ProductBreakFragment newInstanceWithProduct(CustomerProduct product) {
        ProductBreakFragment fragment = new ProductBreakFragment();
        Bundle args = new Bundle();
        args.putSerializable("productSelected", product);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every pick: each label gets a trailing colon, and each value passes through
     * joinValueWithCurrency, so an empty result shows "-". It then reloads the drop-down from
     * PossibleBreakMonths.
     */
    private void bindProductDetails() {
        remainingTermLabel.setText(getString(R.string.breakfragment_remainingterm) + ":");
        // RemainingTerm is shown as an integer string, unlike the currency amounts.
        remainingTermValue.setText(joinValueWithCurrency(FormatUtils.toIntegerString(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "RemainingTerm")), null));
        instalmentLabel.setText(getString(R.string.breakfragment_instalment) + ":");
        instalmentValue.setText(joinValueWithCurrency(FormatUtils.formatCurrency(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "Instalment") + "", selectedProduct.getCurrency()), null));
        paymentDueLabel.setText(getString(R.string.breakfragment_paymentdue) + ":");
        paymentDueValue.setText(joinValueWithCurrency(FormatUtils.reformatDate((ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "PaymentDueDate")), FormatUtils.DATE_PATTERN_YMD_DOTS), null));
        arrearsLabel.setText(getString(R.string.breakfragment_arrears) + ":");
        arrearsValue.setText(joinValueWithCurrency(FormatUtils.formatCurrency(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ArrearsBalance") + "", selectedProduct.getCurrency()), null));
        setBreakMonths(ProductHelper.getJsonListProperty(selectedProduct.getExtendedProperties(), "PossibleBreakMonths"));
    }

    private boolean isBreakMonthSelected() {
        return breakMonthsDropDown.validate();
    }

    /**
     * Parses StartDate as yyyy-MM-dd'T'HH:mm:ss, clears the time, moves to day 1 and adds a month.
     * A start on the 17th at 14:30 becomes midnight on the 1st of the next month, and December
     * rolls into January of the next year. A string that doesn't match the pattern makes
     * parseDateTime throw IllegalArgumentException.
     */
    public final String getBreakStartDate() {
        String pamentDueDateString = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "StartDate");
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
        DateTime currentDate = dateFormat.parseDateTime(pamentDueDateString).withTime(0, 0, 0, 0);

        DateTime nextMonth = currentDate.withDate(currentDate.getYear(), currentDate.getMonthOfYear(), 1).plusMonths(1);
        // toString yields Joda's ISO text with milliseconds and zone offset; the request carries
        // what normalizeDateInputFallback returns for it.
        return FormatUtils.normalizeDateInputFallback(nextMonth.toString());
    }

    /**
     * Does nothing unless the drop-down validates. The selected month goes in twice, and StartDate
     * goes in both as the computed break start and through normalizeDateInput.
     */
    public final void submitBreakRequest() {
        if (isBreakMonthSelected()) {
            RequestActivateBreakNew requestActivateBreak = new RequestActivateBreakNew(
                    null,
                    selectedProduct.getNumber(),
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ArrearsBalance"),
                    breakMonthsDropDown.getSelectedSpinnerItem().toString(),
                    breakMonthsDropDown.getSelectedSpinnerItem().toString(),
                    selectedProduct.getCurrency(),
                    getBreakStartDate(),
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "Instalment"),  // instalment
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "OutstandingCapital"),  //outstandingCapital
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "PaymentDueDate"),  //paymentDueDate
                    selectedProduct.getName(),
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "RemainingTerm"),  //remainingTerm
                    FormatUtils.normalizeDateInput(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "StartDate")));

            Bundle bundle = new Bundle();
            ArrayList<Object> detailsList = buildDetailList();

            TransactionWorkflowRequest transactionFlow = new TransactionWorkflowRequest();
            transactionFlow.setRequest(requestActivateBreak);
            transactionFlow.setDetailsList(detailsList);
            transactionFlow.setTransactionId(1000020);
            // onActivityResult reads the workflow back under this same key.
            bundle.putSerializable("genericOperationBundleObject", transactionFlow);
            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            intent.putExtras(bundle);
            // Only request code 888 with RESULT_OK leads to the done screen; other codes and
            // cancelled results are ignored.
            startActivityForResult(intent, 888);
        }
    }

    /**
     * Rewrites the given list in place, so it must be mutable. Each entry is trimmed, parsed as
     * yyyyMM and replaced with that month in DATE_PATTERN_YEAR_MONTH form, and an entry that fails
     * to parse throws. The drop-down gets a separate label list of full month name (default
     * locale), a space and the year. A null or empty list shows the no-break-months dialog and
     * disables submit.
     */
    public final void setBreakMonths(List<String> jsonListProperty) {
        if (jsonListProperty != null && jsonListProperty.size() != 0) {
            ArrayList<String> breakMonths = new ArrayList<>();
            for (int i = 0; i < jsonListProperty.size(); i++) {
                jsonListProperty.set(i, jsonListProperty.get(i).trim());
                DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyyMM");
                DateTime currentDate = dateFormat.parseDateTime(jsonListProperty.get(i)).withTime(0, 0, 0, 0);
                jsonListProperty.set(i, currentDate.toString(FormatUtils.DATE_PATTERN_YEAR_MONTH));
                breakMonths.add(currentDate.toString("MMMM") + " " + currentDate.getYear());
            }
            if (!breakMonths.isEmpty()) {
                breakMonthsDropDown.setSpinnerObjects(breakMonths);
                // Turns submit back on when an earlier product without break months had disabled
                // it.
                submitButton.setEnabled(true);
            }
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.breakfragment_nobreakmonths), true, null);
            submitButton.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            TransactionWorkflowRequest transactionFlow = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
            NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, transactionFlow, getString(R.string.confirmationactivity_defaultdonemessage));
            BaseActivity activity = (BaseActivity) getActivity();
            WorkflowRouter.replaceFragment(activity, fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.activateBreakLabel);
        verifyTransactionWithComponent(transactionId2, FRAGMENT_ID);
        // Keeps this instance, and so selectedProduct, across configuration changes; onCreate is
        // not repeated then, so the title and verify calls happen once per instance.
        setRetainInstance(true);
        if (getArguments() != null) {
            selectedProduct = ((CustomerProduct) getArguments().getSerializable("productSelected"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout, or this cast throws ClassCastException.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.layout_new_break_fragment, container, false);
        bindViews(rootLayout);

        // Starts the chooser on the product passed in when there is one, and with an empty number
        // otherwise. The chooser calls onObjectResult with the pick. Code 138 lists the loans that
        // allow a break, as the loan card's break button does.
        if (selectedProduct != null) {
            // newInstance is called on a fresh ProductChooserFragment; its return value is what
            // gets stored in productChooserFragment and placed in the container.
            getFragmentManager().beginTransaction().replace(R.id.frg_break_productchooser, productChooserFragment = new ProductChooserFragment().newInstance(this, selectedProduct.getNumber(), 138)).commit();
        } else {
            getFragmentManager().beginTransaction().replace(R.id.frg_break_productchooser, productChooserFragment = new ProductChooserFragment().newInstance(this, "", 138)).commit();
        }
        return rootLayout;
    }

    @Override
    public void onObjectResult(Object product) {
        // The chooser hands back a plain Object that must be a CustomerProduct. A new pick
        // replaces the previous product and rebinds every row and the drop-down.
        selectedProduct = (CustomerProduct) product;
        bindProductDetails();
    }
}
