/*
 * Hosts PendingCreditDocumentFragment as step 2 of an 8-step progress bar. It sets the toolbar
 * with a white-tinted up icon and picks the title from the SCREEN_TYPE extra. On first creation it
 * reads the intent extras and adds the fragment. On recreation the fragment is left to the
 * fragment manager, and only the title is derived again.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditDocumentActivity extends SessionActivity {

    public CustomStepsView stepsView;
    public TextView titleView;
    public boolean showRibbon = false;
    public String screenType;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pending_pre_details);

        stepsView = findViewById(R.id.stepsView);
        // Total of 8 steps, with step 2 shown as current.
        stepsView.setSteps(8, 2, getString(R.string.steps_title_2));

        titleView = findViewById(R.id.titleView);
        // This is the fallback title. updateTitleForScreenType replaces it for known codes, and
        // for a null or empty code.
        titleView.setText(getString(R.string.screen_title_pending_details));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        if (savedInstanceState == null) {
            PendingCreditDocumentFragment fragment = null;

            if (getIntent() != null) {

                ApplicationProcess pendingApp = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                showRibbon = getIntent().getBooleanExtra("showribbon", false);
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                ActionType actionType = (ActionType) getIntent().getSerializableExtra("navigationhelper");
                fragment = PendingCreditDocumentFragment.newInstance(pendingApp, showRibbon, screenType);

            }

            updateTitleForScreenType();
            // replace puts this fragment into the container, removing whatever was there.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        } else {
            // screenType is not saved in state, so it is read again from the intent to rebuild the
            // title.
            if (getIntent() != null) {
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            updateTitleForScreenType();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // endOptionsItemSelected runs in finally, so it is paired with the trace on every return
        // path.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The up button simply finishes this activity.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    private void updateTitleForScreenType() {
        // Example: "OVER" shows the overdraft title. A null or empty code shows the personal-loan
        // title, and an unknown code leaves the current title unchanged.
        if (screenType != null && !screenType.isEmpty()) {
            switch (screenType) {
                case "LOAN":
                    titleView.setText(R.string.tile_personal_loan);
                    break;
                case "OVER":
                    titleView.setText(R.string.tile_overdraft);
                    break;
                case "OVLI":
                    titleView.setText(R.string.tile_overdraft_limit_increase);
                    break;
                case "CARD":
                    titleView.setText(R.string.sub_heading_credit_card);
                    break;
                case "LIMI":
                    titleView.setText(R.string.tile_virtual_credit_card);
                    break;
                default:
                    break;
            }
        } else {
            titleView.setText(R.string.tile_personal_loan);
        }
    }
}
