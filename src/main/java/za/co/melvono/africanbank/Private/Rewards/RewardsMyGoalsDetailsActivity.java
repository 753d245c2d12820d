package za.co.melvono.africanbank.Private.Rewards;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the rewards goals screen; TYPE_SCREEN picks the tab and CALL_ONBOARDING whether the
 * onboarding status is loaded first.
 */
public class RewardsMyGoalsDetailsActivity extends SessionActivity {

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
            // Missing extras fall back to TYPE_SCREEN 0 and CALL_ONBOARDING false, the same as
            // missing keys.
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, RewardsMyGoalsDetailsFragment.newInstance(
                            extras.getInt("TYPE_SCREEN", 0), extras.getBoolean("CALL_ONBOARDING", false)))
                    .commit();
        }
    }
}
