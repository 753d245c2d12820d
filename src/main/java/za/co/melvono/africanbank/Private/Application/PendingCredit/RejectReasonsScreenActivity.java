/*
 * Hosts RejectReasonFragment on the steps screen, passing it the pending application, the reject
 * type and the message from the intent. The toolbar title is first set to the reject-reasons text.
 * On first creation it is then replaced by a product title chosen from the screen type, and the
 * fragment is added to content_frame. On recreation no transaction is made and only the
 * reject-reasons title is set.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class RejectReasonsScreenActivity extends SessionActivity {

    public TextView titleText;
    public CustomStepsView stepsView;
    public ApplicationProcess applicationProcess;
    public String message;
    public String screenType;
    public RejectReasonFragment.RejectReasonType rejectType;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_screen_with_steps_custom);
        stepsView = (CustomStepsView) findViewById(R.id.holder_top_steps);
        // Gives the steps header the limit-rejected label.
        stepsView.setSteps(8, 1, getString(R.string.pm_increase_limit_rejected_title));
        titleText = (TextView) findViewById(R.id.toolbar_title);
        String additionalText = "";
        // On first creation setTitleForScreenType below overwrites this text; after recreation it
        // remains the title.
        titleText.setText(additionalText + getString(R.string.reject_reasons_screen_text));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (savedInstanceState == null) {
            RejectReasonFragment fr = null;
            if (getIntent() != null) {
                applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                rejectType = (RejectReasonFragment.RejectReasonType) getIntent().getSerializableExtra("type");
                // Read with getSerializableExtra and cast, so the launcher may put the message
                // either as a String extra or as a Serializable one.
                message = (String) getIntent().getSerializableExtra("message");
                // Read under the key "SCREE_TYPE", so the launcher must use that exact spelling.
                // Without it the title falls back to the loan title.
                screenType = getIntent().getStringExtra("SCREE_TYPE");
                fr = RejectReasonFragment.newInstance(applicationProcess, rejectType, message);
            }
            setTitleForScreenType();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fr)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Up is handled as a back press and reported as consumed. The trace is closed on the
            // normal paths and on the exception path.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                HttpTracer.endOptionsItemSelected();
                return true;
            } else {
                boolean handled = super.onOptionsItemSelected(item);
                HttpTracer.endOptionsItemSelected();
                return handled;
            }
        } catch (Throwable e) {
            HttpTracer.endOptionsItemSelected();
            throw e;
        }
    }

    private void setTitleForScreenType() {
        // A null or empty type counts as "LOAN"; unlisted values leave the reject-reasons title in
        // place.
        switch (screenType != null && !screenType.isEmpty() ? screenType : "LOAN"){
            case "LOAN":
                titleText.setText(R.string.pm_loan_application_title);
                break;
            case "CARD":
                titleText.setText(R.string.pm_card_application_title);
                break;
            case "OVER":
                titleText.setText(R.string.pm_overdraft_application_title);
                break;
            case "OVLI":
                titleText.setText(R.string.pm_overdraft_limit_increase_application_title);
                break;
            case "LIMI":
                titleText.setText(R.string.pm_card_limit_increase_application_title);
                break;
        }
    }
}
