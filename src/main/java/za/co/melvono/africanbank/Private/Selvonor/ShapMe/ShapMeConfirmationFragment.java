/*
 * Shows the pending ShapMe request for a last check and hands it to the generic confirmation
 * activity, which returns the processed operation. When that activity ends with RESULT_OK and
 * returns an operation, the returned operation replaces the host's pending request. The bank's
 * result message is copied to the host when the response carries one, and the conclusion page
 * opens. A cancelled or empty result leaves the flow on this page.
 */
package za.co.melvono.africanbank.Private.Selvonor.ShapMe;

import operations.TransactionWorkflowRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import conclusion.ConclusionFragment;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Confirmation step of a ShapMe request: lists the details the earlier steps gathered and sends the
 * pending request through the generic confirmation screen; its outcome opens the conclusion page.
 */
public class ShapMeConfirmationFragment extends BaseFragment {

    public View rootView;
    public SelvonorFlowFragment host;
    public LinearLayout detailsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof SelvonorFlowFragment) {
            host = (SelvonorFlowFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shap_me_confirmation, container, false);
        detailsLayout = rootView.findViewById(R.id.shapme_confirmation_details);
        rootView.findViewById(R.id.shapme_confirmation_confirm).setOnClickListener(view -> openConfirmation());
        showDetails();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, false, true, true, getString(R.string.shapme_confirmation_title));
    }

    private void showDetails() {
        // Only rows with a value are listed; the header marker row carries none.
        for (Object item : host.getPendingRequest().getDetailsList()) {
            // Each row joins the label, which already ends in a colon, with its value. For
            // example, "Account number:" and "123" become "Account number: 123".
            if (item instanceof ObjectDetailValue && ((ObjectDetailValue) item).getValue() != null) {
                TextView row = new TextView(requireContext());
                row.setText(((ObjectDetailValue) item).getText() + " " + ((ObjectDetailValue) item).getValue());
                detailsLayout.addView(row);
            }
        }
    }

    private void openConfirmation() {
        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        // The whole operation, with its request and details, goes to the activity under this key.
        // The result is read back under the same key.
        intent.putExtra("genericOperationBundleObject", host.getPendingRequest());
        // The result comes back to this fragment's onActivityResult because the fragment starts
        // the activity itself. There, 646 is the code it matches.
        startActivityForResult(intent, 646);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every condition must hold. If the user backs out with RESULT_CANCELED, or no extras come
        // back, nothing happens and this page stays open.
        if (requestCode == 646 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            TransactionWorkflowRequest bundleOperation = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
            if (bundleOperation != null) {
                // The returned operation, which now carries the response, replaces the pending one
                // so the conclusion page reads the processed version.
                host.setPendingRequest(bundleOperation);
                // The conclusion shows the bank's message on the request it sent.
                if (bundleOperation.getResponse() instanceof ResponseMoneySendDebitAccounts
                        && ((ResponseMoneySendDebitAccounts) bundleOperation.getResponse()).getResult() != null) {
                    // Other response types, or a null result, leave any message already on the
                    // host unchanged.
                    host.setResultMessage(((ResponseMoneySendDebitAccounts) bundleOperation.getResponse()).getResult().getResultMessage());
                }
                host.openPageClass(ConclusionFragment.class);
            }
        }
    }
}
