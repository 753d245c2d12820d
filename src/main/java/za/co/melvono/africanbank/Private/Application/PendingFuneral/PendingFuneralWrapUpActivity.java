/*
 * Hosts the wrap-up step of a pending funeral application: it sets up the steps indicator, title
 * and toolbar, then places a PendingFuneralWrapUpFragment built from the "pendingapp" intent extra
 * into the fragment container. The toolbar's home item acts as back, and every options selection
 * is wrapped in a trace that is ended on each exit path.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.SessionActivity;

public class PendingFuneralWrapUpActivity extends SessionActivity {
    //region Views Declaration
    public CustomStepsView stepsView;
    public TextView titleText;
    //endregion

    //region Activity Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_buses);
        stepsView = (CustomStepsView) findViewById(R.id.indicator);
        stepsView.setSteps(5, 3, getString(R.string.funeral_registration_page_title));
        titleText = (TextView) findViewById(R.id.title);
        titleText.setText(getString(R.string.action_funeral_insurance_title));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow and the toolbar's own title are hidden; the title is shown through
        // titleText instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        PendingFuneralWrapUpFragment fragment = null;

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so it is not added twice.
        if (savedInstanceState == null) {
            fragment =
                    getIntent() != null ?

                            PendingFuneralWrapUpFragment
                                    .newInstance(
                                            (ApplicationProcess) getIntent().getSerializableExtra("pendingapp")
                                    )
                            : null;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        tracing.HttpTracer.traceOptionsItemSelected(item);
        try {
            // The home item is handled here as back navigation and consumed; other items go to the
            // superclass.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                tracing.HttpTracer.endOptionsItemSelected();
                return true;
            }

            boolean returnValue = super.onOptionsItemSelected(item);
            tracing.HttpTracer.endOptionsItemSelected();
            return returnValue;
        } catch (Throwable t) {
            tracing.HttpTracer.endOptionsItemSelected();
            throw t;
        }
    }
    //endregion
}
