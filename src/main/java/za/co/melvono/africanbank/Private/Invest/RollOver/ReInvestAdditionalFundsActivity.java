/*
 * Hosts the screen for re-investing with additional funds. It sets up the toolbar, reads the
 * roll-over choices from the launching intent and hands them to a ReInvestAdditionalFundsFragment
 * placed in frameContainer. Which factory builds the fragment depends on whether a calculator
 * result came with the intent. Both system back and toolbar Up close the activity, and option
 * selections are bracketed by HttpTracer calls.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestTerms;

public class ReInvestAdditionalFundsActivity extends SessionActivity {

    /**
     * Set from the intent only on first creation; after a recreate from saved state it stays null.
     * Its presence selects the factory, although the result object itself is not passed to the
     * fragment.
     */
    public ResponseApplyInvestCalculator.ResponseApplyInvestCalculatorResult calculatorResult = null;

    //region Activity lifecycle

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_container);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolbarTitle(getString(R.string.reinvest_toolbar_title), R.color.tab_text_unselected);

        // On recreation the fragment manager restores the existing fragment, so a new one is built
        // only on first creation.
        if (savedInstanceState == null) {
            ReInvestAdditionalFundsFragment productsDetailsFragment = null;
            if (getIntent() != null) {
                DisbursementDetails disbursementDetails = (DisbursementDetails) getIntent().getSerializableExtra("DISBURSEMENT_DETAILS");
                boolean disbursementSwitch = getIntent().getBooleanExtra("DISBURSEMENT_SWICTH", false);
                boolean isReinvestNewTerm = getIntent().getBooleanExtra("REINVEST_NEW_TERM", false);
                String reinvestNewTermValue = getIntent().getStringExtra("REINVEST_NEW_TERM_VALUE");
                String reinvestNewTermProductCode = getIntent().getStringExtra("REINVEST_NEW_TERM_PRODUCT_CODE");
                // Missing amount extras come back as 0.0, not null, since getDoubleExtra returns a
                // primitive that is then boxed.
                Double reinvestAmount = getIntent().getDoubleExtra("REINVEST_AMOUNT", 0d);
                Double reinvestWithdrawalAmount = getIntent().getDoubleExtra("REINVEST_WITHDRAWAL_AMOUNT", 0d);
                CustomerProduct productsSelected = (CustomerProduct) getIntent().getSerializableExtra("INVESTMENT_SELECTED");
                ResponseApplyInvestTerms.ResponseApplyInvestTermsResult termsResult = (ResponseApplyInvestTerms.ResponseApplyInvestTermsResult) getIntent().getSerializableExtra("REINVEST_TERM_RESULT");

                calculatorResult = (ResponseApplyInvestCalculator.ResponseApplyInvestCalculatorResult) getIntent().getSerializableExtra("REINVEST_CALCULATOR_RESPONSE");
                boolean isReinvestNewProduct = getIntent().getBooleanExtra("REINVEST_NEW_PRODUCT", false);

                // Both factories take many positional arguments that share types (booleans,
                // Strings, Doubles), so reordering them still compiles but passes the wrong
                // values. The maturity variant also reads the new maturity date and interest rate
                // strings straight from the intent.
                if (calculatorResult != null) {
                    productsDetailsFragment = ReInvestAdditionalFundsFragment.newInstanceWithMaturity(disbursementSwitch,
                        disbursementDetails,
                        isReinvestNewTerm,
                        reinvestNewTermValue,
                        productsSelected,
                        reinvestAmount,
                        reinvestWithdrawalAmount,
                        isReinvestNewProduct,
                        getIntent().getStringExtra("REINVEST_NEW_MATURITY_DATE"),
                        getIntent().getStringExtra("REINVEST_NEW_INTEREST_RATE"),
                        termsResult, reinvestNewTermProductCode);
                } else {
                    productsDetailsFragment = ReInvestAdditionalFundsFragment.newInstanceBasic(disbursementSwitch, disbursementDetails,
                        isReinvestNewTerm, reinvestNewTermValue, reinvestNewTermProductCode, productsSelected, reinvestAmount, reinvestWithdrawalAmount, isReinvestNewProduct, termsResult, reinvestNewTermProductCode);
                }
            }

            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, productsDetailsFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity rather than popping any fragment back stack.
        ReInvestAdditionalFundsActivity.this.finish();
    }

    //endregion

    //region Options menu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every exit below calls endOptionsItemSelected once, keeping begin and end paired: the Up
        // return, the delegated return and a thrown error.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                // Up behaves like back and finishes the activity.
                ReInvestAdditionalFundsActivity.this.finish();
                HttpTracer.endOptionsItemSelected();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            HttpTracer.endOptionsItemSelected();
            return handled;
        } catch (Throwable e) {
            HttpTracer.endOptionsItemSelected();
            // The error is rethrown unchanged after the trace is closed.
            throw e;
        }
    }

    //endregion
}
