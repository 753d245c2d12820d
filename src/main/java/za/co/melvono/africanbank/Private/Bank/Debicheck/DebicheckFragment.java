package za.co.melvono.africanbank.Private.Bank.Debicheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import app.callbacks.ObjectCallback;
import app.callbacks.ObjectSelectListener;
import app.util.FormatUtils;
import operations.TransactionWorkflowRequest;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AcDetails;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDebicheckMandates;

/**
 * Manage DebiCheck: the customer picks an account (chooser code 108), then one of that account's
 * mandates (code 145, which loads them and keeps those whose debtor account is the picked one),
 * and the mandate's details are shown. The customer accepts or declines it (the mandate's update,
 * confirmation 1000070 with the answer as its category) or stops it (1000071); the confirmation
 * sends the request and the done screen follows.
 */
public class DebicheckFragment extends BaseFragment implements ObjectCallback, ObjectSelectListener {

    /**
     * The mandate status the second chooser asks for; the chooser reads "pending" for its
     * empty-list message.
     */
    public static final String MANDATE_STATUS = "pending";

    public CustomerProduct customerProduct;
    public AcDetails mandate;
    public ProductChooserFragment productChooser;
    public ProductChooserFragment mandateChooser;
    public View detailsLayout;
    public TextView creditorValue;
    public TextView referenceValue;
    public TextView installmentValue;
    public TextView collectionDayValue;
    public TextView statusValue;

    public static DebicheckFragment newInstance() {
        return new DebicheckFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.manageDebiCheckLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_debicheck, container, false);
        detailsLayout = rootView.findViewById(R.id.debicheckDetailsLayout);
        creditorValue = rootView.findViewById(R.id.debicheckCreditorValue);
        referenceValue = rootView.findViewById(R.id.debicheckReferenceValue);
        installmentValue = rootView.findViewById(R.id.debicheckInstallmentValue);
        collectionDayValue = rootView.findViewById(R.id.debicheckCollectionDayValue);
        statusValue = rootView.findViewById(R.id.debicheckStatusValue);
        // Each button builds its request at tap time, so it uses the mandate picked at that
        // moment. Accept and decline share transaction 1000070 and differ only in the status
        // string and the ActionType passed as the workflow category.
        rootView.findViewById(R.id.debicheckAcceptButton).setOnClickListener(v -> confirm(
                new RequestUpdateDebicheckMandates(null, mandate, "ACCEPTED"), 1000070, ActionType.ACCEPT_DEBIT_ORDER));
        rootView.findViewById(R.id.debicheckDeclineButton).setOnClickListener(v -> confirm(
                new RequestUpdateDebicheckMandates(null, mandate, "REJECTED"), 1000070, ActionType.DECLINE_DEBIT_ORDER));
        // Stopping uses transaction 1000071 and passes no category.
        rootView.findViewById(R.id.debicheckStopButton).setOnClickListener(v -> confirm(
                new RequestStopDebicheckMandates(null, mandate), 1000071, null));

        // The account chooser uses code 108. A pick comes back through onObjectResult, which
        // builds the mandate chooser.
        productChooser = ProductChooserFragment.newInstance(this, "", 108);
        getChildFragmentManager().beginTransaction().replace(R.id.debicheckAccountChooser, productChooser).commit();
        return rootView;
    }

    /**
     * The picked account: its mandates are loaded into a fresh second chooser.
     */
    @Override
    public void onObjectResult(Object object) {
        if (object instanceof CustomerProduct) {
            customerProduct = (CustomerProduct) object;
            // Picking another account drops the previous mandate and hides its details, so they
            // are never shown against the new account.
            mandate = null;
            detailsLayout.setVisibility(View.GONE);
            // The mandate chooser is replaced on every account pick so it loads that account's
            // mandates. The account number is its value and MANDATE_STATUS is the status it asks
            // for.
            mandateChooser = ProductChooserFragment.newInstanceWithValue(this, customerProduct.getNumber(), 145, MANDATE_STATUS);
            mandateChooser.setSubtitle(getString(R.string.debicheck_mandate_chooser));
            getChildFragmentManager().beginTransaction().replace(R.id.debicheckMandateChooser, mandateChooser).commit();
        }
    }

    /**
     * The picked mandate.
     */
    @Override
    public void onObjectChosen(Object object) {
        if (object instanceof AcDetails) {
            mandate = (AcDetails) object;
            creditorValue.setText(mandate.getCreditorName());
            referenceValue.setText(mandate.getContractRef());
            // A null installment shows as empty. Otherwise it is formatted as a ZAR amount.
            installmentValue.setText(mandate.getInstallment() != null ? FormatUtils.formatCurrency(String.valueOf(mandate.getInstallment()), "ZAR") : "");
            collectionDayValue.setText(mandate.getCollectionDay());
            statusValue.setText(mandate.getStatus());
            detailsLayout.setVisibility(View.VISIBLE);
        } else {
            // Anything that is not an AcDetails hides the details.
            detailsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the confirmation with the mandate's lines; it sends the request.
     */
    private void confirm(Object request, int transactionId, ActionType answer) {
        ArrayList<Object> details = new ArrayList<>();
        details.add(new ObjectDetailValue(getString(R.string.routes_debicheck_creditor) + ":", mandate.getCreditorName()));
        details.add(new ObjectDetailValue(getString(R.string.routes_debicheck_reference) + ":", mandate.getContractRef()));
        // Reuses the text already on screen, so the confirmation shows the same formatted amount,
        // or an empty one.
        details.add(new ObjectDetailValue(getString(R.string.routes_debicheck_installment) + ":", installmentValue.getText().toString()));
        // The entry keyed DISPLAY_AS_HEADER carries the title instead of a label and value.
        details.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.debicheck_title)));
        TransactionWorkflowRequest operation = new TransactionWorkflowRequest();
        operation.setRequest(request);
        operation.setDetailsList(details);
        operation.setTransactionId(transactionId);
        operation.setWorkflowCategory(answer);
        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        intent.putExtra(NewGenericConfirmationActivity.OPERATION_KEY, operation);
        // Request code 888 is the one onActivityResult checks.
        startActivityForResult(intent, 888);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed return moves on. The operation comes back from the confirmation in the
        // result, and the done screen replaces this one. A cancel leaves the screen as it was.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            TransactionWorkflowRequest operation = (TransactionWorkflowRequest) data.getSerializableExtra(NewGenericConfirmationActivity.OPERATION_KEY);
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), NewGenericDoneFragment.newInstance(false, operation,
                    getString(R.string.debicheck_mandate_done)));
        }
    }
}
