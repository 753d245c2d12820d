/*
 * Hosts the screen shown once a lotto purchase has gone through. On first creation it builds a
 * result fragment from the RESULT_TAG and METHOD_TAG intent extras and places it in the container.
 * Pressing back routes through WorkflowRouter action 0 instead of returning to the confirmation
 * screen.
 */
package za.co.melvono.africanbank.Private.Lotto;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

public class LottoConclusionActivity extends SessionActivity {

    @Override
    public void onBackPressed(){
        WorkflowRouter.navigateToAction(this, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_container);

        Toolbar toolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and building a new one would replace it.
        if (savedInstanceState == null) {

            LottoTicketResultFragment fragment = null;
            if (getIntent() != null) {
                fragment = LottoTicketResultFragment.newInstance(
                        (ResponseMoneySendDebitAccounts.ResponseMoneySendDebitAccountsResult) getIntent().getSerializableExtra("RESULT_TAG")
                        , getIntent().getStringExtra("METHOD_TAG")
                );
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}
