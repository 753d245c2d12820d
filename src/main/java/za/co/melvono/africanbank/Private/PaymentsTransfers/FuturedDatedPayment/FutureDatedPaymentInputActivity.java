/*
 * Opens the editor for one scheduled payment. It sets up the toolbar, reads the serialized payment
 * item from the launching intent, and on first creation puts an input fragment built from that
 * item into the container. The session is refreshed on each resume.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.FuturedDatedPayment;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Objects.FutureDatedPaymentItem;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class FutureDatedPaymentInputActivity extends SessionActivity {

    public FutureDatedPaymentInputFragment confirmationFragment;
    public FutureDatedPaymentItem item = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_generic_activity_content);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_actionbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getExtras() != null) {
            item = (FutureDatedPaymentItem) getIntent().getExtras().getSerializable("FutureDatedPaymentItem");
        }

        // Only on first creation. After a recreation the fragment manager restores the existing
        // fragment, and a new one here would replace it, so confirmationFragment stays null then.
        if(savedInstanceState == null) {

            confirmationFragment = FutureDatedPaymentInputFragment.newInstance(item);


            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_for_partial, confirmationFragment)
                    .commit();
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();
        refreshSession();
    }
}
