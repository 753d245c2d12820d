/*
 * Hosts the transfer-funding step of a pending investment application. It sets up the toolbar and
 * step indicator and copies string extras from the launching intent into fields. It then passes
 * those fields and the intent's serializable extras to a PendingInvestmentTransferFundingFragment
 * placed in the content container. The fragment is built only on a fresh start; after recreation,
 * the fragment manager restores the existing one.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingInvestmentTransferFundingActivity extends SessionActivity {
    public TextView titleView;
    public CustomStepsView stepsView;
    /**
     * Filled from same-named upper-case intent extras; they stay null when the intent carries no
     * extras, and null is then forwarded to the fragment.
     */
    public String onceOffAmount, monthlyInvestment, term, termProductCode, interestRate, interestPayout,
            termFrame, productDescription, productCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_toolbar_activity_layout);

        this.stepsView = (CustomStepsView) findViewById(R.id.apply_steps_view);
        this.stepsView.setSteps(5, 1, getString(R.string.transfer_funding_step_title));

        this.titleView = (TextView) findViewById(R.id.base_toolbar_title);
        this.titleView.setText(getString(R.string.accounts_tab_invest_button_title));

        Toolbar toolbar = findViewById(R.id.mToolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Runs after home-as-up is enabled at the line above, so the toolbar already has a
        // navigation icon to tint white.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null) {
            this.onceOffAmount = getIntent().getExtras().getString("ONCE_OFF_AMOUNT");
            this.monthlyInvestment = getIntent().getExtras().getString("MONTHLY_INVESTMENT");
            this.term = getIntent().getExtras().getString("TERM");
            this.termProductCode = getIntent().getExtras().getString("TERM_PRODUCT_CODE");

            this.interestRate = getIntent().getExtras().getString("INTEREST_RATE");
            this.interestPayout = getIntent().getExtras().getString("INTEREST_PAYOUT");
            this.termFrame = getIntent().getExtras().getString("TERM_FRAME");
            this.productDescription = getIntent().getExtras().getString("PRODUCT_DESCRIPTION");
            this.productCode = getIntent().getExtras().getString("PRODUCT_CODE");
        }

        PendingInvestmentTransferFundingFragment fragment = null;

        // Skipped on recreation so a second fragment is not stacked over the one the fragment
        // manager restores.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                ApplicationProcess pendingProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                CustomerProduct investmentSelected = (CustomerProduct) getIntent().getSerializableExtra("INVESTMENT_SELECTED");
                DisbursementDetails disbursementDetails = (DisbursementDetails) getIntent().getSerializableExtra("DISBURSEMENT_DETAILS");
                // Reads the key exactly as spelled here and defaults to false when absent, so the
                // launcher must use the same spelling.
                Boolean fromReinvestScreen = getIntent().getBooleanExtra("FROM_REIVEST_SCREEN", false);
                // productCode is passed before productDescription, the reverse of the field order,
                // so any edit must follow newInstance's parameter order.
                fragment = PendingInvestmentTransferFundingFragment.newInstance(pendingProcess, onceOffAmount, monthlyInvestment, term, termProductCode, interestRate,
                        interestPayout, termFrame, productCode, productDescription, investmentSelected, fromReinvestScreen, disbursementDetails);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.base_toolbar_content, fragment).commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tracing is opened here and closed in the finally block, so it ends on both return paths
        // and if the superclass call throws.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The toolbar's up arrow simply finishes this activity, returning to whatever screen
            // launched it.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }

            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }

    }
}
