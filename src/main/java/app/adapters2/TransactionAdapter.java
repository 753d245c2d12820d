/*
 * Binds three kinds of transaction record into transaction_list_item rows and reports taps to one
 * OnItemSelectedListener. onBindViewHolder picks a branch by the item's runtime type, then fills
 * in the title, date and amount, colours the amount and sets a click listener that goes through
 * one of the static on...Click wrappers. Each wrapper opens an HttpTracer click span, calls the
 * matching notify method and closes the span. Each notify method hands the item to the listener.
 */
package app.adapters2;

import app.util.FormatUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.math.BigDecimal;
import java.util.List;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Objects.TransactionList;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    /**
     * Kept by reference and never copied; null is allowed and gives zero rows.
     */
    public List<ResponseResultObject> items;
    /**
     * Must be non-null before any row is tapped, since every notify method calls it directly.
     */
    public OnItemSelectedListener listener;
    public BaseActivity activity;
    public boolean enabled = true;
    /**
     * Affects only TransactionList rows: when true, their action area is shown and the row becomes
     * tappable.
     */
    public boolean showAction = false;

    /**
     * Builds an adapter with showAction left off.
     */
    public TransactionAdapter(BaseActivity activity, List<ResponseResultObject> items, OnItemSelectedListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public TransactionAdapter(BaseActivity activity, List<ResponseResultObject> items, OnItemSelectedListener listener, boolean showAction) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.showAction = showAction;
    }

    // Click handlers wrapped with action tracing.
    public static void onTransactionClick(TransactionAdapter adapter, ResponseResultObject v, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block makes endViewClick run even if the listener throws, so every
        // traceViewClick gets its matching end.
        try {
            adapter.notifyTransactionSelected(v, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper as onTransactionClick, used for CardAccountsTransactionListItem rows.
     */
    public static void onCardItemClick(TransactionAdapter adapter, ResponseResultObject v, View view) {
        HttpTracer.traceViewClick(view);
        try {
            adapter.notifyCardItemSelected(v, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper, used for TransactionList rows, and reached only when showAction is
     * true.
     */
    public static void onListItemClick(TransactionAdapter adapter, ResponseResultObject v, View view) {
        HttpTracer.traceViewClick(view);
        try {
            adapter.notifyListItemSelected(v, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The int argument is the view type, not a position; one layout is inflated whatever its
        // value.
        View succesTransactionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_list_item, parent, false);
        return new TransactionViewHolder(succesTransactionView);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        ResponseResultObject v = items.get(position);
        // AccountTransaction rows show the reference as the title and the effective date, and the
        // item's own currency is passed to formatCurrency.
        if (v instanceof AccountTransaction) {
            holder.titleText.setText(((AccountTransaction) v).getReference());
            holder.dateText.setText(FormatUtils.formatDefaultDate(((AccountTransaction) v).getEffectiveDate()));
            String amount = FormatUtils.formatCurrency(((AccountTransaction) v).getAmount() + "", ((AccountTransaction) v).getCurrency());
            // Only strictly positive amounts are green. For example, -50 compares below ZERO and 0
            // compares equal, and both get white_transparent.
            if (((AccountTransaction) v).getAmount().compareTo(BigDecimal.ZERO) > 0) {
                holder.amountText.setTextColor(holder.itemView.getResources().getColor(R.color.green));
            } else {
                holder.amountText.setTextColor(holder.itemView.getResources().getColor(R.color.white_transparent));
            }
            holder.amountText.setText(amount);
            // The lambda captures this row's item, so a tap reports the item bound here rather
            // than one looked up by position later.
            holder.itemView.setOnClickListener(view -> onTransactionClick(this, v, view));
        } else if (v instanceof CardAccountsTransactionListItem) {
            // Card list items take their title from FormatUtils.getListItemTitle and their date
            // from the processed date.
            holder.titleText.setText(FormatUtils.getListItemTitle((CardAccountsTransactionListItem) v));
            holder.dateText.setText(FormatUtils.formatDefaultDate(((CardAccountsTransactionListItem) v).getProcessedDate()));
            String amount = FormatUtils.formatCurrency(((CardAccountsTransactionListItem) v).getAmount() + "", ((CardAccountsTransactionListItem) v).getCurrency());
            if (((CardAccountsTransactionListItem) v).getAmount().compareTo(BigDecimal.ZERO) > 0) {
                holder.amountText.setTextColor(holder.itemView.getResources().getColor(R.color.green));
            } else {
                holder.amountText.setTextColor(holder.itemView.getResources().getColor(R.color.white_transparent));
            }
            holder.amountText.setText(amount);
            holder.itemView.setOnClickListener(view -> onCardItemClick(this, v, view));
        }else if(v instanceof TransactionList){

            holder.titleText.setText(((TransactionList) v).getDescription());
            holder.dateText.setText(FormatUtils.formatDefaultDate(((TransactionList) v).getValueDate()));
            // No currency is read from TransactionList here, so the fixed prefix "R " is passed
            // instead.
            String amount = FormatUtils.formatCurrency(((TransactionList) v).getAmount() + "", "R ");
            // Unlike the other branches, the amount is wrapped in new BigDecimal before the sign
            // test, and the same green or white_transparent rule follows.
            if (new BigDecimal((((TransactionList) v).getAmount())).compareTo(BigDecimal.ZERO) > 0) {
                holder.amountText.setTextColor(holder.itemView.getResources().getColor(R.color.green));
            } else {
                holder.amountText.setTextColor(holder.itemView.getResources().getColor(R.color.white_transparent));
            }
            holder.amountText.setText(amount);

            // When showAction is false, the action area is hidden and this branch sets no click
            // listener.
            if(showAction) {
                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(view -> onListItemClick(this, v, view));
            }else{
                holder.actionLayout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Each of the three notify methods forwards only the item to the same onItemSelected, so the
     * listener must tell item kinds apart by their type.
     */
    public final void notifyTransactionSelected(ResponseResultObject v, View view) {
        listener.onItemSelected(v);
    }

    public final void notifyCardItemSelected(ResponseResultObject v, View view) {
            listener.onItemSelected(v);
    }

    public final void notifyListItemSelected(ResponseResultObject v, View view) {
        listener.onItemSelected(v);
    }

    /**
     * Caches the four views looked up from transaction_list_item, so binding does not repeat
     * findViewById.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, dateText, amountText;
        public LinearLayout actionLayout;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            dateText = itemView.findViewById(R.id.dateText);
            amountText = itemView.findViewById(R.id.amountText);
            actionLayout = itemView.findViewById(R.id.actionLayout);
        }
    }


    /**
     * Receives the tapped item as the common ResponseResultObject type.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(ResponseResultObject v);
    }

}
