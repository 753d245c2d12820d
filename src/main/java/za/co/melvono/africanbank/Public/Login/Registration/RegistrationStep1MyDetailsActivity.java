/*
 * Hosts the first registration step: it draws a six-step progress header with step 1 current and a
 * white toolbar up arrow. On a fresh start it clears login state and puts the details fragment
 * into the content frame. Results of activities started for result from this screen arrive in
 * onActivityResult. There a cancel is ignored, code 648 swaps in the done fragment built from the
 * returned credentials, and any other code is passed up to this activity's caller before the
 * screen closes.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class RegistrationStep1MyDetailsActivity extends PublicActivity {

    public CustomStepsView stepsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_registration);
        bindViews(getWindow().getDecorView());
        // The header shows 6 steps with step 1 current; the step-2 activity uses exactly the same
        // values.
        stepsView.setSteps(6, 1, getString(R.string.Registration_subtitle));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.AB_White), PorterDuff.Mode.SRC_IN);

        // Only on a first creation: after a configuration change the fragment manager restores the
        // existing fragment, so replacing it again would throw away its state, and login state is
        // not cleared a second time.
        if (savedInstanceState == null) {
            LoginActivity.clearLoginState();
            RegistrationStep1MyDetailsFragment fragment = RegistrationStep1MyDetailsFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tracing starts before the branch and ends in finally, so the end call runs on both
        // return paths and on an exception.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                // Finishing without setResult hands RESULT_CANCELED back to whoever started this
                // activity.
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
        // A cancelled child activity leaves the user on this step with nothing changed.
        if (resultCode != RESULT_CANCELED) {
            // 648: registration finished, show the done screen with the new credentials
            if (resultCode == 648) {

                // The four string extras come from the returned intent, so a 648 result must carry
                // a non-null data intent or this line throws.
                WorkflowRouter.replaceFragment(this, RegistrationStep7DoneFragment.createWithCredentials(data.getStringExtra("USER_TAG"), data.getStringExtra("USERNAME_TAG"), data.getStringExtra("PIN_TAG"), data.getStringExtra("PASSWORD_TAG"), false));
            } else {
                // Every other non-cancel code is copied onto this activity's result and the screen
                // closes, so the caller receives the same code.
                setResult(resultCode);
                finish();
            }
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
