/*
 * Hosts the document step of the manage-users wizard, which the launching intent can open in one
 * of two ways. If it carries an ApplicationProcess under POCKET_DOC_TAG, only that object is kept;
 * otherwise the pocket, user, address, id and pending-application extras are read. Whichever set
 * was filled is passed, with the other left at defaults, to a ManageUsersStep6AddDocumentFragment.
 * It has no result handling of its own, so it does not itself forward results to its caller.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;

public class ManageUsersStep6AddDocumentActivity extends SessionActivity {
    public CustomStepsView stepsView;
    public TextView titleView;

    public CustomerProduct pocket;
    public String applicationId;
    public int processId;

    public boolean isAbClient = false;
    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;

    public boolean sameAddress;
    public ApplicationProcess pocketDocument = null;
    public ApplicationProcess pendingApplication = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_container);

        // Needs the layout from setContentView in place, or both view references come back null.
        bindViews(getWindow().getDecorView());

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The up arrow tinted here is created by the setDisplayHomeAsUpEnabled(true) call, so that
        // call must stay first.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null) {
            // A pocket document, when given, replaces the rest of the extras
            if (getIntent().getExtras().getSerializable("POCKET_DOC_TAG") != null) {
                pocketDocument = (ApplicationProcess) getIntent().getExtras().getSerializable("POCKET_DOC_TAG");
            } else {
                pocket = (CustomerProduct) getIntent().getExtras().getSerializable("POCKET_TAG");
                userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getIntent().getExtras().getSerializable("USER_INFO_TAG");
                sameAddress = getIntent().getExtras().getBoolean("IS_SAME_ADDRESS_TAG");
                applicationId = getIntent().getExtras().getString("APPLICATION_ID_TAG");
                // Unlike the other values, this is read from the intent itself, with 0 as the
                // fallback for a missing key.
                processId = getIntent().getIntExtra("PROCESS_ID_TAG", 0);
                isAbClient = getIntent().getExtras().getBoolean("IS_AB_CLIENT_TAG");

                pendingApplication = (ApplicationProcess) getIntent().getExtras().getSerializable("pendingapp");
            }
        }

        stepsView.setSteps(3, 2, getString(R.string.generic_documents));
        titleView.setText("" + getString(R.string.manage_user_wizard_title));

        // The fragment manager puts back the existing fragment on recreation, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            ManageUsersStep6AddDocumentFragment fragment = ManageUsersStep6AddDocumentFragment.newInstance(pocket, userInfo, sameAddress, applicationId, processId, isAbClient, pocketDocument, pendingApplication);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        }
    }

    private void bindViews(View view) {
        stepsView = (CustomStepsView) view.findViewById(R.id.customStepsView);
        titleView = (TextView) view.findViewById(R.id.titleTextView);
    }
}
