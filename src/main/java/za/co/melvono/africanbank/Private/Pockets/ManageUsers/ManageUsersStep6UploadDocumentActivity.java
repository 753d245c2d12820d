/*
 * Hosts the document-upload screen of the manage-users wizard. Along with the pocket, searched
 * user, address flag, ids and isAbClient flag, it reads a TransactionWorkflowRequest and a list of
 * Document objects from the intent. It hands all of these to a
 * ManageUsersStep6UploadDocumentFragment placed in the shared container. It reads no
 * pending-application extra and does no result forwarding.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import operations.TransactionWorkflowRequest;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;

public class ManageUsersStep6UploadDocumentActivity extends SessionActivity {
    public CustomStepsView stepsView;
    public TextView titleView;

    public CustomerProduct pocket;
    public String applicationId;
    public int processId;

    public boolean isAbClient = false;

    public ArrayList<Document> documents;
    public TransactionWorkflowRequest operationBundle;

    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;

    public boolean sameAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_container);

        // Works only after setContentView has inflated the container and its two views.
        bindViews(getWindow().getDecorView());

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // getNavigationIcon() returns the up arrow added by setDisplayHomeAsUpEnabled(true);
        // reordering these calls would leave it null.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null) {
            // These two are read with getSerializableExtra on the intent itself, which draws on
            // the same extras bundle checked above; absent keys give null.
            operationBundle = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
            documents = (ArrayList<Document>) getIntent().getSerializableExtra("carryOverData");
            pocket = (CustomerProduct) getIntent().getExtras().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getIntent().getExtras().getSerializable("USER_INFO_TAG");
            sameAddress = getIntent().getExtras().getBoolean("IS_SAME_ADDRESS_TAG");
            applicationId = getIntent().getExtras().getString("APPLICATION_ID_TAG");
            processId = getIntent().getIntExtra("PROCESS_ID_TAG", 0);
            isAbClient = getIntent().getExtras().getBoolean("IS_AB_CLIENT_TAG");
        }

        stepsView.setSteps(3, 2, getString(R.string.upload_docs_title));
        titleView.setText("" + getString(R.string.manage_user_wizard_title));

        // On recreation the fragment manager restores the earlier fragment, so no new one is built
        // from the freshly read fields.
        if (savedInstanceState == null) {
            ManageUsersStep6UploadDocumentFragment fragment = ManageUsersStep6UploadDocumentFragment.newInstance(operationBundle, documents, pocket, userInfo, sameAddress, applicationId, processId, isAbClient);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        }
    }

    private void bindViews(View view) {
        stepsView = (CustomStepsView) view.findViewById(R.id.customStepsView);
        titleView = (TextView) view.findViewById(R.id.titleTextView);
    }
}
