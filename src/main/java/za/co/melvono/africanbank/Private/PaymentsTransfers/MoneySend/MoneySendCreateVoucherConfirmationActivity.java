/*
 * Hosts the voucher confirmation step. It configures the toolbar, titles the app bar with the
 * money_send_forgot_pin string and the app bar logo, and on first creation turns seven intent
 * extras into a MoneySendCreateVoucherConfirmationFragment. It overrides no back handling, so the
 * back key uses what SessionActivity provides, while the up arrow runs onHomeAsUpSelected before
 * the inherited menu handling.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class MoneySendCreateVoucherConfirmationActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Setup Views
        setContentView(R.layout.generic_framelayout_with_app_bar_no_ham_menu_layout);

        Toolbar toolbar = findViewById(R.id.generic_app_bar);
        setSupportActionBar(toolbar);
        // These calls work on the toolbar that setSupportActionBar just installed, so that call
        // has to come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String title = getString(R.string.money_send_forgot_pin);
        // The title is set after the toolbar is installed, so it lands on this toolbar.
        setAppBarTitle(title, R.drawable.ic_app_bar_logo);

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // built only on first creation.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            MoneySendCreateVoucherConfirmationFragment  fragment = null;

            if (intent != null) {
                // A missing object or string extra comes back as null, and a missing flag comes
                // back as false; each is passed on as is.
                CustomerProduct customerProduct =  (CustomerProduct) getIntent().getSerializableExtra("SELECT_PRODUCT_TAG");
                PhoneBookObject selectedContact = (PhoneBookObject) getIntent().getSerializableExtra("MONEY_SEND_CONTACT_NUMBER");
                String amount = getIntent().getStringExtra("MONEY_SEND_AMOUNT");
                ActionType actionType = (ActionType) getIntent().getSerializableExtra("NAVIGATION_HELPER");
                Boolean isSmnContact = getIntent().getBooleanExtra("IS_SMN_CONTACT", false);
                Boolean isActionNow = getIntent().getBooleanExtra("ACTION_NOW", false);


                // allowAddFavourite is read inline with a false default. The argument order
                // differs from the read order: contact, amount, product, smn flag, action type,
                // favourite flag, action-now flag.
                fragment = MoneySendCreateVoucherConfirmationFragment.newInstance(selectedContact, amount, customerProduct, isSmnContact, actionType, getIntent().getBooleanExtra("allowAddFavourite", false), isActionNow);
            }

            getSupportFragmentManager().beginTransaction().replace(R.id.generic_fragment_replaceable, fragment).commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Start and end calls are paired, with the end in finally, so tracing closes even if a
        // handler throws.
        HttpTracer.traceOptionsItemSelected(item);

        boolean handled;
        try {
            // Unlike the conclusion screen, the hook runs and then
            // the item still goes to super, so the default up handling applies.
            if (item.getItemId() == android.R.id.home) {
                onHomeAsUpSelected();
            }

            handled = super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }

        return handled;
    }
}
