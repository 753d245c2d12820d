/*
 * Shows the pending-credit financial-details step in the workflow layout, hosting a financial
 * fragment built from the "pendingapp" application in the launching intent. The application and
 * the "SCREEN_TYPE" code are read on every creation, before the title is set. The fragment itself
 * is added only on a fresh start. A touch outside the focused text field clears its focus and
 * hides the soft keyboard. Pressing up closes the activity inside tracer begin/end calls, and
 * getScreenType exposes the code read from the intent.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditPreComplianceFinancialActivity extends SessionActivity {

    public PendingCreditPreComplianceFinancialFragment financialFragment;

    public CustomStepsView stepsView;
    public TextView titleText;

    public ApplicationProcess applicationProcess;
    public String screenType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow);

        stepsView = findViewById(R.id.stepsView);
        stepsView.setSteps(8,1,getString(R.string.pending_credit_financial_details_text));
        // No default title is set here, so a code that updateTitle does not recognise leaves
        // whatever text the layout gives titleText.
        titleText = findViewById(R.id.titleText);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.bright_orange),
                PorterDuff.Mode.SRC_IN);

        // On recreation the restored fragment is reused and only the fields and title are set again.
        if (getIntent() != null) {
            applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            screenType = getIntent().getStringExtra("SCREEN_TYPE");
        }
        // This has to come after the intent is read, because updateTitle depends only on
        // screenType.
        updateTitle();
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                // The fragment receives only the application. The screen-type code stays on this
                // activity, where getScreenType makes it available.
                financialFragment = PendingCreditPreComplianceFinancialFragment.newInstance(applicationProcess);
            }
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.container, financialFragment).
                    commit();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a tap is handled once and not again for each move
        // or release event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                // The focused field's visible bounds are compared with the raw touch point. A tap
                // inside the field keeps both its focus and the keyboard.
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tapped view still gets the touch after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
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
     * This uses the same code-to-title mapping as the questions activity. A null or empty code
     * gives loan_application, and unlisted codes change nothing.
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

    /**
     * Returns the screen type passed in the launching intent, or null when none was given.
     */
    public String getScreenType() {
        return screenType;
    }
}
