/*
 * Hosts a toolbar screen that opens on MoneySendChooseSendFragment. The screen has a back arrow,
 * no toolbar title, and a status line filled from a string resource.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySendVoucher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendChooseSendFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class MoneySendVoucherActivity extends SessionActivity {

    public TextView statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);

        Toolbar toolbar = findViewById(R.id.money_send_voucher_toolbar);
        statusView = findViewById(R.id.money_send_voucher_status);

        // Registering the toolbar as the support action bar is what lets getSupportActionBar
        // return it for the two display settings below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        statusView.setText(getString(R.string.self_verification_text_3));
        getIntent().getExtras();
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the one already there and a second copy would be stacked.
        if (savedInstanceState == null) {
            MoneySendChooseSendFragment moneySendChooseSendFragment = MoneySendChooseSendFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.money_send_voucher_container, moneySendChooseSendFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session is resumed each time the screen returns to the foreground, after the
        // superclass's own resume work.
        resumeSession();
    }
}
