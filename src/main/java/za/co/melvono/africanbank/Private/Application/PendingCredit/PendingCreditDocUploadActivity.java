/*
 * Hosts the document-upload step of a pending credit application. onCreate shows step 3 of 8, sets
 * up the toolbar and adds PendingCreditDocUploadFragment, built from the workflow request and
 * carry-over list in the intent. On a recreation it only reads the screen type again and resets
 * the title, leaving the restored fragment in place. Toolbar home finishes the activity.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import operations.TransactionWorkflowRequest;
import tracing.HttpTracer;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditDocUploadActivity extends SessionActivity {

    public CustomStepsView stepsView;

    public TextView statusText;

    /**
     * Set only on a first creation; stays null after a recreation from saved state.
     */
    public PendingCreditDocUploadFragment uploadFragment;

    public String screenType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_container_layout);

        stepsView = findViewById(R.id.stepsView);
        // Step 3 of 8 in the progress bar.
        stepsView.setSteps(8, 3, getString(R.string.step_pc_upload1));

        statusText = findViewById(R.id.textViewTitle);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon comes from enabling home-as-up above, so the tint has to follow that
        // call.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // A new fragment is added only without saved state, since the fragment manager restores
        // the old one otherwise.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                TransactionWorkflowRequest genericOperationBundleObject = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
                // Raw ArrayList: its element type is not checked here, and it goes to the fragment
                // as is.
                ArrayList carryOverData = (ArrayList) getIntent().getSerializableExtra("carryOverData");
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                uploadFragment = PendingCreditDocUploadFragment.newInstance(genericOperationBundleObject, carryOverData);

            } else {
                // Without an intent the fragment gets null for both values.
                uploadFragment = PendingCreditDocUploadFragment.newInstance(null, null);

            }
            // The title is set after statusText is found and screenType is read.
            setStatusLabel();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.containerFragment, uploadFragment)
                    .commit();
        } else {
            // Recreation path: screenType is not saved in the state, so it is read from the intent
            // again.
            if (getIntent() != null) {
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            setStatusLabel();
        }

    }

    /**
     * Null or empty falls back to the loan title, while an unknown code leaves the text as it was.
     */
    private void setStatusLabel() {
        if (screenType != null && !screenType.isEmpty()) {
            switch (screenType) {
                case "LOAN":
                    statusText.setText(R.string.screen_type_loan);
                    break;
                case "CARD":
                    statusText.setText(R.string.screen_type_card);
                    break;
                case "OVER":
                    statusText.setText(R.string.screen_type_overdraft);
                    break;
                case "OVLI":
                    statusText.setText(R.string.screen_type_overdraft_limit);
                    break;
                case "LIMI":
                    statusText.setText(R.string.screen_type_limit_increase);
                    break;
            }
        } else {
            statusText.setText(R.string.screen_type_loan);
        }
    }


    /**
     * Home finishes the activity directly, with no server request.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // tracing hooks wrap the whole menu callback, including the error path
        HttpTracer.traceOptionsItemSelected(item);
        // Each path ends the trace exactly once; the catch rethrows the original error after
        // closing it.
        try {
            if (item.getItemId() == android.R.id.home) {
                finish();
                HttpTracer.endOptionsItemSelected();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            HttpTracer.endOptionsItemSelected();
            return handled;
        } catch (Throwable e) {
            HttpTracer.endOptionsItemSelected();
            throw e;
        }
    }
}
