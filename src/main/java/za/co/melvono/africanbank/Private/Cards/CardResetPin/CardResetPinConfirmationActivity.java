/*
 * Hosts the reset-PIN confirmation screen. It sets up a toolbar with an up arrow and a fixed
 * title. On first creation it reads the card name, card number, new PIN and selected product from
 * the launching intent and places a CardResetPinConfirmationFragment into R.id.squaredLayout. Menu
 * selections are wrapped in tracing start and end calls, and the home item is routed to
 * onHomeButtonPressed.
 */
package za.co.melvono.africanbank.Private.Cards.CardResetPin;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class CardResetPinConfirmationActivity extends SessionActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowTitleEnabled(false);
        setToolbarTitle(getString(R.string.card_reset_pin_confirmation_toolbar_title_title), R.color.tab_text_selected);


        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment it already holds.
        if (savedInstanceState == null) {
            CardResetPinConfirmationFragment fragment = null;
            if (getIntent() != null) {
                // These extra keys are the same ones newInstance copies into the fragment's
                // arguments.
                CustomerProduct product = (CustomerProduct) getIntent().getSerializableExtra("SELECT_PRODUCT_TAG");
                fragment = CardResetPinConfirmationFragment.newInstance(getIntent().getStringExtra("CARD_NAME_TAG"), getIntent().getStringExtra("CARD_NUMBER_TAG"), getIntent().getStringExtra("NEW_PIN_TAG"), product);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.squaredLayout, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();

            if (id == android.R.id.home) {
                onHomeButtonPressed();
            }
            // A home press still reaches the superclass, and its return value becomes the result.
            boolean handled = super.onOptionsItemSelected(item);
            HttpTracer.endOptionsItemSelected();
            return handled;
        } catch (Throwable e) {
            // Closes the trace on the failure path as well, so each traceOptionsItemSelected gets
            // one matching end, then rethrows the same throwable.
            HttpTracer.endOptionsItemSelected();
            throw e;
        }
    }
}
