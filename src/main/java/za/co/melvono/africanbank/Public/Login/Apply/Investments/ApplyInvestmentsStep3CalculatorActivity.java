/*
 * Hosts the investment calculator step: it reads the product type and disclaimer HTML from the
 * intent, converts the HTML to plain text split on blank lines, and places
 * ApplyInvestmentsStep3CalculatorFragment in the container on first creation. Back navigation,
 * from the back key or the toolbar's home item, is gated on static flags of that fragment: with a
 * calculation started and completed a dialog offers to stay or exit, otherwise the flags are reset
 * and the activity closes. It also localises its context and dismisses the keyboard on taps
 * outside the focused text field.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Public.PublicActivity;

public class ApplyInvestmentsStep3CalculatorActivity extends PublicActivity {

    public ActionType investmentType;

    @Override
    public void attachBaseContext(Context newBase) {
        // If building the localised context throws, newBase keeps the original context so the
        // activity still attaches.
        try {
            newBase = newBase.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each new press, a tap outside the focused EditText's visible area clears focus and
        // hides the soft keyboard; the event is passed on afterwards either way, so the tap still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Both static flags must be true for the exit dialog; choosing exit in the callback below
        // resets them and calls this method again, which then takes the else branch and closes
        // normally.
        if (ApplyInvestmentsStep3CalculatorFragment.calculationStarted && ApplyInvestmentsStep3CalculatorFragment.calculationCompleted) {
            InvestmentDialog(ActionDialogFragment.DialogType.GENERIC,
                    getString(R.string.pay_now),
                    createDialogCallback(),
                    getString(R.string.exit),
                    getString(R.string.stay));
        } else {
            // The flags are static, so they are cleared here to keep them from carrying over to
            // the next time the calculator opens.
            ApplyInvestmentsStep3CalculatorFragment.calculationStarted = false;
            ApplyInvestmentsStep3CalculatorFragment.calculationCompleted = false;
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_investments_step_3);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        findViewById(R.id.toolbar_title).setVisibility(View.VISIBLE);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorActionItem), PorterDuff.Mode.SRC_IN);

        // A missing extras bundle leaves investmentType null and value empty.
        if (getIntent().getExtras() != null) {
            investmentType = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
        }
        Bundle bundle = getIntent().getExtras();
        String value = "";
        if (bundle != null) {
            value = bundle.getString("value");
        }
        // After a recreation the fragment manager restores the existing fragment instead of
        // replacing it. The disclaimer HTML becomes plain text split at blank lines, so an empty
        // disclaimer yields one empty entry.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, ApplyInvestmentsStep3CalculatorFragment.newInstance(investmentType, Html.fromHtml(value).toString().split("\n\n")))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The toolbar's up arrow goes through onBackPressed so it gets the same exit-dialog
            // check as the back key.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    public final ActionDialogFragment.DialogListener createDialogCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean tryAgain, int dialogId) {
                // A positive answer sets proceedRequested and clicks the view with id
                // buttonRequestMobileNo in the current layout; otherwise the flags are reset
                // before calling onBackPressed so the dialog does not reappear.
                if (tryAgain == true) {
                    ApplyInvestmentsStep3CalculatorFragment.proceedRequested = true;
                    findViewById(R.id.buttonRequestMobileNo).performClick();
                } else {
                    ApplyInvestmentsStep3CalculatorFragment.calculationStarted = false;
                    ApplyInvestmentsStep3CalculatorFragment.calculationCompleted = false;
                    onBackPressed();
                }
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {

            }

            @Override
            public void onHomeRequested(int dialogId) {

            }
        };
    }
}
