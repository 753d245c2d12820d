/*
 * Hosts FuneralInsuranceAddMemberFragment, forwarding the intent extras it needs and styling the
 * toolbar with a white icon and the add-member title. Back and the up button both ask the fragment
 * to finish with result code 3. This way the caller still gets the member list and the total back
 * when the user leaves without pressing Next.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.InsuranceProductDetails;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

public class FuneralInsuranceAddMemberActivity extends SessionActivity {

    public Toolbar toolbar;

    @Override
    public void onBackPressed() {

        // Back never calls the default handling; it relies on the fragment to set the result and
        // finish the activity. With no fragment in the container, pressing back does nothing.
        FuneralInsuranceAddMemberFragment fragment = (FuneralInsuranceAddMemberFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.finishWithResult(3);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tint, the toolbar refresh and the title are reapplied on each resume, not only at
        // creation, so they are in place whenever the screen comes back.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        refreshToolbar();
        setToolbarTitle(getString(R.string.claim_benefit_add_member), R.color.white);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_funeral_insurance_apply);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        // Runs only on a fresh start, so a fragment restored after recreation keeps its state
        // instead of being rebuilt from the intent.
        if (savedInstanceState == null) {
            FuneralInsuranceAddMemberFragment fragment = null;
            if (getIntent() != null) {
                // These extra keys match the fragment's argument keys. A missing showcover
                // defaults to false and a missing maxmembers to 0. A maxMembers of 0 keeps the
                // add-member option hidden.
                fragment = FuneralInsuranceAddMemberFragment.newInstance((ApplicationProcess) getIntent().getSerializableExtra("pendingapp")
                        , (ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>>) getIntent().getSerializableExtra("addmemberslist"),
                        (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>) getIntent().getSerializableExtra("offerproducts")
                        , getIntent().getStringExtra("amount")
                        , getIntent().getBooleanExtra("showcover", false)
                        , getIntent().getIntExtra("maxmembers", 0)
                        , (List<InsuranceProductDetails>) getIntent().getSerializableExtra("offers"));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up goes through onBackPressed, so it also hands back result code 3 via the fragment.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
