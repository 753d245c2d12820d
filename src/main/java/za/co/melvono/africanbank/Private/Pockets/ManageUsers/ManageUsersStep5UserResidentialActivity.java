/*
 * Hosts the residential-address screen of the manage-users wizard. It sets up the container layout
 * and toolbar, unpacks the wizard state from intent extras into fields, and hands it to a
 * ManageUsersStep5UserResidentialFragment. Unlike the information steps, it reads no next-step,
 * relationship or phone values. When a later screen returns anything but a cancellation, that
 * result is forwarded to the caller and this screen closes.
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

public class ManageUsersStep5UserResidentialActivity extends SessionActivity {
    public CustomStepsView stepsView;
    public TextView titleView;

    public CustomerProduct pocket;
    public String applicationId;
    public int processId;

    public boolean newUser;

    public boolean isAbClient = false;

    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;

    public boolean sameAddress;
    public ApplicationProcess pendingApplication = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_container);

        // Depends on setContentView above having inflated the layout the two views come from.
        bindViews(getWindow().getDecorView());

        stepsView.setSteps(3, 1, getString(R.string.generic_residential_address));
        titleView.setText("" + getString(R.string.manage_user_wizard_title));

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Relies on setDisplayHomeAsUpEnabled(true) having set the up icon; without it
        // getNavigationIcon() would return null here.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null) {
            pocket = (CustomerProduct) getIntent().getExtras().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getIntent().getExtras().getSerializable("USER_INFO_TAG");
            sameAddress = getIntent().getExtras().getBoolean("IS_SAME_ADDRESS_TAG");
            // newUser and sameAddress fall back to false, and processId below to 0, whenever their
            // keys are missing.
            newUser = getIntent().getExtras().getBoolean("IS_NEW_USER_TAG");
            applicationId = getIntent().getExtras().getString("APPLICATION_ID_TAG");
            processId = getIntent().getIntExtra("PROCESS_ID_TAG", 0);
            isAbClient = getIntent().getExtras().getBoolean("IS_AB_CLIENT_TAG");
            pendingApplication = (ApplicationProcess) getIntent().getExtras().getSerializable("pendingapp");
        }

        // Guarded so that a configuration change does not stack a second fragment over the one the
        // fragment manager restores.
        if (savedInstanceState == null) {
            ManageUsersStep5UserResidentialFragment fragment = ManageUsersStep5UserResidentialFragment.newInstance(pocket, userInfo, sameAddress, applicationId, processId, isAbClient, newUser, pendingApplication);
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
        // Cancellation keeps the user on this step. Any other result, such as one from a finished
        // later step, is copied to this activity and it finishes too.
        if (resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        }
    }
}
