/*
 * Hosts the lotto confirmation fragment and keeps its cutoff countdown in step with the activity
 * lifecycle. onCreate builds the fragment once from ten intent extras. onPause stops the timer,
 * and onResume calls updateCountdown, which recomputes the cutoff and then either restarts the
 * timer or shows the expiry dialog. Back, from the hardware key or the toolbar up arrow, finishes
 * the activity and stops the timer.
 */
package za.co.melvono.africanbank.Private.Lotto;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import tracing.HttpTracer;
import app.util.AppLog;

import za.co.melvono.africanbank.Objects.LottoBoardPlayedList;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class LottoConfirmationActivity extends SessionActivity {

    @Override
    public void onBackPressed() {
        // finish only schedules the close, so the fragment is still in the container when the next
        // line stops its countdown.
        finish();
        AppLog.logVerbose("CurrentTime banner", "on back pressed");
        ((LottoConfirmationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).stopCountdown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_container);

        Toolbar toolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (savedInstanceState == null) {

            LottoConfirmationFragment fragment = null;
            if (getIntent() != null) {
                // The extra keys match the argument keys the fragment reads in its own onCreate;
                // AMOUNT_TAG falls back to 0 when absent, while FEE_TAG and ADDITIONAL_STAKES_TAG
                // stay null.
                fragment = LottoConfirmationFragment.newInstance(
                        (CustomerProduct) getIntent().getSerializableExtra("SELECT_PRODUCT_TAG")
                        , getIntent().getStringExtra("GAMES_PLAYED_TAG")
                        , (Double) getIntent().getSerializableExtra("FEE_TAG")
                        , getIntent().getDoubleExtra("AMOUNT_TAG", 0)
                        , getIntent().getStringExtra("NUMBER_OF_DRAWS_TAG")
                        , (Integer) getIntent().getSerializableExtra("ADDITIONAL_STAKES_TAG")
                        , (LottoBoardPlayedList) getIntent().getSerializableExtra("LOTTO_BOARD_PLAYED_LIST_TAG")
                        , getIntent().getStringExtra("METHOD_TAG")
                        , getIntent().getStringExtra("NUMBER_OF_BOARDS_TAG")
                         , getIntent().getStringExtra("SCREEN_TYPE")
                );
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tracer enter call is paired with the end call in finally, so every path out closes
        // the trace, including the early return for the up arrow.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The toolbar up arrow is handled exactly like the back key, so it also stops the
            // countdown.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((LottoConfirmationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).stopCountdown();
    }

    @Override
    public void onResume() {
        // This also runs on first display, after onCreateView has already started a timer;
        // startCountdown cancels any running timer before creating a new one, so only one stays
        // active.
        super.onResume();
        ((LottoConfirmationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).updateCountdown();
    }
}
