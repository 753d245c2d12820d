/*
 * Shows saved contacts as rows holding a name and a select button. A tap either opens the
 * beneficiary buy input screen with the contact and purchase details packed into a Bundle, or, for
 * free basic electricity, asks the BuyListFragment hosted by the activity to confirm the contact.
 * The activity, product, customer product and buy type are given once to the constructor and used
 * by every row's click handling. setContacts swaps the list and redraws every row.
 */
package za.co.melvono.africanbank.Adapters.Buy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary.BeneficiaryBuyInputStep1Activity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyListFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BuyContactsAdapter extends RecyclerView.Adapter<BuyContactsAdapter.ContactViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 rows. Binding and clicks both index into
     * it by adapter position.
     */
    public ArrayList<Contact> contacts;
    public BuyType buyMenu;
    public final BaseActivity activity;
    public CustomerProduct customerProduct;
    public ResponseBuyMenuOptions.Products product;

    /**
     * buyMenu must be non-null because openContact calls buyMenu.equals on it. customerProduct may
     * be null and is then left out of the Bundle.
     */
    public BuyContactsAdapter(BaseActivity activity, ArrayList<Contact> contacts, CustomerProduct customerProduct, ResponseBuyMenuOptions.Products product, BuyType buyMenu) {
        this.activity = activity;
        this.contacts = contacts;
        this.customerProduct = customerProduct;
        this.product = product;
        this.buyMenu = buyMenu;
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        holder.nameText.setText(contact.getName());
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_buy_contact, parent, false);
        return new ContactViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it is not tied to a particular contact and changes when
        // the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return (contacts == null) ? 0 : contacts.size();
    }

    public void setContacts(ArrayList<Contact> contacts) {
        this.contacts = contacts;
        // No diff is computed, so every visible row is rebound against the new list.
        notifyDataSetChanged();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public Button selectButton;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.contact_name_text);

            selectButton = itemView.findViewById(R.id.select_button);
            // The listener is attached once per holder. The contact is looked up at click time, so
            // a recycled holder acts on whatever row it currently shows.
            selectButton.setOnClickListener(view -> onSelectButtonClick(this, view));
        }

        private static void onSelectButtonClick(ContactViewHolder holder, View view) {
            HttpTracer.traceViewClick(view);
            // The finally block makes sure endViewClick runs even if handling the selection
            // throws, keeping the trace begin and end paired.
            try {
                holder.handleSelect(view);
            } finally {
                HttpTracer.endViewClick();
            }
        }

        private void handleSelect(View view) {
            openContact();
        }

        public void openContact() {
            // The position is read when the click happens, not captured at bind time, so inserts
            // or removes made since binding still resolve to the right contact.
            int position = getAdapterPosition();
            final Contact contact = contacts.get(position);

            //Get contact (phoneBook) data
            final PhoneBookObject pb = new PhoneBookObject(
                    contact.getName(),
                    contact.getContactNumber(),
                    null,
                    contact.getServiceProvider(),
                    contact.getServiceProviderCode(),
                    contact.getCategory(),
                    contact.getContactId(),
                    buyMenu.equals(BuyType.BUY_PREPAID_WATER) ? contact.getWaterMeterNumber() : contact.getMeterNumber(),
                    contact.getClientNumber()
            );

            // Water purchases put the contact's water meter number in the PhoneBookObject; every
            // other type uses the plain meter number. Every buy type except free basic electricity
            // goes to the input screen.
            if (!buyMenu.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("phoneBook", pb);

                // The productSelected key is only present when a customer product was supplied, so
                // the receiving screen may not find it.
                if (customerProduct != null)
                    bundle.putSerializable("productSelected", customerProduct);

                bundle.putSerializable("buyProduct", product);
                // Tags the request with BUY_FROM_SERVER_CONTACT_LIST under the NAVIGATE_TO key,
                // alongside the buy type under buy_Menu.
                bundle.putSerializable("NAVIGATE_TO", ActionType.BUY_FROM_SERVER_CONTACT_LIST);
                bundle.putSerializable("buy_Menu", buyMenu);

                // 800 is the request code passed to WorkflowRouter; any result handling for this
                // screen has to match it.
                WorkflowRouter.startActivityForResultWithFlags(activity, 800, BeneficiaryBuyInputStep1Activity.class, bundle, null);
            } else {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.buy_root_fragment);
                // If the buy_root_fragment container holds no BuyListFragment, the tap has no
                // effect. This path also needs product to be non-null for getId.
                if (fragment instanceof BuyListFragment) {
                    ((BuyListFragment) fragment).showContactConfirmation(contact, product.getId());
                }
            }
        }

    }
}
