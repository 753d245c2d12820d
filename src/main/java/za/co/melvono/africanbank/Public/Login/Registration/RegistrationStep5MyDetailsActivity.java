/*
 * Hosts one screen of a multi-step registration flow. It sets up a progress header and toolbar,
 * reads the applicant's details from the launching intent's extras, and passes them with an
 * optional device identifier to RegistrationStep5MyDetailsFragment, which fills the content frame.
 * Screens started from here report back through onActivityResult. Any result that is not a cancel
 * is forwarded to this activity's own caller before it closes, so a completed flow unwinds screen
 * by screen.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import androidx.core.content.ContextCompat;

import tracing.HttpTracer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.database.ConfigData;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;

public class RegistrationStep5MyDetailsActivity extends PublicActivity {

    /**
     * Filled only when the phone-state permission is already granted; otherwise it stays null and
     * the fragment receives null.
     */
    public String deviceId;

    public CustomStepsView stepsView;
    /**
     * These are unpacked from the launching intent in onCreate. Each stays null, or false for
     * isStep2, when there are no extras or a key is missing.
     */
    public ResponseRegisterCheck.ResponseRegisterCheckResult userInfo;
    public MarketingAnswerItem marketingAnswer;
    public String idNumber;
    public String email;
    public String mobile;
    public String idType;
    public String name;
    public String surname;
    public String knownName;
    public String title;
    public String placeOfBirth;
    public String gender;
    public String dateOfBirth;
    public boolean isStep2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-cancelled result from a later step is passed back up the registration flow
        if(resultCode != RESULT_CANCELED) {
            // Passing resultCode and data on unchanged lets each earlier registration screen
            // finish in turn. For example, RESULT_OK from the last step closes this screen and
            // reaches its caller with the same data.
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic_registration);
        // stepsView has to be looked up here, before setSteps on the next line, or that call would
        // hit a null field.
        initStepsView(getWindow().getDecorView());

        stepsView.setSteps(6, 1, getString(R.string.Registration_subtitle));

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The navigation icon exists only after the up button is enabled above, so this order
        // matters. The colour filter tints it white.
        final Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.AB_White), PorterDuff.Mode.SRC_IN);

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && TextUtils.isEmpty(deviceId)) {
            deviceId = ConfigData.getDeviceId();
        }

        if(getIntent().getExtras() != null) {
            userInfo = (ResponseRegisterCheck.ResponseRegisterCheckResult)
                    getIntent().getExtras().getSerializable("USER_INFO_TAG");
            marketingAnswer = (MarketingAnswerItem)
                    getIntent().getExtras().getSerializable("MARKETING_LIST_TAG");
            email = getIntent().getExtras().getString("EMAIL_TAG");
            mobile = getIntent().getExtras().getString("MOBILE_TAG");
            idNumber = getIntent().getExtras().getString("ID_NUMBER_TAG");
            idType = getIntent().getExtras().getString("TYPE_ID_TAG");
            name = getIntent().getExtras().getString("NAME_TAG");
            surname = getIntent().getExtras().getString("SURNAME_TAG");
            knownName = getIntent().getExtras().getString("KNOWNNAME_TAG");
            title = getIntent().getExtras().getString("TITLE_TAG");
            placeOfBirth = getIntent().getExtras().getString("PLACE_OF_BIRTH_TAG");
            gender = getIntent().getExtras().getString("GENDER_TAG");
            dateOfBirth = getIntent().getExtras().getString("DATE_BIRTH_TAG");
            isStep2 = getIntent().getExtras().getBoolean("IS_STEP2_TAG");
        }
        // Only a fresh start creates the fragment. After recreation the fragment manager restores
        // the existing one, and replacing it would discard its state.
        if (savedInstanceState == null) {
            final RegistrationStep5MyDetailsFragment fragment = RegistrationStep5MyDetailsFragment.newInstance(
                    userInfo, marketingAnswer,
                    email, mobile, idNumber, idType, name, surname, knownName, title,
                    placeOfBirth, gender, dateOfBirth, deviceId, isStep2);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The finally block ensures the tracing end call runs even on the early return for the
        // home button.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Finishing without setResult gives the caller RESULT_CANCELED, so the previous
            // registration screen stays open.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    /**
     * The caller in onCreate invokes this after setContentView, so the layout is already inflated
     * when the steps indicator is looked up.
     */
    public final void initStepsView(View decorView){
        stepsView = (CustomStepsView) decorView.findViewById(R.id.stepsView);
    }
}
