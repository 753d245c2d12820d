/*
 * Hosts the add-user fragment in the shared fragment container and hands it the "NAVIGATION" value
 * from the launching intent. System back does nothing, and the toolbar home item calls that same
 * empty onBackPressed, so neither one leaves the screen. Option handling runs between HttpTracer
 * trace and end calls, with the end call in a finally block so it runs on every path.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import android.os.Bundle;
import android.view.MenuItem;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class AddPocketAddUserActivity extends SessionActivity {

    /**
     * Left empty on purpose in effect: system back is swallowed here.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        // Only on first creation; after recreation the fragment manager restores the fragment it
        // already holds.
        if (null == savedInstanceState) {

            AddPocketAddUserFragment fragment = null;

            if (null != getIntent()) {
                fragment = AddPocketAddUserFragment.newInstance((ActionType) getIntent().getSerializableExtra("NAVIGATION"));
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentLayout, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
