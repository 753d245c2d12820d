/*
 * Shows the pending-credit offers step (3 in the step indicator) in the workflow layout. On a
 * fresh start the application, flags, response text, web offer and combo flag are read from the
 * launching intent and passed to the offers fragment placed in the container. Both system back and
 * the toolbar's up arrow go through goBack, which hands control to the workflow router's action 43
 * instead of finishing this activity.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditStep1ActualOffersActivity extends SessionActivity implements Serializable {

    public CustomStepsView stepsView;
    public TextView titleText;

    public ApplicationProcess applicationProcess;
    public WebOffers webOffer;
    /**
     * addTag defaults to false when its extra is absent, but showRibbon is a plain cast of a
     * serializable extra, so it is null when the "showribbon" extra is missing.
     */
    public Boolean addTag, showRibbon;
    public String responseResult;

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow);

        stepsView = findViewById(R.id.stepsView);
        stepsView.setSteps(8,3,getString(R.string.offers));
        titleText = findViewById(R.id.titleText);
        // Prepending an empty string gives the same text as the resource string itself.
        titleText.setText(""+getString(R.string.generic_step1_title));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.bright_orange),
                PorterDuff.Mode.SRC_IN);

        if (savedInstanceState == null) {
            PendingCreditStep1ActualOffersFragment offersFragment = null;
            if (getIntent() != null) {
                applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                addTag = getIntent().getBooleanExtra("VALUE_ADD_TAG", false);
                responseResult = getIntent().getStringExtra("RESPONSE_RESULT");
                webOffer = (WebOffers) getIntent().getSerializableExtra("WEB_OFFER");
                this.showRibbon = (Boolean) getIntent().getSerializableExtra("showribbon");
                // This flag is only passed to the fragment and is not kept on the activity; if the
                // extra is missing it is false.
                boolean isComboOffer = getIntent().getBooleanExtra("IS_COMBO_TYPE", false);
                offersFragment = PendingCreditStep1ActualOffersFragment.newInstanceWithResult(applicationProcess, this.addTag, this.responseResult,
                        this.webOffer, this.showRibbon,isComboOffer);
            }
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.container, offersFragment).
                    commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                // Up follows the same route as system back.
                goBack();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    public final void goBack() {
        // Navigation is handed to the router as action 43, which decides the next screen; this
        // activity does not call finish itself.
        WorkflowRouter.navigateToAction(this, 43);
    }
}
