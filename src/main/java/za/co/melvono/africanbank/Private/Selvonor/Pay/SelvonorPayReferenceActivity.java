package za.co.melvono.africanbank.Private.Selvonor.Pay;

import operations.TransactionWorkflowRequest;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.ShapMeReferenceFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Reference step of a SelvoNor payment: opens the SelvoNor flow at its reference page with the
 * operation and beneficiary that the account step passed in the intent.
 */
public class SelvonorPayReferenceActivity extends SessionActivity {

    public TransactionWorkflowRequest operationBundle;
    public Beneficiary beneficiary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_step_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent() != null) {
            // The key must match what the payment step put in the intent. A missing extra leaves
            // null, which is still handed to the flow.
            operationBundle = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
            beneficiary = (Beneficiary) getIntent().getSerializableExtra("beneficiary");
        }

        // Skipped on recreation so the restored flow is not replaced.
        if (savedInstanceState == null) {
            SelvonorFlowFragment flow = SelvonorFlowFragment.newInstance();
            // The request and beneficiary are set on the fragment before it is committed.
            flow.setPendingRequest(operationBundle);
            flow.setBeneficiary(beneficiary);
            // The index comes from the flow's page list. If ShapMeReferenceFragment is not in that
            // list, indexOf returns -1 and it is passed as is.
            flow.setCurrentPageIndex(flow.getPageClasses().indexOf(ShapMeReferenceFragment.class));
            getSupportFragmentManager().beginTransaction().replace(R.id.rootLayout, flow).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSession();
    }
}
