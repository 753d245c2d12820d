/*
 * Lets the user pick a product, shows its payment due date as month and year, and sends the
 * product's details to a confirmation screen. onCreateView embeds a ProductChooserFragment that
 * reports the choice back through onObjectResult, which stores the product and refreshes the due
 * date. Confirm builds a RequestMileLinNew from the product's number, name and extended properties
 * and wraps it with display rows in a TransactionWorkflowRequest. It then starts
 * NewGenericConfirmationActivity with request code 888. A successful result replaces this fragment
 * with a done screen built from the returned request.
 */
package app.milelin;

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

import app.callbacks.ObjectCallback;
import app.util.FormatUtils;
import operations.TransactionWorkflowRequest;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMileLinNew;

public class MileLinFragment extends NewGenericInputFragment implements ObjectCallback {

    /**
     * Taken from the class object's hash, so it stays the same only within one process run. It is
     * passed to verifyTransactionWithComponent in onCreate.
     */
    public static final Integer FRAGMENT_TAG_ID = MileLinFragment.class.hashCode();

    public ProductChooserFragment productChooser;

    public SuperRelativeLayout rootLayout;

    public Button confirmButton;
    public Button cancelButton;

    /**
     * Set from the productSelected argument in onCreate or later by the chooser. Confirm does
     * nothing while it is null.
     */
    public CustomerProduct product;
    public TextView dueDateText;

    /**
     * Passed together with FRAGMENT_TAG_ID to verifyTransactionWithComponent when the fragment is
     * created.
     */
    public int operationCode = 1000022;

    private void bindViews(View view) {
        dueDateText = view.findViewById(R.id.dueDateText);
        confirmButton = view.findViewById(R.id.confirmButton);
        cancelButton = view.findViewById(R.id.cancelButton);

        confirmButton.setOnClickListener(this::onConfirm);
        cancelButton.setOnClickListener(this::onCancel);
    }

    private void goBack() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * Rows for the confirmation screen: the account display name, the due date exactly as
     * dueDateText currently shows it, and a row labelled DISPLAY_AS_HEADER that carries the
     * please-confirm prompt.
     */
    private ArrayList<Object> buildDetailValues() {
        ArrayList detailValues = new ArrayList<>();

        detailValues.add(new ObjectDetailValue(getString(R.string.account) + ":", ProductHelper.getDisplayName(product)));
        detailValues.add(new ObjectDetailValue(getString(R.string.due_date), dueDateText.getText().toString()));
        detailValues.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.please_confirm)));
        return detailValues;
    }

    /**
     * Returns "-" when a is null or empty, whatever b holds. Otherwise it returns a alone, or a
     * and b joined by one space. For example, (null, "x") gives "-", ("5", null) gives "5", and
     * ("5", "6") gives "5 6".
     */
    private String joinNonEmpty(String a, String b) {
        if (a == null || a.isEmpty()) {
            return "-";
        } else if (b == null || b.isEmpty()){
            return a;
        } else {
            return a + " " + b;
        }
    }

    /**
     * Reads every request field from product, so it needs a non-null product. Property values are
     * looked up by key through ProductHelper.findPropertyValue. The first request argument is
     * null, and the card number position receives the product name.
     */
    private void openConfirmation() {
        String accountNumber = product.getNumber();
        String technicalArrears = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ArrearsBalance");
        String inst = ProductHelper.findPropertyValue(product.getExtendedProperties(), "Instalment");
        String os = ProductHelper.findPropertyValue(product.getExtendedProperties(), "OutstandingCapital");
        String dueDate = ProductHelper.findPropertyValue(product.getExtendedProperties(), "PaymentDueDate");
        String cardNumber = product.getName();
        String term = ProductHelper.findPropertyValue(product.getExtendedProperties(), "RemainingTerm");

        RequestMileLinNew request = new RequestMileLinNew(
                null ,
                accountNumber,
                technicalArrears,
                inst,
                os,
                dueDate,
                cardNumber,
                term);

        Bundle extras = new Bundle();

        TransactionWorkflowRequest workflowRequest = TransactionWorkflowRequest.createMileLin(request, buildDetailValues(), null);

        extras.putSerializable("genericOperationBundleObject",workflowRequest);


        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        intent.putExtras(extras);
        // Request code 888 is the one onActivityResult matches before it shows the done screen.
        startActivityForResult(intent,888);
    }

    private void onConfirm(View view) {
        // With no product chosen the click is ignored, which keeps openConfirmation from reading a
        // null product.
        if (product == null) {
            return;
        }
        openConfirmation();
    }

    private void onCancel(View view) {
        goBack();
    }

    public static MileLinFragment newInstance(){
        return new MileLinFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast to SuperRelativeLayout, so the layout's top element must be of
        // that type.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_cancel_break, container, false);
        bindViews(rootLayout);

        // The chooser is placed in the productSelector container and is handed this fragment as
        // its ObjectCallback.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // With no preselected product the chooser is started with an empty number. The due date is
        // then only shown once the chooser calls onObjectResult.
        if (product != null) {
            productChooser = new ProductChooserFragment().newInstance(this,product.getNumber(), 136);
        } else {
            productChooser = new ProductChooserFragment().newInstance(this,"",136);
        }

        // commit is asynchronous, so the chooser's own views exist only after the transaction has
        // run.
        ft.replace(R.id.productSelector,productChooser).commit();

        return rootLayout;
    }

    /**
     * Takes PaymentDueDate from the product and reformats it with
     * FormatUtils.DATE_PATTERN_DMY_DOTS. It then parses the result as dd/MM/yyyy and displays it
     * as the full month name followed by the four-digit year.
     */
    private void showDueDate() {
        String pattern = FormatUtils.DATE_PATTERN_DMY_DOTS;
        String dueDateString = ProductHelper.findPropertyValue(product.getExtendedProperties(), "PaymentDueDate");

        dueDateString = FormatUtils.reformatDate(dueDateString, pattern);
        dueDateString = joinNonEmpty(dueDateString,null);
        // A missing or empty value becomes "-" through joinNonEmpty and is shown as it is, without
        // any parsing.
        if (dueDateString == "-") {
            dueDateText.setText("-");
        } else {
            Date date;
            String str = null;
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            try {
                date = formatter.parse(dueDateString);
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
                str = format.format(date);
                dueDateText.setText(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the 888 confirmation is handled, and data must carry the workflow
        // request under genericOperationBundleObject.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            TransactionWorkflowRequest workflowRequest = (TransactionWorkflowRequest) extras.getSerializable("genericOperationBundleObject");
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), NewGenericDoneFragment.newInstance(false,workflowRequest, getString(R.string.confirmation_done)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.mileLinLabel);
        verifyTransactionWithComponent(operationCode, FRAGMENT_TAG_ID);

        // A retained instance keeps product and the other fields across configuration changes.
        setRetainInstance(true);

        // When present, the productSelected argument preselects the product, which onCreateView
        // then passes to the chooser.
        if (getArguments() != null) {
            product = (CustomerProduct) getArguments().getSerializable("productSelected");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onObjectResult(Object object) {
        // The chooser's result must be a CustomerProduct. The due date is refreshed for it
        // immediately.
        product = (CustomerProduct) object;
        showDueDate();
    }

}
