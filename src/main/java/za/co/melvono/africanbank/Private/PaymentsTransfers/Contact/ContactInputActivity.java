/*
 * Builds the contact input screen from the launching intent's extras, but only on first creation.
 * On a first launch it copies the selected contact, the contact lists, the tab and the buy flag
 * into public fields and hands them to one of two ContactInputFragment factories. After recreation
 * the fragment manager restores the existing fragment, and these fields keep their defaults.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Contact;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

/**
 * Hosts the contact input screen, picking the regular or SelvoNor variant of ContactInputFragment
 * from whichever contact the launching intent carries.
 */
public class ContactInputActivity extends SessionActivity {

    /**
     * These four fields are filled only while savedInstanceState is null. Any field whose extra is
     * absent keeps the default shown here: null, false or "".
     */
    public Contact selectedContact;
    public ResponseSelvonorContactList.Contact selvonorContact;
    public boolean fromBuy = false;
    public String selectedTab = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (savedInstanceState == null) {
            Fragment fragment = null;
            if (getIntent() != null) {
                if (getIntent().hasExtra("Contact")) {
                    selectedContact = (Contact) getIntent().getExtras().getSerializable("Contact");
                }

                if (getIntent().hasExtra("CONTACT_SELVONOR")) {
                    selvonorContact = (ResponseSelvonorContactList.Contact) getIntent().getExtras().getSerializable("CONTACT_SELVONOR");
                }
                if (getIntent().hasExtra("TAB_SELECTED")) {
                    // The tab is read with getSerializable and cast to String, so an extra of
                    // another type throws ClassCastException.
                    selectedTab = (String) getIntent().getExtras().getSerializable("TAB_SELECTED");
                }
                if (getIntent().hasExtra("CONTACT_FROM_BUY")) {
                    // fromBuy stays false unless the CONTACT_FROM_BUY extra is present.
                    fromBuy = getIntent().getBooleanExtra("CONTACT_FROM_BUY",false);
                }

                // Either list is null when its extra is missing, and the null is passed to the
                // fragment unchanged.
                ArrayList<Contact> userContacts = (ArrayList<Contact>) getIntent().getSerializableExtra("CONTACT_LIST");
                ArrayList<ResponseSelvonorContactList.Contact> userContactsSelvonor = (ArrayList<ResponseSelvonorContactList.Contact>) getIntent().getSerializableExtra("CONTACT_LIST_SELVONOR");
                boolean isPaymentsAndTransfers = getIntent().getBooleanExtra("IS_PAYMENTS_AND_TRANSFERS", false);

                // A regular contact takes precedence; when neither extra is present the SelvoNor
                // factory is called with a null contact.
                if (selectedContact != null) {
                    fragment = ContactInputFragment.newInstance(selectedContact, userContacts, userContactsSelvonor, isPaymentsAndTransfers, selectedTab, fromBuy);
                } else {
                    fragment = ContactInputFragment.newSelvonorInstance(selvonorContact, userContacts, userContactsSelvonor, isPaymentsAndTransfers, selectedTab, fromBuy);
                }
                // Pass values into the fragment
            } else {
                // In this branch nothing has been read from an intent. newInstance therefore gets
                // a null contact, null lists, "" for the tab and false for fromBuy.
                fragment = ContactInputFragment.newInstance(selectedContact, null, null, false, selectedTab, fromBuy);
            }
            // replace leaves this fragment as the only one in the container, even if an earlier
            // fragment was attached.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onScreenResumed is inherited from SessionActivity and runs after the framework's own
        // resume.
        onScreenResumed();
    }
}
