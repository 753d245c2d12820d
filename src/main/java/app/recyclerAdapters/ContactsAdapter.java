/*
 * Shows a list of contacts as swipeable rows, each with an optional name, a number and three
 * action buttons hidden behind the swipe. onCreateViewHolder inflates a row, and ContactViewHolder
 * looks up its views once. onBindViewHolder then fills those views from the contact at a position.
 * It also attaches fresh click listeners that open or close the swipe, or pass that contact to the
 * ContactListener. Every click handler is bracketed by HttpTracer.traceViewClick and endViewClick,
 * and each bound row is handed to the base swipe adapter's item manager at the end.
 */
package app.recyclerAdapters;

import app.callbacks.ContactListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.R;

public class ContactsAdapter extends RecyclerSwipeAdapter<ContactsAdapter.ContactViewHolder> {
    public ArrayList<Contact> contacts;
    public final BaseActivity activity;
    public final ContactListener listener;

    /**
     * <p>Constructor.</p>
     *
     * @param activity host activity
     * @param contacts contacts
     * @param listener click catcher
     */
    public ContactsAdapter(BaseActivity activity, ArrayList<Contact> contacts, ContactListener listener) {
        super();
        this.activity = activity;
        // The list is kept by reference, not copied, so later changes to it are what getItemCount
        // and binds see.
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_list_row, parent, false);
        return new ContactViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, int position) {
        // The listeners below capture this contact on each bind, so a recycled holder acts on the
        // contact it now shows, not an earlier one.
        final Contact contact = contacts.get(position);

        // Sets the swipe to reveal the bottom_wrapper view from the right edge, using the
        // library's PullOut mode.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));

        // A null or empty name hides the name line with GONE so the number takes its place; the
        // VISIBLE call is needed because a recycled row may have hidden it for an earlier contact.
        if (contact.getName() != null && !contact.getName().isEmpty()) {
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setText(contact.getName());
        } else {
            holder.nameText.setVisibility(View.GONE);
        }
        holder.numberText.setText(contact.getContactNumber());

        // Tapping the row surface opens the swipe, as the open button does; endViewClick sits in
        // finally so the trace is closed even if the body throws.
        holder.swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    holder.swipeLayout.open();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        // The email button bounces for 500 ms after a 100 ms delay and at once passes the contact
        // to onContactEdited, without waiting for the animation.
        holder.emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(holder.emailLayout);
                    listener.onContactEdited(contact);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        // The transfer button hands the contact to onContactRemoved after starting the same
        // animation.
        holder.transferLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(holder.transferLayout);
                    listener.onContactRemoved(contact);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        // The pay button hands the contact to onContactSelected after starting the same animation.
        holder.payLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(holder.payLayout);
                    listener.onContactSelected(contact);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        holder.openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    holder.swipeLayout.open();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Closes the swipe again, hiding the action buttons.
        holder.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    holder.swipeLayout.close();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Runs last, after content and listeners are set, passing the row's root view and position
        // to the base adapter's item manager.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a contact's id shifts whenever rows before it are
        // added or removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, the one ContactViewHolder looks up.
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (contacts == null) {
            return 0;
        }
        return contacts.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout;
        public TextView nameText;
        public TextView numberText;
        public LinearLayout openLayout;
        public LinearLayout closeLayout;
        public LinearLayout emailLayout;
        public LinearLayout transferLayout;
        public LinearLayout payLayout;

        public ContactViewHolder(View itemView) {
            super(itemView);
            // Each cast requires the view with that id in contacts_list_row to have that type, or
            // row creation throws ClassCastException.
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            nameText = (TextView) itemView.findViewById(R.id.row_name_text);
            numberText = (TextView) itemView.findViewById(R.id.row_detail_text);
            openLayout = (LinearLayout) itemView.findViewById(R.id.row_open_layout);
            closeLayout = (LinearLayout) itemView.findViewById(R.id.row_close_layout);
            emailLayout = (LinearLayout) itemView.findViewById(R.id.contact_list_row_email_layout);
            transferLayout = (LinearLayout) itemView.findViewById(R.id.contact_list_row_transfer_layout);
            payLayout = (LinearLayout) itemView.findViewById(R.id.contact_list_row_pay_layout);
        }
    }
}
