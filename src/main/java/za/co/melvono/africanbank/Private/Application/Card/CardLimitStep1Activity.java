/*
 * Hosts one step of a card application: it inflates a layout with a step indicator, a title and a
 * toolbar, then on a fresh start puts a PendingAppFragment into the container. That fragment is
 * built from the ApplicationProcess that the launching intent carries under the "pendingapp"
 * extra. The toolbar's up arrow is routed through onOptionsItemSelected to the normal back
 * handling.
 */
package za.co.melvono.africanbank.Private.Application.Card;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.pendingapp.PendingAppFragment;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class CardLimitStep1Activity extends SessionActivity {
    /**
     * Set only on a fresh start, inside the savedInstanceState check; after the activity is
     * recreated it stays null.
     */
    public ApplicationProcess applicationProcess;
    public TextView stepTitle;
    public CustomStepsView customStepsView;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_no_show_card_limit);

        customStepsView = (CustomStepsView) findViewById(R.id.custom_steps_view);
        stepTitle = findViewById(R.id.step_title);
        customStepsView.setSteps(4, 2, getString(R.string.application_process_activity_step1));
        stepTitle.setText(getString(R.string.apply_for_card_title) + "");

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Runs after setDisplayHomeAsUpEnabled(true), so the toolbar has an up icon to tint.
        // SRC_IN repaints the icon white and keeps its shape from its alpha.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // Only on first creation: after recreation the fragment manager restores the fragment it
        // already holds, and replacing it would throw away that fragment's state.
        if (savedInstanceState == null) {
            // The assignment inside the call stores the intent's ApplicationProcess in the field
            // and also hands it to the fragment.
            PendingAppFragment pendingAppFragment = getIntent() != null ?
                    PendingAppFragment.newInstance(applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp")) : null;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, pendingAppFragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        // The finally block makes sure endOptionsItemSelected always follows
        // traceOptionsItemSelected, including after the early return for the home item.
        try {
            switch (item.getItemId()) {

                // android.R.id.home is the id the toolbar's up arrow reports.
                case android.R.id.home:
                    this.onBackPressed();
                    return true;
            }

            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
