/*
 * Hosts RegistrationStep3MyDetailsFragment inside the generic registration layout, with a step
 * indicator and a toolbar that has an up arrow. On first creation it copies the user info, mobile,
 * ID number and type id extras from its intent into a new fragment. Any result other than
 * cancelled from an activity it started is passed to its own caller, and then it finishes. The
 * toolbar's up arrow also finishes it.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;

public class RegistrationStep3MyDetailsActivity extends PublicActivity {

    public CustomStepsView stepsView;

    public ResponseRegisterCheck.ResponseRegisterCheckResult userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_registration);
        // Must come before setSteps, because this is where stepsView is assigned.
        initStepsView(getWindow().getDecorView());
        stepsView.setSteps(6, 1, getString(R.string.Registration_subtitle));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Tints the toolbar's navigation icon with AB_White using SRC_IN, so only the icon's shape
        // takes the colour.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.AB_White), PorterDuff.Mode.SRC_IN);


        // Skipped when state is restored, because the fragment manager brings back the existing
        // fragment instead of adding a second one.
        if (savedInstanceState == null) {
            RegistrationStep3MyDetailsFragment fragment = null;
            if (getIntent() != null) {
                userInfo = (ResponseRegisterCheck.ResponseRegisterCheckResult) getIntent().getSerializableExtra("USER_INFO_TAG");
                String mobile = getIntent().getStringExtra("MOBILE_TAG");
                String idNumber = getIntent().getStringExtra("ID_NUMBER_TAG");
                String typeId = getIntent().getStringExtra("TYPE_ID_TAG");
                fragment = RegistrationStep3MyDetailsFragment.newInstance(userInfo, mobile, idNumber, typeId);
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so that a finish or success further down the flow also closes this
        // screen. A cancelled result leaves the user here.
        if(resultCode!=PublicActivity.RESULT_CANCELED)
        {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Only the up arrow is handled here, and every other item goes to the superclass. The
            // finally block closes the trace for both paths.
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    public final void initStepsView(View v) {
        stepsView = v.findViewById(R.id.stepsView);
    }

}
