/*
 * Opens another screen of the manage-users wizard, built like its sibling steps: the shared
 * container layout, a tinted up arrow, and wizard state read from intent extras and forwarded to a
 * ManageUsersStep4UserInformationFragment. Besides the pocket, searched user, address flag,
 * application and process ids and pending application, it carries the isAbClient flag and a
 * nextStep string. Non-cancelled results from later screens are handed back to the caller and
 * close this screen.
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

public class ManageUsersStep4UserInformationActivity extends SessionActivity {
    public ApplicationProcess pendingApplication = null;
    public CustomStepsView stepsView;
    public TextView titleView;

    public CustomerProduct pocket;
    public String applicationId;
    public int processId;

    public boolean newUser;

    public boolean isAbClient = false;
    public String nextStep;

    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;

    public boolean sameAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_container);

        // bindViews searches the decor view, so it finds the two views only once setContentView
        // has inflated them.
        bindViews(getWindow().getDecorView());

        stepsView.setSteps(3, 1, getString(R.string.adict_screen_title));
        titleView.setText("" + getString(R.string.manage_user_wizard_title));

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The navigation icon exists only after home-as-up was enabled two lines earlier, so the
        // tint cannot move above that call.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null) {
            pocket = (CustomerProduct) getIntent().getExtras().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getIntent().getExtras().getSerializable("USER_INFO_TAG");
            sameAddress = getIntent().getExtras().getBoolean("IS_SAME_ADDRESS_TAG");
            newUser = getIntent().getExtras().getBoolean("IS_NEW_USER_TAG");
            applicationId = getIntent().getExtras().getString("APPLICATION_ID_TAG");
            processId = getIntent().getIntExtra("PROCESS_ID_TAG", 0);
            // If absent from the extras, isAbClient reads as false and nextStep as null, and both
            // go to the fragment as they are.
            isAbClient = getIntent().getExtras().getBoolean("IS_AB_CLIENT_TAG");
            nextStep = getIntent().getExtras().getString("NEXT_STEP_TAG");

            pendingApplication = (ApplicationProcess) getIntent().getExtras().getSerializable("pendingapp");
        }

        // Skipped on recreation because the restored fragment is already in the container; the
        // fields are still reloaded from the intent each time.
        if (savedInstanceState == null) {
            ManageUsersStep4UserInformationFragment fragment = ManageUsersStep4UserInformationFragment.newInstance(pocket, userInfo, sameAddress, applicationId, processId, isAbClient, nextStep, newUser, pendingApplication);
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
        // Only RESULT_CANCELED keeps this screen alive. For example, RESULT_OK from the next
        // screen is set as this activity's result and it finishes, cascading back.
        if (resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        }
    }
}
