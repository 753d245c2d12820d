/*
 * Shows the third step of a pending application. It sets up the step indicator, the title and a
 * toolbar without an up arrow. On first creation it places PendingStep3Fragment, built from the
 * workflow request in the launching intent, into the container. A home action is passed to
 * WorkflowRouter instead of closing the activity.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingStep3Activity extends SessionActivity {

    public PendingStep3Fragment fragment;
    public CustomStepsView stepsView;
    public TextView actionBarTitleTVew;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment);

        stepsView = findViewById(R.id.customStepsView);
        stepsView.setSteps(5, 3, getString(R.string.txt_applicationsecond));

        actionBarTitleTVew = findViewById(R.id.actionBarTitleTVew);
        actionBarTitleTVew.setText(getString(R.string.txt_application));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Unlike the upload step, home-as-up is off here, so no up arrow is shown and no icon is
        // tinted.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The fragment is created only on first launch, because after recreation the fragment
        // manager restores the existing one with its arguments.
        if (savedInstanceState == null) {
            // A missing intent gives the fragment a null workflow request.
            if (getIntent() != null)
                fragment = PendingStep3Fragment.newInstance((TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject"));
            else
                fragment = PendingStep3Fragment.newInstance(null);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tracing closes in finally, so it ends on both the routed and the super paths.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                // Home goes to WorkflowRouter with a fixed action code rather than finishing, so
                // the next screen depends on the router.
                WorkflowRouter.navigateToAction(this, 43);
                return true;
            }

            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
