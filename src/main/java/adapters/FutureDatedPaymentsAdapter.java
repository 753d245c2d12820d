/*
 * Fills the shared scheduled payment row from a FutureDatedPaymentItem: the amount formatted with
 * its currency and the transaction date in the default date format. Edit and delete clicks go to a
 * FutureDatedPaymentListener, and ScheduledPaymentAdapter handles row creation and counting.
 */
package adapters;

import java.util.List;

import app.callbacks.FutureDatedPaymentListener;
import app.util.FormatUtils;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.FutureDatedPaymentItem;

/**
 * The customer's future dated payments: beneficiary, amount and payment date, with edit and
 * delete handed to the listener.
 */
public class FutureDatedPaymentsAdapter extends ScheduledPaymentAdapter<FutureDatedPaymentItem> {

    public FutureDatedPaymentListener listener;

    public FutureDatedPaymentsAdapter(BaseActivity activity, List<FutureDatedPaymentItem> items, FutureDatedPaymentListener listener) {
        super(activity, items);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding only happens for positions below getItemCount, which returns 0 for a null list,
        // so items is non-null here.
        final FutureDatedPaymentItem item = items.get(position);
        holder.name.setText(item.getBeneficiaryName());
        holder.amount.setText(FormatUtils.formatCurrency(item.getAmount(), item.getCurrency()));
        holder.date.setText(FormatUtils.formatDefaultDate(item.getTransDate()));
        holder.edit.setOnClickListener(v -> listener.onFutureDatedPaymentEdited(item));
        holder.delete.setOnClickListener(v -> listener.onFutureDatedPaymentDeleted(item));
    }
}
