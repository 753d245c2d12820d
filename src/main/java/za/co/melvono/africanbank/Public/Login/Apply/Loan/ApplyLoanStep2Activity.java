/*
 * Shows the second loan-application step. It reads the chosen loan type and an HTML description
 * from the intent extras, turns the HTML into plain text split into paragraphs, and on first
 * creation hands both to an ApplyLoanDetailFragment. The toolbar setup matches the first step,
 * except that the step indicator layout is made visible.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Loan;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import app.loan.ApplyLoanDetailFragment;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class ApplyLoanStep2Activity extends PublicActivity {

    public ActionType navigation;
    /**
     * Holds the bundle passed to onCreate; it is null on a first launch.
     */
    public Bundle savedState = null;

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
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        findViewById(R.id.step_layout).setVisibility(View.VISIBLE);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorBlack), PorterDuff.Mode.SRC_IN);

        if (getIntent().getExtras() != null) {
            navigation = (ActionType) getIntent().getExtras().getSerializable("NAVIGATION");
        }
        savedState = savedInstanceState;

        String value = "";

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when the extra is missing, which replaces the empty default.
            value = bundle.getString("value");
        }

        // Paragraph breaks in the rendered HTML become blank lines, so splitting on two newlines
        // gives one entry per paragraph. For example, "<p>A</p><p>B</p>" renders as "A\n\nB\n\n"
        // and splits into ["A", "B"], since split drops trailing empty strings.
        if (savedInstanceState == null) {
            // The local variable shadows the field, so this.navigation is what passes the loan
            // type to the fragment.
            ApplyLoanDetailFragment navigation = ApplyLoanDetailFragment.newInstance(this.navigation, Html.fromHtml(value).toString().split("\n\n"));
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
                // Home runs the shared handling and then closes this step without setting a
                // result.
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
