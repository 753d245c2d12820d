/*
 * Opens a contact picker for the product or buy product passed in the intent, then relays a chosen
 * phone book entry back to its own caller. A result with request code 888 and RESULT_OK is
 * repackaged with buyProduct and returned as RESULT_OK, and the activity then finishes. Any other
 * result leaves the activity open.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.PhoneBook;

import app.util.AppLog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import phonebook.ui.ContactPickerFragment;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class PhoneBookStep1Activity extends SessionActivity {

    public CustomerProduct productSelected = null;
    public ResponseBuyMenuOptions.Products buyProduct = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The extras are read outside the savedInstanceState check, so buyProduct is set again
        // after recreation and is still there when a result arrives later. A missing key leaves
        // its field null.
        if (getIntent().getExtras() != null) {
            productSelected = (CustomerProduct) getIntent().getExtras().getSerializable("productSelected");
            buyProduct = (ResponseBuyMenuOptions.Products) getIntent().getExtras().getSerializable("buyProduct");
        }
        if (savedInstanceState == null) {
            Fragment fragment = ContactPickerFragment.newInstance(productSelected, buyProduct);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.logVerbose("+++++","Step2 to Step1 to input setResult:" + requestCode + "/ resultCode:" + resultCode);
        // Results with other request codes, or with a cancel code, fall through with nothing done.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            // This assumes data is non-null and carries a "phoneBook" extra. Otherwise the
            // getExtras or getName call throws.
            PhoneBookObject phoneSelected = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
            AppLog.logVerbose("+++++","Step1 to input phoneSelected:" + phoneSelected.getName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("phoneBook", phoneSelected);
            // buyProduct is returned alongside the entry so the caller gets both in one result,
            // and it may be null.
            bundle.putSerializable("buyProduct", buyProduct);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onScreenResumed();
    }
}
