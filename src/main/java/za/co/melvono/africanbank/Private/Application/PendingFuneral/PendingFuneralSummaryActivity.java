/*
 * Shows the upload summary, step one of five, for a pending funeral application, with
 * PendingFuneralSummaryFragment built from the intent's "pendingapp" and "navigationhelper"
 * extras. While a BaseFragment fills the container, back or the up arrow hands control to
 * WorkflowRouter with action 43 instead of popping the activity; otherwise the default back
 * behaviour runs.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingFuneralSummaryActivity extends SessionActivity {

    public TextView titleTextView;
    public CustomStepsView progress_steps;

    @Override
    public void onBackPressed() {
        // instanceof is false for an empty container, so back then falls through to the default
        // behaviour.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BaseFragment)
            WorkflowRouter.navigateToAction(this, 43);
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_pendingfuneral);

        progress_steps = (CustomStepsView) findViewById(R.id.PendingFutureSteps);
        progress_steps.setSteps(5, 1, getString(R.string.upload_document_summary));


        titleTextView = (TextView)findViewById(R.id.title);
        titleTextView.setText(getString(R.string.title_activity_doc_upload));

        Toolbar toolbar = (Toolbar)findViewById(R.id.generic_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon exists because up navigation was enabled just before, and it is
        // tinted to the font colour.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorFont), PorterDuff.Mode.SRC_IN);

        // After recreation the fragment manager restores the existing summary fragment, so none is
        // added here.
        if (savedInstanceState == null){
            PendingFuneralSummaryFragment f = null;
            if (getIntent() != null) {
                f = PendingFuneralSummaryFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"), (ActionType) getIntent().getSerializableExtra("navigationhelper"));
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, f)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            // The home item goes through onBackPressed, so it follows the same WorkflowRouter rule
            // as the back key.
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
