/*
 * Collects a ShapID payment on one form and hands it to the reference screen. The arguments from
 * newInstance carry three things. The navigation type is passed on with the payment. An optional
 * contact prefills the ShapID and name fields. A starting product is preselected by the child
 * chooser, which reports the chosen account back through onObjectResult. The continue button
 * validates the three text fields and the account. openReferenceScreen then builds the summary
 * rows, the debit and credit accounts and the money-send request, wraps them in a
 * TransactionWorkflowRequest and starts SelvonorPayReferenceActivity for a result.
 */
package za.co.melvono.africanbank.Private.Selvonor.Pay.Proxy;

import operations.TransactionWorkflowRequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.callbacks.ObjectCallback;
import app.util.FormatUtils;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.CreditAccount;
import za.co.melvono.africanbank.Objects.DebitAccount;
import za.co.melvono.africanbank.Private.Selvonor.Pay.SelvonorPayReferenceActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

/**
 * First step of a SelvoNor payment to a ShapID (proxy): the paying account, the ShapID and the
 * recipient's name, filled in from the chosen contact when there is one, and the amount. It opens
 * the reference step with the payment built so far, like the account number step does.
 */
public class SelvonorProxyStep1Fragment extends BaseFragment implements ObjectCallback {

    public View rootView;
    public FloatLabelEditText shapIdInput;
    public FloatLabelEditText recipientNameInput;
    public FloatLabelEditText amountInput;
    /**
     * Set only by the chooser's callback. It stays null until an account is reported, and continue
     * does nothing while it is null.
     */
    public CustomerProduct selectedProduct;
    public ActionType navigation;
    public ResponseSelvonorContactList.Contact contact;

    /**
     * The product and contact may be null. The product is read back in onCreateView, not in
     * onCreate.
     */
    public static SelvonorProxyStep1Fragment newInstance(CustomerProduct product, ResponseSelvonorContactList.Contact contact, ActionType navigation) {
        SelvonorProxyStep1Fragment fragment = new SelvonorProxyStep1Fragment();
        Bundle b = new Bundle();
        b.putSerializable("productSelected", product);
        b.putSerializable("contact", contact);
        b.putSerializable("NAVIGATION", navigation);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
            contact = (ResponseSelvonorContactList.Contact) getArguments().getSerializable("contact");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selvonor_proxy_step1, container, false);
        shapIdInput = rootView.findViewById(R.id.selvonor_proxy_shap_id);
        recipientNameInput = rootView.findViewById(R.id.selvonor_proxy_recipient_name);
        amountInput = rootView.findViewById(R.id.selvonor_proxy_amount);
        rootView.findViewById(R.id.selvonor_proxy_continue).setOnClickListener(view -> onContinueClicked());

        // Prefills the fields from the contact's value and name after they are looked up. Without
        // a contact, the fields start empty.
        if (contact != null) {
            shapIdInput.getEditText().setText(contact.getValue());
            recipientNameInput.getEditText().setText(contact.getName());
        }

        // Only the given product's number reaches the chooser, as its preselection. It is null
        // when no product was given.
        CustomerProduct product = getArguments() != null ? (CustomerProduct) getArguments().getSerializable("productSelected") : null;
        // 159 is the product code the SelvoNor screens give the chooser.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.selvonor_proxy_account_container, ProductChooserFragment.newInstance(this, product != null ? product.getNumber() : null, 159))
                .commit();

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void onObjectResult(Object product) {
        // A null result keeps the previous choice.
        if (product != null) {
            selectedProduct = (CustomerProduct) product;
        }
    }

    /**
     * Returns null when the text can't be parsed, because BigDecimal's constructor throws a
     * runtime exception for empty or non-numeric text. For example, "12.50" gives 12.50 and "abc"
     * gives null.
     */
    private BigDecimal readAmount() {
        try {
            return new BigDecimal(amountInput.getText());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void onContinueClicked() {
        // Every field is checked before returning, so all errors show at once. invalidFields sums
        // what each applyValidationResult call returns.
        int invalidFields = 0;
        BigDecimal amount = readAmount();
        if (TextUtils.isEmpty(shapIdInput.getText())) {
            invalidFields += shapIdInput.applyValidationResult(true, getString(R.string.shapme_shap_id_error));
        }
        if (TextUtils.isEmpty(recipientNameInput.getText())) {
            invalidFields += recipientNameInput.applyValidationResult(true, getString(R.string.shapme_account_name_error));
        }
        // Zero, negative and unparsable amounts are rejected: "0" and "-5" fail the compareTo
        // test, and "abc" arrives here as null.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            invalidFields += amountInput.applyValidationResult(true, getString(R.string.request_shapme_amount_error));
        }
        // A missing account also stops here, with no field error of its own.
        if (invalidFields > 0 || selectedProduct == null) {
            return;
        }
        openReferenceScreen(amount);
    }

    private void openReferenceScreen(BigDecimal amount) {
        String shapId = shapIdInput.getText();
        String recipientName = recipientNameInput.getText();

        ArrayList<Object> details = new ArrayList<>();
        // Summary rows in display order: account name, ShapID, recipient name, and the amount
        // formatted in the account's currency. Each label gets a trailing colon.
        details.add(new ObjectDetailValue(getString(R.string.selvonor_proxy_from_account).concat(":"), selectedProduct.getName()));
        details.add(new ObjectDetailValue(getString(R.string.shapme_shap_id_label).concat(":"), shapId));
        details.add(new ObjectDetailValue(getString(R.string.shapme_account_name_label).concat(":"), recipientName));
        details.add(new ObjectDetailValue(getString(R.string.request_shapme_amount).concat(":"), FormatUtils.formatCurrency(amount.toString(), selectedProduct.getCurrency())));

        DebitAccount debitAccount = new DebitAccount(selectedProduct.getNumber(), selectedProduct.getName());
        // The ShapID goes in as the credit account's first value, and the recipient name is passed
        // in two places. The other arguments are fixed for this flow.
        CreditAccount creditAccount = new CreditAccount(shapId, null, null, recipientName, "OnceOff", recipientName, null, null);
        // The amount is converted to a double for the request, while the summary row uses the
        // BigDecimal's text.
        RequestMoneySendDebitAccounts request = new RequestMoneySendDebitAccounts(null, null, false, amount.doubleValue(),
                selectedProduct.getCurrency(), debitAccount, creditAccount, "6", false, 0);

        Bundle params = new Bundle();
        // The reference activity reads the request back under this same key.
        params.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createMoneySend(navigation, request, details, null));
        Intent intent = new Intent(getActivity(), SelvonorPayReferenceActivity.class);
        intent.putExtras(params);
        startActivityForResult(intent, 646);
    }
}
