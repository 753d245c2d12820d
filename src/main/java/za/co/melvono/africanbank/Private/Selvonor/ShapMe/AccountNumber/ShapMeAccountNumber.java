/*
 * Collects the account a ShapMe request asks money from and the account holder's name, prefilled
 * from the beneficiary the host holds. On continue, both fields must be non-empty. The page then
 * takes the pending request from the host, sets its debit account and payment option, and adds two
 * rows to the details list shown on confirmation. It stores the operation back on the host and
 * opens the reference page. It relies on earlier steps having put a RequestShapmePayment on the
 * host and having set the account limits.
 */
package za.co.melvono.africanbank.Private.Selvonor.ShapMe.AccountNumber;

import operations.TransactionWorkflowRequest;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.ArrayList;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.DebitAccount;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.ShapMeReferenceFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePayment;

/**
 * Account number step of a ShapMe request: the account the money is asked from and its holder's
 * name, filled in from the chosen beneficiary when there is one. It completes the pending request
 * and goes on to the reference step.
 */
public class ShapMeAccountNumber extends BaseFragment {

    public View rootView;
    public SelvonorFlowFragment host;
    public FloatLabelEditText accountNumberInput;
    public FloatLabelEditText accountNameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof SelvonorFlowFragment) {
            host = (SelvonorFlowFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shap_me_account_number, container, false);
        accountNumberInput = rootView.findViewById(R.id.shapme_account_number_input);
        accountNameInput = rootView.findViewById(R.id.shapme_account_name_input);
        rootView.findViewById(R.id.shapme_account_number_continue).setOnClickListener(view -> onContinueClicked());

        // Fields are prefilled only when the host holds a beneficiary; otherwise they start empty
        // for the user to type.
        if (host.getBeneficiary() != null) {
            accountNumberInput.getEditText().setText(host.getBeneficiary().getBedAccNumber());
            accountNameInput.getEditText().setText(host.getBeneficiary().getBeneficiaryName());
        }

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, false, true, true, getString(R.string.shapme_account_number_title));
    }

    private void onContinueClicked() {
        String accountNumber = accountNumberInput.getText();
        String accountName = accountNameInput.getText();
        // Both fields are checked before returning, so every empty field shows its error at once.
        // Any positive total from applyValidationResult stops the step before the pending request
        // is touched.
        int invalidFields = 0;
        if (TextUtils.isEmpty(accountNumber)) {
            invalidFields += accountNumberInput.applyValidationResult(true, getString(R.string.shapme_account_number_error));
        }
        if (TextUtils.isEmpty(accountName)) {
            invalidFields += accountNameInput.applyValidationResult(true, getString(R.string.shapme_account_name_error));
        }
        if (invalidFields > 0) {
            return;
        }

        TransactionWorkflowRequest operation = host.getPendingRequest();
        // The cast holds because RequestShapMeFragment put a RequestShapmePayment on the pending
        // operation it created.
        RequestShapmePayment request = (RequestShapmePayment) operation.getRequest();
        request.setDebitAccount(new DebitAccount(accountNumber, accountName));
        // The payment option is the request type chosen on the request-from page, which stored it
        // on the host as the account limits.
        request.setPaymentOption(host.getAccountLimits().getVal());

        // The existing rows are copied and the two new ones appended after them. The receiving
        // account and amount rows therefore stay ahead of the account number and name on the
        // confirmation page.
        ArrayList<Object> details = new ArrayList<>(operation.getDetailsList());
        details.add(new ObjectDetailValue(getString(R.string.shapme_account_number_label).concat(":"), accountNumber));
        details.add(new ObjectDetailValue(getString(R.string.shapme_account_name_label).concat(":"), accountName));
        operation.setDetailsList(details);
        // Stored back explicitly so the host holds the updated operation for the reference and
        // confirmation pages.
        host.setPendingRequest(operation);
        host.openPageClass(ShapMeReferenceFragment.class);
    }
}
