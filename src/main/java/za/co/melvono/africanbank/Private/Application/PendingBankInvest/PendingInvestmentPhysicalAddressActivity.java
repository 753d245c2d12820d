/*
 * Builds the shared toolbar screen with the investment title and a back arrow, and places the
 * physical address fragment in the content area. The fragment is added only when there is no saved
 * state, so recreation keeps the restored instance. The back arrow finishes the activity, and each
 * options selection is wrapped in trace start and end calls.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the physical address step (the pending application and its rules) of a pending investment application: the launching intent's extras, under the
 * keys the fragment reads, become the PendingInvestmentPhysicalAddressFragment's arguments.
 */
public class PendingInvestmentPhysicalAddressActivity extends SessionActivity {
    /**
     * Keeps the toolbar's title view, which shows the investment title.
     */
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_toolbar_activity_layout);

        this.titleView = (TextView) findViewById(R.id.base_toolbar_title);
        // The action bar title is turned off below, so this TextView carries the title the user
        // sees.
        this.titleView.setText(getString(R.string.accounts_tab_invest_button_title));

        Toolbar toolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // On recreation the fragment manager has already restored the fragment, so a new one is
        // made only on first creation.
        if (savedInstanceState == null) {
            PendingInvestmentPhysicalAddressFragment fragment = new PendingInvestmentPhysicalAddressFragment();
            // Copying the extras gives the fragment its own Bundle; with no extras it still gets a
            // non-null, empty one.
            fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.base_toolbar_content, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The back arrow leaves this step without a result.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            // The trace end sits in finally so it pairs with the start call on every exit path.
            HttpTracer.endOptionsItemSelected();
        }
    }
}
