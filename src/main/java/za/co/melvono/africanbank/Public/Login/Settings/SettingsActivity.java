package za.co.melvono.africanbank.Public.Login.Settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;

/**
 * Hosts the settings menu and the settings screens pushed on top of it in R.id.container.
 */
public class SettingsActivity extends PublicActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only on first creation; after recreation the fragment manager restores the menu.
        if (savedInstanceState == null) {
            // This is inside the first-creation block, so it does not run again when the activity
            // is recreated.
            LoginActivity.setUseOldBackground();
            SettingsFragment fragment = SettingsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, SettingsFragment.TAG).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        // The finally block pairs every traceOptionsItemSelected with endOptionsItemSelected,
        // whether the method returns early or throws.
        try {

            if (item.getItemId() == android.R.id.home) {
                // Up closes the activity from the menu; from a pushed settings screen it pops back
                // to the menu.
                if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment) {
                    finish();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
