package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySendVoucher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendChooseSendFragment;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the money-send voucher flow: a toolbar with a status title, a session resume on each
 * return, and the first fragment added only on a fresh start.
 */
public class MoneySendVoucherActivity extends SessionActivity {

    public TextView statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558443);

        Toolbar toolbar = findViewById(2131364746);
        statusView = findViewById(2131364773);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        statusView.setText(getString(2132017655));
        getIntent().getExtras();
        // Only add the first fragment on a fresh start; after recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            MoneySendChooseSendFragment moneySendChooseSendFragment = MoneySendChooseSendFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(2131362546, moneySendChooseSendFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just creation, so returning to this screen also passes through
        // the session check.
        resumeSession();
    }
}
