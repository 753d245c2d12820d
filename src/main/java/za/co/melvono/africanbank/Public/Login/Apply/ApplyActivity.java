package za.co.melvono.africanbank.Public.Login.Apply;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

/**
 * Hosts the pre-login apply menu (ApplyFragment) and the screens it pushes on top of it in
 * R.id.container; the login screen's apply button and the campaign menu's apply and call-back
 * pages open it.
 */
public class ApplyActivity extends PublicActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar has just
        // installed the layout's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            LoginActivity.setUseOldBackground();
            ApplyFragment fragment = ApplyFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The finally block ends the trace on every path, including the early return for Up.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                // Up closes the activity from the apply menu; from a pushed screen it goes back
                // one screen.
                if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof ApplyFragment) {
                    finish();
                } else {
                    // popBackStack is asynchronous; the pushed screen is removed after this
                    // handler returns.
                    getSupportFragmentManager().popBackStack();
                }
                // Returning true consumes Up so the superclass never handles it as well.
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
