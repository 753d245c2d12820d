/*
 * Sets up a toolbar with an up arrow and no title. On first creation only, it places a new
 * registration fragment in the sub container. It refreshes the session each time it resumes.
 */
package za.co.melvono.africanbank.Private.Selvonor;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the SelvoNor registration screen, opened from a registration message.
 */
public class SelvoNorRegistrationActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minimal_activity_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Skipped on recreation so the restored fragment is not replaced.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.sub_container, SelvoNorRegistrationFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so coming back to this screen also refreshes the session.
        refreshSession();
    }
}
