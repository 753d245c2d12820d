/*
 * Opens the customize form for one pending credit offer inside the workflow layout, with a step
 * indicator and an orange-tinted Up arrow. On first creation it reads the application, product
 * type, offer object and two card limit strings from the intent. It then puts the matching form
 * fragment into the container. The activity itself handles only the Up button.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.loanoffer.CardLimitFragment;
import app.loanoffer.LoanOfferEditFragment;
import app.loanoffer.ProductLimitFragment;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;

/**
 * Hosts the customize screen of the offers step. The "loansCardsLimi" extra picks the form: loans
 * edit amount and term, cards and limit increases enter a card limit, overdrafts enter a limit.
 * The form hands its values back to the offers screen with result code 645 and closes this screen.
 */
public class PendingCreditStep1LoanCustomizeActivity extends SessionActivity {

    public CustomStepsView stepsView;
    public TextView titleText;

    public ApplicationProcess applicationProcess;
    public String screenType;
    public ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult loanObject;
    /**
     * Limit strings taken from the "getCardLimit" and "getCardLimit2" extras and handed unchanged
     * to whichever form is created.
     */
    public String cardLimit, cardLimitTwo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow);

        stepsView = findViewById(R.id.stepsView);
        stepsView.setSteps(8,3,getString(R.string.offers));
        titleText = findViewById(R.id.titleText);
        titleText.setText(""+getString(R.string.generic_step1_title));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The tint has to come after setDisplayHomeAsUpEnabled, which is what gives the toolbar
        // its navigation icon; before that getNavigationIcon can return null.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.bright_orange),
                PorterDuff.Mode.SRC_IN);

        // The form is only added on a fresh start; after recreation the fragment manager restores it.
        if (savedInstanceState == null && getIntent() != null) {
            // These fields are read only inside this branch, so after a recreation they stay null
            // in the activity.
            applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            screenType = getIntent().getStringExtra("loansCardsLimi");
            loanObject = (ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult) getIntent().getSerializableExtra("loanobject");
            cardLimit = getIntent().getStringExtra("getCardLimit");
            cardLimitTwo = getIntent().getStringExtra("getCardLimit2");

            Fragment customizeFragment;
            // "CARD" or "LIMI" gets CardLimitFragment, which gets no offer object. "OVER" or
            // "OVLI" gets ProductLimitFragment. Anything else, including a missing extra, gets
            // LoanOfferEditFragment. Calling equals on the literal keeps a null screenType from
            // throwing.
            if ("CARD".equals(screenType) || "LIMI".equals(screenType)) {
                customizeFragment = CardLimitFragment.newInstance(applicationProcess, null, cardLimit, cardLimitTwo);
            } else if ("OVER".equals(screenType) || "OVLI".equals(screenType)) {
                customizeFragment = ProductLimitFragment.newInstance(applicationProcess, null, loanObject, cardLimit, cardLimitTwo);
            } else {
                customizeFragment = LoanOfferEditFragment.newInstance(applicationProcess, null, loanObject, cardLimit, cardLimitTwo);
            }
            // replace swaps out any fragment already in R.id.container, so only one form is shown.
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.container, customizeFragment).
                    commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Up closes the screen with finish instead of navigating to a parent, returning to
            // whichever activity started it.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            // The finally block closes the trace even when the method returns early for Up or when
            // the superclass call throws.
            HttpTracer.endOptionsItemSelected();
        }
    }
}
