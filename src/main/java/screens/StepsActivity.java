/*
 * Hosts a ConfirmFragment under a toolbar with a steps indicator. onCreate sets up the layout,
 * steps view and toolbar, then adds the fragment on first creation only. The toolbar's up button
 * finishes the activity, with the selection wrapped in a trace begin/end pair.
 */
package screens;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class StepsActivity extends SessionActivity
{
    public ConfirmFragment detailFragment;
    public CustomStepsView stepsView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);

        findViewById(R.id.toolbar_title).setVisibility(View.GONE);
        findViewById(R.id.back_button_layout).setVisibility(View.VISIBLE);

        stepsView = (CustomStepsView) findViewById(R.id.steps_view);
        stepsView.setSteps(5, 4, getString(R.string.stepsview_steptagname_value));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enabling up navigation gives the toolbar its navigation icon, so the tint below depends
        // on this call coming first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // On re-creation the fragment manager restores the existing fragment, so adding another
        // one is skipped.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                getIntent().getStringExtra("NAME_TAG");

                detailFragment = ConfirmFragment.newInstance();
            }
            else {
                detailFragment = ConfirmFragment.newInstance();
            }

            // replace removes any fragment already in the container before adding this one.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, detailFragment).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // android.R.id.home is the up button; other items go to the superclass, and the
            // finally closes the trace on either path.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
