/*
 * Hosts a document upload step. It sets up the step header and a toolbar with a white up arrow,
 * then places a NotUsedManageUsersStep3DocumentUploadFragment in the frame. The fragment gets the
 * operation bundle and the carried-over documents from the launching intent, under the same keys
 * it later reads from its own arguments. The fragment does the upload work and finishes this
 * activity with a result.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers.NotUsedManageUsers;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import operations.TransactionWorkflowRequest;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class NotUsedManageUsersStep3DocumentUploadActivity extends SessionActivity {

    public CustomStepsView stepsView;

    public NotUsedManageUsersStep3DocumentUploadFragment uploadFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_app_bar_toolbar_with_frame_layout_single);

        stepsView = findViewById(R.id.root_layout);
        stepsView.setSteps(4, 2, getString(R.string.title_not_used_manage_users_step3));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN);

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, so adding another here would stack a second copy.
        if (savedInstanceState == null) {
            if(getIntent() != null) {
                TransactionWorkflowRequest operationBundle = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
                // Both extras are Serializable casts, and a missing extra gives null. With no
                // bundle, the fragment skips loading document types.
                ArrayList<Document> carryOverDocuments = (ArrayList<Document>) getIntent().getSerializableExtra("carryOverData");
                uploadFragment = NotUsedManageUsersStep3DocumentUploadFragment.newInstance(operationBundle, carryOverDocuments);
            } else {
                uploadFragment = NotUsedManageUsersStep3DocumentUploadFragment.newInstance(null,null);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, uploadFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        // The finally block closes the trace on both return paths, including the up button, which
        // only finishes the activity.
        try {
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
