/*
 * Hosts the funeral-insurance beneficiary fragment in the shared main layout, with a centred
 * toolbar title and a step indicator set to 5 and 1. On first creation, the fragment is built from
 * the pending application in the intent and placed in the content container; after recreation the
 * fragment manager restores it. The back key and the toolbar up arrow both go to
 * dispatchBackToFragment, which asks the hosted fragment to requestUpdate instead of closing the
 * screen.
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
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class FuneralInsuranceBeneficiaryActivity extends SessionActivity {

    public Toolbar toolbar;
    public CustomStepsView stepsView;
    public TextView titleView;

    private void bindViews(View view){
        stepsView = (CustomStepsView)view.findViewById(R.id.customstepsview_funeralinsurance_layout);
        titleView = (TextView) view.findViewById(R.id.textview_toolbarcenter_label);
    }

    /**
     * The fragment is looked up each time rather than cached, so this also works after recreation;
     * the cast assumes the content container holds a FuneralInsuranceBeneficiaryFragment.
     */
    private void dispatchBackToFragment() {

        FuneralInsuranceBeneficiaryFragment funeralInsuranceBeneficiaryFragment = (FuneralInsuranceBeneficiaryFragment) this.getSupportFragmentManager().findFragmentById(R.id.id_constraintlayout_activity_content);
        funeralInsuranceBeneficiaryFragment.requestUpdate();
    }

    /**
     * Super is not called, so back alone never finishes this activity; anything further happens
     * through requestUpdate.
     */
    @Override
    public void onBackPressed() {
        dispatchBackToFragment();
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
        // Only on first creation; otherwise the restored fragment already sits in the container
        // that dispatchBackToFragment reads.
        if (savedInstanceState == null){

            FuneralInsuranceBeneficiaryFragment funeralInsuranceBeneficiaryFragment = null;
            if (getIntent() != null){

                // The pending application is read from the "pendingapp" extra; the sending screen
                // must use the same key.
                funeralInsuranceBeneficiaryFragment = FuneralInsuranceBeneficiaryFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"));

            }
            getSupportFragmentManager().beginTransaction().replace(R.id.id_constraintlayout_activity_content, funeralInsuranceBeneficiaryFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The finally block ends the trace whether the up arrow is handled here or the superclass
        // returns.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    @Override
    public void onResume() {
        // The white up-arrow tint is applied again on each resume.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);
        super.onResume();
        ed();
        // The string passed here differs from the title label set on titleView in onCreate.
        og(getString(R.string.toolbar_beneficiary_title_label), R.color.customdarkblue);
    }
}
