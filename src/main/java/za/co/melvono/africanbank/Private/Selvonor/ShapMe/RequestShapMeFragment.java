/*
 * Starts a ShapMe request. The user enters an amount and picks the receiving account from an
 * embedded product chooser, which reports the pick through onObjectResult. On continue, the amount
 * must parse and be above zero, and an account must be chosen. A new RequestShapmePayment is then
 * built with only the credit account and amount, and two detail rows are recorded for the
 * confirmation page. A new SELVONOR operation holding both replaces any earlier pending request on
 * the host before the terms page opens.
 */
package za.co.melvono.africanbank.Private.Selvonor.ShapMe;

import operations.TransactionWorkflowRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.callbacks.ObjectCallback;
import app.util.FormatUtils;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.CreditAccount;
import za.co.melvono.africanbank.Private.Selvonor.SelvonorTermsAndConditionsFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePayment;

/**
 * First step of a ShapMe request: the amount asked for and the user's account that receives it.
 * It starts the pending request that the later steps complete.
 */
public class RequestShapMeFragment extends BaseFragment implements ObjectCallback {

    public View rootView;
    public SelvonorFlowFragment host;
    public FloatLabelEditText amountInput;
    public CustomerProduct selectedProduct;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof SelvonorFlowFragment) {
            host = (SelvonorFlowFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_request_shap_me, container, false);
        amountInput = rootView.findViewById(R.id.request_shapme_amount);
        rootView.findViewById(R.id.request_shapme_continue).setOnClickListener(view -> onContinueClicked());

        // 159 is the product code the SelvoNor screens give the chooser.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.request_shapme_account_container, ProductChooserFragment.newInstance(this, null, 159))
                .commit();

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, false, true, true, getString(R.string.request_shapme_title));
    }

    @Override
    public void onObjectResult(Object product) {
        // A null result keeps the earlier choice rather than clearing it.
        if (product != null) {
            selectedProduct = (CustomerProduct) product;
        }
    }

    private BigDecimal readAmount() {
        try {
            // BigDecimal keeps the typed decimal exactly. For example, "12.50" parses to 12.50,
            // while an empty field, "abc" or "12,50" throws, and the method returns null.
            return new BigDecimal(amountInput.getText());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void onContinueClicked() {
        BigDecimal amount = readAmount();
        // Zero and negative amounts are refused as well as unreadable input. For example, "0"
        // compares equal to ZERO and fails, while "0.01" passes.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            amountInput.applyValidationResult(true, getString(R.string.request_shapme_amount_error));
            return;
        }
        // Without a chosen account the click does nothing and shows no message.
        if (selectedProduct == null) {
            return;
        }

        // The account asked from and the payment option are set by the ShapID or account number step.
        RequestShapmePayment request = new RequestShapmePayment(new CreditAccount(selectedProduct.getNumber()), null, amount.doubleValue(), 0);

        // A new details list is started, so rows from any earlier request are dropped. The later
        // steps append their own rows after these two.
        ArrayList<Object> details = new ArrayList<>();
        details.add(new ObjectDetailValue(getString(R.string.request_shapme_to_account).concat(":"), selectedProduct.getName()));
        // The amount is formatted in the chosen account's currency from the BigDecimal's string
        // form. For example, an entry of "12.5" is passed as "12.5".
        details.add(new ObjectDetailValue(getString(R.string.request_shapme_amount).concat(":"), FormatUtils.formatCurrency(amount.toString(), selectedProduct.getCurrency())));

        // A fresh operation is made on each continue, so going back and continuing again replaces
        // the pending request along with any rows that later steps added.
        TransactionWorkflowRequest operation = TransactionWorkflowRequest.createWithCategory(ActionType.SELVONOR, null);
        operation.setRequest(request);
        operation.setDetailsList(details);
        host.setPendingRequest(operation);
        host.openPageClass(SelvonorTermsAndConditionsFragment.class);
    }
}
