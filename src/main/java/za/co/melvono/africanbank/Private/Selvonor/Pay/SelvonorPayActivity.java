/*
 * Reads the product, beneficiary, navigation type and contact from the intent extras, then hosts
 * one first-step fragment in the content frame. The navigation type alone picks the fragment. The
 * two ShapID types get the proxy step with the contact; every other value, including null, gets
 * the account step with the beneficiary. The session is refreshed each time the activity resumes.
 */
package za.co.melvono.africanbank.Private.Selvonor.Pay;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Private.Selvonor.Pay.Account.SelvonorAccountStep1Fragment;
import za.co.melvono.africanbank.Private.Selvonor.Pay.Proxy.SelvonorProxyStep1Fragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

/**
 * First step of a SelvoNor payment: hosts the ShapID (proxy) step for the ShapID navigation types
 * and the account number step otherwise, with the product, recipient and navigation type given in
 * the intent's extras.
 */
public class SelvonorPayActivity extends SessionActivity {

    /**
     * Each of these fields stays null when its extra is missing or there are no extras at all.
     */
    public CustomerProduct productSelected;
    public Beneficiary beneficiary;
    public ActionType navigationType;
    public ResponseSelvonorContactList.Contact contact;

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
            contact = (ResponseSelvonorContactList.Contact) getIntent().getExtras().getSerializable("contact");
        }

        // Skipped on recreation so the restored fragment is not replaced.
        if (savedInstanceState == null) {
            // Enum identity comparison, so a null navigation type falls through to the account
            // branch.
            if (navigationType == ActionType.SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK || navigationType == ActionType.SELVONOR_SHAP_ID_CONTACT) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, SelvonorProxyStep1Fragment.newInstance(productSelected, contact, navigationType))
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, SelvonorAccountStep1Fragment.newInstance(productSelected, beneficiary, navigationType))
                        .commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included.
        refreshSession();
    }
}
