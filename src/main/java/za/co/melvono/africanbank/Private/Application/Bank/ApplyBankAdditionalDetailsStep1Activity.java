/*
 * Shows step 1 of 5 on the indicator and hosts the additional-details fragment, passing it the
 * application, bank rules and registration flag from the intent. It reads the same keys as the
 * anti-money-laundering host except for the compliance answers. The fragment is created only on a
 * fresh start. The toolbar home arrow is mapped to back and traced like the other step hosts.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;

/**
 * First of five application steps, hosting the additional-details fragment with the application, the bank rules and the registration flag its callers send.
 */
public class ApplyBankAdditionalDetailsStep1Activity extends SessionActivity {
    public CustomStepsView customStepsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_bank_step2_main_fragment);

        customStepsView = findViewById(R.id.customStepsView);
        findViewById(R.id.registration_steps_include).setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.topBar);
        setSupportActionBar(toolbar);
        // Callers that must not return to the previous step send SHOW_BACK_BUTTON_TAG false.
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("SHOW_BACK_BUTTON_TAG", true));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // An intent with no extras leaves the application and rules null and the flag false.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        boolean registryFromPublic = extras.getBoolean("REGISTRY_FROM_PUBLIC", false);
        // This gives the same step position as the anti-money-laundering screen: 5 steps, current
        // 1. The title is the registration text when the flag is true. It runs on every creation,
        // recreation included.
        customStepsView.setSteps(5, 1, registryFromPublic ? getString(R.string.registration) : getString(R.string.apply_bank_step_title_1));

        // Only a fresh start builds the fragment; after recreation the fragment manager restores
        // the existing one.
        if (savedInstanceState == null) {
            // The casts throw ClassCastException when a key holds another type. A missing
            // "applybank" or "APPLY_RULES_TAG" key passes null instead.
            Fragment fragment = ApplyBankAdditionalDetailsStep1Fragment.newInstance(
                    (ApplicationProcess) extras.getSerializable("applybank"),
                    (ResponseApplyBankRules.ResponseApplyBankRulesResult) extras.getSerializable("APPLY_RULES_TAG"),
                    registryFromPublic);
            getSupportFragmentManager().beginTransaction().replace(R.id.apply_bank_main_fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The trace started here always ends in the finally block below, whichever branch returns.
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
