/*
 * Shows the outcome screen of a voucher purchase. On first creation it copies four intent extras
 * into a BuyBluVoucherConclusionFragment: the workflow request, the navigation helper, the result
 * message and the add-favourite flag. Back presses leave through WorkflowRouter instead of popping
 * the back stack. The toolbar home item goes to onHomeSelected inside a trace span.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import operations.TransactionWorkflowRequest;
import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class BuyBluVoucherConclusionActivity extends SessionActivity {

    /**
     * Back does not return to the confirmation step. It routes to action 0, the same call the
     * fragment's close button makes.
     */
    @Override
    public void onBackPressed() {
        WorkflowRouter.navigateToAction(this, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        // The finally block closes the trace span opened above even when the handling throws. The
        // home item is still passed on to the superclass after onHomeSelected runs.
        try {
            if (item.getItemId() == android.R.id.home) {
                onHomeSelected();
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_content_activity_single_fragment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (savedInstanceState == null) {

            TransactionWorkflowRequest genericOperationBundle = null;

            ActionType navigationHelper = null;
            ResultMessage resultMessage = null;
            // Defaults to false when the extra is absent, so the favourite row stays hidden unless
            // the caller asks for it.
            Boolean allowAddFavourite = false;

            BuyBluVoucherConclusionFragment fragment = null;

            if (getIntent() != null) {
                genericOperationBundle = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
                navigationHelper = (ActionType) getIntent().getSerializableExtra("NAVIGATION_HELPER");
                resultMessage = (ResultMessage) getIntent().getSerializableExtra("MESSAGE");
                allowAddFavourite = getIntent().getBooleanExtra("allowAddFavourite", false);

                fragment = BuyBluVoucherConclusionFragment.newInstance(genericOperationBundle,
                        navigationHelper, resultMessage, allowAddFavourite);
            }

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, fragment).commit();
        }
    }

}
