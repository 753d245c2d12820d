/*
 * Hosts the document upload screen. It fills the shared multi-step layout and tints the toolbar up
 * arrow white, then places GenericDocumentsUploadFragment in the fragment container. The workflow
 * request, carried-over documents and application id come from the launch intent and go to the
 * fragment's newInstance under the same three keys. The fragment builds its arguments from those
 * keys, so the names must match on both sides.
 */
package za.co.melvono.africanbank.Private.Application.GenericDocuments;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class GenericDocumentsUploadActivity extends SessionActivity{

    public CustomStepsView documentStepsView;
    public TextView titleView;
    /**
     * Assigned only on a first launch. After recreation it stays null, and the restored fragment
     * is reachable only through the fragment manager.
     */
    public GenericDocumentsUploadFragment genericDocumentsUploadFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_steps_screen);
        documentStepsView = findViewById(R.id.stepsLayout);
        documentStepsView.setSteps(2, 1, getString(R.string.upload_document_step_label));
        titleView = findViewById(R.id.multiStepTitleTextView);
        titleView.setText(getString(R.string.stop_order_button));
        titleView.setVisibility(View.VISIBLE);
        // The progress layout in the shared multi-step layout is not used here, so it is hidden.
        findViewById(R.id.createAcoountProgressLayout).setVisibility(View.GONE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The icon is read after setDisplayHomeAsUpEnabled(true), which is what places an up arrow
        // on the toolbar. Read before that call it could be null, and setColorFilter would throw.
        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.white),
                PorterDuff.Mode.SRC_IN);
        // Only on first creation. On recreation the fragment manager re-adds the saved fragment,
        // and a second replace would swap it for a fresh one built from the intent again.
        if (savedInstanceState == null) {
            // Missing extras come back as null. With a null workflow request the fragment never
            // requests document types.
            if (getIntent()!=null)
                genericDocumentsUploadFragment = GenericDocumentsUploadFragment.newInstance((TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject"), (ArrayList<Document>) getIntent().getSerializableExtra("carryOverData"),getIntent().getStringExtra("APLICATION_ID_TAG"));
            else
                genericDocumentsUploadFragment = GenericDocumentsUploadFragment.newInstance(null,null,null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_containerView,genericDocumentsUploadFragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every traceOptionsItemSelected call is paired with endOptionsItemSelected in the finally
        // block, which runs on every path out of the handler.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                // finish() without setResult leaves the caller with RESULT_CANCELED, the same
                // result the fragment's cancel button sets explicitly.
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);

        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
