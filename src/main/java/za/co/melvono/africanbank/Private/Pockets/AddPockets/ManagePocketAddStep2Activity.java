/*
 * Hosts the second step of adding a pocket. It reads the carry-over details and an optional
 * selected product from the launching intent and hands both to a new step-two fragment. The
 * fragment is created only on a fresh start, because after recreation the fragment manager
 * restores it; in that case step2Fragment stays null. The session is checked on every resume.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ManagePocketAddStep2Activity extends SessionActivity {

    public CarryOverObject carryOverObject;

    public ManagePocketAddStep2Fragment step2Fragment;

    public CustomerProduct selectedProduct;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_pockets);

        Toolbar toolbar = findViewById(R.id.manage_pockets_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent() != null) {
            // Both extras are optional; a missing one leaves its field null, and null is passed to
            // the fragment.
            if (getIntent().hasExtra("carryOverData"))
                carryOverObject = (CarryOverObject) getIntent().getSerializableExtra("carryOverData");
            if ((getIntent().hasExtra("pocketItemTag")))
                selectedProduct = (CustomerProduct) getIntent().getExtras().getSerializable("pocketItemTag");

        }

        // Creating the fragment on recreation as well would add a second copy over the restored
        // one.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();

            step2Fragment = ManagePocketAddStep2Fragment.newInstance(carryOverObject, selectedProduct);

            fm.beginTransaction()
                    .replace(R.id.manage_pockets_fragment_container, step2Fragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkSession();
    }
}
