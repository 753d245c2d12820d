package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.FutureDatedPaymentListener;
import app.util.FormatUtils;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.FutureDatedPaymentItem;
import za.co.melvono.africanbank.R;

/**
 * Rows of the customer's future dated payments: beneficiary, amount and payment date, with edit
 * and delete handed to the listener.
 */
public class FutureDatedPaymentsAdapter extends RecyclerView.Adapter<FutureDatedPaymentsAdapter.ViewHolder> {

    public BaseActivity activity;
    public List<FutureDatedPaymentItem> items;
    public FutureDatedPaymentListener listener;

    public FutureDatedPaymentsAdapter(BaseActivity activity, List<FutureDatedPaymentItem> items, FutureDatedPaymentListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public void clearItems() {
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

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FutureDatedPaymentItem item = items.get(position);
        holder.name.setText(item.getBeneficiaryName());
        holder.amount.setText(FormatUtils.formatCurrency(item.getAmount(), item.getCurrency()));
        holder.date.setText(FormatUtils.formatDefaultDate(item.getTransDate()));
        holder.edit.setOnClickListener(v -> listener.onFutureDatedPaymentEdited(item));
        holder.delete.setOnClickListener(v -> listener.onFutureDatedPaymentDeleted(item));
    }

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
