/*
 * Hosts the first step of the add-user flow, which the users list opens with the pocket under
 * POCKET_TAG. onCreate sets the layout and step header, tints the up arrow, reads the optional
 * pocket and pending-application extras and hands both to ManageUsersStep1UserInformationFragment.
 * Results from screens started here are passed up. Any result that is not cancelled, unless it
 * comes from request code 701, becomes this activity's result and closes it.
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

public class ManageUsersStep1UserInformationActivity extends SessionActivity {
    public CustomStepsView stepsView;
    public TextView titleView;
    public CustomerProduct selectedProduct = null;
    public ApplicationProcess pendingApplication = null;

    private void bindViews(View rootView) {
        stepsView = rootView.findViewById(R.id.stepsView);
        titleView = rootView.findViewById(R.id.subtitleTextView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both conditions must hold: request 701 is ignored whatever its result, and for any other
        // code only RESULT_CANCELED keeps this screen open. Only the result code is forwarded, not
        // the Intent data.
        if (requestCode != 701 && resultCode != RESULT_CANCELED) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_process_activity);
        bindViews(getWindow().getDecorView());

        // Step two passes the same step values and subheader.
        stepsView.setSteps(3, 1, getString(R.string.app_numberOfSteps_manageUsers));
        titleView.setText("" + getString(R.string.app_manageUsers_userInformation_subheader));

        Toolbar toolbar = findViewById(R.id.application_process_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // Each extra is optional; an absent key leaves its field null, and the fragment then
        // receives null.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getSerializable("POCKET_TAG") != null) {
                selectedProduct = (CustomerProduct) getIntent().getExtras().getSerializable("POCKET_TAG");
            }
            if (getIntent().getExtras().getSerializable("pendingapp") != null) {
                pendingApplication = (ApplicationProcess) getIntent().getExtras().getSerializable("pendingapp");
            }
        }

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so a new instance is not put in place of it.
        if (savedInstanceState == null) {
            ManageUsersStep1UserInformationFragment step1 = ManageUsersStep1UserInformationFragment.newInstance(selectedProduct, pendingApplication);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.application_process_container, step1);
            transaction.commit();
        }
    }
}
