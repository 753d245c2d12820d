/*
 * Hosts the second switching step. It sets the title, marks step 2 on the step indicator and tints
 * the toolbar's up arrow white. On a fresh start it copies the bank, the account strings and a set
 * of lists out of the intent, keeps some of them in public fields, and hands all of them to
 * AlraTecOverviewFragment.newInstance, whose fragment fills flContent. Back keeps the inherited
 * behaviour, since onBackPressed is not overridden, and the up arrow only calls onHomeSelected
 * before deferring to the superclass.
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

import app.alratec.AlraTecOverviewFragment;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;

/**
 * Activity - wrapper class for Debit Order Switching confirmation fragment
 */
public class AlraTecSwitchingConfirmationActivity extends SessionActivity {

    public CustomStepsView stepsView;
    public TextView titleView;
    public BeneficiaryBankBranch bank;
    public String accountReference = "";
    public String accountType = "";
    public String myWorldAccNumber = "";
    public ArrayList<Object> addNewOverviewList = new ArrayList<>();
    public ArrayList<ResponseDOSPending.Pending> pendingDeleteList = new ArrayList<>();

    private void bindViews(View parent) {
        stepsView = parent.findViewById(R.id.custom_steps_view);
        titleView = parent.findViewById(R.id.action_title_text_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple_wrapper);
        bindViews(getWindow().getDecorView());
        titleView.setText(ActionLabels.alraTecSwitchingLabel);
        // The first argument is 4 in every step activity shown. The second rises through 1, 2 and
        // 3 across the first activity, this one and the overview activity.
        stepsView.setSteps(4, 2, getString(R.string.step_debit_order_confirmation));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // getNavigationIcon relies on the up arrow enabled just above. SRC_IN recolours the arrow
        // to white while keeping its shape's alpha.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_IN);
        if (savedInstanceState == null) {
            Fragment fragment = null;
            if (getIntent() != null) {
                bank = (BeneficiaryBankBranch) getIntent().getSerializableExtra("BANK");
                // getStringExtra returns null for a missing key, so these fields lose their
                // empty-string defaults when the caller leaves the extra out.
                accountReference = getIntent().getStringExtra("ACCOUNT_REFERENCE");
                accountType = getIntent().getStringExtra("ACCOUNT_TYPE");
                myWorldAccNumber = getIntent().getStringExtra("MY_WORLD_ACC_NUMBER");
                addNewOverviewList = (ArrayList<Object>) getIntent().getSerializableExtra("ADD_NEW_OVERVIEW");
                // The cast is unchecked, so a list holding other element types is accepted here
                // and fails only when an element is read as Pending.
                pendingDeleteList = (ArrayList<ResponseDOSPending.Pending>) getIntent().getSerializableExtra("PENDING_DELETE");
                ArrayList listOfAbAccounts = (ArrayList) getIntent().getSerializableExtra("LIST_OF_AB_ACCOUNTS");
                ArrayList listOfAbAlraTec = (ArrayList) getIntent().getSerializableExtra("LIST_OF_AB_DEBIT_ORDER");
                ArrayList addAlraTec = (ArrayList) getIntent().getSerializableExtra("ADD_DEBIT_ORDER");
                List bankList = (List) getIntent().getSerializableExtra("BANK_LIST");
                List preBankList = (List) getIntent().getSerializableExtra("PRE_BANK_LIST");

                // Eleven values go to the fragment in a fixed positional order. preBankList comes
                // before bankList, the reverse of the order in which they are read.
                fragment = AlraTecOverviewFragment.newInstance(bank, accountReference, accountType, myWorldAccNumber, listOfAbAccounts, listOfAbAlraTec, addAlraTec, addNewOverviewList, pendingDeleteList, preBankList, bankList);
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
                    onHomeSelected();
                    break;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
