/*
 * Hosts ProductFilterFragment under a toolbar with an up arrow. On first creation it takes the
 * category filters, price filters, product list and amount string from the intent and passes them
 * to the fragment in content_frame. After recreation the restored fragment is kept.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.loanoffer.ProductFilterFragment;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ValueAddsFilterActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_low_toolbar_new_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (savedInstanceState == null) {
            ProductFilterFragment fr = null;
            if (getIntent() != null) {
                // The extras are cast to raw ArrayLists, so their element types are not checked
                // here but only where the fragment uses them.
                ArrayList categoryFilters = (ArrayList) getIntent().getSerializableExtra("category");
                ArrayList priceFilters = (ArrayList) getIntent().getSerializableExtra("price");
                ArrayList products = (ArrayList) getIntent().getSerializableExtra("products");
                String amount = getIntent().getStringExtra("amount");
                fr = ProductFilterFragment.newInstance(categoryFilters, priceFilters, amount, products);
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fr)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls resumeSession on each resume, after the superclass's onResume.
        resumeSession();
    }
}
