/*
 * Turns a list of phone book entries into rows that show an avatar, a name and the entry's default
 * number. Tapping a row hands that entry to the PhoneBookListener. The list may be null, in which
 * case no rows are shown. setPhoneBooks replaces the list and redraws every row. The inner view
 * holder reads the adapter's current list when a tap happens, so it always works on whichever list
 * was set last.
 */
package app.recyclerAdapters;

import app.callbacks.PhoneBookListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomCircularTextView;
import za.co.melvono.africanbank.Objects.PhoneBookObject;

public class PhoneBookAdapter extends RecyclerView.Adapter<PhoneBookAdapter.PhoneBookViewHolder>
{
    public final BaseActivity activity;
    public final PhoneBookListener listener;
    /**
     * Shared with every view holder and replaced wholesale by setPhoneBooks; a null value is
     * treated as an empty list.
     */
    public ArrayList<PhoneBookObject> phoneBooks;

    public PhoneBookAdapter(BaseActivity activity, ArrayList<PhoneBookObject> phoneBooks, PhoneBookListener listener)
    {
        this.activity = activity;
        this.phoneBooks = phoneBooks;
        this.listener = listener;
    }

    @Override
    public PhoneBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_phone_simple, parent, false);

        // Return a new holder instance
        return new PhoneBookViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called against it.
        return (phoneBooks == null) ? 0 : phoneBooks.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it does not stay with an entry if the list is
        // reordered.
        return position;
    }

    @Override
    public void onBindViewHolder(PhoneBookViewHolder holder, int position)
    {
        final PhoneBookObject phoneBook = phoneBooks.get(position);

        // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to the
        // "NA" avatar and the "-" name.
        if (!TextUtils.isEmpty(phoneBook.getName())) {
            holder.avatarView.setText(phoneBook.getName());
            holder.nameView.setText(phoneBook.getName());
        } else {
            holder.avatarView.setText("NA");
            holder.nameView.setText("-");
        }

        // The default number is set whatever its value, with no empty check like the one used for
        // the name.
        holder.phoneView.setText(phoneBook.getDefaultPhoneNumber());
    }

    public void setPhoneBooks(ArrayList<PhoneBookObject> phoneBooks) {
        this.phoneBooks = phoneBooks;
        // Rebinds every visible row, because no finer change notification is computed.
        notifyDataSetChanged();
    }

    /**
     * Declared non-static so the holder can reach the adapter's phoneBooks and listener directly.
     */
    public class PhoneBookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CustomCircularTextView avatarView;
        public TextView nameView;
        public TextView phoneView;

        public PhoneBookViewHolder(View itemView)
        {
            super(itemView);
            this.avatarView = (CustomCircularTextView) itemView.findViewById(R.id.holder_avatar);
            this.nameView = (TextView) itemView.findViewById(R.id.holder_name);
            this.phoneView = (TextView) itemView.findViewById(R.id.holder_number);
            // The whole row is the tap target, not just one of its text views.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            HttpTracer.traceViewClick(v);
            try {
                // Position is read at tap time, not captured at bind, so it follows moves; a tap
                // with no position (-1 during removal or before layout) is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PhoneBookObject phoneBook = phoneBooks.get(position);
                listener.onPhoneBookSelected(phoneBook);
            } finally {
                // Runs even on the early return above, so each traceViewClick is always paired
                // with an endViewClick.
                HttpTracer.endViewClick();
            }
        }
    }
}
