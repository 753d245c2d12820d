/*
 * Hosts the screen for editing a recurring payment. It sets up the toolbar with an up arrow and no
 * title. It reads an optional RecurringPaymentItem from the launching intent's extras under
 * "RecurringPaymentItem" and shows a RecurringPaymentInputFragment built from that item.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.RecurringPayment;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Objects.RecurringPaymentItem;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class RecurringPaymentInputActivity extends SessionActivity {
    public RecurringPaymentItem recurringPaymentItem;
    public RecurringPaymentInputFragment inputFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recurring_payment_input);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getExtras() != null) {
            // Without extras the item stays null, so the fragment is created without edit mode.
            recurringPaymentItem = (RecurringPaymentItem) getIntent().getExtras().getSerializable("RecurringPaymentItem");
        }

        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, and inputFragment is then left null.
        if (savedInstanceState == null) {
            inputFragment = RecurringPaymentInputFragment.newInstance(recurringPaymentItem);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, inputFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // SessionActivity's validateSession is called on every resume, not only on the first
        // start.
        validateSession();
    }
}
