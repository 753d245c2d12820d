package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Host screen for the pending investment calculator, started by PendingInvestmentGetStartFragment
 * with request code 645 and the extras pendingapp, UMBRACO, POSITION (and the reinvest details),
 * which it hands to PendingInvestmentCalculatorFragment. It finishes without result data, which the
 * caller treats as "nothing changed"; the calculator continues to
 * PendingInvestmentTransferFundingActivity.
 */
public class PendingInvestmentCalculatorActivity extends SessionActivity {
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_toolbar_activity_layout);

        // The toolbar shows this TextView, since the built-in title is turned off below.
        this.titleView = (TextView) findViewById(R.id.base_toolbar_title);
        this.titleView.setText(getString(R.string.accounts_tab_invest_button_title));

        Toolbar toolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (savedInstanceState == null) {
            // All extras go to the fragment as one Bundle, which is null when the intent has none.
            getSupportFragmentManager().beginTransaction().replace(R.id.base_toolbar_content,
                    PendingInvestmentCalculatorFragment.newInstance(getIntent().getExtras())).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Home calls finish, not onBackPressed, so it closes the screen at once, whatever
            // fragments are on the back stack.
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
