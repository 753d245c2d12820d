/*
 * Shows the PIN change confirmation screen inside a session activity. It sets up the toolbar with
 * an up arrow and a title, and on first creation builds the confirmation fragment from the
 * intent's extras and places it in contentLayout.
 */
package za.co.melvono.africanbank.Private.Cards.ChangePINCard;

import android.os.Bundle;
import android.view.MenuItem;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the card PIN change confirmation screen.
 */
public class ChangeCardPinConfirmationActivity extends SessionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolbarTitle(getString(R.string.CardChangePinTitle), R.drawable.anim_up_to_home_menu);

        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // already in contentLayout, so adding it again would leave two.
        if (savedInstanceState == null) {
            ChangeCardPinConfirmationFragment fragment = null;
            if (getIntent() != null) {
                // Extras are read with the fragment's own key constants, so whoever starts this
                // activity must put them under those same keys.
                CustomerProduct product = (CustomerProduct) getIntent().getSerializableExtra(ChangeCardPinConfirmationFragment.SELECT_PRODUCT_TAG);
                fragment = ChangeCardPinConfirmationFragment.createInstance(getIntent().getStringExtra(ChangeCardPinConfirmationFragment.CARD_NAME_TAG), getIntent().getStringExtra(ChangeCardPinConfirmationFragment.CARD_NUMBER_TAG), getIntent().getStringExtra(ChangeCardPinConfirmationFragment.OLD_PIN_TAG), getIntent().getStringExtra(ChangeCardPinConfirmationFragment.NEW_PIN_TAG), product);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up item sends the user home, and the item is still passed on to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            navigateHome();
        }
        return super.onOptionsItemSelected(item);
    }
}
