/*
 * Lists the candidate numbers of one phone book entry and highlights the number that matches its
 * current default. Tapping a row writes that number back as the entry's default, then passes the
 * same entry object to the PhoneBookListener. The change is made in place on the object the caller
 * supplied, so whoever holds that object sees the new default. A null number list shows no rows.
 */
package app.recyclerAdapters;

import app.util.AppLog;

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
import za.co.melvono.africanbank.Objects.PhoneBookObject;

public class SelectPhoneNumberAdapter extends RecyclerView.Adapter<SelectPhoneNumberAdapter.NumberViewHolder>
{
    public final BaseActivity activity;
    public final PhoneBookListener listener;
    public PhoneBookObject phoneBook;
    /**
     * Each string is one selectable number; a null list yields zero rows.
     */
    public ArrayList<String> values;

    public SelectPhoneNumberAdapter(BaseActivity activity, PhoneBookObject phoneBook, ArrayList<String> values, PhoneBookListener listener)
    {
        this.activity = activity;
        this.values = values;
        this.phoneBook = phoneBook;
        this.listener = listener;
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_number, parent, false);

        // Return a new holder instance
        return new NumberViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return (values == null) ? 0 : values.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position)
    {
        final String value = values.get(position);
        holder.numberText.setText(value);

        // When the entry has no default number, the row's selected state is left as it was, not
        // reset.
        if (!TextUtils.isEmpty(phoneBook.getDefaultPhoneNumber())) {
            // The comparison ignores case, so a value "A1" is highlighted when the default is
            // "a1".
            if (phoneBook.getDefaultPhoneNumber().equalsIgnoreCase(value)) {
                holder.numberText.setSelected(true);
            } else {
                holder.numberText.setSelected(false);
            }
        }
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView numberText;

        public NumberViewHolder(View itemView)
        {
            super(itemView);
            this.numberText = (TextView) itemView.findViewById(R.id.holder_number);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            HttpTracer.traceViewClick(v);
            try {
                // A tap with no position (-1 while the row is being removed) is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final String value = values.get(position);
                AppLog.logVerbose("*****", "setDefaultPhoneNumber:" + value);
                // Mutates the shared entry before notifying the listener, so the listener already
                // sees the tapped number as the default. Rows stay highlighted as they were until
                // they are bound again.
                phoneBook.setDefaultPhoneNumber(value);
                listener.onPhoneBookSelected(phoneBook);
            } finally {
                HttpTracer.endViewClick();
            }
        }
    }

}
