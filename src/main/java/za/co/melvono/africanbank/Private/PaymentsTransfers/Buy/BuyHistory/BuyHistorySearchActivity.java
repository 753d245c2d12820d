/*
 * Hosts the buy-history search screen. It sets up the toolbar with an up button and no title, and
 * reads an optional transaction type from the launching intent under "TRANSACTION_TAG". It then
 * places a BuyHistorySearchFragment built for that type in the main container.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;

public class BuyHistorySearchActivity extends SessionActivity {

    public ResponseBuyHistoryTransactionTypes.TransactionType transactionType;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_toolbar_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Without extras, transactionType stays null and the fragment is created with a null type.
        if(getIntent().getExtras() != null){
            transactionType = (ResponseBuyHistoryTransactionTypes.TransactionType) getIntent().getExtras().getSerializable("TRANSACTION_TAG");
        }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and replacing it again would create a fresh fragment.
        if (savedInstance == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.ma1n_fragment_container, BuyHistorySearchFragment.newInstanceWithType(transactionType)).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The inherited refreshSession is called each time the screen comes back to the
        // foreground.
        refreshSession();

    }
}
