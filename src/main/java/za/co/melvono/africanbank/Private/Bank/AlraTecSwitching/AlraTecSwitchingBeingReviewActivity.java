/*
 * Hosts the review screen. It shows a toolbar with an up arrow but no step indicator or title. On
 * a fresh start it puts a review fragment, built from the RESULT_TAG list, into flContent.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import app.alratec.AlraTecReviewFragment;

import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Activity - wrapper for showing debit orders being reviewed
 */
public class AlraTecSwitchingBeingReviewActivity extends SessionActivity {

    @Override
    public void onBackPressed() {
        // Back never pops the stack here. It always hands control to the router with action 0.
        WorkflowRouter.navigateToAction(this, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple_wrapper_without_step);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (savedInstanceState == null) {
            AlraTecReviewFragment fragment = null;
            if (getIntent() != null) {
                // A missing RESULT_TAG extra yields a null list, which is passed on as is.
                ArrayList list = (ArrayList) getIntent().getSerializableExtra("RESULT_TAG");
                fragment = AlraTecReviewFragment.newInstance(list);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
        }
    }
}
