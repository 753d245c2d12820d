/*
 * Hosts PendingCreditValueAddsDeliveryAddressFragment on the steps screen, headed by the delivery
 * address step label. On first creation it passes the pending application, the RESPONSE_RESULT
 * string (as the account number), the WEB_OFFER offer and the IS_COMBO_TYPE flag straight to the
 * fragment, and keeps only screenType. The toolbar title follows the screen type on both first
 * creation and recreation. The up arrow triggers a traced back press.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditValueAddsDeliveryAddressActivity extends SessionActivity {

    public final static Integer TAG_ID = PendingCreditValueAddsDeliveryAddressActivity.class.hashCode();
    public TextView titleText;

    public CustomStepsView stepsView;

    public String screenType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_screen_with_steps_custom);
        stepsView = (CustomStepsView) findViewById(R.id.holder_top_steps);
        stepsView.setSteps(8, 1, getString(R.string.pm_delivery_address_title));
        titleText = (TextView) findViewById(R.id.toolbar_title);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the up arrow black, which needs the navigation icon enabled just above.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        if (savedInstanceState == null) {
            PendingCreditValueAddsDeliveryAddressFragment fr = null;
            if (getIntent() != null) {
                // These values are kept only in locals and passed to the fragment. After
                // recreation they are available only through the restored fragment.
                ApplicationProcess applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                String accountNumber = getIntent().getStringExtra("RESPONSE_RESULT");
                // The offer is read under "WEB_OFFER", so a launcher must use that key here, not
                // the "offer" key used by the value-adds activity.
                WebOffers pendingChosenOffer = (WebOffers) getIntent().getSerializableExtra("WEB_OFFER");
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                // The IS_COMBO_TYPE extra, false when absent, becomes the fragment's fourth
                // argument.
                boolean isTechnicalError = getIntent().getBooleanExtra("IS_COMBO_TYPE", false);
                fr = PendingCreditValueAddsDeliveryAddressFragment.newInstance(applicationProcess, accountNumber, pendingChosenOffer, isTechnicalError);
            }
            // The title depends on screenType, which is set only when an intent is present; after
            // recreation it is read again below.
            setTitleForScreenType();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fr)
                    .commit();
        } else {
            if (getIntent() != null) {
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            setTitleForScreenType();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Up is handled as a back press and reported as consumed. Each path, including the
            // exception path, closes the trace.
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
        // A null or empty type falls back to "LOAN". There is no "SHRT" case here, so "SHRT" or
        // any other unlisted value leaves the title unchanged.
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

    /**
     * Returns the raw extra, which may be null.
     */
    public String getScreenType() {
        return screenType;
    }
}
