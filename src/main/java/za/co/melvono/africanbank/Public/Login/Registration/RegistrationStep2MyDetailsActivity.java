/*
 * Hosts the second registration step, with the same six-step header marked at step 1 and the same
 * white up arrow as the first step. It reads the register-check result, mobile number, ID number
 * and ID type from the launching intent. On a fresh start it hands these to a new step-2 fragment.
 * Any non-cancel result from a later activity is copied, intent included, onto this activity's
 * result and the activity closes, so the code reaches the step-1 activity.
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

public class RegistrationStep2MyDetailsActivity extends PublicActivity {

    public CustomStepsView stepsView;

    public ResponseRegisterCheck.ResponseRegisterCheckResult registrationResult;
    public String mobileNumber;
    public String idType;
    public String idNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_registration);
        bindViews(getWindow().getDecorView());
        stepsView.setSteps(6, 1, getString(R.string.Registration_subtitle));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.AB_White), PorterDuff.Mode.SRC_IN);

        // Without extras all four fields stay null, and the fragment is still created with those
        // nulls.
        if (getIntent().getExtras() != null) {
            // The cast matches the serializable result that step 1 puts under USER_INFO_TAG.
            registrationResult = (ResponseRegisterCheck.ResponseRegisterCheckResult) getIntent().getSerializableExtra("USER_INFO_TAG");
            mobileNumber = getIntent().getStringExtra("MOBILE_TAG");
            idNumber = getIntent().getStringExtra("ID_NUMBER_TAG");
            idType = getIntent().getStringExtra("TYPE_ID_TAG");
        }

        // Only on first creation, so after recreation the restored fragment is kept instead of
        // being replaced.
        if (savedInstanceState == null) {
            RegistrationStep2MyDetailsFragment fragment = RegistrationStep2MyDetailsFragment.newInstance(registrationResult,mobileNumber,idNumber,idType);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                // Finishing without setResult returns RESULT_CANCELED, which step 1 ignores,
                // leaving the user on that step.
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            // Forwarding the data intent keeps the extras, so for example a 648 result reaches
            // step 1 with its credential extras intact.
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Must run after setContentView, because stepsView is looked up in the decor view that the
     * layout fills.
     */
    public final void bindViews(View view) {
        stepsView = view.findViewById(R.id.stepsView);
    }

}
