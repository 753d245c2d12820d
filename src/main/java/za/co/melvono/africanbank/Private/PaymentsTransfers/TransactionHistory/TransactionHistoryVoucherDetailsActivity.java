/*
 * Sets up the single-fragment layout with a toolbar that shows an up arrow, then reads the
 * voucher, filter, voucher names and buy-history flag from the intent extras and hands them to a
 * new TransactionHistoryVoucherDetailsFragment. Any extra that is missing stays null or false.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;

/**
 * Hosts TransactionHistoryVoucherDetailsFragment for the voucher passed in the intent and checks
 * the session on every resume.
 */
public class TransactionHistoryVoucherDetailsActivity extends SessionActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_single_fragment);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set just above; the title is hidden so that only
        // the up arrow shows.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ResponseBuyHistoryTransactionList.ClientGameLotterie lotterie = null;
        TransactionFilterObject filter = null;
        ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames = null;
        // These defaults hold when the intent has no extras, and the fragment then receives nulls
        // and false.
        boolean isBuyHistory = false;
        if(this.getIntent().getExtras() != null) {
            // The callers put the voucher, the filter and the voucher names as Serializable.
            Bundle extras = this.getIntent().getExtras();
            lotterie = (ResponseBuyHistoryTransactionList.ClientGameLotterie)extras.getSerializable("VOUCHER_DETAIL_TAG");
            filter = (TransactionFilterObject)extras.getSerializable("filter_tag");
            voucherNames = (ArrayList<ResponseVoucherNamesList.VoucherNames>)extras.getSerializable("voucher_list");
            // getBoolean gives false when the key is absent.
            isBuyHistory = extras.getBoolean("is_buy_history");
        }

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on a first start. replace removes whatever is already in the container.
        if(savedInstanceState == null) {
            TransactionHistoryVoucherDetailsFragment fragment = TransactionHistoryVoucherDetailsFragment.newInstance(lotterie, filter, voucherNames, isBuyHistory);
            this.getSupportFragmentManager().beginTransaction().replace(R.id.section_content_view, fragment).commit();
        }
    }

    public void onResume() {
        super.onResume();
        this.checkSession();
    }
}
