/*
 * Hosts the second step of the add-user flow. onCreate builds the same toolbar and step header as
 * step one. It then copies the pocket, search and load results, address flag, ids, relationship,
 * phone and type extras into public fields and passes all of them positionally to
 * ManageUsersStep2UserInformationFragment.newInstance. Unlike step one, onActivityResult forwards
 * every result that is not cancelled, for any request code, together with its Intent, and then
 * finishes.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;

public class ManageUsersStep2UserInformationActivity extends SessionActivity {
    public boolean isNewUser;
    public CustomerProduct selectedProduct;
    public ResponseSearchUserClient.ResponseSearchUserClientResult searchResult;
    public ResponseProcessLoadUser.ResponseProcessLoadUserResult loadResult;
    public boolean isSameAddress;
    /**
     * Read with getIntExtra and defaults to 0 when the extra is absent.
     */
    public int processId;
    public String applicationId;
    public CustomStepsView stepsView;
    public TextView titleView;
    public ApplicationProcess pendingApplication = null;
    public String relationship, mobilePhone, typeId;

    private void bindViews(View rootView) {
        stepsView = rootView.findViewById(R.id.stepsView);
        titleView = rootView.findViewById(R.id.subtitleTextView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For example, RESULT_OK from any child screen becomes this activity's result with the
        // same data and the screen closes; RESULT_CANCELED leaves it open.
        if (resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_process_activity);
        bindViews(getWindow().getDecorView());

        stepsView.setSteps(3, 1, getString(R.string.app_numberOfSteps_manageUsers));
        titleView.setText("" + getString(R.string.app_manageUsers_userInformation_subheader));

        Toolbar toolbar = findViewById(R.id.application_process_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null) {
            // Unlike step one, these extras are read without null checks: absent serializables and
            // strings come back null, and absent booleans come back false.
            selectedProduct = (CustomerProduct) getIntent().getExtras().getSerializable("POCKET_TAG");
            searchResult = (ResponseSearchUserClient.ResponseSearchUserClientResult) getIntent().getExtras().getSerializable("USER_INFO_TAG");
            loadResult = (ResponseProcessLoadUser.ResponseProcessLoadUserResult) getIntent().getExtras().getSerializable("LOAD_OBJECT_TAG");
            isSameAddress = getIntent().getExtras().getBoolean("IS_SAME_ADDRESS_TAG");
            isNewUser = getIntent().getExtras().getBoolean("IS_NEW_USER_TAG");
            applicationId = getIntent().getExtras().getString("APPLICATION_ID_TAG");
            relationship = getIntent().getExtras().getString("RELATIONSHIP_TAG");
            // Reads the int from the Intent itself rather than through getExtras, with 0 as the
            // default.
            processId = getIntent().getIntExtra("PROCESS_ID_TAG", 0);
            mobilePhone = getIntent().getExtras().getString("MOBILE_PHONE");
            pendingApplication = (ApplicationProcess) getIntent().getExtras().getSerializable("pendingapp");
            typeId = getIntent().getExtras().getString("TYPE_ID_TAG");
        }

        if (savedInstanceState == null) {
            // The eleven arguments are positional, and relationship, mobilePhone and typeId are
            // all Strings, so swapping two of them still compiles; the order must match
            // newInstance.
            ManageUsersStep2UserInformationFragment step2 = ManageUsersStep2UserInformationFragment.newInstance(selectedProduct, searchResult, isSameAddress, applicationId, processId, isNewUser, loadResult, pendingApplication, relationship, mobilePhone, typeId);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.application_process_container, step2);
            transaction.commit();
        }
    }
}
