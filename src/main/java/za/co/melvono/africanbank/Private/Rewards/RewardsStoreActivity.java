package za.co.melvono.africanbank.Private.Rewards;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the rewards store; the store URL comes in the REWARDS_STORE_DATA extra, so the store is
 * not fetched again.
 */
public class RewardsStoreActivity extends SessionActivity {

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
            // A missing key, missing extras or a null value all give the fragment an empty string,
            // never null. This includes the null that RewardsGoalsFirstScreenActivity can send.
            String storeData = getIntent().getExtras() != null ? getIntent().getExtras().getString("REWARDS_STORE_DATA", "") : "";
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, RewardsStoreFragment.newInstanceWithData(false, storeData))
                    .commit();
        }
    }
}
