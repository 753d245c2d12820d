/*
 * Hosts the final wrap-up screen of a registration flow. It unpacks the values collected by
 * earlier steps from the launching intent, hands them all to a RegistrationStep6WrapUpFragment
 * placed in the content frame, and shows a step indicator. The toolbar's home button is turned off
 * and the back key is ignored.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmni;

public class RegistrationStep6WrapUpActivity extends PublicActivity {
    public CustomStepsView stepsView;
    /**
     * Filled only from intent extras in onCreate and otherwise unused here except to build the
     * fragment.
     */
    public ResponseRegisterCheck.ResponseRegisterCheckResult userInfo;
    public MarketingAnswerItem marketingAnswer;
    public ResponseRegisterCreateOmni.ResponseRegisterCreateOmniResult documents;
    public String email; public String username; public String pin; public String password; public String mobile;
    public String name; public String surname; public String knownName; public String title; public String idNumber; public String idType;
    public String contractProcessId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_registration);
        // Must run before stepsView is used on the next line; otherwise stepsView is still null.
        bindStepsView(getWindow().getDecorView());

        // Six steps in total, currently on the first one
        stepsView.setSteps(6, 1, getString(R.string.pending_applications_bankAccount_status_my_details));

        // Set toolbar as the action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Requires setSupportActionBar above to have run first, or getSupportActionBar returns
        // null.
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // With no extras, every field below stays null and the fragment is built with those nulls.
        if (getIntent().getExtras() != null) {
            // The serializable casts assume the earlier step stored these exact types under these
            // keys; a different type would throw ClassCastException here.
            userInfo = (ResponseRegisterCheck.ResponseRegisterCheckResult) getIntent().getExtras().getSerializable("USER_INFO_TAG");

            marketingAnswer = (MarketingAnswerItem) getIntent().getExtras().getSerializable("MARKETING_LIST_TAG");

            documents = (ResponseRegisterCreateOmni.ResponseRegisterCreateOmniResult) getIntent().getExtras().getSerializable("DOCUMENTS_TAG");

            email = getIntent().getExtras().getString("EMAIL_TAG");
            username = getIntent().getExtras().getString("USERNAME_TAG");
            pin = getIntent().getExtras().getString("PIN_TAG");
            password = getIntent().getExtras().getString("PASSWORD_TAG");
            mobile = getIntent().getExtras().getString("MOBILE_TAG");
            idNumber = getIntent().getExtras().getString("ID_NUMBER_TAG");
            idType = getIntent().getExtras().getString("TYPE_ID_TAG");
            name = getIntent().getExtras().getString("NAME_TAG");
            surname = getIntent().getExtras().getString("SURNAME_TAG");
            knownName = getIntent().getExtras().getString("KNOWNNAME_TAG");
            title = getIntent().getExtras().getString("TITLE_TAG");

            contractProcessId = getIntent().getExtras().getString("CONTRACT_PROCESS_ID");
        }

        // On recreation the fragment manager restores the existing fragment itself, so creating it
        // again only on a fresh start avoids stacking a duplicate.
        if (savedInstanceState == null) {
            RegistrationStep6WrapUpFragment fragment = RegistrationStep6WrapUpFragment.newInstance(userInfo, marketingAnswer, documents,
                    email, username, pin, password, mobile, idNumber, idType,name, surname, knownName, title, contractProcessId);
            // Replace rather than add, so any fragment already in content_frame is removed first.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tracer call is paired with the end call in the finally block, so tracing is closed
        // even when the switch or the superclass call throws.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // Respond to the action bar's Up/Home button
                    finish();
                    return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }


    /**
     * The empty body ignores the back key, so leaving this step relies on the fragment's own
     * navigation.
     */
    @Override
    public void onBackPressed() {
        // Disable it.
    }

    /**
     * Binds the steps view from the given root view.
     */
    public final void bindStepsView(View rootView) {
        // The cast assumes the layout's stepsView is a CustomStepsView; if the id is absent,
        // stepsView becomes null.
        stepsView = (CustomStepsView) rootView.findViewById(R.id.stepsView);
    }
}
