/*
 * Shows the exam questions step of a pending credit application with a white up arrow that closes
 * the screen. It reads the application, the credit rules result and the screen type from the
 * intent, and on first creation places a questions fragment built from the first two.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;

/**
 * Hosts the exam questions step of a pending credit application. The fragment reads the screen
 * type back through getScreenType when it moves the flow on.
 */
public class PendingCreditStep2QuestionsActivity extends SessionActivity {

    public ApplicationProcess applicationProcess;
    /**
     * Null when the intent has no APPLY_RULES_TAG extra; the fragment then receives null.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    public String screenType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_pre_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // This must come after home-as-up is enabled, which is what gives the toolbar a navigation
        // icon to tint.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // The screen type is read on every creation, so it is there for the fragment after a
        // recreation too.
        if (getIntent() != null) {
            applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            rulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getIntent().getSerializableExtra("APPLY_RULES_TAG");
            screenType = getIntent().getStringExtra("SCREEN_TYPE");
        }

        // On recreation the fragment manager restores the fragment with its saved arguments;
        // replacing it here would drop that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PendingCreditStep2QuestionsFragment.newInstance(applicationProcess, rulesResult))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ends the trace in finally, whichever branch returns.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    public String getScreenType() {
        return screenType;
    }
}
