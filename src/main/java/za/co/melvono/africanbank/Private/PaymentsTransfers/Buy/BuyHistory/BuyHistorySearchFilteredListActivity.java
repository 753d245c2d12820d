/*
 * Hosts the filtered buy-history result list. It sets up the toolbar and unpacks the transaction
 * type, filter, voucher list and buy-history flag from the launching intent. It passes them
 * unchanged to BuyHistorySearchFilteredListFragment.newInstance, whose argument keys match the
 * intent keys read here. The fragment is added only when there is no saved state.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;

public class BuyHistorySearchFilteredListActivity extends SessionActivity {

    public ResponseBuyHistoryTransactionTypes.TransactionType transactionType;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_toolbar_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Defaults used when the intent has no extras: a null filter, an empty voucher list and
        // false.
        TransactionFilterObject transactionFilterObject = null;
        ArrayList<ResponseVoucherNamesList.VoucherNames> vouchers = new ArrayList<>();
        boolean isBuyHistory = false;
        if(getIntent().getExtras() != null){
            transactionType = (ResponseBuyHistoryTransactionTypes.TransactionType) getIntent().getExtras().getSerializable("TRANSACTION_TAG");
            transactionFilterObject = (TransactionFilterObject) getIntent().getExtras().getSerializable("filter_tag");
            // If extras exist but lack "voucher_list", this replaces the empty default with null.
            vouchers = (ArrayList<ResponseVoucherNamesList.VoucherNames>) getIntent().getExtras().getSerializable("voucher_list");
            // Read through getBooleanExtra rather than the extras bundle; both look in the same
            // intent extras.
            isBuyHistory = getIntent().getBooleanExtra("is_buy_history", false);
        }

        if (savedInstance == null) {
            Fragment fragment = BuyHistorySearchFilteredListFragment.newInstance(transactionType, transactionFilterObject, vouchers, isBuyHistory);
            getSupportFragmentManager().beginTransaction().replace(R.id.ma1n_fragment_container, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The inherited refreshSession is called on every resume.
        refreshSession();

    }
}
