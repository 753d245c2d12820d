/*
 * Lists phone contacts as RecyclerView rows, each showing a name and a select button. Pressing a
 * row's button wraps the handling in HttpTracer begin and end calls. It then turns that row's
 * Contact into a PhoneBookObject and opens the once-off voucher details screen through
 * WorkflowRouter. The voucher title, id and fees given to the constructor are shared by every row
 * and go into each launch bundle unchanged, together with a navigation marker for the contact-list
 * path.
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
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherOnceOffDetailsActivity;

public class ContactAdapter
        extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {


    public ArrayList<Contact> contacts;
    public CustomerProduct product = null;
    public String title;
    /**
     * Sent with the title and fees in every launch bundle. The holder reads these fields at click
     * time, so changing them after binding changes what the next click sends.
     */
    public int voucherId;
    public String fees;
    public final BaseActivity activity;


    /**
     * Constructor.
     * @param activity: BaseActivity with the RecyclerView.
     * @param contacts: Contact list.
     */
    public ContactAdapter(BaseActivity activity, ArrayList<Contact> contacts, String title,
                          int voucherId, String fees) {
        this.activity = activity;
        this.contacts = contacts;
        this.title = title;
        this.voucherId = voucherId;
        this.fees = fees;
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id follows the position rather than the contact.
        return position;
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, int position) {
        final Contact contact = contacts.get(position);

        // An empty name shows " - " so the row is never blank, and any other name is shown as is.
        if (contact.getName().isEmpty()){
            holder.nameView.setText(" - ");
        }else{
            holder.nameView.setText(contact.getName());
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_phone_contact_list_item , parent, false);

        return new ContactViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return null == contacts ? 0 : contacts.size();
    }

    /**
     * Holds and processes user interactions for contact views.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public Button selectButton;
        public TextView nameView;

        /**
         * Constructor.
         * @param itemView: Contact view.
         */
        public ContactViewHolder(final View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.contact_name);

            selectButton = (Button) itemView.findViewById(R.id.contact_select_button);
            // The listener is set once per holder, and the row it acts on is looked up at click
            // time rather than fixed here.
            selectButton.setOnClickListener(this::handleSelectClick);
        }

        private void handleSelectClick(View view) {
            // The finally block makes endViewClick run even if opening the screen throws, so each
            // traced click is closed.
            HttpTracer.traceViewClick(view);
            try {
                onItemSelected(view);
            } finally {
                HttpTracer.endViewClick();
            }
        }

        private void onItemSelected(View view) {
            openVoucherDetails();
        }

        public void openVoucherDetails(){
            // This can be NO_POSITION (-1) if the row is being removed, and then nothing is opened.
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }

            // Reads the adapter's current list, because the holder is an inner class of the
            // adapter.
            Contact contact = contacts.get(index);

            // Only name, number, category, contact id and client number come from the contact, and
            // the other slots are left null.
            PhoneBookObject phoneBook = new PhoneBookObject(contact.getName(), contact.getContactNumber(), null,
                    null, null, contact.getCategory(), contact.getContactId(), null, contact.getClientNumber());

            Bundle args = new Bundle();
            args.putSerializable("phoneBook", phoneBook);

            args.putString("VOUCHER_TITLE_TAG", title);
            args.putInt("VOUCHER_ID_TAG", voucherId);
            args.putString("VOUCHER_FEES_TAG", fees);

            // Tells the details screen that it was reached from the contact list.
            args.putSerializable("NAVIGATION", ActionType.BLU_VOUCHER_FROM_CONTACT_LIST);

            WorkflowRouter.startActivityForResultWithFlags(activity, 800,
                    BuyBluVoucherOnceOffDetailsActivity.class, args, null);
        }
    }
}
