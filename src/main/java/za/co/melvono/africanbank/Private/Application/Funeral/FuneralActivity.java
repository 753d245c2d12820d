/*
 * Hosts the funeral cover screen. It sets the title and the steps header and configures the
 * toolbar. On first creation it puts a FuneralFragment, built from the pendingapp intent extra,
 * into fragment_container. Back and the toolbar up button share one path, which hands navigation
 * to WorkflowRouter while a BaseFragment fills the container.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class FuneralActivity extends SessionActivity{

    public CustomStepsView stepsView;
    public TextView titleText;


    @Override
    public void onBackPressed() {

        // While the container holds a BaseFragment, back goes to WorkflowRouter with action 0
        // instead of popping or finishing; anything else falls back to the default back handling.
        if(getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BaseFragment)
            WorkflowRouter.navigateToAction(FuneralActivity.this, 0);
        else
            super.onBackPressed();
    }


    private void bindViews(View v) {
        this.stepsView = (CustomStepsView) v.findViewById(R.id.steps_view);
        this.titleText = (TextView) v.findViewById(R.id.titleText);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funeral);
        // Views are looked up from the decor view after setContentView, so the inflated layout
        // must contain steps_view and titleText before these casts run.
        bindViews(getWindow().getDecorView());

        findViewById(R.id.titleText).setVisibility(View.VISIBLE);
        findViewById(R.id.header_container).setVisibility(View.GONE);

        titleText.setText(getString(R.string.funeral_cover));
        stepsView.setSteps(5, 1, getString(R.string.benefits));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the navigation icon white; SRC_IN keeps the icon's shape and replaces its colour.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment already in the container, and replacing it would lose that fragment's state.
        if (savedInstanceState == null) {
            FuneralFragment fragment = null;
            if (getIntent() != null) {
                fragment = FuneralFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp"));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow goes through onBackPressed, so it follows the same WorkflowRouter routing
        // as the hardware back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
