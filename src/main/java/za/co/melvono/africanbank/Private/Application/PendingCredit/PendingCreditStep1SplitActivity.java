/*
 * Shows the offers split step of a pending credit application inside the shared workflow layout,
 * with a steps header, a title and an orange up arrow that closes the screen. On first creation it
 * reads the application, the product list, the web offer and the combo flag from the intent and
 * hands them to a new split fragment; on recreation the fragment manager restores that fragment
 * instead. The screen type extra is copied into a static field on every creation, so it outlives
 * this instance and holds whatever the last created instance read.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the split step of the offers (request code 666), passing the "pendingapp",
 * "products_list", "web_offer" and "IS_COMBO_TYPE" extras to the split fragment. The screen type
 * is kept statically, so the fragment reads it through getScreenTypeKey when it moves the flow on.
 */
public class PendingCreditStep1SplitActivity extends SessionActivity {

    /**
     * Static, so one value is shared by all instances of this screen; it is null when the intent
     * has no SCREEN_TYPE extra.
     */
    public static String screenType;

    public CustomStepsView stepsView;
    public TextView titleText;

    public ApplicationProcess applicationProcess;

    public static String getScreenTypeKey() {
        return screenType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow);

        stepsView = findViewById(R.id.stepsView);
        stepsView.setSteps(8,3,getString(R.string.offers));
        titleText = findViewById(R.id.titleText);
        titleText.setText(""+getString(R.string.generic_step1_title));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The navigation icon exists only once home-as-up is enabled above, so this tint has to
        // follow that call.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.bright_orange),
                PorterDuff.Mode.SRC_IN);

        // Read on every creation, recreation included, so the static value is set again even
        // though no new fragment is made then.
        if (getIntent() != null) {
            screenType = getIntent().getStringExtra("SCREEN_TYPE");
        }
        // applicationProcess is assigned only here, so after a recreation it stays null in this
        // activity while the restored fragment keeps its own arguments.
        if (savedInstanceState == null && getIntent() != null) {
            applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
            ArrayList<CustomerProduct> products = (ArrayList<CustomerProduct>) getIntent().getSerializableExtra("products_list");
            PendingCreditStep1SplitFragment splitFragment = PendingCreditStep1SplitFragment.newInstance(applicationProcess,
                    products, getIntent().getStringExtra("web_offer"), getIntent().getBooleanExtra("IS_COMBO_TYPE", false));
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.container, splitFragment).
                    commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The finally block ends the trace on both return paths, and also if the handling throws.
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
