/*
 * Hosts ApplyBankPhysicalAddressStep2Fragment under a toolbar with an up arrow and a step
 * indicator. On first creation it reads the application, application id, AML and compliance data,
 * and REGISTRY_FROM_PUBLIC from the intent and hands them to the fragment. REGISTRY_FROM_PUBLIC
 * also picks the step label and top bar text, so the same screen serves both registration and bank
 * application.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ComplianceAMLDto;
import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.SessionActivity;

public class ApplyBankPhysicalAddressStep2Activity extends SessionActivity {
    public CustomStepsView customStepsView;
    /**
     * Defaults to false when the intent carries no REGISTRY_FROM_PUBLIC extra.
     */
    public Boolean registryFromPublic = false;

    public ComplianceAMLDto amlData;
    public ComplianceDto complianceData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_bank_step2_main_fragment);

        customStepsView = findViewById(R.id.customStepsView);

        findViewById(R.id.registration_steps_include).setVisibility(View.GONE);

        findViewById(R.id.topbar_text).setVisibility(View.VISIBLE);


        Toolbar toolbar = findViewById(R.id.topBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // The up arrow enabled above provides a navigation icon, which is tinted white here.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);



        Fragment fragment = null;
        // The fragment is built only on first creation; after recreation the FragmentManager
        // restores the existing one, so fragment stays null and the commit below is skipped.
        if (savedInstanceState == null) {

            if (getIntent() != null) {
                ApplicationProcess applicationObject = (ApplicationProcess) getIntent().getSerializableExtra("applybank");
                String applicationId = getIntent().getStringExtra("APLICATION_ID_TAG");
                this.amlData = (ComplianceAMLDto) getIntent().getSerializableExtra("AML_TAG");
                this.complianceData = (ComplianceDto) getIntent().getSerializableExtra("COMPLIANCE_TAG");
                registryFromPublic = getIntent().getBooleanExtra("REGISTRY_FROM_PUBLIC", false);

                fragment = ApplyBankPhysicalAddressStep2Fragment.newInstance(applicationObject, applicationId, amlData, complianceData, registryFromPublic);
            }

        }

        // Read again outside the savedInstanceState check, so the step label and title are still
        // right after recreation.
        if (getIntent() != null) {
            registryFromPublic = getIntent().getBooleanExtra("REGISTRY_FROM_PUBLIC", false);
        }

        if (registryFromPublic) {
            // Both branches pass the same step numbers; only the label differs, and the
            // registration path also replaces the top bar text.
            customStepsView.setSteps(5, 2, getString(R.string.registration));
            ((TextView) findViewById(R.id.topbar_text)).setText(getString(R.string.identityVerification));
        } else {
            customStepsView.setSteps(5, 2, getString(R.string.apply_bank_step_title_2));
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.apply_bank_main_fragment_container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The trace is closed in finally, so it also ends on the early return for the up arrow.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            // The toolbar's up arrow behaves like a back press.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }

            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }


}
