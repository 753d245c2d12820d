/*
 * Hosts the first input step of the once-off payment. It sets up a toolbar with an up arrow and no
 * title, reads the selected product, beneficiary and navigation type from the launching intent,
 * and puts the step-one fragment into the root layout.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PayOnceOffInputStep1Activity extends SessionActivity {
    public Beneficiary beneficiary = null;
    /**
     * The type of navigation requested.
     */
    public ActionType navigationType;
    /**
     * The selected product to use for the payment.
     */
    public CustomerProduct selectedProduct = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.two_step_activity);

        //Set the custom part of the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Each extra may be absent, and a missing one leaves its field null. With no extras at
        // all, all three stay null and the fragment is built without a beneficiary.
        if (getIntent().getExtras() != null) {
            selectedProduct = (CustomerProduct) getIntent().getExtras().getSerializable("productSelected");
            beneficiary = (Beneficiary) getIntent().getExtras().getSerializable("beneficiary");
            navigationType = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
        }

        // This runs only on first creation. After re-creation the fragment manager restores the
        // fragment it already holds, and replacing it here would swap in a new instance.
        if (savedInstanceState == null) {
            // Load the first step fragment.
            PayOnceOffInputStep1Fragment fragment;
            // When the intent carries a beneficiary, the factory that also passes it on is used.
            // Otherwise only the product and navigation type are handed over.
            if(beneficiary != null){
                fragment = PayOnceOffInputStep1Fragment.newBeneficiaryInstance(selectedProduct,beneficiary,
                        navigationType);
            } else {
                fragment = PayOnceOffInputStep1Fragment.newInstance(selectedProduct,
                        navigationType);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.rootLayout, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The inherited session refresh runs on every return to the foreground, not just on
        // creation.
        refreshSession();
    }
}
