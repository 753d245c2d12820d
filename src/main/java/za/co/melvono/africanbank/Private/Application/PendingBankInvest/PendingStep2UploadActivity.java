/*
 * Shows the document-upload step of a pending application. It sets up the step indicator, the
 * title and a toolbar with a white up arrow. On first creation it builds
 * PendingStep2UploadFragment from the workflow request and the carried-over document list in the
 * launching intent, and places it in the container. The activity sets no result itself, so any
 * result comes from the fragment, and the up arrow simply closes the screen.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingStep2UploadActivity extends SessionActivity {

    public CustomStepsView stepsView;
    public TextView actionBarTitleTVew;

    public PendingStep2UploadFragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment);

        stepsView = findViewById(R.id.customStepsView);
        // The step indicator gets a fixed total and current position plus the upload-document
        // label. Keep these in line with the neighbouring step screens.
        stepsView.setSteps(5, 4, getString(R.string.txt_bank_invest_upload_doc));

        actionBarTitleTVew = findViewById(R.id.actionBarTitleTVew);
        actionBarTitleTVew.setText(getString(R.string.txt_application));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The tint relies on home-as-up having been enabled just above, which gives the toolbar a
        // navigation icon to recolour.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // The fragment is created only on first launch. After recreation the fragment manager
        // restores the existing fragment with its saved arguments, so replacing it again would
        // throw away its state.
        if (savedInstanceState == null) {
            // With no intent the fragment gets null arguments and never requests document types,
            // leaving the type list empty.
            if (getIntent() != null)
                fragment = PendingStep2UploadFragment.newInstance((TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject"),
                        (ArrayList<Document>) getIntent().getSerializableExtra("carryOverData"));
            else
                fragment = PendingStep2UploadFragment.newInstance(null, null);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tracing is opened before handling and closed in finally, so the end call runs whether
        // the item is handled here, passed to super or throws.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                // Finishing here sets no result, so the caller sees the activity's default
                // cancelled result.
                finish();
                return true;
            }

            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
