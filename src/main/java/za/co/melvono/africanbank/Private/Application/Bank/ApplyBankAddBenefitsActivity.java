/*
 * Reads the benefit list, process list, ids, rules and registration flag from the launching intent
 * and passes them to the benefits fragment on the first creation only. It shares a step-page
 * layout with the numbered step activities but hides the step indicator. The toolbar home arrow is
 * routed to the back action, and each menu selection is bracketed by start and end calls to
 * HttpTracer.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;

/**
 * Hosts the benefits that can be added to a new account, with the benefit list, process and application ids its callers send.
 */
public class ApplyBankAddBenefitsActivity extends SessionActivity {
    public CustomStepsView customStepsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the step activities; each host hides the registration steps
        // include and keeps only the fragment container and the toolbar.
        setContentView(R.layout.activity_apply_bank_step2_main_fragment);

        customStepsView = findViewById(R.id.customStepsView);
        findViewById(R.id.registration_steps_include).setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.topBar);
        setSupportActionBar(toolbar);
        // Callers that must not return to the previous step send SHOW_BACK_BUTTON_TAG false.
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("SHOW_BACK_BUTTON_TAG", true));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This page has no step number, so it hides the indicator instead of calling setSteps as
        // the numbered steps do.
        customStepsView.setVisibility(View.GONE);

        // Only a fresh start builds the fragment; after recreation the fragment manager restores
        // the existing one.
        if (savedInstanceState == null) {
            // getExtras() is null when the intent carries no extras. The empty Bundle then makes
            // every lookup return its default: null for the serializable values and false for the
            // flag.
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            boolean registryFromPublic = extras.getBoolean("REGISTRY_FROM_PUBLIC", false);
            // The casts are checked only at run time, and element types are not checked at all. A
            // value of another type under one of these keys throws ClassCastException here, while
            // a missing key passes null to the fragment.
            Fragment fragment = ApplyBankAddBenefitsFragment.newInstance(
                    (ArrayList<AvailableBenefitDetails>) extras.getSerializable("BENEFITS_LIST_TAG"),
                    (Integer) extras.getSerializable("PROCESSID_TAG"),
                    (String) extras.getSerializable("APPLICATIONID_TAG"),
                    (ArrayList<ApplicationProcess>) extras.getSerializable("PROCESS_LIST"),
                    registryFromPublic,
                    (ResponseApplyBankRules.ResponseApplyBankRulesResult) extras.getSerializable("APPLY_BANK_RULES_TAG"));
            // replace drops any fragment already in the container before adding this one.
            getSupportFragmentManager().beginTransaction().replace(R.id.apply_bank_main_fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The finally block makes the end call run whether the method returns true, delegates to
        // the superclass, or throws.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The toolbar home arrow behaves like the system back button.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }

            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
