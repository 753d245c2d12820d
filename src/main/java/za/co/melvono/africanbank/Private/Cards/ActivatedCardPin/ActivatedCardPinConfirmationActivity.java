/*
 * Hosts the card PIN confirmation fragment under a toolbar titled with the card PIN string and red
 * colour. On first creation it copies the card name, number, visibility flag, PIN and selected
 * product from the launching intent into a new fragment under the same keys. It then places that
 * fragment in the container frame. Back presses, and the toolbar home arrow, finish the activity
 * with result code 123 and an empty intent.
 */
package za.co.melvono.africanbank.Private.Cards.ActivatedCardPin;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ActivatedCardPinConfirmationActivity extends SessionActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activated_card_pin_confirmation_activity);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbarTitle(getString(R.string.card_pin_title), R.color.redValue2);
        
        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // built when there is no saved state.
        if (savedInstanceState == null) {
            ActivatedCardPinConfirmationFragment fragment = null;
            if (getIntent() != null) {
                // These extra keys are the same keys newInstance writes into the fragment
                // arguments, and the fragment's onCreate reads them back from there.
                CustomerProduct selectedProduct = (CustomerProduct) getIntent().getSerializableExtra("SELECT_PRODUCT_TAG");
                fragment = ActivatedCardPinConfirmationFragment.newInstance(getIntent().getStringExtra("CARD_NAME_TAG"), getIntent().getStringExtra("CARD_NUMBER_TAG"), getIntent().getBooleanExtra("CARD_VISIBLE_TAG", false), getIntent().getStringExtra("PIN_TAG"), selectedProduct);

            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_frame, fragment)
                    .commit();
        }
    }
    
    
    @Override
    public void onBackPressed() {
        // Every back path reports 123 to the caller, including cancel inside the fragment, which
        // calls back on its host activity.
        setResult(123, new Intent());
        finish();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tracer is opened before handling and closed in the finally block, so it is closed on
        // every return and on any exception.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int i = item.getItemId();
            
            if (i == android.R.id.home) {
                // onHomeSelected runs first, then the same back handling, so the home arrow also
                // returns 123.
                onHomeSelected();
                onBackPressed();
                return true;
            }
            
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
    
}
