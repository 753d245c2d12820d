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

/**
 * Page 7 (STEP_SEVEN, server step 19) of the KYC compliance flow: shows the compliance text and
 * moves on through the manager's updateStep, or cancels through the manager's confirmation.
 */
public class KycComplianceFragment extends BaseFragment {
    public KycComplianceManager complianceManager;
    public View rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof KycComplianceManager) {
            this.complianceManager = (KycComplianceManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_kyc_compliance, container, false);
        TextView text = rootLayout.findViewById(R.id.kyc_compliance_text);
        text.setText(R.string.kyc_compliance_manager_text);
        Button nextButton = rootLayout.findViewById(R.id.kyc_compliance_next_btn);
        nextButton.setOnClickListener(view -> complianceManager.updateStep("19"));
        Button cancelButton = rootLayout.findViewById(R.id.kyc_compliance_cancel_btn);
        cancelButton.setOnClickListener(view -> complianceManager.showCancelConfirmation());
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        complianceManager.showViewState(this, false, false, false);
    }
}
