/*
 * Hosts the third switching step. It sets the title, marks step 3 on the indicator and tints the
 * toolbar's up arrow white. On a fresh start it reads the pending result, the account details and
 * the same lists the confirmation step takes, and passes them to
 * AlraTecSwitchingOverviewFragment.newInstance for flContent. Only dosPendingResult, bank and the
 * account strings are kept in fields; the lists stay local to onCreate. Back and the up arrow both
 * run through onBackPressed, which sends control to the router while a BaseFragment is shown.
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
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;

/**
 * Activity - wrapper class for Debit Order SwitchingOverview Fragment
 */
public class AlraTecSwitchingOverviewActivity extends SessionActivity {

    public CustomStepsView stepsView;
    public TextView titleView;
    /**
     * Set only on a fresh start, from the DOS_PENDING extra. After recreation, this field and the
     * ones below keep their defaults of null or empty string.
     */
    public ResponseDOSPending.Result dosPendingResult;
    public BeneficiaryBankBranch bank;
    public String accountReference = "";
    public String accountType = "";
    public String myWorldAccNumber = "";

    private void bindViews(View parent) {
        stepsView = parent.findViewById(R.id.custom_steps_view);
        titleView = parent.findViewById(R.id.action_title_text_view);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContent);
        // A BaseFragment in flContent means back leaves the flow via the router with action 0.
        // Anything else falls back to the default stack pop.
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
        bindViews(getWindow().getDecorView());
        titleView.setText(ActionLabels.alraTecSwitchingLabel);
        stepsView.setSteps(4, 3, getString(R.string.step_debit_order_agreement));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_IN);
        // On recreation the fragment manager restores the fragment, so building it again here
        // would add a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = null;
            if (getIntent() != null) {
                dosPendingResult = (ResponseDOSPending.Result) getIntent().getSerializableExtra("DOS_PENDING");
                // Read with getSerializableExtra and a String cast, which also works for a string
                // extra because String is Serializable. The value is null when the extra is
                // absent.
                myWorldAccNumber = (String) getIntent().getSerializableExtra("MY_WORLD_ACC_NUMBER");
                bank = (BeneficiaryBankBranch) getIntent().getSerializableExtra("BANK");
                accountReference = getIntent().getStringExtra("ACCOUNT_REFERENCE");
                accountType = getIntent().getStringExtra("ACCOUNT_TYPE");
                ArrayList listOfAbAccounts = (ArrayList) getIntent().getSerializableExtra("LIST_OF_AB_ACCOUNTS");
                ArrayList listOfAbAlraTec = (ArrayList) getIntent().getSerializableExtra("LIST_OF_AB_DEBIT_ORDER");
                ArrayList addAlraTec = (ArrayList) getIntent().getSerializableExtra("ADD_DEBIT_ORDER");
                ArrayList addNewOverviewList = (ArrayList) getIntent().getSerializableExtra("ADD_NEW_OVERVIEW");
                ArrayList pendingDeleteList = (ArrayList) getIntent().getSerializableExtra("PENDING_DELETE");
                List bankList = (List) getIntent().getSerializableExtra("BANK_LIST");
                List preBankList = (List) getIntent().getSerializableExtra("PRE_BANK_LIST");

                // The twelve arguments are positional, so any reorder must match the fragment's
                // newInstance signature exactly. The lists pass through as raw types.
                fragment = AlraTecSwitchingOverviewFragment.newInstance(dosPendingResult, myWorldAccNumber, bank, accountReference, accountType, listOfAbAccounts, listOfAbAlraTec, addAlraTec, addNewOverviewList, pendingDeleteList, preBankList, bankList);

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
                    // The up arrow first runs onBackPressed, then onHomeSelected. Every item, home
                    // included, still returns the superclass result.
                    onBackPressed();
                    onHomeSelected();
                    break;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            // Placed in finally so the trace is closed even if a handler throws.
            HttpTracer.endOptionsItemSelected();
        }
    }
}
