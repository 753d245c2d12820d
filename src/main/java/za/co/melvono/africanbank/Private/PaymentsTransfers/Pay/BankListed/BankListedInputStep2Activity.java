/*
 * Hosts the second input step of a bank-listed payment. It passes the workflow request and the
 * optional carry-over data from the launching intent into a BankListedInputStep2Fragment, which is
 * shown in the single fragment frame under a titleless toolbar with an up arrow.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.BankListed;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import operations.TransactionWorkflowRequest;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class BankListedInputStep2Activity extends SessionActivity {

    public TransactionWorkflowRequest genericOperationBundle;
    public CarryOverObject carryOverData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_fragment_layout);

        // Set up toolbar
        Toolbar mToolbar = findViewById(R.id.featureToolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent() != null) {
            // This extra is read without a presence check, so if it is missing the request is null
            // and is passed on to the fragment as null.
            genericOperationBundle = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
            if (getIntent().hasExtra("carryOverData")) {
                // carryOverData stays null when the extra is absent, and the fragment is then
                // built with a null value.
                carryOverData = (CarryOverObject) getIntent().getSerializableExtra("carryOverData");
            }
        }

        // On recreation the fragment manager restores the fragment it already holds, so the
        // fragment is only created and added on first creation.
        if (savedInstanceState == null) {

            BankListedInputStep2Fragment inputFragment;
            inputFragment = BankListedInputStep2Fragment.newInstance(genericOperationBundle, carryOverData);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.featureFrame, inputFragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ed();
    }
}
