/*
 * Hosts the screen for entering or editing a beneficiary. It sets up the drawer layout and a
 * toolbar with an up arrow and no title, reads an optional "beneficiary" extra, and on first
 * creation puts a BeneficiariesInputFragment built from that extra into the content container.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class BeneficiariesInputActivity extends SessionActivity
{
	public BeneficiariesInputFragment inputFragment;
	public Beneficiary beneficiary;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bank_template_drawer_layout);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		// With no extras, beneficiary stays null and newInstance receives null.
		if(getIntent().getExtras() != null){
			beneficiary = (Beneficiary) getIntent().getExtras().getSerializable("beneficiary");
		}

		// Runs only on first creation, because after recreation the fragment manager restores the
		// fragment it already holds; in that case inputFragment is left unset.
		if (savedInstanceState == null) {

			inputFragment = BeneficiariesInputFragment.newInstance(beneficiary);
			super.getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.content, inputFragment).commit();
		}

	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Calls the SessionActivity session hook after the standard resume work.
		onSessionResume();
	}

}
