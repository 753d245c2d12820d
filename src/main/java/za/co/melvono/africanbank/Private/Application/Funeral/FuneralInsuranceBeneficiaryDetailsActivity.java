/*
 * Hosts the beneficiary-details fragment in the shared main layout, with a centred toolbar title
 * and a step indicator set to 5 and 1. On first creation, onCreate reads the pending application,
 * selected member, default country and an empty-ID-number flag from the intent and passes all four
 * to the fragment's factory. After recreation, the fragment manager restores the fragment. Back,
 * options-item and resume handling are left to SessionActivity.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.Members;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class FuneralInsuranceBeneficiaryDetailsActivity extends SessionActivity {

    public Toolbar toolbar;
    public CustomStepsView stepsView;
    public TextView titleView;

    private void bindViews(View view){
        stepsView = (CustomStepsView)view.findViewById(R.id.customstepsview_funeralinsurance_layout);
        titleView = (TextView) view.findViewById(R.id.textview_toolbarcenter_label);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbarid);
        setSupportActionBar(toolbar);
        // The up arrow is enabled, but this class has no onOptionsItemSelected override, so its
        // press is handled by the inherited code.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.textview_toolbarcenter_label).setVisibility(View.VISIBLE);
        findViewById(R.id.imageview_toolbarcenterlogo).setVisibility(View.GONE);
        bindViews(getWindow().getDecorView());
        titleView.setText(getString(R.string.activity_account_authorizemandate_label));
        stepsView.setSteps(5,1,getString(R.string.fragment_beneficiary_toolbartitle_label));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);
        if (savedInstanceState == null){

            FuneralInsuranceBeneficiaryDetailsFragment funeralInsuranceBeneficiaryDetailsFragment = null;
            if (getIntent() != null){

                // The flag defaults to false when the extra is absent, and the primitive result is
                // boxed into a Boolean for newInstance.
                Boolean emptyIdNumber = getIntent().getBooleanExtra("emptyidnumber", false);

                // The extra keys "pendingapp", "selectedMember" and "defaultCountry" must match
                // the launching screen exactly, including case; a missing key yields null for that
                // argument.
                funeralInsuranceBeneficiaryDetailsFragment = FuneralInsuranceBeneficiaryDetailsFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"),
                        (Members)getIntent().getSerializableExtra("selectedMember"),
                        (GenericKeyValueItem) getIntent().getSerializableExtra("defaultCountry"),
                        emptyIdNumber);
            }
            // The commit runs only on first creation; after recreation the fragment manager puts
            // the previous fragment back in this container.
            getSupportFragmentManager().beginTransaction().replace(R.id.id_constraintlayout_activity_content, funeralInsuranceBeneficiaryDetailsFragment).commit();
        }
    }
}
