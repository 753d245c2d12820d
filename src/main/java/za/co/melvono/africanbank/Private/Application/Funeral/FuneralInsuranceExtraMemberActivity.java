/*
 * Hosts the extra-member fragment of the funeral-insurance flow in the shared main layout, with a
 * centred toolbar title and a step indicator set to 5 and 1. On first creation, onCreate unpacks
 * ten intent extras: the pending application, product lists, amounts, member lists, a member
 * limit, the main member's address response and offers. It passes them to the fragment's factory
 * in a fixed order. Unlike some other screens in this package, back goes to the inherited
 * handling, and the toolbar up arrow is routed there too.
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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;

public class FuneralInsuranceExtraMemberActivity extends SessionActivity {

    public Toolbar toolbar;
    public CustomStepsView stepsView;
    public TextView titleView;

    private void bindViews(View view){
        stepsView = (CustomStepsView)view.findViewById(R.id.customstepsview_funeralinsurance_layout);
        titleView = (TextView) view.findViewById(R.id.textview_toolbarcenter_label);
    }
    /**
     * Delegates straight to SessionActivity's back handling; the override adds no behaviour of its
     * own.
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
        // The decor view is the root of the whole window, so both views from the inflated layout
        // are found by id.
        bindViews(getWindow().getDecorView());
        titleView.setText(getString(R.string.activity_account_authorizemandate_label));
        stepsView.setSteps(5,1,getString(R.string.fragment_beneficiary_toolbartitle_label));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);
        if (savedInstanceState == null){

            FuneralInsuranceExtraMemberFragment funeralInsuranceExtraMemberFragment = null;
            if (getIntent() != null){

                // The arguments are positional, so their order must match newInstance's parameter
                // order; the raw ArrayList and List casts carry no element type, so wrong element
                // types would only fail where the fragment uses them.
                funeralInsuranceExtraMemberFragment = FuneralInsuranceExtraMemberFragment.newInstance(
                        (ApplicationProcess) getIntent().getSerializableExtra("pendingapp"),
                        (ArrayList) getIntent().getSerializableExtra("extraofferproducts"),
                        (ArrayList) getIntent().getSerializableExtra("familyofferproducts"),
                        getIntent().getStringExtra("amountextra"),
                        getIntent().getStringExtra("amountmember"),
                        (List) getIntent().getSerializableExtra("additionalmembers"),
                        (List) getIntent().getSerializableExtra("familymembers"),
                        getIntent().getIntExtra("maxextramembers", 0),
                        (ResponseClientAddress) getIntent().getSerializableExtra("mainmemberaddressresponse"),
                        (List) getIntent().getSerializableExtra("offers"));

            }
            // The fragment is committed only on first creation; on recreation the fragment manager
            // restores the previous one.
            getSupportFragmentManager().beginTransaction().replace(R.id.id_constraintlayout_activity_content, funeralInsuranceExtraMemberFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The up arrow calls onBackPressed, which here is plain inherited back.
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
        // Here super.onResume runs before the white tint is reapplied, which is the reverse of the
        // order in the sibling activities.
        super.onResume();
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);
        ed();
        og(getString(R.string.toolbar_beneficiary_title_label), R.color.customdarkblue);
    }
}
