/*
 * Hosts the physical-address fragment of the funeral-insurance flow in the shared main layout,
 * with a centred toolbar title and a step indicator set to 5 and 2. onCreate keeps both the
 * fragment and the rules from the intent's APPLY_RULES_TAG extra in fields, and fills both again
 * after recreation. onBackPressed reads those fields. When the rules report compliance, back
 * behaves normally; otherwise the hosted fragment's markPaidAndSubmit runs instead. A press
 * outside a focused text field clears its focus and hides the keyboard.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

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
import androidx.fragment.app.Fragment;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;

public class FuneralInsurancePhysicalAddressActivity extends SessionActivity {

    public Toolbar toolbar;
    /**
     * Either the fragment built from the intent or, after recreation, whatever the content
     * container holds.
     */
    public Fragment fragment;
    /**
     * Read by onBackPressed to choose between normal back and submitting through the fragment.
     */
    public ResponseFuneralInsuranceGetRules.Result rules;
    public CustomStepsView stepsView;
    public TextView titleView;

    private void bindViews(View view){
        stepsView = (CustomStepsView)view.findViewById(R.id.customstepsview_funeralinsurance_layout);
        titleView = (TextView) view.findViewById(R.id.textview_toolbarcenter_label);
    }

    /**
     * Compares the raw screen position of a press with the focused field's on-screen bounds.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is tested, so moves and releases pass through without changing focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Screen coordinates from getRawX and getRawY match the global visible rect, so
                // the test works wherever the field sits in the window.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // Returned for every event, so the press still reaches the view under it after the
        // keyboard closes.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {

        // Both conditions are needed: with rules null, the null test stops getCompliance from
        // being called and the fragment path below is taken.
        if (this.rules != null && this.rules.getCompliance())
        {
            super.onBackPressed();
                // Returning here keeps the fragment's submit from running after normal back has
                // already been handled.
                return;
        }

        // Otherwise the hosted fragment handles back by submitting. After recreation both fields
        // are restored in onCreate.
        if (this.fragment != null){

            // The type check protects the cast, because the restored field can hold any Fragment;
            // with no match, back does nothing.
            if (this.fragment instanceof FuneralInsurancePhysicalAddressFragment){
                FuneralInsurancePhysicalAddressFragment physicalAddressFragment = (FuneralInsurancePhysicalAddressFragment)this.fragment;
                physicalAddressFragment.markPaidAndSubmit();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbarid);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.textview_toolbarcenter_label).setVisibility(View.VISIBLE);
        findViewById(R.id.imageview_toolbarcenterlogo).setVisibility(View.GONE);
        bindViews(getWindow().getDecorView());
        titleView.setText(getString(R.string.activity_account_authorizemandate_label));
        stepsView.setSteps(5,2,getString(R.string.footer_label_6_button));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);

        // With no saved state, the fragment is created from the intent and committed into the
        // container.
        if (savedInstanceState == null){
            this.fragment = null;
            if (getIntent() != null){

                // The rules are assigned inside the argument list, so the field and the fragment
                // share the same object.
                this.fragment = FuneralInsurancePhysicalAddressFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"),
                        this.rules = (ResponseFuneralInsuranceGetRules.Result) getIntent().getSerializableExtra("APPLY_RULES_TAG"));

            }
            // Replace leaves exactly this fragment in the content container, which the recreation
            // branch later reads back.
            getSupportFragmentManager().beginTransaction().replace(R.id.id_constraintlayout_activity_content, this.fragment).commit();
        } else {
            this.fragment = getSupportFragmentManager().findFragmentById(R.id.id_constraintlayout_activity_content);
            if (getIntent() != null){
                // The intent survives recreation, so reading the rules again here lets the
                // compliance test in onBackPressed give the same result as before.
                this.rules = (ResponseFuneralInsuranceGetRules.Result) getIntent().getSerializableExtra("APPLY_RULES_TAG");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The up arrow follows the same compliance-dependent path as the back key.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    @Override
    public void onResume() {
        // The white up-arrow tint is reapplied on every resume.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);
        super.onResume();
        ed();
        og(getString(R.string.activity_account_authorizemandate_label), R.color.customdarkblue);
    }
}
