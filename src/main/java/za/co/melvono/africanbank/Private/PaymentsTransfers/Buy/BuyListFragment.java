/*
 * Shows the two recipient options for a buy, the once-off number and the contact, and starts a
 * load of the saved contacts when the view is built. A successful load fills contacts. The list is
 * forwarded when a phone-book number returns under request 701, and the input step is started with
 * the number, the product, the account, the buy type and the contacts. showContactConfirmation
 * builds both request forms for a free basic electricity buy to a saved contact and opens the
 * confirmation screen.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;
import app.view.callbacks.ContactsListView;

import java.util.ArrayList;
import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;
import app.purchase.BuyRequests;
import android.text.TextUtils;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import java.math.BigDecimal;
import java.util.List;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Buy.BuyMenuAdapter;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BuyOptionObject;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary.BeneficiaryBuyInputStep1Activity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.ContactInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

/**
 * Offers the two ways to pick the recipient of a buy: a once-off number or a phone-book contact.
 * BuyMenuAdapter routes the taps; the saved contacts are loaded here so the input screen can use
 * them. A number picked from the phone book (request 701) goes on to the buy input screen.
 */
public class BuyListFragment extends BaseFragment implements ContactsListView {

    /**
     * This value is the hash of the class object rather than a fixed constant. It is only passed
     * to loadContacts to label this fragment's requests.
     */
    public static final Integer requestTag = BuyListFragment.class.hashCode();

    @InjectPresenter
    public ContactsListPresenter contactsListPresenter;

    public SuperRelativeLayout rootLayout;
    public RecyclerView optionsRecycler;

    /**
     * This is null until a load succeeds, and it is set back to null when a load fails. It is
     * forwarded as it stands under CONTACTS_KEY.
     */
    public ArrayList<Contact> contacts;
    public BuyType buyType;
    public ResponseBuyMenuOptions.Products buyProduct;
    public CustomerProduct productSelected;

    /**
     * The argument keys match the intent keys BuyListActivity reads, so the activity's extras pass
     * through unchanged.
     */
    public static BuyListFragment newInstance(BuyType buyType, ResponseBuyMenuOptions.Products buyProduct, CustomerProduct productSelected) {
        Bundle args = new Bundle();
        args.putSerializable("buy_Menu", buyType);
        args.putSerializable("buyProduct", buyProduct);
        args.putSerializable("productSelected", productSelected);
        BuyListFragment fragment = new BuyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            buyType = (BuyType) getArguments().getSerializable("buy_Menu");
            buyProduct = (ResponseBuyMenuOptions.Products) getArguments().getSerializable("buyProduct");
            productSelected = (CustomerProduct) getArguments().getSerializable("productSelected");
        }
        // The product name becomes the toolbar title. If there is no product, the title is left as
        // it was.
        if (buyProduct != null) {
            showToolbarTitle(buyProduct.getProductName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_buy_list, container, false);
        optionsRecycler = rootLayout.findViewById(R.id.buy_list_options);
        optionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Options are shown in the order added: the once-off row first, then the contact row.
        // BuyMenuAdapter receives them in that order along with the buy context.
        ArrayList<BuyOptionObject> options = new ArrayList<>();
        options.add(new BuyOptionObject(R.drawable.ic_action_now_pay_once_off, getString(R.string.buy_onceOff), getString(R.string.buy_onceOff_subtitle)));
        options.add(new BuyOptionObject(R.drawable.ic_action_now_buy, getString(R.string.buy_contact_save), getString(R.string.buy_contact_save_subtitle)));
        // The cast needs the host activity to be a BaseActivity. Any other host fails here with a
        // ClassCastException.
        optionsRecycler.setAdapter(new BuyMenuAdapter((BaseActivity) getActivity(), options, productSelected, buyProduct, buyType));
        // The load starts on each view creation, so a fragment whose view is rebuilt reloads the
        // contacts.
        contactsListPresenter.loadContacts(requestTag);
        return rootLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, a missing intent or an intent without extras is ignored, and the
        // screen stays as it is.
        if (requestCode == 701 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle extras = new Bundle();
            // The picked entry is copied from the result into a new bundle along with the buy
            // context. The input screen gets only these keys.
            extras.putSerializable("phoneBook", (PhoneBookObject) data.getExtras().getSerializable("phoneBook"));
            extras.putSerializable("buyProduct", buyProduct);
            // Only the account is left out when it is null. The product, type and contacts are put
            // even if they are null.
            if (productSelected != null) {
                extras.putSerializable("productSelected", productSelected);
            }
            extras.putSerializable("buy_Menu", buyType);
            extras.putSerializable("NAVIGATE_TO", ActionType.BUY_FROM_PHONE_BOOK);
            extras.putSerializable(ContactInputFragment.CONTACTS_KEY, contacts);
            // The activity starts the input screen under request 800, so its result goes to the
            // activity rather than to this fragment.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, BeneficiaryBuyInputStep1Activity.class, extras, null);
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onContactsList(ResponseContactsList response) {
        // A response that is not OK, or has no result, leaves the previous contacts in place. Only
        // onContactsListFailed clears them.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            contacts = response.getResult().getItemsList();
        }
    }

    /**
     * The saved contacts only help the input screen, so without them both options still work.
     */
    @Override
    public void onContactsListFailed(String errorMessage, ErrorObj errorObj) {
        contacts = null;
    }

    /**
     * A saved contact chosen for free basic electricity: the purchase goes straight to the
     * confirmation screen, as BuySubMenuFragment does for a contact it was given.
     */
    public void showContactConfirmation(Contact contact, int buyProductId) {
        // These label and value rows are what the confirmation screen lists. For example, a
        // contact with no meter number shows "-" in the meter row.
        ArrayList<ObjectDetailValue> userFriendlyOperationDetails = new ArrayList<>();
        userFriendlyOperationDetails.add(new ObjectDetailValue(getString(R.string.product) + ":", ActionBarHelper.getTitle(getActivity(), buyType)));
        userFriendlyOperationDetails.add(new ObjectDetailValue(getString(R.string.pay_from) + ":", "Contact List"));
        userFriendlyOperationDetails.add(new ObjectDetailValue(getString(R.string.recipient_name) + ":", contact.getName()));
        userFriendlyOperationDetails.add(new ObjectDetailValue(getString(R.string.cellphone_number) + ":", contact.getContactNumber()));
        userFriendlyOperationDetails.add(new ObjectDetailValue(getString(R.string.lbl_meter_number) + ":", !TextUtils.isEmpty(contact.getMeterNumber()) ? contact.getMeterNumber() : "-"));
        // This entry uses the marker string "DISPLAY_AS_HEADER" in place of a label, paired with
        // the save-beneficiary text.
        userFriendlyOperationDetails.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.save_beneficiary)));

        // The older request form uses fixed values: "Contact List" as the source, "C", the
        // electricity product name and code, and the contact's id. buyProductId goes in last.
        RequestBuyAdd requestBuyAdd = BuyRequests.buildBuyRequest(null, null, "Contact List", "C", contact.getName(),
                contact.getContactNumber(), Boolean.FALSE, null, null, contact.getMeterNumber(),
                "Free Basic Electricity", "FBELECT", Boolean.TRUE, contact.getContactId(),
                null, buyProductId);

        List<RequestBuyAddV2.RecipientDetails> recipientDetails = new ArrayList<>();
        recipientDetails.add(new RequestBuyAddV2.RecipientDetails(contact.getContactNumber(), "Existing", contact.getName()));
        RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens = new RequestBuyAddV2.ElectricityWaterTokens(null,
                contact.getMeterNumber());
        // The amount is fixed at zero. The recipient is marked "Existing" with the contact's
        // number and name, and the meter number travels in the token details.
        RequestBuyAddV2 requestBuyAddV2 = new RequestBuyAddV2(new BigDecimal("0.0"), recipientDetails,
                null, electricityWaterTokens, null, buyProductId, null, null);

        Bundle b = new Bundle();
        // Both bundle entries carry the same action type, buy type and detail rows. They differ
        // only in which request form they wrap.
        b.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createBuyAdd(
                ActionType.BUY_FROM_SERVER_CONTACT_LIST, buyType, requestBuyAdd, null, userFriendlyOperationDetails, null));
        b.putSerializable("customOperationBundleObject", TransactionWorkflowRequest.createBuyAddV2(
                ActionType.BUY_FROM_SERVER_CONTACT_LIST, buyType, requestBuyAddV2, null, userFriendlyOperationDetails, null));
        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        intent.putExtras(b);
        // The fragment itself starts the screen with request 888. The result returns through this
        // fragment, whose onActivityResult acts only on request 701.
        startActivityForResult(intent, 888);
    }
}
