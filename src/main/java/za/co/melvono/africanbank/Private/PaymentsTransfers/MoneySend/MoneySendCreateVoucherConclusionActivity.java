/*
 * Shows the result screen after a money-send voucher is created. It sets up a toolbar with an up
 * arrow and, on first creation, copies five intent extras into a new
 * MoneySendCreateVoucherConclusionFragment. The up arrow and the back key both end in
 * WorkflowRouter.navigateToAction(this, 0), so the default back behaviour never runs here.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class MoneySendCreateVoucherConclusionActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.generic_framelayout_with_app_bar_no_ham_menu_layout);

        Toolbar toolbar = findViewById(R.id.generic_app_bar);
        setSupportActionBar(toolbar);

        // These calls configure the toolbar installed by setSupportActionBar on the line above, so
        // that line must come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            Intent intent = getIntent();

            MoneySendCreateVoucherConclusionFragment moneySendCreateVoucherConclusionFragment = null;

            if (intent != null) {
                // The extra keys match the argument keys that newInstance writes, so the fragment
                // reads back the same five values; both flags default to false when absent.
                moneySendCreateVoucherConclusionFragment = MoneySendCreateVoucherConclusionFragment.newInstance(getIntent().getBooleanExtra("allowAddFavourite", false), (ActionType) getIntent().getSerializableExtra("NAVIGATION_HELPER"), getIntent().getStringExtra("MESSAGE"), getIntent().getBooleanExtra("IS_SMN_CONTACT", false), (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject"));
            }

            getSupportFragmentManager().beginTransaction().replace(R.id.generic_fragment_replaceable, moneySendCreateVoucherConclusionFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        boolean handled;
        try {
            // android.R.id.home is the toolbar's up arrow.
            if (item.getItemId() == android.R.id.home) {
                // The hook runs first, then onBackPressed, which this class overrides, so up and
                // back lead to the same action.
                onHomeAsUpSelected();
                this.onBackPressed();
                handled = true;
            } else {
                handled = super.onOptionsItemSelected(item);
            }
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the inherited back handling is skipped entirely; action 0 is
        // passed on unchanged.
        WorkflowRouter.navigateToAction(this, 0);
    }

}
