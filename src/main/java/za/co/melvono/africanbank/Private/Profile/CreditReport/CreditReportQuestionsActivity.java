/*
 * Hosts a CreditReportQuestionsFragment built from the score result in the intent extra
 * "getScoreResult", placed in the generic container layout. The fragment is added only on first
 * creation. After recreation savedInstanceState is non-null and the fragment manager restores the
 * existing fragment, so adding it again would stack a duplicate. Up navigation closes the
 * activity, and each menu selection is wrapped in HttpTracer start and end calls.
 */
package za.co.melvono.africanbank.Private.Profile.CreditReport;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;

public class CreditReportQuestionsActivity extends SessionActivity {
    public CreditReportQuestionsFragment questionsFragment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_container);
        if(savedInstanceState == null) {
            if(getIntent()!=null){
                ResponseGetScoreBureau.ResponseGetScoreBureauResult scoreBureauResult = (ResponseGetScoreBureau.ResponseGetScoreBureauResult) getIntent().getSerializableExtra("getScoreResult");
                questionsFragment = CreditReportQuestionsFragment.newInstance(scoreBureauResult);
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.activity_container_of_fragments, questionsFragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);
        try {
            switch (item.getItemId())
            {
                case android.R.id.home: {
                    finish();
                    return true;
                }

                default: {
                    return super.onOptionsItemSelected(item);
                }
            }
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
