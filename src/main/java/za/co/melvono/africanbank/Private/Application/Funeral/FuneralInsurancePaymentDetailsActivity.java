/*
 * Hosts the payment-details fragment of the funeral-insurance flow in the shared main layout, with
 * a centred toolbar title and a step indicator set to 5 and 1. On first creation, the fragment is
 * built from the pending application in the intent; after recreation, the fragment manager
 * restores it. Back and the toolbar up arrow both leave through WorkflowRouter rather than popping
 * this activity, so the destination is set by the router and not by the back stack.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class FuneralInsurancePaymentDetailsActivity extends SessionActivity {

    public Toolbar toolbar;
    public CustomStepsView stepsView;
    public TextView titleView;

    private void bindViews(View view){
        stepsView = (CustomStepsView)view.findViewById(R.id.customstepsview_funeralinsurance_layout);
        titleView = (TextView) view.findViewById(R.id.textview_toolbarcenter_label);
    }

    /**
     * Super is never called, so this activity is not finished by back itself; the hosted fragment
     * is not consulted either.
     */
    @Override
    public void onBackPressed() {
        // Back leaves this flow through the workflow router (action 43)
        WorkflowRouter.navigateToAction(this, 43);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbarid);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.textview_toolbarcenter_label).setVisibility(View.VISIBLE);
        findViewById(R.id.imageview_toolbarcenterlogo).setVisibility(View.GONE);
        bindViews(getWindow().getDecorView());
        titleView.setText(getString(R.string.activity_account_authorizemandate_label));
        stepsView.setSteps(5,1,getString(R.string.fragment_beneficiary_toolbartitle_label));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);

        // The fragment is built only when there is no saved state; otherwise the restored one
        // stays in the container.
        if (savedInstanceState == null){

            FuneralInsurancePaymentDetailsFragment funeralInsurancePaymentDetailsFragment = null;
            if (getIntent() != null){
                // Only the "pendingapp" extra is passed to the fragment; any other intent extras
                // are ignored here.
                funeralInsurancePaymentDetailsFragment = FuneralInsurancePaymentDetailsFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"));
            }

            // Replace clears the content container before adding, so at most one fragment from
            // this call occupies it.
            getSupportFragmentManager().beginTransaction().replace(R.id.id_constraintlayout_activity_content, funeralInsurancePaymentDetailsFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The up arrow is routed to onBackPressed, so it also goes through the workflow
            // router.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            // Ends the trace started above on every exit path, including an exception from
            // onBackPressed.
            HttpTracer.endOptionsItemSelected();
        }
    }

    @Override
    public void onResume() {
        // The white arrow tint is reapplied on each resume before the superclass runs.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);
        super.onResume();
        ed();
        og(getString(R.string.activity_account_authorizemandate_label), R.color.customdarkblue);
    }
}
