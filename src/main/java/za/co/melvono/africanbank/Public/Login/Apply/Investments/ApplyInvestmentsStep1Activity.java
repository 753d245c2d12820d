/*
 * Adds the swipe fragment once, on first creation, and keeps a reference to it in navigation. Up
 * runs the inherited home handling and then closes the activity.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

/**
 * Hosts the investments swipe screen; the back arrow closes it.
 */
public class ApplyInvestmentsStep1Activity extends PublicActivity {
    /**
     * Set only when the fragment is first added; after a recreation the fragment manager restores
     * the fragment but this field stays null.
     */
    public ApplyInvestmentsSwipeFragment navigation;

    @Override
    public void attachBaseContext(Context newBase) {
        Context context = newBase;
        try {
            context = newBase.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(context);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Clears the toolbar background and tints the Up arrow black; the tint needs the icon that
        // setDisplayHomeAsUpEnabled put there.
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorBlack), PorterDuff.Mode.SRC_IN);

        if (savedInstanceState == null) {
            navigation = ApplyInvestmentsSwipeFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, navigation)
                    .commit();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            int id = item.getItemId();
            
            //noinspection SimplifiableIfStatement
            if (id == android.R.id.home) {
                // The inherited home handling runs first, and the activity then finishes in every
                // case.
                handleHomeNavigation();
                finish();
                return true;
            }
            
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
