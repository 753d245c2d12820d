/*
 * Hosts the once-off voucher screen. It sets up the toolbar as an action bar with an up arrow and
 * no title, reads the voucher title, id and fees from the intent extras, and passes them to a
 * BuyBluVoucherOnceOffFragment in the content section. The session is refreshed on every resume.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class BuyBluVoucherOnceOffActivity extends SessionActivity {
    public static final Integer TAG_HASH = BuyBluVoucherOnceOffActivity.class.hashCode();

    public String voucherTitle = "";
    public int voucherId;
    public String voucherFees = "";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_container);
        Toolbar toolbar = findViewById(R.id.home_toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // With no extras bundle, title and fees stay empty and the id stays 0. With a bundle but a
        // missing key, getString gives null and getInt gives 0.
        if(getIntent().getExtras() != null){
            voucherTitle = getIntent().getExtras().getString("VOUCHER_TITLE_TAG");
            voucherId = getIntent().getExtras().getInt("VOUCHER_ID_TAG");
            voucherFees = getIntent().getExtras().getString("VOUCHER_FEES_TAG");
        }

        // Only the first creation adds the fragment; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            BuyBluVoucherOnceOffFragment fragment = BuyBluVoucherOnceOffFragment.newInstance(voucherTitle, voucherId, voucherFees);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content_section, fragment).commit();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first display.
        refreshSession();
    }

}
