/*
 * Hosts the roll-over summary step. After the shared toolbar setup it reads the roll-over results
 * from the launching intent and shows them in a RolloverSummaryFragment inside frameContainer. The
 * system back button is ignored. Toolbar Up calls removeFragments and then this class's
 * onBackPressed, which is empty.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import rollover.RolloverSummaryFragment;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;

public class ReinvestConclusionActivity extends SessionActivity {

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

        // Only on first creation; afterwards the fragment manager restores the summary fragment.
        if (savedInstanceState == null) {
            Fragment summaryFragment = null;
            if (getIntent() != null) {
                boolean isReinvestNewTerm = getIntent().getBooleanExtra("REINVEST_NEW_TERM", false);
                String reinvestNewTermValue = getIntent().getStringExtra("REINVEST_NEW_TERM_VALUE");
                CustomerProduct productSelected = (CustomerProduct) getIntent().getSerializableExtra("INVESTMENT_SELECTED");
                RequestRollOverContracts.FundingDetail fundingDetails = (RequestRollOverContracts.FundingDetail) getIntent().getSerializableExtra("FUNDS_DETAILS");
                DisbursementDetails disbursementDetails = (DisbursementDetails) getIntent().getSerializableExtra("DISBURSEMENT_DETAILS");
                ResponseRollOverContracts.Result result = (ResponseRollOverContracts.Result) getIntent().getSerializableExtra("RESPONSE_ROLL_OVER_CONTRACTS");
                // newInstance takes its arguments in a different order from the reads above: term
                // flag, funding details, product, disbursement, term value, then the roll-over
                // response.
                summaryFragment = RolloverSummaryFragment.newInstance(isReinvestNewTerm, fundingDetails, productSelected, disbursementDetails, reinvestNewTermValue, result);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, summaryFragment).commit();
        }
    }

    /**
     * Overriding without calling super is what blocks the default back handling.
     */
    @Override
    public void onBackPressed() {
        // Not back allowed
    }

    //endregion

    //region Options menu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Begin and end tracing are paired on every exit, including a thrown error, which is
        // rethrown after endOptionsItemSelected.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                // removeFragments runs first. The onBackPressed that follows does nothing in this
                // class, so the activity is not finished here.
                removeFragments();
                onBackPressed();
                HttpTracer.endOptionsItemSelected();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            HttpTracer.endOptionsItemSelected();
            return handled;
        } catch (Throwable e) {
            HttpTracer.endOptionsItemSelected();
            throw e;
        }
    }

    //endregion
}
