/*
 * Hosts the re-invest confirmation step. After the shared toolbar setup it reads from the
 * launching intent the confirmation rows, funding and disbursement details, the selected product,
 * account type, income source and bracket, the amounts and the roll-over response. It passes them
 * all to a ReinvestConfirmationFragment in frameContainer. Unlike the summary step, back is
 * allowed here: onBackPressed keeps the superclass handling, and toolbar Up calls removeFragments
 * before it.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;

public class ReinvestConfirmationActivity extends SessionActivity {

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

        // Skipped on recreation, when the fragment manager restores the confirmation fragment.
        if (savedInstanceState == null) {
            ReinvestConfirmationFragment productsDetailsFragment = null;
            if (getIntent() != null) {
                // Raw ArrayList: the element type is not checked here, so whatever the sender put
                // in reaches the fragment as is.
                ArrayList confirmationDetails = (ArrayList) getIntent().getSerializableExtra("CONFIRMATION_DETAILS");
                boolean isReinvestNewTerm = getIntent().getBooleanExtra("REINVEST_NEW_TERM", false);
                String reinvestNewTermValue = getIntent().getStringExtra("REINVEST_NEW_TERM_VALUE");
                String reinvestNewTermProductCode = getIntent().getStringExtra("REINVEST_NEW_TERM_PRODUCT_CODE");
                Double reinvestNewAmount = getIntent().getDoubleExtra("REINVEST_AMOUNT", 0d);
                boolean disbursementSwitch = getIntent().getBooleanExtra("DISBURSEMENT_SWICTH", false);
                DisbursementDetails disbursementDetails = (DisbursementDetails) getIntent().getSerializableExtra("DISBURSEMENT_DETAILS");
                RequestRollOverContracts.FundingDetail fundingDetails = (RequestRollOverContracts.FundingDetail) getIntent().getSerializableExtra("FUNDS_DETAILS");
                ResponseRollOverContracts.Result result = (ResponseRollOverContracts.Result) getIntent().getSerializableExtra("RESPONSE_ROLL_OVER_CONTRACTS");
                CustomerProduct customerProduct = (CustomerProduct) getIntent().getSerializableExtra("INVESTMENT_SELECTED");
                GenericKeyValueItem itemSelected = (GenericKeyValueItem) getIntent().getSerializableExtra("ACCOUNT_TYPE_SELECTED");
                GenericKeyValueItem incomeSource = (GenericKeyValueItem) getIntent().getSerializableExtra("REINVEST_INCOME_SOURCE");
                GenericKeyValueItem incomeBracket = (GenericKeyValueItem) getIntent().getSerializableExtra("REINVEST_INCOME_BRAKET");
                Double reinvestWithdrawalAmount = getIntent().getDoubleExtra("REINVEST_WITHDRAWAL_AMOUNT", 0d);
                // Missing amount extras, here and above, default to 0.0 rather than null.
                Double fundsDetailsAmmount = getIntent().getDoubleExtra("FUNDS_DETAILS_AMOUNT", 0d);

                // Arguments are positional and several share a type, among them three
                // GenericKeyValueItem values and the Double amounts. Swapping two would compile
                // and silently hand the fragment the wrong data.
                productsDetailsFragment = ReinvestConfirmationFragment.newInstance(confirmationDetails,
                    fundingDetails, fundsDetailsAmmount, disbursementSwitch, disbursementDetails, reinvestNewAmount,
                    reinvestNewTermValue, isReinvestNewTerm, customerProduct, incomeSource, incomeBracket,
                    itemSelected, reinvestWithdrawalAmount, result, reinvestNewTermProductCode);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, productsDetailsFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps whatever back handling the superclass provides.
        super.onBackPressed();
    }

    //endregion

    //region Options menu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                // Up runs removeFragments and then the same back handling as the system button.
                removeFragments();
                onBackPressed();
                HttpTracer.endOptionsItemSelected();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            HttpTracer.endOptionsItemSelected();
            return handled;
        } catch (Throwable e) {
            // The trace is closed before the error is rethrown, so begin and end stay paired.
            HttpTracer.endOptionsItemSelected();
            throw e;
        }
    }

    //endregion
}
