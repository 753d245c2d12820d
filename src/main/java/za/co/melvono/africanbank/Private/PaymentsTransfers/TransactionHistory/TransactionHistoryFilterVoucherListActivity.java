/*
 * Activity that hosts a single TransactionHistoryFilterVoucherListFragment beneath a toolbar that
 * shows an up arrow and no title. It takes the filter, the voucher list and the buy-history flag
 * from the intent and passes them to the fragment. The defaults are null, an empty list and false.
 * The fragment is added only when there is no saved state, and checkSession runs on every resume.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Class that handle the logic for FilterVoucherList Activity<br>
 * Activity screens: Filter Voucher List
 */
public class TransactionHistoryFilterVoucherListActivity extends SessionActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_single_fragment);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        boolean isBuyHistory = false;
        TransactionFilterObject filter = null;
        // The empty list is only a default for a missing extras bundle; if the bundle exists but
        // lacks the "voucher_list" key, this is replaced with null.
        ArrayList vouchersList = new ArrayList();
        if(this.getIntent().getExtras() != null) {
            // The filter is read as a Serializable here, unlike the Parcelable read in the details
            // activity.
            filter = (TransactionFilterObject)this.getIntent().getExtras().getSerializable("filter_tag");
            vouchersList = (ArrayList)this.getIntent().getExtras().getSerializable("voucher_list");
            // A missing "is_buy_history" flag counts as false.
            isBuyHistory = this.getIntent().getBooleanExtra("is_buy_history", false);
        }

        // Skipped after recreation because the fragment manager restores the fragment added the
        // first time.
        if(savedInstanceState == null) {
            Fragment selectFragment = TransactionHistoryFilterVoucherListFragment.newInstance(filter, vouchersList, isBuyHistory);
            this.getSupportFragmentManager().beginTransaction().replace(R.id.section_content_view, selectFragment).commit();
        }

    }

    public void onResume() {
        super.onResume();
        this.checkSession();
    }
}
