/*
 * Hosts PendingCreditEmploymentDetailsFragment as step 1 of an 8-step progress bar, with the same
 * toolbar and screen-type title logic as the other pending screens. On first creation it reads the
 * pending application and screen type from the intent and adds the fragment. On recreation it only
 * derives the title again. It also hides the soft keyboard when a tap lands outside the focused
 * text field.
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

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditEmploymentDetailsActivity extends SessionActivity {

    public ApplicationProcess applicationProcess;
    public PendingCreditEmploymentDetailsFragment employmentFragment;
    public CustomStepsView stepsView;
    public TextView titleView;
    public String screenType;


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pending_pre_details);

        stepsView = findViewById(R.id.stepsView);
        // Total of 8 steps, with step 1 shown as current.
        stepsView.setSteps(8, 1, getString(R.string.steps_title_1));

        this.titleView = findViewById(R.id.titleView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // The fragment is created only on a first start; after recreation employmentFragment stays
        // unset in this instance, while screenType is read again from the intent.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                employmentFragment = PendingCreditEmploymentDetailsFragment.newInstance(applicationProcess);
                screenType = getIntent().getStringExtra("SCREEN_TYPE");

            }
            updateTitleForScreenType();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, employmentFragment).commit();

        } else {
            if (getIntent() != null) {
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            updateTitleForScreenType();
        }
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

    private void updateTitleForScreenType() {
        // No title is set before this runs, so an unknown code keeps the layout's own text. A null
        // or empty code falls back to the personal-loan title.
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

    /**
     * Returns null until onCreate has read the intent, or when the SCREEN_TYPE extra is missing.
     */
    public String getScreenType() {
        return screenType;
    }

}
