/*
 * Opens the screen for choosing a buy recipient. It copies the buy type, the buy product and the
 * selected customer product from its intent into a new BuyListFragment. It then relays phone-book
 * picker results to that fragment. The session is checked on each resume.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

/**
 * Hosts BuyListFragment, the choice of recipient for one buy product, in paymentsContentPanel,
 * where BuyMenuAdapter looks it up.
 */
public class BuyListActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_list);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        // getSupportActionBar() returns the toolbar set just above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        BuyType buyType = null;
        ResponseBuyMenuOptions.Products buyProduct = null;
        CustomerProduct productSelected = null;
        // Without extras, all three values stay null and are still passed on, so the fragment must
        // cope with a null type, product or account.
        if (getIntent().getExtras() != null) {
            // These keys are the same ones BuyListFragment.newInstance writes into its arguments
            // and reads back in onCreate.
            buyType = (BuyType) getIntent().getExtras().getSerializable("buy_Menu");
            buyProduct = (ResponseBuyMenuOptions.Products) getIntent().getExtras().getSerializable("buyProduct");
            productSelected = (CustomerProduct) getIntent().getExtras().getSerializable("productSelected");
        }

        // On recreation, the fragment manager restores the existing fragment with its arguments.
        // Adding another one here would put a second copy in the panel.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.paymentsContentPanel, BuyListFragment.newInstance(buyType, buyProduct, productSelected))
                    .commit();
        }
    }

    /**
     * The phone-book picker is started from the activity (request 701), so its result is handed on
     * to the fragment that asked for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.paymentsContentPanel);
        // Results with other request codes, or arriving while the panel holds a different
        // fragment, go only to the super call.
        if (requestCode == 701 && fragment instanceof BuyListFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on each return to the screen, including after the picker and the input screen
        // close.
        checkSession();
    }
}
