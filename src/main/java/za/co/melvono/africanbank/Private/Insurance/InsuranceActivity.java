/*
 * Sets up a toolbar with an up button and no title, then on first creation places the insurance
 * benefits fragment for the product number in the productId extra.
 */
package za.co.melvono.africanbank.Private.Insurance;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.benefits.InsuranceBenefitsFragment;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the insurance benefits steps for the product whose number comes in the productId extra.
 */
public class InsuranceActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_container);
        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The restored fragment is kept after recreation.
        if (savedInstanceState == null) {
            // Null when the intent has no extras or no productId entry; the benefits fragment is
            // then created with null.
            String productId = getIntent().getExtras() != null ? getIntent().getExtras().getString("productId") : null;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, InsuranceBenefitsFragment.newInstance2(productId))
                    .commit();
        }
    }
}
