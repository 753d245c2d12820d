/*
 * Hosts the funeral document upload form as step four of a five-step progress bar, under a toolbar
 * whose up arrow is tinted with the font colour. The launching intent's
 * "genericOperationBundleObject" workflow request and "carryOverData" document list are passed to
 * the upload fragment, which does the work and finishes this activity with its result.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import operations.TransactionWorkflowRequest;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingFuneralDocUploadActivity extends SessionActivity {

    public PendingFuneralDocUploadFragment mPendingFuneralDocUploadFragment;
    public TextView titleTextView;
    public CustomStepsView progress_steps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pending_funeral_doc_upload);
        progress_steps = (CustomStepsView) findViewById(R.id.PendingFutureSteps);
        progress_steps.setSteps(5, 4, getString(R.string.upload_document));

        titleTextView = (TextView)findViewById(R.id.title);
        titleTextView.setText(getString(R.string.title_activity_doc_upload));

        Toolbar toolbar = (Toolbar)findViewById(R.id.generic_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorFont), PorterDuff.Mode.SRC_IN);

        // A fragment is created and added only on first creation; after recreation the fragment
        // manager restores the existing one, and mPendingFuneralDocUploadFragment is then left
        // null.
        if (savedInstanceState == null){
            if (getIntent() != null) {
                // Missing extras arrive as null, and with no workflow request the fragment loads
                // no document types.
                mPendingFuneralDocUploadFragment = PendingFuneralDocUploadFragment.newInstance((TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject"), (ArrayList<Document>) getIntent().getSerializableExtra("carryOverData"));
            } else {
                mPendingFuneralDocUploadFragment = PendingFuneralDocUploadFragment.newInstance(null, null);
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, mPendingFuneralDocUploadFragment)
                    .commit();
        }
    }

}
