/*
 * Hosts the required-documents step of an application in the shared activity_primary layout, with
 * a step indicator, a visible subtitle, no next button and a toolbar whose up arrow closes the
 * screen. On first creation it builds a GenericDocumentsRequiredFragment from the launching
 * intent's "applybank" process and "APLICATION_ID_TAG" extras and places it in the frame layout.
 * Menu selections are wrapped in paired HttpTracer calls.
 */
package za.co.melvono.africanbank.Private.Application.GenericDocuments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Objects.Processes;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class GenericDocumentsRequiredActivity extends SessionActivity {
    public CustomStepsView stepsView;
    public TextView subtitleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary);

        stepsView= findViewById(R.id.custom_steps_view);
        stepsView.setSteps(2,1,getString(R.string.doc_progress_header));


        subtitleText = findViewById(R.id.activity_primary_text);
        subtitleText.setText(getString(R.string.doc_progress_subtitle));
        subtitleText.setVisibility(View.VISIBLE);
        findViewById(R.id.activity_primary_next_btn).setVisibility(View.GONE);


        Toolbar toolbar = (Toolbar) findViewById(R.id.activity_primary_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // SRC_IN keeps the arrow's shape and alpha but paints it white.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_IN);

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again here would discard that restored state.
        if (savedInstanceState == null) {
            GenericDocumentsRequiredFragment fragment = null;

            if (getIntent() != null) {
                fragment = GenericDocumentsRequiredFragment.newInstance(
                        (Processes) getIntent().getSerializableExtra("applybank"),
                        getIntent().getStringExtra("APLICATION_ID_TAG"));
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_primary_frame_layout, fragment)
                    .commit();
        }



    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        // Every exit, including a thrown error that is rethrown, calls endOptionsItemSelected so
        // each trace start is matched by an end.
        try {
            // The home id is the up arrow enabled in onCreate; finishing returns to the previous
            // screen.
            if (item.getItemId() == android.R.id.home) {
                finish();
                HttpTracer.endOptionsItemSelected();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            HttpTracer.endOptionsItemSelected();
            return handled;
        } catch (Throwable e) {
            HttpTracer.endOptionsItemSelected();
            throw e;
        }
    }
}
