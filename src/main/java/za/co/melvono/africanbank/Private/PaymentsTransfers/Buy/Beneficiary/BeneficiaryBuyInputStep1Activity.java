/*
 * Hosts the first input step of a buy-for-beneficiary flow. It reads the launching Intent's
 * serialized extras into public fields and passes them, with an action type and a buy type, into a
 * new BeneficiaryBuyInputStep1Fragment. It places that fragment in the container only on first
 * creation. Every resume calls the inherited refreshSession.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

import java.util.ArrayList;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.ContactInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BeneficiaryBuyInputStep1Activity extends SessionActivity {
	public static final Integer classHashCode = BeneficiaryBuyInputStep1Activity.class.hashCode();
	/**
	 * Set only from the Intent extras in onCreate. It stays null when the launching Intent carries
	 * no extras or lacks this key.
	 */
	public CustomerProduct productSelected = null;
	public PhoneBookObject phoneBook;
	public ResponseBuyMenuOptions.Products buyProduct = null;
	public Favourite favourite;
	public ResponseOperationDetail.ResponseOperationsDetailResult favouriteList;
	public ArrayList<Contact> contacts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_default_white_container);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		ActionType actionType = null;
		BuyType buyType = null;

		// Without extras every field below stays null, and actionType also stays null, because its
		// default is applied only inside this block.
		if (getIntent().getExtras() != null) {
			productSelected = (CustomerProduct) getIntent().getExtras().getSerializable("productSelected");
			buyProduct = (ResponseBuyMenuOptions.Products) getIntent().getExtras().getSerializable("buyProduct");
			favourite = (Favourite) getIntent().getExtras().getSerializable("favourite");
			favouriteList = (ResponseOperationDetail.ResponseOperationsDetailResult) getIntent().getExtras().getSerializable("favouriteList");
			// Unlike its neighbours, this reads through getSerializableExtra with a key owned by
			// ContactInputFragment, and the cast to ArrayList<Contact> is unchecked.
			contacts = (ArrayList<Contact>) getIntent().getSerializableExtra(ContactInputFragment.TAG40);
			phoneBook = (PhoneBookObject) getIntent().getExtras().getSerializable("phoneBook");
			actionType = (ActionType) getIntent().getExtras().getSerializable("NAVIGATE_TO");
			buyType = (BuyType) getIntent().getExtras().getSerializable("buy_Menu");

			// An Intent that has extras but no NAVIGATE_TO entry falls back to the phone-book buy
			// path.
			if (actionType == null) {
				actionType = ActionType.BUY_FROM_PHONE_BOOK;
			}
		}

		// On recreation the fragment manager restores the fragment already in the container, so
		// creating and replacing it here only on first launch keeps what the user entered.
		if (savedInstanceState == null) {
			BeneficiaryBuyInputStep1Fragment beneficiaryBuyInputStep1Fragment = BeneficiaryBuyInputStep1Fragment.newInstance(productSelected, buyProduct, phoneBook, contacts, actionType, buyType, favourite, favouriteList);
			getSupportFragmentManager().beginTransaction().replace(R.id.container, beneficiaryBuyInputStep1Fragment).commit();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the foreground, not only on first display.
		refreshSession();
	}
}
