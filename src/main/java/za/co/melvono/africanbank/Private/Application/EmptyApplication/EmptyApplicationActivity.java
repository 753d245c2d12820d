/*
 * Shows a screen made of a toolbar and a frame holding an EmptyApplicationFragment. The fragment
 * is built from the intent extras "pendingapp" and "navigationhelper", cast to ApplicationProcess
 * and ActionType. The toolbar's up button closes the activity.
 */
package za.co.melvono.africanbank.Private.Application.EmptyApplication;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class EmptyApplicationActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing one rather than stacking a second.
        if (savedInstanceState == null) {
            EmptyApplicationFragment fragment = null;
            if (getIntent() != null) {
                fragment = EmptyApplicationFragment.newInstance(
                        (ApplicationProcess) getIntent().getSerializableExtra("pendingapp"),
                        (ActionType) getIntent().getSerializableExtra("navigationhelper"));
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, fragment)
                    .commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The trace begins before any handling. The finally block ends it on both the early return
        // and the call to super.
        tracing.HttpTracer.traceOptionsItemSelected(item);

        try {
            switch (item.getItemId()) {
                case android.R.id.home: {
                    // Up finishes this activity, returning to whatever is beneath it, rather than
                    // opening a parent screen.
                    finish();
                    return true;
                }
                default: {
                    // do nothing
                }
            }

            return super.onOptionsItemSelected(item);
        } finally {
            tracing.HttpTracer.endOptionsItemSelected();
        }

    }
}
