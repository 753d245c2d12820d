/*
 * Hosts TransactionHistoryFilteredListFragment in main_container, under a toolbar with an up arrow
 * and no title. The filter is read from the intent extras as a Parcelable under "filter_tag", and
 * it stays null when there are no extras. The session is checked again every time the activity
 * resumes.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.SessionActivity;

public class TransactionHistoryFilteredListActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_filtered_list_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tab_layout_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TransactionFilterObject fo = null;
        if (getIntent().getExtras() != null) {
            fo = (TransactionFilterObject) getIntent().getExtras().getParcelable("filter_tag");
        }

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already attached.
        if (savedInstanceState == null) {
            TransactionHistoryFilteredListFragment fragment = TransactionHistoryFilteredListFragment.newInstance(fo);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only at first launch.
        checkSession();
    }
}
