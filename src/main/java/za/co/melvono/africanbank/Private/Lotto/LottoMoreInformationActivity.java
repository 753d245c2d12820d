/*
 * Hosts the lotto more-information screen. It sets up the toolbar with an up arrow and no title,
 * and on first creation places a new information fragment in the container; after recreation the
 * restored fragment is kept.
 */
package za.co.melvono.africanbank.Private.Lotto;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class LottoMoreInformationActivity extends SessionActivity {

    /**
     * The class hash code, the same for every instance within a process.
     */
    public static final Integer activityTag = LottoMoreInformationActivity.class.hashCode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_container);

        Toolbar toolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getIntent().getExtras();

        if (savedInstanceState == null) {
            LottoMoreInformationFragment fragment = LottoMoreInformationFragment.newInstance();

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}
