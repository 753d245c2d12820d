/*
 * Hosts the contact-us screens: on first creation it puts a ContactsMenuFragment into the
 * container, and detail fragments are later stacked above it. The toolbar's up arrow either closes
 * the activity or pops one fragment, depending on what sits on top.
 */
package za.co.melvono.africanbank.Public.Login.Contacts;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;

public class ContactsActivity extends PublicActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only on a fresh start; after recreation the fragment manager restores the fragments it
        // already holds, so they are not replaced.
        if (savedInstanceState == null) {
            LoginActivity.setUseOldBackground();
            ContactsMenuFragment fragment = ContactsMenuFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tracing start and end calls are paired through try/finally, so the end call runs on
        // every return path.
        HttpTracer.traceOptionsItemSelected(item);
        try {

            if (item.getItemId() == android.R.id.home) {
                // findFragmentById gives the fragment most recently added to the container, so
                // while a detail fragment is showing, the back stack is popped instead of the
                // activity finishing.
                if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactsMenuFragment) {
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
