/*
 * Shows the conclusion screen inside a SelvonorFlowFragment parent, building on the generic
 * conclusion screen with its own layout. onCreate copies the parent's pending request and result
 * message, the pending state gets its own title and fallback message, and onResume updates the
 * parent's header. host is set only in onCreate, so every later call depends on that step.
 */
package conclusion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;

public class ConclusionFragment extends NewGenericConclusionFragment {

    /**
     * Stays null when the parent is not a SelvonorFlowFragment, and later calls here would then
     * throw.
     */
    public SelvonorFlowFragment host;

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the inflated view to the container to the framework.
        rootView = inflater.inflate(R.layout.fragment_conclusion, container, false);
    }

    @Override
    public void showPendingState() {
        super.showPendingState();

        titleText.setText(getString(R.string.financial_conclusion_pending_title));
        // The fallback text is used only when resultMessage holds an empty message, so a message
        // taken from the host is kept.
        if (resultMessage.getMessage().isEmpty()) {
            messageText.setText(getString(R.string.selvonor_conclusion_pending_message));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof SelvonorFlowFragment)
            host = (SelvonorFlowFragment) getParentFragment();

        // Both fields are replaced only when the host has a pending request; otherwise they keep
        // the values the superclass set.
        if (host.getPendingRequest() != null) {
            operationBundle = host.getPendingRequest();
            resultMessage = host.getResultMessage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);



        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, true, true, false, getString(R.string.selvonor_conclusion_header_text));
    }
}
