/*
 * First step of the credit card application: it opens in a localized context under a toolbar with
 * a white up arrow and no title. On first creation it places an ApplyCreditCardStep1Fragment set
 * to APPLY_GOLD_CREDIT_CARD into the container. The up button simply finishes, with tracing around
 * the menu handling.
 */
package za.co.melvono.africanbank.Public.Login.Apply.CreditCard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class ApplyCreditCardStep1Activity extends PublicActivity {

    public ApplyCreditCardStep1Fragment applyFragment;

    @Override
    public void attachBaseContext(Context base) {
        Context context = base;
        // A failure to apply the locale configuration is printed and ignored, leaving the base
        // context in use.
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

        // The fragment is added only when there is no saved state, because a recreated activity
        // gets the old fragment back from the fragment manager and a second replace would discard
        // it.
        if (savedInstanceState == null) {
            applyFragment = ApplyCreditCardStep1Fragment.newInstance(ActionType.APPLY_GOLD_CREDIT_CARD);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, applyFragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The up arrow is handled here and returns true; any other item goes to the
            // superclass, and the trace is closed in either case.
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
