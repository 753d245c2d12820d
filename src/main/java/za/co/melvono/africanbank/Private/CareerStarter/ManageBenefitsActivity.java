/*
 * Hosts the benefits screen: it sets up a toolbar with an up arrow and no title and, only on first
 * creation, puts a BenefitsHostFragment variant chosen from the intent extras into the container.
 * The up arrow is routed to back navigation. Each options-item selection runs between a pair of
 * tracer calls.
 */
package za.co.melvono.africanbank.Private.CareerStarter;

import benefits2.BenefitsHostFragment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ManageBenefitsActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BenefitsHostFragment fragment;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A restored activity gets its fragment back from the fragment manager, so replacing it
        // again here would throw away the restored state.
        if (savedInstanceState == null) {
            fragment = null;
            if (getIntent() != null) {
                // The extras pick one of three variants: with no available-benefits extra, the
                // benefits variant is built from the primary-account flag (false when absent) and
                // the benefits list; a non-empty available list gives the add-benefit variant; an
                // empty list gives the empty variant.
                ArrayList arrayListExtra = (ArrayList)getIntent().getSerializableExtra("AVAILABLE_BENEFITS_TAG");
                if (arrayListExtra == null) {
                    fragment = BenefitsHostFragment.newBenefitsInstance(
                            getIntent().getBooleanExtra("HAS_PRIMARY_ACCOUNT_TAG", false),
                            (ArrayList)getIntent().getSerializableExtra("BENEFITS_LIST_TAG"));
                } else if (!arrayListExtra.isEmpty()) {
                    fragment = BenefitsHostFragment.newAddBenefitInstance(arrayListExtra);
                } else {
                    fragment = BenefitsHostFragment.newEmptyInstance();
                }
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The end call sits in the finally block, so it runs after the home branch returns, after
        // the superclass call returns, and when either of them throws.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // android.R.id.home is the toolbar home/up button, which is routed to back
            // navigation.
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
    public void onBackPressed() {
        // Adds nothing to the superclass behaviour, so the home button and the system back button
        // do the same thing.
        super.onBackPressed();
    }
}
