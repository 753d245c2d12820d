package za.co.melvono.africanbank.Private.Application.Bank;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the bank account application's menu, opened from the lifestyle toolbar when the customer
 * has no primary account yet; the menu, having no navigation argument, hides this toolbar.
 */
public class ApplyBankActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_toolbar_activity_layout);

        Toolbar toolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(toolbar);
        // After setSupportActionBar the action bar is set, so this call needs no null check.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only a fresh start adds the menu fragment; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            ApplyBankMenuFragment fragment = new ApplyBankMenuFragment();
            if (getIntent().getExtras() != null) {
                // The fragment gets a new Bundle, so changes it makes to its arguments leave the
                // intent's extras as they were.
                fragment.setArguments(new Bundle(getIntent().getExtras()));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.base_toolbar_content, fragment).commit();
        }
    }

    public void hideToolbar() {
        // hideToolbar may be called at any time, so it checks for a missing action bar first.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }
}
