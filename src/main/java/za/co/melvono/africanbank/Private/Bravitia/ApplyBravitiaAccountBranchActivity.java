package za.co.melvono.africanbank.Private.Bravitia;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import bravitia.JoinBravitiaFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * The dashboard's Bravitia apply when nothing is pending: hosts the join page, where the customer
 * gives the account that joins.
 */
public class ApplyBravitiaAccountBranchActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_toolbar_activity_layout);

        Toolbar toolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Added only on first creation. After a recreation the fragment manager restores the join
        // page instead of stacking a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.base_toolbar_content, JoinBravitiaFragment.newInstance()).commit();
        }
    }
}
