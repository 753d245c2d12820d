/*
 * Shows the account details screen. It reads the product and its id from the launching intent,
 * shows a back arrow with no toolbar title, puts an AccountDetailsFragment for that product into
 * the container and refreshes the session on every resume.
 */
package za.co.melvono.africanbank.Private.Accounts.Details;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class AccountDetailsActivity extends SessionActivity {
    public CustomerProduct productItem;
    public String productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if(getIntent().getExtras() != null) {
            productId = getIntent().getExtras().getString("productId");
            productItem = (CustomerProduct) getIntent().getExtras().getSerializable("productItem");
        }

        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself. productItem must be non-null here, so the intent has to carry it.
        if (savedInstanceState == null) {
            AccountDetailsFragment fragment = AccountDetailsFragment.newInstance(productItem.getNumber(), productItem);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSession();
    }
}
