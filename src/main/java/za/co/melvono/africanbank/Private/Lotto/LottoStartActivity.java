/*
 * Opens the lotto flow by placing a LottoStartFragment in the toolbar layout's main container.
 */
package za.co.melvono.africanbank.Private.Lotto;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class LottoStartActivity extends SessionActivity {

    /**
     * Hash of this class; LottoPlayActivity.requestCode hashes the same class and so has the same
     * value.
     */
    public static final Integer requestCode = LottoStartActivity.class.hashCode();
    public Boolean isStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);
        Toolbar toolbar = findViewById(R.id.act_linear_layout_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is hidden here, and this class handles no menu items itself, so what the up
        // arrow does is left to SessionActivity.
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        getIntent().getExtras();


        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            LottoStartFragment defaultfragment = LottoStartFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.main_container,
                    defaultfragment)
                    .commit();
        }
    }

}
