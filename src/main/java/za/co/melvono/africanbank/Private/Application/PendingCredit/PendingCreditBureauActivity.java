/*
 * Sets up the workflow layout with its own toolbar and an orange-tinted back arrow. It then reads
 * the application and screen type from the launching intent. On first creation it builds the
 * bureau fragment from those two values; on every creation it sets the title from the screen type.
 * The back arrow finishes the activity, and options calls are wrapped in trace start and end
 * calls.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the credit bureau step of a pending credit application, passing the "pendingapp" and
 * "SCREEN_TYPE" extras to the bureau fragment. Its callers start it with request code 645.
 */
public class PendingCreditBureauActivity extends SessionActivity {

    /**
     * Assigned only when this activity creates the fragment; after recreation the restored
     * fragment is not looked up, so this stays null.
     */
    public PendingCreditBureauFragment bureauFragment;

    public TextView titleText;

    /**
     * Read from the intent on every creation; it drives both the fragment's arguments and the
     * title.
     */
    public String screenType;

    /**
     * Cast from the "pendingapp" extra; it is null when the extra is absent.
     */
    public ApplicationProcess applicationProcess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow);

        titleText = findViewById(R.id.titleText);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The tint is applied after the up arrow is enabled, so it colours that arrow. SRC_IN
        // keeps the icon's shape and fills it with bright orange.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.bright_orange),
                PorterDuff.Mode.SRC_IN);

        // The extras are read on every creation, so screenType is set before updateTitle even
        // after recreation.
        if (getIntent() != null) {
            applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            screenType = getIntent().getStringExtra("SCREEN_TYPE");
        }
        // Only the first creation adds a fragment; on recreation the fragment manager restores the
        // previous one with its arguments.
        if (savedInstanceState == null) {
            bureauFragment = PendingCreditBureauFragment.newInstance(applicationProcess, screenType);
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.container, bureauFragment).
                    commit();
        }
        // The title comes from the intent, not from saved state, so it is set again each time the
        // activity is created.
        updateTitle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    /**
     * Maps the screen type code to a title; null or empty gives the loan title.
     */
    private void updateTitle() {
        // The null check must come before the switch, because a switch on a null String throws a
        // NullPointerException.
        if (screenType != null && !screenType.isEmpty()) {
            // For example, "OVLI" sets the overdraft limit increase title. A non-empty code that
            // matches no case changes nothing, so the title view keeps whatever text the layout
            // gives it.
            switch (screenType) {
                case "LOAN":
                    titleText.setText(R.string.loan_application);
                    break;
                case "OVER":
                    titleText.setText(R.string.overdraft);
                    break;
                case "OVLI":
                    titleText.setText(R.string.overdraft_limit_increase);
                    break;
                case "LIMI":
                    titleText.setText(R.string.creditCardLimitIncrease);
                    break;
                case "CARD":
                    titleText.setText(R.string.applyForCreditCard);
                    break;
            }
        } else {
            // A missing or empty screen type falls back to the loan title, the same title as
            // "LOAN".
            titleText.setText(R.string.loan_application);
        }
    }
}
