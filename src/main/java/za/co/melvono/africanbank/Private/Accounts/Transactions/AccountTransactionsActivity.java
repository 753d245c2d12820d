/*
 * Hosts a single transactions fragment under a toolbar. onCreate reads a product, a list of
 * product-type integers and a chooser title from the launching intent's extras, then passes all
 * three to AccountTransactionsFragment.newInstance. The fragment is placed into the holder only on
 * first creation. onResume calls checkSession every time the screen comes back to the foreground.
 */
package za.co.melvono.africanbank.Private.Accounts.Transactions;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class AccountTransactionsActivity extends SessionActivity
{
    public ArrayList<Integer> productListTypes;
    public int chooserTitle;
    public CustomerProduct customerProduct;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_holder);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // With no extras, the three fields keep their defaults (null, null and 0), and the
        // fragment is built from those defaults.
        if (getIntent().getExtras() != null)
        {
            customerProduct = (CustomerProduct) getIntent().getExtras().getSerializable("product");
            productListTypes = getIntent().getExtras().getIntegerArrayList("productListType");
            chooserTitle = getIntent().getExtras().getInt("CHOOSER_TITLE");

        }

        // On recreation the FragmentManager restores its own fragment, so adding another here
        // would stack a second copy on top of it.
        if (savedInstanceState == null)
        {
            Fragment fragment = AccountTransactionsFragment.newInstance(customerProduct, productListTypes, chooserTitle);
            final FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.fragment_holder, fragment).commit();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        checkSession();
    }
}
