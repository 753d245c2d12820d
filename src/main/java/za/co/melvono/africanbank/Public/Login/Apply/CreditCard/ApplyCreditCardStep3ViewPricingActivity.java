/*
 * Shows card pricing as the third application step. It applies the locale configuration, sets up
 * the standard toolbar and reads the action type from the intent's "NAVIGATION" extra. It then
 * hosts an ApplyCardSectionFragment for that type, added only on first creation. Up navigation
 * finishes the activity inside a trace bracket.
 */
package za.co.melvono.africanbank.Public.Login.Apply.CreditCard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import tracing.HttpTracer;

import app.apply.card.ApplyCardSectionFragment;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class ApplyCreditCardStep3ViewPricingActivity extends PublicActivity {

    public ActionType navigationType;

    @Override
    public void attachBaseContext(Context base) {
        Context context = base;
        // Any exception while creating the localized context is printed, and the activity
        // continues with the base context.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(getResources().getColor(R.color.PrimaryColor));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // navigationType stays null when the intent carries no extras, and that null is handed to
        // the fragment.
        if (getIntent().getExtras() != null) {
            navigationType = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
        }

        // Guarded by savedInstanceState so that a recreated activity keeps the fragment the
        // manager restored instead of replacing it.
        if (savedInstanceState == null) {
            ApplyCardSectionFragment fragment = ApplyCardSectionFragment.newInstance(navigationType);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Returning true consumes the up press; the finally block closes the trace on both
            // paths.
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
