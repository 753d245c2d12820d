/*
 * Shows the details of one lottery draw's winning numbers: it reads them from the intent and hands
 * them to a LottoWinningNumbersFragment placed in the main container.
 */
package za.co.melvono.africanbank.Private.Lotto;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;

public class LottoResultHistoryDetailsActivity extends SessionActivity {

    public ResponseGamesWinningNumbers.LotteriesWinningNumbers winningNumbers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);
        Toolbar toolbar = findViewById(R.id.act_linear_layout_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // Without extras, winningNumbers stays null and is passed on as null.
        if (getIntent().getExtras() != null) {
            winningNumbers = (ResponseGamesWinningNumbers.LotteriesWinningNumbers) getIntent().getExtras().getSerializable("LOTTERIES_WINNING_NUMBERS_TAG");
        }


        // On recreation the restored fragment is kept instead of adding a second one.
        if (savedInstanceState == null) {
            LottoWinningNumbersFragment defaultfragment = LottoWinningNumbersFragment.newInstance(winningNumbers);
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.main_container,
                    defaultfragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tracer's end call is in finally, so it runs whether or not home was handled.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Handle item selection
            switch (item.getItemId()) {
                case android.R.id.home:
                    // Up simply finishes this activity and returns to the screen that started it.
                    this.finish();
                    return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
