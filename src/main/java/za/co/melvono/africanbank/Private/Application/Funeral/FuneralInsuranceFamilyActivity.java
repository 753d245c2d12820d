/*
 * Hosts the family-members fragment of the funeral-insurance flow in the shared main layout, with
 * a centred toolbar title and a step indicator set to 5 and 1. On first creation, onCreate reads
 * three render flags, member lists, two limits, offer product lists, amounts, warning messages and
 * offers from the intent and passes all thirteen values to the fragment's factory. After
 * recreation, the fragment manager restores the fragment instead. Back and the toolbar up arrow
 * both use the inherited back handling.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class FuneralInsuranceFamilyActivity extends SessionActivity {

    public Toolbar toolbar;
    public CustomStepsView stepsView;
    public TextView titleView;

    private void bindViews(View view){
        stepsView = (CustomStepsView)view.findViewById(R.id.customstepsview_funeralinsurance_layout);
        titleView = (TextView) view.findViewById(R.id.textview_toolbarcenter_label);
    }

    /**
     * Only delegates to SessionActivity, so back behaves exactly as inherited.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        if (savedInstanceState == null){

            FuneralInsuranceFamilyFragment funeralInsuranceFamilyFragment = null;
            if (getIntent() != null){

                // Each render flag is false when its extra is missing, so the fragment receives
                // false for that part rather than an error.
                funeralInsuranceFamilyFragment = FuneralInsuranceFamilyFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"),
                        getIntent().getBooleanExtra("renderspouse", false),
                        getIntent().getBooleanExtra("renderchildren", false),
                        getIntent().getBooleanExtra("renderadditional", false),
                        (List)getIntent().getSerializableExtra("additionalmebers"),
                        getIntent().getIntExtra("maxchildrens", 0),
                        (ArrayList) getIntent().getSerializableExtra("extraoffersproducts"),
                        (ArrayList) getIntent().getSerializableExtra("memberoffersproducts"),
                        getIntent().getStringExtra("amountextra"),
                        getIntent().getStringExtra("amountmember"),
                        (ArrayList)getIntent().getSerializableExtra("warningmessages"),
                        getIntent().getIntExtra("maxextramembers", 0),
                        (List) getIntent().getSerializableExtra("offers"));
            }
            // Committed only on first creation, so rotating the screen does not stack a second
            // fragment over the restored one.
            getSupportFragmentManager().beginTransaction().replace(R.id.id_constraintlayout_activity_content, funeralInsuranceFamilyFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The up arrow shares the back key's path through onBackPressed.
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
        // The tint is reapplied before super.onResume.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);
        super.onResume();
        ed();
        og(getString(R.string.toolbar_beneficiary_title_label), R.color.customdarkblue);
    }
}
