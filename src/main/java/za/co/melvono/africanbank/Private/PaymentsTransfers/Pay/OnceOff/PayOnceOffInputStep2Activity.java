/*
 * Hosts the second input step of the once-off payment. It sets up the toolbar the same way as the
 * first step, takes the operation bundle and optional carry-over data from the launching intent,
 * and hands both to the step-two fragment. That fragment does the input, the validation and the
 * result handling.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import operations.TransactionWorkflowRequest;

import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PayOnceOffInputStep2Activity extends SessionActivity {

    /**
     * The details of the operation to use.
     */
    public TransactionWorkflowRequest operationBundle;
    public CarryOverObject carryOverObject;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_step_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // the operation bundle.
        if (getIntent() != null) {
            this.operationBundle = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
            // Without this extra the field stays null, and the fragment then starts with empty
            // inputs.
            if (getIntent().hasExtra("carryOverData")) {
                this.carryOverObject = (CarryOverObject) getIntent().getSerializableExtra("carryOverData");
            }
        }

        // This is skipped on re-creation, so the fragment the system restores is kept instead of
        // being replaced by a new one.
        if (savedInstanceState == null) {
            // Load the second step.
            PayOnceOffInputStep2Fragment fragment = PayOnceOffInputStep2Fragment.newInstance(operationBundle,
                    carryOverObject);
            getSupportFragmentManager().beginTransaction().replace(R.id.rootLayout, fragment).commit();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSession();
    }
}
