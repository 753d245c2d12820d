/*
 * Hosts the second step of the payment. It takes the workflow request and optional carry-over data
 * from the intent, and places a PayOwnBeneficiaryInputStep2Fragment built from them into
 * content_frame, but only on first creation.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import operations.TransactionWorkflowRequest;

import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PayOwnBeneficiaryInputStep2Activity extends SessionActivity {

    /**
     * Stays null unless the intent has a "carryOverData" extra, in which case null is what
     * newInstance receives.
     */
    public CarryOverObject carryOverObject;
    public TransactionWorkflowRequest genericOperationBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_pay);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent() != null) {
            // Read without a hasExtra check, so a missing extra passes null to the fragment
            // factory.
            genericOperationBundle = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
            if (getIntent().hasExtra("carryOverData"))
                carryOverObject = (CarryOverObject) getIntent().getSerializableExtra("carryOverData");
        }

        // Skipped on recreation so the restored fragment and its state are kept.
        if (savedInstanceState == null) {
            PayOwnBeneficiaryInputStep2Fragment fragment = PayOwnBeneficiaryInputStep2Fragment.newInstance(genericOperationBundle, carryOverObject);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ed();
    }
}
