/*
 * Lets the user adjust four boolean choices passed in by the caller and hands them back. onCreate
 * reads ONCE_OFF, MONTHLY, ACCESS and LONG_TERM from the extras, treating a missing key as false,
 * and ticks the matching check boxes. The done button returns all four current states under the
 * same keys with RESULT_OK and closes the screen. The toolbar's back arrow closes it without
 * setting a result, so the caller gets the platform's default cancelled result and no data.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Help screen of the pending investment get-started step: the caller passes its current
 * ONCE_OFF / MONTHLY / ACCESS / LONG_TERM flags, the user changes them here, and done returns
 * them under the same keys (the caller reads them in onActivityResult).
 */
public class PendingInvestmentHelpActivity extends SessionActivity {
    /**
     * The four boxes are the only state this screen keeps; they are read back only when done is
     * pressed.
     */
    public CheckBox onceOffBox;
    public CheckBox monthlyBox;
    public CheckBox accessBox;
    public CheckBox longTermBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_investment_help);

        TextView titleView = findViewById(R.id.base_toolbar_title);
        titleView.setText(getString(R.string.pending_investment_help_title));

        Toolbar toolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        onceOffBox = findViewById(R.id.pending_investment_help_once_off);
        monthlyBox = findViewById(R.id.pending_investment_help_monthly);
        accessBox = findViewById(R.id.pending_investment_help_access);
        longTermBox = findViewById(R.id.pending_investment_help_long_term);

        // With no extras an empty Bundle stands in, so every box starts unchecked.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        onceOffBox.setChecked(extras.getBoolean("ONCE_OFF", false));
        monthlyBox.setChecked(extras.getBoolean("MONTHLY", false));
        accessBox.setChecked(extras.getBoolean("ACCESS", false));
        longTermBox.setChecked(extras.getBoolean("LONG_TERM", false));

        Button doneButton = findViewById(R.id.pending_investment_help_done);
        // Done always sends all four keys, including unchanged ones, so the caller can read every
        // flag from the result without fallbacks.
        doneButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                Intent data = new Intent();
                data.putExtra("ONCE_OFF", onceOffBox.isChecked());
                data.putExtra("MONTHLY", monthlyBox.isChecked());
                data.putExtra("ACCESS", accessBox.isChecked());
                data.putExtra("LONG_TERM", longTermBox.isChecked());
                // RESULT_OK marks the only path that carries data; leaving by the back arrow sets
                // no result.
                setResult(RESULT_OK, data);
                finish();
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Finishing here leaves the result unset, so none of the changes made on this screen
            // are returned.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
