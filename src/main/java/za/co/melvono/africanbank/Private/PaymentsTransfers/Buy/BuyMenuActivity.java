/*
 * Shows BuyMenuFragment in the single-fragment layout, under a toolbar with an up arrow and no
 * title, and checks the session each time the screen resumes.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts BuyMenuFragment on its own screen and checks the session on every resume.
 */
public class BuyMenuActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // it is only added on a first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.section_content_view, BuyMenuFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session check runs after the super call on every resume, not just the first.
        checkSession();
    }
}
