/*
 * Lets the user choose an investment product and change how often its interest is paid out. The
 * embedded product chooser calls onObjectResult, which stores customerProduct and asks
 * PayoutFrequencyPresenter for the frequencies; onInvestPayoutFrequencyLoaded fills the dropdown,
 * shows the current frequency and locks the form for TxFree and Access products. Confirm validates
 * the choice, builds a payout-change request plus summary rows and hands them to
 * NewGenericConfirmationActivity, whose OK result comes back in onActivityResult and opens a done
 * screen. The request, validation and summary code all read customerProduct, so a product must be
 * chosen first.
 */
package za.co.melvono.africanbank.Private.Invest.ChangePayoutFrequency;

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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.InvestPayoutFrequencyView;

import app.util.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutFrequency;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutFrequency;
import za.co.melvono.africanbank.customnetwork.presenters.PayoutFrequencyPresenter;

public class ChangePayoutFrequencyFragment extends NewGenericInputFragment implements ObjectCallback,
        InvestPayoutFrequencyView {

    public boolean isEditable = true;
    /**
     * These labels double as case labels in submitPayoutChange, so they must stay final with
     * literal values. They must also match the selected dropdown item's toString exactly, case
     * included.
     */
    public final String annuallyLabel = "Annually on date of anniversary";
    public final String semiAnnuallyLabel = "Semi annually on date of anniversary";
    public final String monthlyLabel = "Monthly on date of anniversary";
    public final String expiryLabel = "Expiry";
    /**
     * The class hash, passed as the request id to the presenter.
     */
    public static final Integer requestId = ChangePayoutFrequencyFragment.class.hashCode();
    public SuperRelativeLayout rootLayout;

    public TextView frequencyText;
    public TextView expiryText;
    public CustomSingleOptionDropDown frequencyDropDown;
    public Button infoButton;
    public Button confirmButton;
    public ProductChooserFragment productChooser;
    public CustomerProduct customerProduct;
    /**
     * All items of the last successful response, hidden ones included; only the visible ones reach
     * the dropdown.
     */
    public ArrayList<PayoutItem> payoutItems;

    @InjectPresenter
    PayoutFrequencyPresenter payoutFrequencyPresenter;

    public ChangePayoutFrequencyFragment() {
        // Required empty public constructor
    }

    private void bindViews(View view) {

        frequencyText = view.findViewById(R.id.frequencyText);
        expiryText = view.findViewById(R.id.expiryText);
        frequencyDropDown = view.findViewById(R.id.frequencyDropDown);
        infoButton = view.findViewById(R.id.infoButton);
        confirmButton = view.findViewById(R.id.confirmButton);

        // Clicks go through the static wrappers, so each one is wrapped in HttpTracer trace calls.
        infoButton.setOnClickListener(clickedView ->
                onInfoClick(ChangePayoutFrequencyFragment.this, clickedView));

        confirmButton.setOnClickListener(clickedView ->
                onConfirmClick(ChangePayoutFrequencyFragment.this, clickedView));

    }

    private void openInfoDialog() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }


    /**
     * Builds the summary rows for the confirmation screen: the account name, the chosen frequency
     * and the product's PayOutDate, reformatted. joinOrDash turns a null or empty reformatted date
     * into "-".
     */
    private ArrayList<Object> buildDetailItems() {

        ArrayList<Object> confirmationItems = new ArrayList<>();
        confirmationItems.add(new ObjectDetailValue(getString(R.string.accountTitle) + ":", ProductHelper.getDisplayName(customerProduct)));
        confirmationItems.add(new ObjectDetailValue(getString(R.string.payoutFrequency) + ":",  frequencyDropDown.getSelectedSpinnerItem().toString()));
        confirmationItems.add(new ObjectDetailValue(getString(R.string.payoutDate) + ":", joinOrDash(FormatUtils.reformatDate(ProductHelper.findPropertyValueByDefaultName(customerProduct.getExtendedProperties(),"PayOutDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
        // The DISPLAY_AS_HEADER key takes the place of a label for this row.
        confirmationItems.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.confirmPayoutFrequency)));

        return confirmationItems;
    }

    private void submitPayoutChange() {

        // Nothing is sent when validateSelection returns false.
        if(validateSelection()) {


            String FrequencyDescription = "";

            // Maps the chosen frequency label to its payout code
            switch ( frequencyDropDown.getSelectedSpinnerItem().toString()) {

                case annuallyLabel:
                    FrequencyDescription = "M1231";
                    break;
                case semiAnnuallyLabel:
                    FrequencyDescription = "M0631";
                    break;
                case monthlyLabel:
                    FrequencyDescription = "M0131";
                    break;
                case expiryLabel:
                    FrequencyDescription = "M9999";
                    break;

            }
            // A label that matches no case leaves FrequencyDescription empty. Term ends up null
            // when the product has no Term property, and holds its value otherwise.
            String Term = "";
            if(ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "Term")!=null)
                Term = ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "Term");
            else Term = null;

            // The request carries both the current frequency text shown on screen and the newly
            // chosen label with its code, plus values read from the product's extended properties.
            RequestInvestPayoutChange request = new RequestInvestPayoutChange(null,
                    customerProduct.getNumber(),
                    Term,
                    ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "StatusDescription"),
                    frequencyText.getText().toString(),
                    ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "InterestFrequency"),
                    frequencyDropDown.getSelectedSpinnerItem().toString(),
                    FrequencyDescription,
                    ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "ProductCode"),
                    new BigDecimal(customerProduct.getAvaibleBalance()),
                    ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "ProductType"));

            TransactionWorkflowRequest workflowRequest = TransactionWorkflowRequest.createInvestPayoutChange(
                    request,
                    buildDetailItems(),
                    null);

            Bundle bundle = new Bundle();
            // The key and the request code 888 must match what onActivityResult reads back.
            bundle.putSerializable("genericOperationBundleObject", workflowRequest);
            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 888);
        }
    }

    /**
     * Tracing starts before the handler runs, and the finally block ends it even if the handler
     * throws.
     */
    public static void onInfoClick(ChangePayoutFrequencyFragment _instance, View view) {
        HttpTracer.traceViewClick(view);
        try {
            _instance.handleInfoClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing pattern as onInfoClick, around the confirm handler.
     */
    public static void onConfirmClick(ChangePayoutFrequencyFragment _instance, View view) {
        HttpTracer.traceViewClick(view);
        try {
            _instance.handleConfirmClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static ChangePayoutFrequencyFragment newInstance() {
        return new ChangePayoutFrequencyFragment();
    }
    private void handleInfoClick(View view) {

        openInfoDialog();
    }

    private void handleConfirmClick(View view) {

        submitPayoutChange();


    }

    /**
     * For TxFree and Access products, the dropdown is forced to its first position and accepted
     * without checks.
     */
    private boolean validateSelection() {

        String productType = ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "ProductType");
        // A product with no ProductType property is validated through the dropdown.
        if ("TxFree".equalsIgnoreCase(productType) || "Access".equalsIgnoreCase(productType)) {
            frequencyDropDown.setSpinnerPosition(0);
            return true;
        } else {
            return frequencyDropDown.validateDropDown();
        }
    }

    /**
     * Needs customerProduct; the three properties sent can be null when the product lacks them.
     */
    public final void requestPayoutFrequencies() {

        RequestInvestPayoutFrequency request = new RequestInvestPayoutFrequency(
                null,
                ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "ProductCode"),
                ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "ProductType"),
                ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "InterestFrequency")
        );

        payoutFrequencyPresenter.requestInvestPayoutFrequency(requestId, request);
    }
    /**
     * Returns "-" when part1 is null or empty, part1 alone when part2 is, and otherwise both
     * joined by a space: ("Monthly", null) gives "Monthly" and ("A", "B") gives "A B".
     */
    public final String joinOrDash(String part1, String part2) {
        if (part1 == null || part1.isEmpty()) return "-";
        if (part2 == null || part2.isEmpty()) return part1;
        return part1 + " " + part2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled confirmations are ignored.
        if (888 == requestCode && Activity.RESULT_OK == resultCode) {

            TransactionWorkflowRequest transactionWorkflowRequest =(TransactionWorkflowRequest) data.getExtras()
                    .getSerializable("genericOperationBundleObject");

            // The cast throws unless the workflow's response is a ResponseInvestPayoutChange. When
            // that response has a next interest date, the reformatted date is appended to the
            // success text.
            if (((ResponseInvestPayoutChange) transactionWorkflowRequest.getResponse()).getResult().getNextInterestPaidDate() != null) {
                NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false,transactionWorkflowRequest, getString(R.string.payoutReferenceSaved) + "\n\n" + getString(R.string.payoutDate)+ ": " + FormatUtils.reformatDate(((ResponseInvestPayoutChange) transactionWorkflowRequest.getResponse()).getResult().getNextInterestPaidDate(), FormatUtils.DATE_PATTERN_YMD_DOTS));
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
            }else{
                NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false,transactionWorkflowRequest, getString(R.string.payoutReferenceSaved));
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.changePayoutFrequencyLabel);
        // Retaining the instance keeps customerProduct and payoutItems across configuration
        // changes; no arguments are read, so the product comes only from the chooser.
        setRetainInstance(true);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_change_payout_frequency, container, false);
        bindViews(rootLayout);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The chooser replaces the content of R.id.rootLayout and reports the picked product to
        // onObjectResult.
        productChooser = ProductChooserFragment.newInstance(this, "", 139);
        transaction.replace(R.id.rootLayout, productChooser).commit();

        return rootLayout;
    }

    @Override
    public void onObjectResult(Object object) {

        // Each pick replaces the product and reloads its frequencies.
        customerProduct = (CustomerProduct) object;
        requestPayoutFrequencies();
    }

    @Override
    public void onInvestPayoutFrequencyLoaded(ResponseInvestPayoutFrequency response) {
        // A non-OK status, a null result, or a null or empty item list all end in the load-failure
        // dialog.
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null &&
                response.getResult().getItems() != null &&
                !response.getResult().getItems().isEmpty()) {

            payoutItems = (ArrayList<PayoutItem>) response.getResult().getItems();


            // Title, enabled state and current frequency are reset first, so values from a
            // previously chosen product do not carry over.
            frequencyDropDown.setTitle(getString(R.string.payoutFrequency));
            frequencyDropDown.setDisabled(false);
            frequencyText.setText("-");


            ArrayList<PayoutItem> visiblePayouts = new ArrayList<>();

            for (PayoutItem item : payoutItems) {
                if(item.getisVisible()) visiblePayouts.add(item);
                    // Any item, visible or hidden, whose code equals the product's
                    // InterestFrequency (ignoring case) sets the current-frequency text. With no
                    // InterestFrequency, joinOrDash makes the comparison against "-", and when
                    // nothing matches the text stays "-".
                    if (item.getCode().equalsIgnoreCase(joinOrDash(ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(),"InterestFrequency"), null))) {
                        frequencyText.setText(joinOrDash(item.getDescription(), null));
                }
            }
            frequencyDropDown.setSpinnerObjects(visiblePayouts);

            String productType = ProductHelper.findPropertyValue(customerProduct.getExtendedProperties(), "ProductType");
            // TxFree and Access products show their current frequency as a disabled dropdown with
            // confirm disabled; all other products can confirm.
            if ("TxFree".equalsIgnoreCase(productType) ||
                    "Access".equalsIgnoreCase(productType)) {

                frequencyDropDown.setTitle(frequencyText.getText().toString());
                frequencyDropDown.setDisabled(true);
                confirmButton.setEnabled(false);

            } else {

                confirmButton.setEnabled(true);
            }

            // expiryText appears only when the current-frequency text equals "Expiry".
            if(frequencyText.getText().equals("Expiry")) {
                expiryText.setVisibility(View.VISIBLE);
            }
            else  expiryText.setVisibility(View.GONE);

        } else {
            showErrorDialog(getString(R.string.failedToLoadFreqencies));
        }
    }
    @Override
    public void onInvestPayoutFrequencyError(String errorCode, ErrorObj error) {
        // MessageResolver turns the error code and object into the dialog text; nothing is
        // retried.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode,error));
    }
}
