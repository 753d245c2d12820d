/*
 * Shows contacts as a list of rows, each with the contact's name and a select button, and tapping
 * the button starts the money-send details screen for that contact. Binding only sets the name.
 * The click handler is created once per holder, so it looks up the contact by the holder's current
 * position, wraps the name and number in a PhoneBookObject and hands it to the workflow router.
 * setContacts swaps the backing list and redraws every row.
 */
package adapters2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendChooseSendDetailsActivity;
import za.co.melvono.africanbank.R;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactViewHolder> {

    private ArrayList<Contact> contacts;
    private CustomerProduct selectedProduct = null;
    private final BaseActivity activity;

    public ContactListAdapter(BaseActivity activity, ArrayList<Contact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    // Inner class to represent each contact item
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public Button selectButton;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.contactName);

            // Inside the anonymous listener below, this refers to the listener, so the holder is
            // kept in a local to reach handleSelect.
            ContactViewHolder that = this;

            selectButton = itemView.findViewById(R.id.selectButton);
            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracing wraps the handler, and endViewClick sits in finally so each traced
                    // click is closed even if opening the next screen throws.
                    HttpTracer.traceViewClick(v);
                    try {
                        that.handleSelect(v);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        private void handleSelect(View v) {
            this.openSendDetails();
        }

        public void openSendDetails() {
            // The position is read at click time rather than at bind time, so it follows later
            // changes to the list; it is NO_POSITION (-1) while the holder is detached, and the
            // click is then ignored.
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            Contact contact = contacts.get(index);

            // Only the contact's name and number are carried over; the seven remaining constructor
            // arguments are null.
            PhoneBookObject object = new PhoneBookObject(contact.getName(), contact.getContactNumber(), null, null, null, null, null, null, null);

            ActionType actionType = ActionType.MONEY_SEND_FROM_SERVER_CONTACT_LIST;

            // The next screen receives the contact under "phoneBook" and the flow type under
            // "NAVIGATION".
            Bundle extras = new Bundle();
            extras.putSerializable("phoneBook", object);
            extras.putSerializable("NAVIGATION", actionType);

            // The screen is started for a result with request code 800, so its result returns to
            // the hosting activity under that code.
            WorkflowRouter.startActivityForResultWithFlags(activity, 800, MoneySendChooseSendDetailsActivity.class, extras,null);
        }

    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);
        return new ContactViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, final int position) {
        Contact contact = contacts.get(position);
        holder.nameView.setText(contact.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created and attached before any
        // contacts are supplied.
        if (contacts == null) {
            return 0;
        }
        return contacts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The adapter keeps the given list reference rather than a copy, and notifyDataSetChanged
     * rebinds every row because the new list may differ at any position.
     */
    public void setContacts(ArrayList<Contact> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }
}
