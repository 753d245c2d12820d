/*
 * Hosts the first input step of a bank-listed payment. It reads the chosen product, beneficiary,
 * favourite, favourite list and navigation action from the launching intent's extras. It then
 * picks one of three BankListedInputStep1Fragment factories and places that fragment in the single
 * fragment frame, under a toolbar that shows an up arrow and no title.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.BankListed;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class BankListedInputStep1Activity extends SessionActivity {

    public CustomerProduct productSelected = null;
    public Beneficiary beneficiary;

    public ActionType navigation;
    public Favourite favourite;
    public ResponseOperationDetail.ResponseOperationsDetailResult favouriteList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_fragment_layout);

        // Set up toolbar
        Toolbar toolbar = findViewById(R.id.featureToolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Without extras every field stays null, which leads to the plain factory below with a
        // null product and a null navigation.
        if (getIntent().getExtras() != null) {
            productSelected = (CustomerProduct) getIntent().getExtras().getSerializable("productSelected");
            beneficiary = (Beneficiary) getIntent().getExtras().getSerializable("beneficiary");
            favourite = (Favourite) getIntent().getExtras().getSerializable("favourite");
            navigation = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
            favouriteList = (ResponseOperationDetail.ResponseOperationsDetailResult) getIntent().getExtras().getSerializable("favouriteList");
        }

        // On recreation the fragment manager restores the fragment it already holds, so a new
        // fragment is only added on first creation.
        if (savedInstanceState == null) {
            BankListedInputStep1Fragment inputFragment;
            // A beneficiary takes priority over a favourite. The favourite path needs both
            // favourite and favouriteList and does not pass productSelected. The beneficiary path
            // always passes PAY_FROM_BANK_LISTED rather than the NAVIGATION extra.
            if (beneficiary != null) {
                inputFragment = BankListedInputStep1Fragment.newInstanceWithBeneficiary(productSelected, beneficiary, ActionType.PAY_FROM_BANK_LISTED);
            } else if (favourite != null && favouriteList != null) {
                inputFragment = BankListedInputStep1Fragment.newInstanceFromFavourite(favourite, favouriteList);
            } else {
                inputFragment = BankListedInputStep1Fragment.newInstance(productSelected, navigation);
            }
            // Show the step 1 fragment
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.featureFrame, inputFragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ed();
    }
}
