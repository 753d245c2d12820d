/*
 * Fills the shared scheduled payment row from a RecurringPaymentItem: the recurring amount
 * formatted with its currency and the next pay date in the default date format. Edit and delete
 * clicks go to a RecurringPaymentListener, and ScheduledPaymentAdapter handles row creation and
 * counting.
 */
package adapters;

import java.util.List;

import app.callbacks.RecurringPaymentListener;
import app.util.FormatUtils;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.RecurringPaymentItem;

/**
 * The customer's recurring payments: beneficiary, amount and next payment date, with edit and
 * delete handed to the listener.
 */
public class RecurringPaymentAdapter extends ScheduledPaymentAdapter<RecurringPaymentItem> {

    public RecurringPaymentListener listener;

    public RecurringPaymentAdapter(BaseActivity activity, List<RecurringPaymentItem> items, RecurringPaymentListener listener) {
        super(activity, items);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Held in a final local so the click lambdas report the item bound here. Each bind
        // replaces the listeners a recycled holder had before.
        final RecurringPaymentItem item = items.get(position);
        holder.name.setText(item.getBeneficiaryName());
        holder.amount.setText(FormatUtils.formatCurrency(item.getRecurAmount(), item.getCurrency()));
        holder.date.setText(FormatUtils.formatDefaultDate(item.getNextPayDate()));
        holder.edit.setOnClickListener(v -> listener.onRecurringPaymentEdited(item));
        holder.delete.setOnClickListener(v -> listener.onRecurringPaymentDeleted(item));
    }
}
