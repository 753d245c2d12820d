/*
 * Hosts the funeral-insurance additional-details fragment inside the shared main layout, whose
 * toolbar shows a centred title label in place of the logo and a step indicator set to 5 and 2. On
 * first creation, onCreate builds the fragment from the pending application and rules carried in
 * the launching intent and keeps both in fields. After recreation, only the fragment field is
 * filled again. The system back key and the toolbar up arrow both end in onBackPressed, which
 * calls the fragment's proceedWithPayment instead of closing the screen. A press outside a focused
 * text field clears its focus and hides the keyboard.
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

public class FuneralInsuranceAdditionalDetailsActivity extends SessionActivity {

    public Toolbar toolbar;
    /**
     * On first creation this holds the fragment built from the intent; after recreation it holds
     * whatever the content container holds, which need not be the expected type.
     */
    public Fragment fragment;
    /**
     * Set only in the first-creation branch of onCreate, from the APPLY_RULES_TAG extra; the
     * recreation branch leaves it null.
     */
    public ResponseFuneralInsuranceGetRules.Result rules;
    public CustomStepsView stepsView;
    public TextView titleView;

    /**
     * Both lookups search under the given root, so this must run after setContentView has inflated
     * the layout that contains them.
     */
    private void bindViews(View view){
        stepsView = (CustomStepsView)view.findViewById(R.id.customstepsview_funeralinsurance_layout);
        titleView = (TextView) view.findViewById(R.id.textview_toolbarcenter_label);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag that starts inside a field and moves out of
        // it keeps the keyboard open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                // The global visible rect is in screen coordinates, which matches getRawX and
                // getRawY rather than the view-relative getX and getY.
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is passed on in every case, so the tapped view still receives the press after
        // the keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Super is never called, so back never finishes this activity here; if the fragment is null or
     * of another type, the press does nothing.
     */
    @Override
    public void onBackPressed() {

        // The fragment is set on first creation and looked up again from the fragment manager
        // after recreation.
        if (this.fragment != null){

            // The type check guards the cast, since the field may hold any Fragment after
            // recreation.
            if (this.fragment instanceof FuneralInsuranceAdditionalDetailsFragment){
                FuneralInsuranceAdditionalDetailsFragment funeralInsuranceAdditionalDetailsFragment = (FuneralInsuranceAdditionalDetailsFragment) this.fragment;
                funeralInsuranceAdditionalDetailsFragment.proceedWithPayment();
            }
        }
    }

    /**
     * The toolbar must be installed with setSupportActionBar before getSupportActionBar and
     * getNavigationIcon are used; the icon exists only once the home-as-up arrow is enabled.
     */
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
        // SRC_IN keeps the arrow's shape and replaces its colour with the white resource.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);

        if (savedInstanceState == null){
            this.fragment = null;
            if (getIntent() != null){

                // Rules are assigned inside the argument list, so the field and the fragment
                // receive the same object in one expression.
                this.fragment = FuneralInsuranceAdditionalDetailsFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"),
                        this.rules = (ResponseFuneralInsuranceGetRules.Result) getIntent().getSerializableExtra("APPLY_RULES_TAG"));


            }
            // Replace swaps out anything already in the content container, and the commit makes
            // the fragment the one that recreation later finds.
            getSupportFragmentManager().beginTransaction().replace(R.id.id_constraintlayout_activity_content, this.fragment).commit();
        } else {
            this.fragment = getSupportFragmentManager().findFragmentById(R.id.id_constraintlayout_activity_content);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tracing wraps the whole handler; the finally block ends it on both return paths and on
        // exceptions.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The up arrow is routed to onBackPressed, so it behaves exactly like the system back
            // key.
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
        // The white tint is reapplied on every resume, before the superclass runs, and not only in
        // onCreate.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.customwhitecolor), PorterDuff.Mode.SRC_IN);
        super.onResume();
        ed();
        og(getString(R.string.activity_account_authorizemandate_label), R.color.customdarkblue);
    }
}
