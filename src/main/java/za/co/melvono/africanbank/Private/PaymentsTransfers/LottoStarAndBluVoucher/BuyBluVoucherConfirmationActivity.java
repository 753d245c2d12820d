/*
 * Shows the confirmation step of a voucher purchase, with a red confirmation title in the toolbar.
 * On first creation, the RESEND_FLAG_TAG extra picks one of two fragment factories. A resend of an
 * earlier voucher is built from its history entry, filter and title. A new purchase is built from
 * the contact, amount, offer, source product, email, voucher id, type, fees and contact flags. The
 * toolbar home item goes to onHomeSelected inside a trace span that the finally block always
 * closes.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;

public class BuyBluVoucherConfirmationActivity extends SessionActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                onHomeSelected();
            }
            // The home item is still passed on to the superclass after onHomeSelected runs.
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_content_activity_single_fragment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolbarTitle(getString(R.string.header_action_bar_confirmation), R.color.appRed);
        // This runs only on first creation; after a recreate the fragment manager restores the
        // fragment it already holds, so the intent is not read again.
        if (savedInstanceState == null) {
            BuyBluVoucherConfirmationFragment fragment = null;
            if (getIntent() != null) {
                // A missing extra reads as false, so an intent without the flag is treated as a
                // new purchase.
                boolean isResendFlag = getIntent().getBooleanExtra("RESEND_FLAG_TAG", false);
                if (isResendFlag) {
                    ResponseBuyHistoryTransactionList.ClientGameLotterie resendVoucher = (ResponseBuyHistoryTransactionList.ClientGameLotterie) getIntent().getSerializableExtra("RESEND_VOUCHER_TAG");
                    TransactionFilterObject resendFilter = (TransactionFilterObject) getIntent().getSerializableExtra("RESEND_FILTER_TAG");
                    String title = getIntent().getStringExtra("VOUCHER_TITLE_TAG");
                    fragment = BuyBluVoucherConfirmationFragment.newResendInstance(isResendFlag, resendVoucher, resendFilter, title);
                } else {
                    // Boolean extras default to false when absent, and string and object extras to
                    // null. All of them are passed to the factory exactly as read.
                    Boolean IS_SAVE_CONTACT = getIntent().getBooleanExtra("IS_SAVE_CONTACT", false);
                    CustomerProduct selectProduct = (CustomerProduct) getIntent().getSerializableExtra("SELECT_PRODUCT_TAG");
                    PhoneBookObject selectPhone = (PhoneBookObject) getIntent().getSerializableExtra("VOUCHER_CONTACT_NUMBER");
                    String amount = getIntent().getStringExtra("VOUCHER_AMOUNT");
                    ActionType navigationHelper = (ActionType) getIntent().getSerializableExtra("NAVIGATION_HELPER");
                    Boolean IS_SMN_CONTACT = getIntent().getBooleanExtra("IS_SMN_CONTACT", false);
                    String email = getIntent().getStringExtra("EMAIL");
                    String title = getIntent().getStringExtra("VOUCHER_TITLE_TAG");
                    // This is read from the extras bundle as a primitive, so a missing voucher id
                    // becomes 0. getExtras must be non-null on this path.
                    int id = getIntent().getExtras().getInt("VOUCHER_ID_TAG");
                    String type = getIntent().getStringExtra("VOUCHER_TYPE_TAG");
                    String fees = getIntent().getStringExtra("VOUCHER_FEES_TAG");
                    ResponseVoucherOffers.Offers selectPoducts = (ResponseVoucherOffers.Offers) getIntent().getSerializableExtra("SELECT_OFFER_TAG");
                    // Argument order matters: the phone contact comes first and the save-contact
                    // flag last, matching the factory's parameter list.
                    fragment = BuyBluVoucherConfirmationFragment.newInstance(selectPhone, amount, selectPoducts, selectProduct, IS_SMN_CONTACT, navigationHelper, email, title, id, type, fees,IS_SAVE_CONTACT);
                }
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, fragment).commit();
        }
    }

}
