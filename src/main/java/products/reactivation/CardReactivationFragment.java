/*
 * Lets the user pick a card and submit it for reactivation, using a generic confirm-then-done
 * workflow. onCreate sets the toolbar title and calls verifyTransactionWithComponent. onCreateView
 * wires the confirm and cancel buttons, and onResume places a product chooser that reports the
 * selection back through onObjectResult. Confirming builds a RequestReactivateCard for the
 * selected product and opens NewGenericConfirmationActivity with it. A successful result then
 * swaps in the done screen. The product field is the state shared across these steps: it is
 * written only by the chooser callback and read by the request and summary builders.
 */
package products.reactivation;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.callbacks.ObjectCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.utils.FormatterClass;

import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReactivateCard;

public class CardReactivationFragment extends NewGenericInputFragment implements ObjectCallback {

    /**
     * Identity hash of the class object, passed together with requestCode to
     * verifyTransactionWithComponent in onCreate.
     */
    public static final Integer TAG_HASH = CardReactivationFragment.class.hashCode();
    public ProductChooserFragment productChooser;
    /**
     * Used for the toolbar title lookup and the transaction check; it is separate from the 888
     * code used for the confirmation activity result.
     */
    public int requestCode = 1000031;

    /**
     * Filled only by onObjectResult, so buildDetails and submitReactivation need a selection to
     * have been made first.
     */
    public CustomerProduct product;

    public SuperRelativeLayout rootLayout;
    public Button confirmButton;
    public Button cancelButton;
    public TextView statusText;

    private boolean isInputValid() {
        return true;
    }

    /**
     * Builds the rows for the confirmation summary: card name, masked card number, then a header
     * entry. The name falls back from the FriendlyName extended property, to the product name, to
     * "-". For example, an empty FriendlyName with the name "Gold" gives "Gold".
     */
    public final ArrayList<Object> buildDetails () {
        ArrayList<Object> detailsArrayList = new ArrayList<>();
        String accountName = ProductHelper.findPropertyValue(product.getExtendedProperties(), "FriendlyName");
        if (accountName != null && !accountName.isEmpty()) {
            detailsArrayList.add(new ObjectDetailValue(getString(R.string.reactivatedCardName) + ":", accountName));
        } else {
            String customName = product.getName();
            if (customName != null && !customName.isEmpty()) {
                detailsArrayList.add(new ObjectDetailValue(getString(R.string.reactivatedCardName) + ":", customName));
            } else {
                detailsArrayList.add(new ObjectDetailValue(getString(R.string.reactivatedCardName) + ":", "-"));
            }
        }

        // TextUtils.isEmpty treats null the same as "", so a missing display number also shows
        // "-".
        if (!TextUtils.isEmpty(product.getDisplayNumber())) {
            detailsArrayList.add(new ObjectDetailValue(getString(R.string.reactivatedCardNumber) + ":", "" + FormatterClass.formatStringToMaskedCardNumber(product.getDisplayNumber())));
        } else {
            detailsArrayList.add(new ObjectDetailValue(getString(R.string.reactivatedCardNumber) + ":", "-"));
        }

        // The label here is the literal DISPLAY_AS_HEADER rather than a localized string; the
        // localized summary title goes in the value.
        detailsArrayList.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.reactivationSummary)));
        return detailsArrayList;
    }

    /**
     * Replaces the left child container with a fresh chooser each time it is called. The chooser
     * gets this fragment as its callback, an empty string and component id 101.
     */
    public final void showProductChooser() {
        int componentId = 101;

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        new ProductChooserFragment();
        productChooser = ProductChooserFragment.newInstance(this, "", componentId);
        transaction.replace(R.id.left_child_fragment_container, productChooser).commit();
    }

    /**
     * Type 2 builds the full request from many extended properties, and type 3 builds a short one
     * with the related account. Any other type leaves request null, and the method then does
     * nothing.
     */
    public final void submitReactivation() {
        RequestReactivateCard request = null;

        if (product.getType() == 2) {
            request = new RequestReactivateCard(null, null, product.getType(), product.getDisplayNumber(), product.getBalance(),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountReference"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsHold"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "CompanyCode"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ProductCode"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ExpiryDate"),
                    product.getName(), product.getAvaibleBalance(),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountStatus"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ClientNumber"),
                    product.getDisplayNumber(),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "OperationalStatus"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ActivationDate")
            );
        } else if (product.getType() == 3) {
            request = new RequestReactivateCard(null, null, product.getType(), product.getDisplayNumber(), product.getRelatedAccount());
        }

        if (request != null) {
            Bundle extras = new Bundle();
            // The key genericOperationBundleObject must match the one onActivityResult reads back.
            extras.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createReactivateCard(request, buildDetails(), null));
            Intent onResultIntent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            onResultIntent.putExtras(extras);
            // 888 must match the case handled in onActivityResult.
            startActivityForResult(onResultIntent, 888);
        }

    }

    /**
     * Static wrappers called from the confirm click listener; isInputValid currently returns true
     * for every input.
     */
    public static boolean isConfirmable(CardReactivationFragment fragment) {
        return fragment.isInputValid();
    }

    public static void confirmAndSubmit(CardReactivationFragment fragment) {
        fragment.submitReactivation();
    }

    public static CardReactivationFragment newInstance() {
        return new CardReactivationFragment();
    }

    /**
     * Acts only on request 888 with RESULT_OK. It reads the workflow request back from the
     * returned extras and replaces this screen with the done fragment. Other codes and cancelled
     * results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 888: {
                if (resultCode == Activity.RESULT_OK) {
                    TransactionWorkflowRequest obj = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                    NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, obj);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                }
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionBarHelper.getTitle(getActivity(), requestCode, null));
        verifyTransactionWithComponent(requestCode, TAG_HASH);
        // Keeps this instance, and with it the selected product, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status view must be looked up here before any chooser callback, because
        // onObjectResult writes to it. The chooser is only added in onResume, which comes after
        // this method.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.card_reactivation_fragment, container, false);

        statusText = (TextView) rootLayout.findViewById(R.id.tvStatus);
        confirmButton = (Button) rootLayout.findViewById(R.id.btnConfirm);
        cancelButton = (Button) rootLayout.findViewById(R.id.btnCancel);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The try/finally makes sure endViewClick runs even if submitting throws.
                HttpTracer.traceViewClick(v);
                try {
                    if (isConfirmable(CardReactivationFragment.this))
                        confirmAndSubmit(CardReactivationFragment.this);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // Cancel simply hands control to the activity's back handling.
                    getActivity().onBackPressed();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the confirmation activity, so a new
        // chooser replaces the old one each time.
        showProductChooser();
    }

    /**
     * Casts the result to CustomerProduct, so any other object type throws. The status text is
     * shown only for type 2 products.
     */
    @Override
    public void onObjectResult(Object obj) {
        product = (CustomerProduct) obj;
        if (product.getType().equals(2)) {
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }
    }
}
