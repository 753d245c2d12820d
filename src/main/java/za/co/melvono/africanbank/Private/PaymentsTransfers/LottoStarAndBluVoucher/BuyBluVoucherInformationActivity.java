/*
 * Hosts the voucher information screen. It installs the toolbar as the action bar with an up arrow
 * and no title, then puts a VoucherInformationFragment in the content section.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import listing.VoucherInformationFragment;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class BuyBluVoucherInformationActivity extends SessionActivity {

    public static final Integer TAG_HASH = BuyBluVoucherInformationActivity.class.hashCode();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_container);
        Toolbar toolbar = findViewById(R.id.home_toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getIntent().getExtras();

        // On recreation the fragment manager restores the fragment it already added, so a new one
        // is created only on first launch to avoid stacking duplicates.
        if (savedInstanceState == null) {
            VoucherInformationFragment fragment = VoucherInformationFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content_section, fragment)
                    .commit();
        }

    }

}
