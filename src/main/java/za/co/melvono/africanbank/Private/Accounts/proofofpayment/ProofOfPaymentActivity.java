/*
 * Hosts ProofOfPaymentFragment under a toolbar. It forwards the transaction object and a show flag
 * from the intent extras, using the same keys the fragment reads from its arguments. onResume
 * calls checkSession each time the screen returns.
 */
package za.co.melvono.africanbank.Private.Accounts.proofofpayment;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ProofOfPaymentActivity extends SessionActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_holder);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // These defaults apply when the intent has no extras. A null transaction leaves the
        // fragment's detail list unpopulated, and false hides the proof layout.
        ResponseResultObject resultObject = null;
        Boolean showProof = false;

        if (getIntent().getExtras() != null)
        {
            resultObject = (ResponseResultObject) getIntent().getExtras().getSerializable("ACCOUNT_TRANSACTION_TAG");
            showProof = getIntent().getExtras().getBoolean("SHOW_PROOF_OF_PAYMENT_TAG");
        }

        // The fragment is added only on first creation, because after recreation the
        // FragmentManager restores the existing fragment together with its arguments.
        if (savedInstanceState == null)
        {
            Fragment fragment = ProofOfPaymentFragment.newInstance(resultObject, showProof);
            final FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.fragment_holder, fragment).commit();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        checkSession();
    }
}
