/*
 * Shows the declaration page inside a parent fragment that acts as the KYC compliance manager.
 * onCreate takes that parent as the manager. onCreateView builds the text, appending the manager's
 * hold message when an account is on hold, and wires both buttons to the manager. Each onResume
 * asks the manager to reapply its view state and step header for this page.
 */
package app.kyc.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Private.Application.ComplianceUpdate.KycComplianceManager;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsSearchHolds;

/**
 * Page 7 (STEP_SEVEN, server step 19) of the KYC compliance flow: the declaration that sends the
 * updated details for review, with what the manager learnt of accounts on hold at the address
 * step; Next moves on through the manager's updateStep, Cancel goes through the manager's
 * confirmation.
 */
public class KycComplianceFragment extends BaseFragment {
    public KycComplianceManager complianceManager;
    public View rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other parent leaves complianceManager null. The buttons and onResume call it
        // directly, so this fragment relies on being hosted by such a parent.
        if (getParentFragment() instanceof KycComplianceManager) {
            this.complianceManager = (KycComplianceManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_kyc_compliance, container, false);
        TextView text = rootLayout.findViewById(R.id.kyc_compliance_text);
        text.setText(R.string.kyc_compliance_declaration);
        // Only the text-building step tolerates a missing manager or a missing search result.
        ResponseAccountsSearchHolds.Result holds = complianceManager != null ? complianceManager.getAccountsSearchResult() : null;
        // Boolean.TRUE.equals treats a null flag as false. The message is therefore appended only
        // when the flag is true and a message is present.
        if (holds != null && Boolean.TRUE.equals(holds.getHasOnHoldAccount()) && holds.getMessage() != null) {
            text.append("\n\n" + holds.getMessage());
        }
        Button nextButton = rootLayout.findViewById(R.id.kyc_compliance_next_btn);
        nextButton.setOnClickListener(view -> complianceManager.updateStep("19"));
        Button cancelButton = rootLayout.findViewById(R.id.kyc_compliance_cancel_btn);
        // The fragment changes nothing itself on Cancel; whatever follows is left to the manager.
        cancelButton.setOnClickListener(view -> complianceManager.showCancelConfirmation());
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back to this page restores the manager's view
        // state and the step header with this page's title.
        complianceManager.showViewState(this, false, false, false);
        complianceManager.updateStepsView(KycComplianceManager.STEP_DOCUMENTS, 4, getString(R.string.kyc_compliance_declaration_title));
    }
}
