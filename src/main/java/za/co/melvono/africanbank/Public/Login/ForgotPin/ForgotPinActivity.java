/*
 * Hosts ForgotPinFragment in a base layout with a toolbar, under a locale-adjusted context. The
 * fragment is added once, on first creation. The up arrow closes the whole activity rather than
 * stepping back through fragments.
 */
package za.co.melvono.africanbank.Public.Login.ForgotPin;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Public.PublicActivity;

public class ForgotPinActivity extends PublicActivity {

    @Override
    public void attachBaseContext(Context base) {
        // Starts as the plain base context so that, if building the locale configuration throws,
        // the stack trace is printed and the activity still attaches with the default locale.
        Context newContext = base;
        try {
            newContext = base.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(newContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Skipped on recreation, where the fragment manager already restores the fragment.
        if (savedInstanceState == null) {
            ForgotPinFragment fragment = ForgotPinFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tracing start and end are paired in try/finally, so the end runs whether the up arrow is
        // handled here or passed to the superclass.
        HttpTracer.traceOptionsItemSelected(item);
        try {

            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
