/*
 * Activity that hosts a single TransactionHistoryDetailsFragment beneath a toolbar that shows an
 * up arrow and no title. It reads the selected transaction and the filter from the intent extras
 * and passes both to the fragment, which gets null for either one when the extras are missing. The
 * fragment is added only on first creation, and each resume calls checkSession.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Class that handle the logic for TransactionDetails Activity<br>
 * Activity screens: Transaction Details
 */
public class TransactionHistoryDetailsActivity extends SessionActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_single_fragment);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // The up arrow is turned on here, after setSupportActionBar, because getSupportActionBar
        // returns the toolbar only once it is set.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        TransactionFilterObject filter = null;
        ResponseResultObject selectedTransaction = null;
        // With no extras, both values stay null and the fragment is created with nulls.
        if(this.getIntent().getExtras() != null) {
            selectedTransaction = (ResponseResultObject)this.getIntent().getExtras().getSerializable("ACCOUNT_TRANSACTION_TAG");
            // The filter is read as a Parcelable here, while the voucher list activity reads the
            // same key as a Serializable.
            filter = this.getIntent().getExtras().getParcelable("filter_tag");
        }

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if(savedInstanceState == null) {
            TransactionHistoryDetailsFragment fragment = TransactionHistoryDetailsFragment.newInstance(selectedTransaction, filter);
            this.getSupportFragmentManager().beginTransaction().replace(R.id.section_content_view, fragment).commit();
        }

    }

    public void onResume() {
        super.onResume();
        this.checkSession();
    }
}
