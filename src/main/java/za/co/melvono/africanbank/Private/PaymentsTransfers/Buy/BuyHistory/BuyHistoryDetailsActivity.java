/*
 * Shows the details of one buy-history transaction on a session-tracked screen. onCreate sets up
 * the toolbar, reads the transaction, its type and the voucher names from the launching intent,
 * and passes them to a BuyHistoryDetailsFragment placed in the layout container.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;

public class BuyHistoryDetailsActivity extends SessionActivity {


    public Toolbar toolbar;
    public ResponseBuyHistoryTransactionList.ClientGameLotterie clientGameLotterie;
    public ResponseBuyHistoryTransactionTypes.TransactionType transactionType;
    public ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_history_details);
        toolbar = (Toolbar) findViewById(R.id.buyhistorydetails_tb);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Without extras, both records stay null and the voucher list stays empty, and these
        // defaults go to the fragment as they are.
        if (getIntent().getExtras() != null) {
            clientGameLotterie = (ResponseBuyHistoryTransactionList.ClientGameLotterie) getIntent().getExtras().getSerializable("BUY_DATA");
            transactionType = (ResponseBuyHistoryTransactionTypes.TransactionType) getIntent().getExtras().getSerializable("BUY_DATA_TYPE");
            voucherNames = (ArrayList<ResponseVoucherNamesList.VoucherNames>) getIntent().getExtras().getSerializable("voucher_list");
        }
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores the earlier one, so a second copy is not built.
        if (savedInstanceState == null) {
            Fragment buyHistoryDetailsFragment = BuyHistoryDetailsFragment.newInstance(clientGameLotterie, transactionType, voucherNames);
            getSupportFragmentManager().beginTransaction().replace(R.id.ao_layout, buyHistoryDetailsFragment).commit();

        }
    }

    /**
     * On {@link SessionActivity} resumed
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeSession();
    }

}
