/*
 * Second step of the card application: it opens in a localized context with the usual toolbar. It
 * reads the action type, title and HTML value from the intent extras. The HTML is turned into
 * plain text and split into paragraphs, and the paragraphs go to an ApplyCardOptionsFragment
 * created on first launch. The up button finishes the activity.
 */
package za.co.melvono.africanbank.Public.Login.Apply.CreditCard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import tracing.HttpTracer;

import app.apply.card.ApplyCardOptionsFragment;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class ApplyCreditCardStep2Activity extends PublicActivity {

    public ActionType navigationType;

    /**
     * Starts as "" but is overwritten with the extra's value, which is null when the intent has
     * extras but no "title" key.
     */
    public String title = "";

    @Override
    public void attachBaseContext(Context base) {
        Context context = base;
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

        // Without extras, navigationType stays null and is passed to the fragment as null.
        if (getIntent().getExtras() != null) {
            navigationType = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
            title = getIntent().getExtras().getString("title");
        }

        BaseBundle bundle = getIntent().getExtras();
        // Without extras the text is "", which splits into a single empty string below.
        String text = (bundle != null) ? bundle.getString("value") : "";

        if (savedInstanceState == null) {
            // Html.fromHtml renders paragraphs as text separated by blank lines, so splitting on
            // "\n\n" gives one entry per paragraph. For example, "<p>A</p><p>B</p>" becomes
            // ["A","B"]; trailing empty entries are dropped by split.
            ApplyCardOptionsFragment fragment = ApplyCardOptionsFragment.newInstance(navigationType, (Html.fromHtml(text)).toString().split("\n\n"), this.title);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // Up finishes this step only, returning to whatever screen is below it on the back
            // stack.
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
