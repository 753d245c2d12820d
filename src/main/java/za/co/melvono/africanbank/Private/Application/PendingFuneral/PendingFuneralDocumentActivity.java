/*
 * Shows the required-documents step, step four of five, for a pending funeral application,
 * building PendingFuneralDocumentFragment from the intent's "pendingapp" application process and
 * "navigationhelper" action type. Both the back key and the toolbar home item call the fragment's
 * resumeAdvanceProcess instead of closing the activity, and the up arrow is hidden.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingFuneralDocumentActivity extends SessionActivity {
    public TextView titleTextView;
    public CustomStepsView progress_steps;

    /**
     * currentFragment is kept in step with the container so that back handling can reach the
     * fragment after recreation.
     */
    public Fragment currentFragment;

    @Override
    public void onBackPressed() {
        // There is no super call, so back does nothing when the container holds any other fragment
        // or none at all.
        if (currentFragment != null && currentFragment instanceof PendingFuneralDocumentFragment){
            ((PendingFuneralDocumentFragment) currentFragment).resumeAdvanceProcess();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_pendingfuneral);
        progress_steps = (CustomStepsView) findViewById(R.id.PendingFutureSteps);
        progress_steps.setSteps(5, 4, getString(R.string.app_required_documents));

        titleTextView = (TextView)findViewById(R.id.title);
        titleTextView.setText(getString(R.string.title_activity_doc_upload));

        setSupportActionBar((Toolbar)findViewById(R.id.generic_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // On first creation the fragment is built from the intent; after recreation the restored
        // fragment is looked up so that onBackPressed keeps working.
        if (savedInstanceState == null){
            currentFragment = null;
            if (getIntent() != null) {
                currentFragment = PendingFuneralDocumentFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"), (ActionType) getIntent().getSerializableExtra("navigationhelper"));
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, currentFragment)
                    .commit();
        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            // The home item is routed to onBackPressed, so it behaves exactly like the back key.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            // The finally block ends the trace on every path, including the early return.
            HttpTracer.endOptionsItemSelected();
        }
    }
}
