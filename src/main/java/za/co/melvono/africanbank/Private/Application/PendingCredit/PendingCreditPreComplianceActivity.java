/*
 * Shows the pending-credit compliance questions as one screen of the workflow layout: a step
 * indicator, a toolbar whose up arrow is tinted orange, a title chosen from a screen-type code,
 * and the questions fragment in the container. On a fresh start the "pendingapp" application and
 * the "SCREEN_TYPE" code are read from the launching intent and passed to the fragment. The title
 * is resolved last, once screenType is known. Pressing up closes the activity, and the tracer is
 * notified around that handling.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditPreComplianceActivity extends SessionActivity {

    public PendingCreditPreComplianceQuestionsFragment questionsFragment;

    public CustomStepsView stepsView;
    public TextView titleText;

    public String screenType;

    public ApplicationProcess applicationProcess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow);

        stepsView = findViewById(R.id.stepsView);
        stepsView.setSteps(8,1,getString(R.string.questions));
        titleText = findViewById(R.id.titleText);
        // This default title stays in place whenever SCREEN_TYPE holds a code that updateTitle
        // does not list. For example, "XYZ" matches no case, so this text is kept.
        titleText.setText(getString(R.string.pending_application_title));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This must follow enabling the up button, because that is what gives the toolbar a
        // navigation icon to tint. SRC_IN keeps the icon's shape and replaces its colour with
        // bright_orange.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.bright_orange),
                PorterDuff.Mode.SRC_IN);

        // The fragment is only added on a fresh start; after recreation the fragment manager
        // restores it, so applicationProcess and questionsFragment stay null then.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                questionsFragment = PendingCreditPreComplianceQuestionsFragment.newInstance(applicationProcess, screenType);
            }
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.container, questionsFragment).
                    commit();
        }
        // This runs on every creation; after recreation screenType is read from the intent here.
        if (screenType == null && getIntent() != null) {
            screenType = getIntent().getStringExtra("SCREEN_TYPE");
        }
        // This runs after both ways of reading screenType, so the title matches the intent on
        // fresh starts and on recreation alike.
        updateTitle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The try/finally makes sure the end call runs after the begin call, both when the method
        // returns early and when the superclass throws.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                // Up closes this activity instead of moving to a declared parent screen.
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    /**
     * A null or empty code falls back to loan_application. The five listed codes each map to their
     * own title. Any other code leaves the current title untouched, which here is
     * pending_application_title.
     */
    private void updateTitle() {
        if (screenType != null && !screenType.isEmpty()) {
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
        }else{
            titleText.setText(R.string.loan_application);
        }
    }

}
