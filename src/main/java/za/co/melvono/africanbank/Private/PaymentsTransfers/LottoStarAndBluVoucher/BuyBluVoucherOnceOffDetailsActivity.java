/*
 * Hosts the once-off voucher details screen. It sets up the toolbar as an action bar with an up
 * arrow and no title. It reads the contact, navigation type, voucher title, id, fees and favourite
 * from the intent extras, then builds a BuyBluVoucherOnceOffDetailsFragment from them in that
 * order and puts it in the content section. The session is refreshed on every resume.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.favourite.ContactDetails;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class BuyBluVoucherOnceOffDetailsActivity extends SessionActivity {
    public Toolbar toolbar;

    public ContactDetails favourite;
    public PhoneBookObject phoneBook;
    public ActionType navigation;
    public String voucherTitle = "";
    public int voucherId;
    public String voucherFees = "";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_container);
        toolbar = findViewById(R.id.home_toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Without extras, the object fields stay null, title and fees stay empty, and the id is 0.
        // A missing key in a present bundle gives null, or 0 for the id.
        if(getIntent().getExtras() != null){
            // Each Serializable extra is cast to its expected type, so a value of another type
            // stored under the same key throws here.
            phoneBook = (PhoneBookObject) getIntent().getExtras().getSerializable("phoneBook");
            navigation = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
            voucherTitle = getIntent().getExtras().getString("VOUCHER_TITLE_TAG");
            voucherId = getIntent().getExtras().getInt("VOUCHER_ID_TAG");
            voucherFees = getIntent().getExtras().getString("VOUCHER_FEES_TAG");
            favourite = (ContactDetails) getIntent().getExtras().getSerializable("VOUCHER_FAVOURITE_TAG");
        }

        // A restored activity keeps its existing fragment, so the fields read above reach a new
        // fragment only on first creation.
        if (savedInstanceState == null) {
            BuyBluVoucherOnceOffDetailsFragment fragment = BuyBluVoucherOnceOffDetailsFragment.newInstance(phoneBook, navigation, voucherTitle, voucherId, voucherFees, favourite);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content_section, fragment).commit();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the session each time the screen resumes.
        refreshSession();
    }

}
