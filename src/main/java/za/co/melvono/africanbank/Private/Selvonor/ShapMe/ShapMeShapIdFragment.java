/*
 * Collects the ShapID that a ShapMe request asks money from and writes it into the pending request
 * that the parent flow fragment holds. The host is looked up in onCreate, and onCreateView,
 * onResume and onContinueClicked use it without a check, so this fragment must sit inside a
 * SelvonorFlowFragment. On continue, the typed ShapID becomes the request's debit account and one
 * line in the operation's detail list, and then the flow moves on to the reference step.
 */
package za.co.melvono.africanbank.Private.Selvonor.ShapMe;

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
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePayment;

/**
 * ShapID step of a ShapMe request: the ShapID the money is asked from, filled in from the chosen
 * contact when there is one. It completes the pending request and goes on to the reference step.
 */
public class ShapMeShapIdFragment extends BaseFragment {

    public View rootView;
    public SelvonorFlowFragment host;
    public FloatLabelEditText shapIdInput;
    /**
     * The detail line this fragment added last time, so a later continue (for example after coming
     * back from the reference step) swaps it out instead of adding a second ShapID line.
     */
    private ObjectDetailValue shapIdDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof SelvonorFlowFragment) {
            host = (SelvonorFlowFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shap_me_shap_id, container, false);
        shapIdInput = rootView.findViewById(R.id.shapme_shap_id_input);
        rootView.findViewById(R.id.shapme_shap_id_continue).setOnClickListener(view -> onContinueClicked());

        // The chosen contact's value is copied in only when it is non-empty; otherwise the field
        // is left as it is.
        if (host.getContact() != null && !TextUtils.isEmpty(host.getContact().getValue())) {
            shapIdInput.getEditText().setText(host.getContact().getValue());
        }

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, false, true, true, getString(R.string.shapme_shap_id_title));
    }

    private void onContinueClicked() {
        String shapId = shapIdInput.getText();
        if (TextUtils.isEmpty(shapId)) {
            shapIdInput.applyValidationResult(true, getString(R.string.shapme_shap_id_error));
            return;
        }

        TransactionWorkflowRequest operation = host.getPendingRequest();
        // The cast assumes the flow built its pending request as a RequestShapmePayment; any other
        // type throws ClassCastException here.
        RequestShapmePayment request = (RequestShapmePayment) operation.getRequest();
        request.setDebitAccount(new DebitAccount(shapId));
        request.setPaymentOption(host.getAccountLimits().getVal());

        // The edits go into a copy of the list and are stored back through setDetailsList, so the
        // operation only changes in the calls below.
        ArrayList<Object> details = new ArrayList<>(operation.getDetailsList());
        if (shapIdDetail != null) {
            details.remove(shapIdDetail);
        }
        // The label is the resource string with ":" appended, paired with the ShapID exactly as
        // typed.
        shapIdDetail = new ObjectDetailValue(getString(R.string.shapme_shap_id_label).concat(":"), shapId);
        details.add(shapIdDetail);
        operation.setDetailsList(details);
        host.setPendingRequest(operation);
        host.openPageClass(ShapMeReferenceFragment.class);
    }
}
