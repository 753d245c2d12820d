/*
 * Shows contacts from a contact-list response as swipeable rows. Each row has a surface with the
 * name and value, and a bottom panel holding details, pay and request actions. Every bind sets all
 * the row's listeners again, so each listener refers to the contact at that position. Details, pay
 * and request taps play a short animation and pass that contact to the ContactSelectListener. Taps
 * on the surface or on the open control open the row, and the close control closes it. The item
 * manager inherited from RecyclerSwipeAdapter tracks which rows are open by position.
 */
package app.recyclerAdapters;

import app.callbacks.ContactSelectListener;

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
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

public class SelvonorContactAdapter extends RecyclerSwipeAdapter<SelvonorContactAdapter.ContactViewHolder>
{
    public final BaseActivity activity;
    public final ContactSelectListener listener;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    public ArrayList<ResponseSelvonorContactList.Contact> contacts;

    public SelvonorContactAdapter(BaseActivity activity, ArrayList<ResponseSelvonorContactList.Contact> contacts, ContactSelectListener listener)
    {
        this.activity = activity;
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, int position)
    {

        // Captured as final so the listeners created below act on this contact. Because they are
        // replaced on every bind, a recycled row never reports the contact it showed before.
        final ResponseSelvonorContactList.Contact contact = contacts.get(position);

        // In PullOut mode the bottom panel slides in beside the surface rather than being
        // uncovered beneath it.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Ties a right-edge drag to the bottom_wrapper view inside this row, which is the panel
        // holding the action layouts.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));

        // Views are recycled, so a row that once hid the name must be made visible again when
        // rebound to a contact that has one.
        if ((contact.getName() != null) && !contact.getName().isEmpty()) {
            holder.nameText.setText(contact.getName());
            holder.nameText.setVisibility(View.VISIBLE);
        }else{
            holder.nameText.setVisibility(View.GONE);
        }

        // The value is set without a null check, unlike the name above.
        holder.valueText.setText(contact.getValue());

        // A tap on the visible surface opens the row instead of selecting the contact.
        holder.swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    holder.swipeLayout.open();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        holder.detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                HttpTracer.traceViewClick(v);
                try {
                    // Plays a 500 ms Tada after a 100 ms delay. The listener call below does not
                    // wait for the animation to finish.
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(holder.detailsLayout);

                    listener.onDetailsClicked(contact);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        holder.payLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(holder.payLayout);

                    // Passes the contact bound at this position to the pay callback.
                    listener.onPayClicked(contact);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        holder.requestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(holder.requestLayout);

                    // Passes the contact bound at this position to the request callback.
                    listener.onRequestClicked(contact);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Gives a tap target that opens the row without a swipe.
        holder.openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    holder.swipeLayout.open();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Closes the row when its close control is tapped.
        holder.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    holder.swipeLayout.close();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Called last, after the row is fully set up, so the swipe library can restore this
        // position's open or closed state on the recycled view.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.list_item_swipe_adapter, parent, false);

        // Return a new holder instance
        return new ContactViewHolder(contactView);
    }

    @Override
    public int getItemCount() {
        return (contacts == null) ? 0 : contacts.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when contacts are inserted or removed.
        return position;
    }

    /**
     * Every row uses the same SwipeLayout id, which the item manager uses to find the swipe view
     * inside each row.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Only looks up views; all listeners are attached in onBindViewHolder so they refer to the
     * current contact.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public SwipeLayout swipeLayout;
        public TextView nameText;
        public TextView valueText;
        public LinearLayout detailsLayout;
        public LinearLayout openLayout;
        public LinearLayout closeLayout;
        public LinearLayout payLayout;
        public LinearLayout requestLayout;

        public ContactViewHolder(View itemView)
        {
            super(itemView);
            this.swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            this.nameText = (TextView) itemView.findViewById(R.id.holder_name);
            this.valueText = (TextView) itemView.findViewById(R.id.holder_sub_name);
            this.openLayout = (LinearLayout) itemView.findViewById(R.id.open_layout);
            this.closeLayout = (LinearLayout) itemView.findViewById(R.id.close_layout);
            this.detailsLayout = (LinearLayout) itemView.findViewById(R.id.details_layout);
            this.payLayout = (LinearLayout) itemView.findViewById(R.id.pay_layout);
            this.requestLayout = (LinearLayout) itemView.findViewById(R.id.request_layout);
        }

    }
}
