/*
 * Hosts PendingCreditValueAddsFragment on the steps screen and sets the toolbar title from the
 * product type. On first creation it reads the pending application, the offer, the response
 * result, the combo offer and two flags from the intent into fields, then builds the fragment from
 * them and places it in content_frame. On recreation it re-reads only SCREEN_TYPE to rebuild the
 * title. The up arrow goes back through a traced menu handler.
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
import za.co.melvono.africanbank.Objects.LoanCardCombo;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditValueAddsActivity extends SessionActivity {

    public final static Integer TAG_ID = PendingCreditValueAddsActivity.class.hashCode();

    public TextView titleText;
    public CustomStepsView stepsView;
    public ApplicationProcess applicationProcess;
    public String screenType;
    public WebOffers webOffer;
    public LoanCardCombo comboOffer;
    public String responseResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_screen_with_steps_custom);
        stepsView = (CustomStepsView) findViewById(R.id.holder_top_steps);
        stepsView.setSteps(8, 1, getString(R.string.pm_credit_value_adds_screen));
        titleText = (TextView) findViewById(R.id.toolbar_title);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the up arrow black. This relies on setDisplayHomeAsUpEnabled above having given
        // the toolbar a navigation icon.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        // A null bundle means first creation. After recreation the fragment manager restores the
        // existing fragment, so no new transaction is made.
        if (savedInstanceState == null) {
            PendingCreditValueAddsFragment fr = null;
            if (getIntent() != null) {
                // These extra keys ("pendingapp", "offer", "RESPONSE_RESULT", "SCREEN_TYPE",
                // "COMBO_OFFER") must match the ones the launching code puts in the intent.
                applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                webOffer = (WebOffers) getIntent().getSerializableExtra("offer");
                responseResult = getIntent().getStringExtra("RESPONSE_RESULT");
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
                comboOffer = (LoanCardCombo) getIntent().getSerializableExtra("COMBO_OFFER");
                // Both flags default to false when the launcher leaves them out.
                boolean isComboTypeOffer = getIntent().getBooleanExtra("IS_COMBO_TYPE", false);
                boolean isTechnicalOffer = getIntent().getBooleanExtra("TECH_OFFER", false);
                fr = PendingCreditValueAddsFragment.newInstance(applicationProcess, webOffer,
                        responseResult, comboOffer, isComboTypeOffer, isTechnicalOffer);
            }
            setTitleForScreenType();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fr)
                    .commit();
        } else {
            if (getIntent() != null) {
                // Only screenType is restored here. The other fields stay null after recreation.
                screenType = getIntent().getStringExtra("SCREEN_TYPE");
            }
            setTitleForScreenType();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The home (up) item is handled as a back press and reported as consumed. Other items
            // go to the superclass, and each path calls endOptionsItemSelected before returning.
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
        // A null or empty type counts as "LOAN", and "SHRT" shares the loan title. A value that
        // matches no case, such as "XYZ", leaves the toolbar title unchanged.
        switch (screenType != null && !screenType.isEmpty() ? screenType : "LOAN"){
            case "LOAN":
            case "SHRT":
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
     * Returns the raw extra, which may be null; the "LOAN" fallback applies only to the title.
     */
    public String getScreenType() {
        return screenType;
    }
}
