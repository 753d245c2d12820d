/*
 * Reads the title and HTML text from the intent. It adds the step fragment once, built from them,
 * and offers setBottomBarVisible so that fragment can switch the bottom bar.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Funeral;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import tracing.HttpTracer;

import app.funeral.ApplyFuneralFragment;

import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

/**
 * First funeral step; splits the funeral content into paragraphs and hands them, with the title,
 * to ApplyFuneralFragment. The fragment hides the bottom bar while it shows.
 */
public class ApplyFuneralStep1Activity extends PublicActivity {

    /**
     * Starts empty, but getString returns null when extras exist without a "title" key, and that
     * null is what the fragment then gets.
     */
    public String title = "";
    public View bottomBar;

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
        setContentView(R.layout.activity_apply_funeral_step_1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the Up arrow white; this must follow setDisplayHomeAsUpEnabled, which puts the
        // icon on the toolbar.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        bottomBar = findViewById(R.id.bottomBar);

        BaseBundle bundle = getIntent().getExtras();
        String text = "";
        if (bundle != null) {
            title = bundle.getString("title");
            // A missing "value" falls back to "", which split turns into one empty paragraph
            // rather than none.
            text = bundle.getString("value", "");
        }

        // Only on first creation, since the fragment manager restores the fragment itself after
        // recreation. Example: "First\n\nSecond" yields two paragraphs, and Java's split drops
        // trailing empty strings, so a trailing blank line adds none.
        if (savedInstanceState == null) {
            // The HTML is flattened to plain text and cut at blank lines, as the credit card step
            // does.
            ApplyFuneralFragment fragment = ApplyFuneralFragment.newInstance(title, Html.fromHtml(text).toString().split("\n\n"));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    public void setBottomBarVisible(boolean visible) {
        // GONE also frees the bar's space in the layout, unlike INVISIBLE.
        bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
