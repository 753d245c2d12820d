/*
 * Hosts LottoPlayFragment for buying lotto and passes it the products and limits received in the
 * intent. The activity controls the fragment's timers across its lifecycle: onPause and back
 * navigation cancel them, and onResume schedules the stake countdown for the current session
 * index. It also forwards the confirmation result to the fragment.
 */
package za.co.melvono.africanbank.Private.Lotto;

import android.content.Intent;
import app.util.AppLog;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.session.SessionState;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;

public class LottoPlayActivity extends SessionActivity {

    /**
     * Hashes LottoStartActivity rather than this class, so it equals
     * LottoStartActivity.requestCode.
     */
    public static final Integer requestCode = LottoStartActivity.class.hashCode();
    public ArrayList<CustomerProduct> products;
    public ResponseVoucherClientLimits.Result limits;

    @Override
    public void onBackPressed() {
        AppLog.logVerbose("CurrentTime banner", "on back pressed");
        // Assumes the container holds a LottoPlayFragment; the timers are cancelled before finish
        // so that none keep running after the screen closes.
        LottoPlayFragment topFragment = (LottoPlayFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
        topFragment.cancelTimers();
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);
        Toolbar toolbar = findViewById(R.id.act_linear_layout_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        if (getIntent().getExtras() != null) {
            // Without extras both stay null, and the fragment is created with nulls.
            products = (ArrayList<CustomerProduct>) getIntent().getExtras().getSerializable("PRODUCTS");
            limits = (ResponseVoucherClientLimits.Result) getIntent().getExtras().getSerializable("LIMITS");
        }


        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            Fragment defaultfragment = LottoPlayFragment.newInstance(products, limits);
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.main_container,
                    defaultfragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tracer's end call sits in finally, so it runs on every return path, including the
        // early return for home.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Handle item selection
            switch (item.getItemId()) {
                case android.R.id.home:
                    // Up goes through onBackPressed, so the timers are cancelled just as they are
                    // for the back key.
                    this.onBackPressed();
                    return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    /**
     * The confirmation is started from the activity (request 234), so its result is handed on to
     * the play fragment, which closes this screen when the confirmation ended the sale (200).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The instanceof check also skips forwarding when the container is empty.
        if (requestCode == 234 && fragment instanceof LottoPlayFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        LottoPlayFragment topFragment = (LottoPlayFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
        topFragment.cancelTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        LottoPlayFragment topFragment = (LottoPlayFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
        // Runs on every resume, so the countdown is scheduled again after each cancel in onPause.
        topFragment.scheduleStakeCountdown(SessionState.getInstance().getIndex());


    }

}
