/*
 * Hosts the first of the switching screens. It inflates a wrapper layout, sets the title and step
 * indicator, and turns the toolbar's up arrow white. On a fresh start it puts one fragment into
 * flContent. That fragment is built with the two lists from the intent when both ADD_NEW_OVERVIEW
 * and PENDING_DELETE are present, and with no arguments otherwise. Back and the up arrow both go
 * through onBackPressed, which hands control to WorkflowRouter while a BaseFragment is showing.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Activity - wrapper class for Debit Order Switching fragment
 */
public class AlraTecSwitchingActivity extends SessionActivity {

    public CustomStepsView stepsView;
    public TextView titleView;
    /**
     * These lists stay empty unless both extras arrive. They also stay empty after recreation,
     * since the intent is read only on a fresh start.
     */
    public ArrayList<Object> addNewOverviewList = new ArrayList<>();
    public ArrayList<Object> pendingDeleteList = new ArrayList<>();


    private void bindViews(View parent) {
        stepsView = parent.findViewById(R.id.custom_steps_view);
        titleView = parent.findViewById(R.id.action_title_text_view);
    }

    @Override
    public void onBackPressed() {
        // While a BaseFragment fills flContent, back leaves the flow through the router with
        // action 0 instead of popping the back stack. Any other fragment gets the default back
        // handling.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContent);
        if (fragment instanceof BaseFragment) {
            WorkflowRouter.navigateToAction(this, 0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple_wrapper);
        // Views are looked up only after setContentView has inflated the layout. Swapping these
        // two lines would leave titleView null and throw on the next line.
        bindViews(getWindow().getDecorView());
        titleView.setText(ActionLabels.alraTecSwitchingLabel);
        stepsView.setSteps(4, 1, getString(R.string.step_debit_order_overview));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_IN);
        // Skipped on recreation because the fragment manager restores the earlier fragment itself.
        // Replacing it again would build a second copy.
        if (savedInstanceState == null && getIntent() != null) {
            Fragment fragment;
            if (getIntent().hasExtra("ADD_NEW_OVERVIEW") && getIntent().hasExtra("PENDING_DELETE")) {
                if (getIntent().hasExtra("ADD_NEW_OVERVIEW")) {
                    addNewOverviewList = (ArrayList<Object>) getIntent().getSerializableExtra("ADD_NEW_OVERVIEW");
                }
                if (getIntent().hasExtra("PENDING_DELETE")) {
                    pendingDeleteList = (ArrayList<Object>) getIntent().getSerializableExtra("PENDING_DELETE");
                }
                fragment = AlraTecSwitchingFragment.newInstanceWithPending(addNewOverviewList, pendingDeleteList);
            } else {
                fragment = AlraTecSwitchingFragment.newInstance();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    onHomeSelected();
                    break;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
