/*
 * Hosts the first pending-application step. It sets up the steps header, the title and the
 * toolbar, and on first creation places a PendingStep1Fragment built from the intent's
 * application, action type and screen type extras.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.SessionActivity;

public class PendingStep1Activity extends SessionActivity {

    public CustomStepsView stepsView;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnd_steps);
        stepsView = (CustomStepsView) findViewById(R.id.pnd_step_steps);
        stepsView.setSteps(5, 4,
                getString(R.string.MMLInvestments_summary_header_text));
        titleView = (TextView) findViewById(R.id.pnd_step_titleView);
        titleView.setText(getString(R.string.apply_form_tile));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar shows no up arrow and no title; the heading text goes in titleView instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // it already holds, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            PendingStep1Fragment pendingStep1Fragment = null;
            ApplicationProcess app = null;
            ActionType type = null;
            String ssid = null;
            if (getIntent() != null) {
                app = (ApplicationProcess) getIntent().getSerializableExtra("pendingapp");
                type = (ActionType) getIntent().getSerializableExtra("navigationhelper");
                // Any of the three extras may be absent, and is then passed to the fragment as
                // null.
                ssid = getIntent().getStringExtra("SCREEN_TYPE");

                pendingStep1Fragment = PendingStep1Fragment.newInstance(app, type, ssid);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.pnd_step_parent, pendingStep1Fragment).commit();
        }
    }
}
