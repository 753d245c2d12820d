/*
 * Hosts the voucher purchase screen. It sets up the toolbar with an up arrow and no title, then
 * reads the selected categories and the phone book contact from the launching intent. Both are
 * handed to a BuyBluVoucherFragment placed in the single fragment placeholder. Each time the
 * screen returns to the foreground, the session is resumed.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BuyBluVoucherActivity extends SessionActivity {

    public static final Integer CLASS_ID = BuyBluVoucherOnceOffActivity.class.hashCode();

    public ResponseBuyMenuOptions.Categories selectedCategories;
    public PhoneBookObject phoneBook;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_content_activity_single_fragment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This runs only on first creation, because after a recreate the fragment manager restores
        // the fragment it already holds. Without the check the fragment would be rebuilt from the
        // intent, losing its state. With no extras at all, both values stay null and the fragment
        // is created with nulls.
        if (savedInstanceState == null) {
            if (getIntent().getExtras() != null) {
                selectedCategories = (ResponseBuyMenuOptions.Categories) getIntent().getExtras().getSerializable("CATEGORIES_TAG");
                phoneBook = (PhoneBookObject) getIntent().getExtras().getSerializable("phoneBook");
            }
            BuyBluVoucherFragment fragment = BuyBluVoucherFragment.newInstance(selectedCategories, phoneBook);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeSession();
    }

}
