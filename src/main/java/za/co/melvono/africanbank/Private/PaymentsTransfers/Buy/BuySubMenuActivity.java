/*
 * Hosts BuySubMenuFragment for one chosen buy category. It sets the layout and a toolbar with an
 * up arrow and no title, reads the contact and category from the intent extras, and passes both to
 * the fragment. The fragment is added only on first creation, so after recreation the fragment
 * manager restores the existing one. The session is checked on every resume.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BuySubMenuActivity extends SessionActivity {

    public static final Integer MENU_ID = BuyMenuActivity.class.hashCode();
    public PhoneBookObject contact;
    public ResponseBuyMenuOptions.Categories category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_sub_menu);
        setSupportActionBar((Toolbar)findViewById(R.id.buy_sub_menu_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (this.getIntent().getExtras() != null){
            // Read from "phoneBook"; BuyMenuFragment's sub-menu launch puts only "CATEGORIES_TAG"
            // in the bundle, so the contact stays null on that path.
            contact = (PhoneBookObject) this.getIntent().getExtras().getSerializable("phoneBook");
            category = (ResponseBuyMenuOptions.Categories) this.getIntent().getExtras().getSerializable("CATEGORIES_TAG");
        }

        // Skipped when state is being restored, which avoids adding a second fragment on top of
        // the restored one.
        if (savedInstanceState == null) {
            BuySubMenuFragment fragment;
            fragment = BuySubMenuFragment.newInstanceWithContact(contact, category);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.buy_sub_menu_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, after super.onResume, including when returning from another
        // screen.
        checkSession();
    }

}
