package attributes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Private.Application.ComplianceUpdate.KycComplianceManager;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKyc;

/**
 * Page 6 (STEP_SIX, server step 6) of the KYC compliance flow: shows the customer's KYC attributes
 * held by the manager and moves on through the manager's updateStep.
 */
public class AttributesFragment extends BaseFragment {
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
        rootLayout = inflater.inflate(R.layout.fragment_kyc_attributes, container, false);
        TextView kycText = rootLayout.findViewById(R.id.kyc_attributes_kyc_text);
        TextView nextDateText = rootLayout.findViewById(R.id.kyc_attributes_next_date_text);
        ResponseKyc.ListKycDetails details = complianceManager != null ? complianceManager.getKycDetails() : null;
        if (details != null) {
            kycText.setText(getString(R.string.kyc_attributes_kyc, String.valueOf(details.getKyc())));
            nextDateText.setText(getString(R.string.kyc_attributes_next_date, details.getNextKycDate()));
        }
        Button nextButton = rootLayout.findViewById(R.id.kyc_attributes_next_btn);
        nextButton.setOnClickListener(view -> complianceManager.updateStep("6"));
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        complianceManager.showViewState(this, false, false, false);
    }
}
