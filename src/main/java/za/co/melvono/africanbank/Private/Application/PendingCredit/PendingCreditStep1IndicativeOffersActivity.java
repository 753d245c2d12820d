/*
 * Hosts PendingCreditStep1IndicativeOffersFragment as a step of the pending credit flow. On first
 * creation it reads the application, value-add flag, response result, web offer and ribbon flag
 * from the launching intent and passes them to the fragment's newInstance. On recreation the
 * fragment manager restores the fragment instead, and these activity fields stay unset. The system
 * back key and the toolbar Up arrow both route to the fragment's requestMoveBack, so the fragment
 * decides how the screen is left.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class PendingCreditStep1IndicativeOffersActivity extends SessionActivity implements Serializable {

    public final static Integer TAG_HASH = PendingCreditStep1IndicativeOffersActivity.class.hashCode();

    public CustomStepsView stepsView;
    public TextView titleText;


    public ApplicationProcess applicationProcess;
    public WebOffers webOffer;
    public Boolean valueAddTag;
    public Boolean showRibbon;

    public String responseResult;

    @Override
    public void onBackPressed() {
        closeOffersFragment();
    }

    private void closeOffersFragment(){
        ((PendingCreditStep1IndicativeOffersFragment)getSupportFragmentManager().findFragmentById(R.id.layoutContent)).requestMoveBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_layout_offers);


        stepsView = (CustomStepsView)findViewById(R.id.stepsView);
        stepsView.setSteps(8, 1, getString(R.string.Final_processing_Label_5));

        titleText  = findViewById(R.id.textTitle);
        titleText.setText("" + getString(R.string.Offers_page_tv_6));

        //toolbar and toolbarbutton events
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Runs after setDisplayHomeAsUpEnabled so that the Up arrow exists to be tinted white.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        if (savedInstanceState == null) {
            PendingCreditStep1IndicativeOffersFragment fragment = null;
            if (getIntent() != null) {

                applicationProcess = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                // When an extra is missing, the value-add flag falls back to false, while
                // showRibbon, read as a Serializable, stays null.
                valueAddTag = getIntent().getBooleanExtra("VALUE_ADD_TAG", false);
                responseResult = getIntent().getStringExtra("RESPONSE_RESULT");
                webOffer = (WebOffers) getIntent().getSerializableExtra("WEB_OFFER");
                showRibbon = (Boolean) getIntent().getSerializableExtra("showribbon");

                fragment = PendingCreditStep1IndicativeOffersFragment.newInstance(
                        applicationProcess, valueAddTag, responseResult, webOffer, showRibbon);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, fragment).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        // The tracer's end call runs on both the normal and the throwing path, and the throwable
        // is rethrown unchanged; every menu item returns true, not only Home.
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                closeOffersFragment();
            }
            HttpTracer.endOptionsItemSelected();
            return true;
        } catch (Throwable e) {
            HttpTracer.endOptionsItemSelected();
            throw e;
        }
    }
}
