/*
 * Serves as the shared base for the payment lists. It holds and counts the item list, inflates
 * item_scheduled_payment rows and finds their five views, while each subclass implements
 * onBindViewHolder for its own item type. clearItems empties the list in place and refreshes the
 * view.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

/**
 * Rows of scheduled payments (future dated or recurring): beneficiary, amount and date, with edit
 * and delete buttons; the kind of payment binds its own row.
 */
public abstract class ScheduledPaymentAdapter<T> extends RecyclerView.Adapter<ScheduledPaymentAdapter.ViewHolder> {

    public BaseActivity activity;
    public List<T> items;

    public ScheduledPaymentAdapter(BaseActivity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void clearItems() {
        // Empties the very list the caller passed in, because the adapter keeps that reference, so
        // the caller sees it empty too.
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduled_payment, parent, false));
    }

    /**
     * Static and shared by every subclass, so all scheduled payment rows must use the same five
     * view ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView amount;
        public TextView date;
        public View edit;
        public View delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.payment_row_name);
            amount = itemView.findViewById(R.id.payment_row_amount);
            date = itemView.findViewById(R.id.payment_row_date);
            edit = itemView.findViewById(R.id.payment_row_edit);
            delete = itemView.findViewById(R.id.payment_row_delete);
        }
    }
}
