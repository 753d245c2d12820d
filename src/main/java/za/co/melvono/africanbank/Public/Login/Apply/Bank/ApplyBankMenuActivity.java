/*
 * Hosts the bank-application menu screen in a localized context, under a toolbar with a white up
 * arrow and no title. On first creation it puts an ApplyBankMenuFragment in the shared container.
 * The fragment's action type is picked from an intent flag: the dashboard variant if the flag is
 * set, otherwise the plain apply type. The up button runs beforeHomeNavigation and then closes the
 * activity. setProgressVisible shows or hides the layout's progress bar.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Bank;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankMenuFragment;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class ApplyBankMenuActivity extends PublicActivity {

    public ApplyBankMenuFragment applyFragment;

    @Override
    public void attachBaseContext(Context base) {
        Context context = base;
        // If building the localized configuration throws, the error is only printed and the
        // unchanged base context is attached, so the screen still opens with default settings.
        try {
            context = context.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran just above;
        // the up arrow enabled here is the navigation icon tinted white two lines below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(getResources().getColor(R.color.PrimaryColor));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // Runs only on first creation; after recreation the fragment manager restores the earlier
        // fragment, so applyFragment stays null in that case.
        if (savedInstanceState == null) {
            applyFragment = ApplyBankMenuFragment.newInstance(ActionType.APPLY_BANK);
            // Example: an intent with applyDashboard=true yields DASHBOARD_APPLY_BANK; a missing
            // extra or a null intent keeps APPLY_BANK.
            if (getIntent() != null && getIntent().getBooleanExtra("applyDashboard", false)) {
                applyFragment = ApplyBankMenuFragment.newInstance(ActionType.DASHBOARD_APPLY_BANK);
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, applyFragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Home is consumed here by returning true, so the superclass never sees it; the
            // finally block still ends the trace on this early return.
            if (item.getItemId() == android.R.id.home) {
                beforeHomeNavigation();
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    /**
     * The Boolean is auto-unboxed, so null throws a NullPointerException; false uses GONE, which
     * also frees the bar's layout space.
     */
    public void setProgressVisible(Boolean visible) {
        if (visible)
            findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

}
