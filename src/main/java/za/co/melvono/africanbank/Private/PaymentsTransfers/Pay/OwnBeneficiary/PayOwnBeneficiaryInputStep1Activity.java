/*
 * Reads up to five values from the intent extras and decides which version of the step-one
 * fragment to show. A beneficiary takes priority. A favourite is used only when no beneficiary was
 * passed and the favourite list was passed as well. The fragment is placed in content_frame only
 * on first creation.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * This Activity is the first step of the own beneficiary payment workflow.
 * It selects between the beneficiary flow and the favourite flow.
 *
 * You can Navigate to:
 *     * PayOwnBeneficiaryInputStep1Fragment by replacing the current fragment.
 */
public class PayOwnBeneficiaryInputStep1Activity extends SessionActivity {


    /**
     * Filled from the extras under the keys "productSelected", "beneficiary", "NAVIGATION",
     * "favourite" and "favouriteList". Any field whose key is missing stays null.
     */
    public CustomerProduct productSelected = null;
    public Beneficiary beneficiary;
    public Favourite favourite;
    public ActionType navigationType;
    public ResponseOperationDetail.ResponseOperationsDetailResult favouriteList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_pay);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getExtras() != null) {
            productSelected = (CustomerProduct) getIntent().getExtras().getSerializable("productSelected");
            beneficiary = (Beneficiary) getIntent().getExtras().getSerializable("beneficiary");
            navigationType = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
            favourite = (Favourite) getIntent().getExtras().getSerializable("favourite");
            favouriteList = (ResponseOperationDetail.ResponseOperationsDetailResult) getIntent().getExtras().getSerializable("favouriteList");
        }

        // On recreation the fragment manager restores the fragment that is already there, so
        // replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            PayOwnBeneficiaryInputStep1Fragment payOwnBeneficiaryInputStep1Fragment = null;
            if (beneficiary != null) {
                // Beneficiary type 1 always forces PAY_FROM_BANK_LISTED, overriding the NAVIGATION
                // extra. Any other type keeps the value that was passed in.
                if (beneficiary.getBeneficiaryType() == 1) {
                    navigationType = ActionType.PAY_FROM_BANK_LISTED;
                }
                payOwnBeneficiaryInputStep1Fragment = PayOwnBeneficiaryInputStep1Fragment.newProductInstance(productSelected, beneficiary, navigationType);
            } else if (favourite != null && favouriteList != null) {
                payOwnBeneficiaryInputStep1Fragment = PayOwnBeneficiaryInputStep1Fragment.newFavouriteInstance(favourite, favouriteList);
            }
            fragmentTransaction.replace(R.id.content_frame, payOwnBeneficiaryInputStep1Fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ed();
    }

}
