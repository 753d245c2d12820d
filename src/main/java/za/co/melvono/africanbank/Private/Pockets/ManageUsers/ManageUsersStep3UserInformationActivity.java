/*
 * Shows one step of the manage-users wizard for a pocket. It inflates the shared container layout,
 * styles the toolbar, copies the wizard state from the launching intent's extras into its fields,
 * and passes all of it to a ManageUsersStep3UserInformationFragment placed in the container. Any
 * non-cancelled result from a later screen is relayed to this activity's caller before it
 * finishes, so completing the flow unwinds the stacked wizard screens.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import android.content.Intent;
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

public class ManageUsersStep3UserInformationActivity extends SessionActivity {
    public CustomStepsView stepsView;
    public TextView titleView;

    public CustomerProduct pocket;
    public String applicationId;
    public int processId;
    public boolean newUser;
    public String typeId;
    public String relationship;
    public String mobilePhone;

    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;

    public boolean sameAddress;
    public ApplicationProcess pendingApplication = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_container);

        // Must follow setContentView, because before inflation both lookups in bindViews would
        // return null.
        bindViews(getWindow().getDecorView());

        stepsView.setSteps(3, 1, getString(R.string.adict_screen_title));
        titleView.setText("" + getString(R.string.manage_user_wizard_title));

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This comes after setDisplayHomeAsUpEnabled(true) because that call puts the up arrow on
        // the toolbar; earlier, getNavigationIcon() could be null.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null) {
            pocket = (CustomerProduct) getIntent().getExtras().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getIntent().getExtras().getSerializable("USER_INFO_TAG");
            sameAddress = getIntent().getExtras().getBoolean("IS_SAME_ADDRESS_TAG");
            newUser = getIntent().getExtras().getBoolean("IS_NEW_USER_TAG");
            applicationId = getIntent().getExtras().getString("APPLICATION_ID_TAG");
            // Read straight from the intent, with 0 when the key is missing. Missing booleans read
            // as false and missing strings or objects as null, and with no extras at all every
            // field keeps such defaults.
            processId = getIntent().getIntExtra("PROCESS_ID_TAG", 0);

            typeId = getIntent().getExtras().getString("TYPE_ID_TAG");
            relationship = getIntent().getExtras().getString("RELATIONSHIP_TAG");
            pendingApplication = (ApplicationProcess) getIntent().getExtras().getSerializable("pendingapp");
            mobilePhone = getIntent().getExtras().getString("MOBILE_PHONE");
        }

        // After recreation the fragment manager restores the fragment it already holds, so a
        // fragment is built and committed only on first creation.
        if (savedInstanceState == null) {
            ManageUsersStep3UserInformationFragment fragment = ManageUsersStep3UserInformationFragment.newInstance(pocket, userInfo, sameAddress, applicationId, processId, newUser,
                    relationship, pendingApplication, mobilePhone, typeId);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        }
    }

    private void bindViews(View view) {
        stepsView = (CustomStepsView) view.findViewById(R.id.customStepsView);
        titleView = (TextView) view.findViewById(R.id.titleTextView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves this step open so the user can carry on here; any other result
        // code and its data are passed up.
        if (resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        }
    }
}
