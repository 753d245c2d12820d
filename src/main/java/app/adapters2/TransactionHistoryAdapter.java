/*
 * Lists past transactions of four record types in rows built from a layout the caller chooses,
 * each row with an icon, title, date and amount. onBindViewHolder picks the fields by the item's
 * runtime type, and icons come from TransactionCodes using the item's code or transaction type.
 * When showIndicator is on, each holder becomes its own click listener, and a tap opens a
 * TransactionDetailDialog for the item under it inside an HttpTracer click span. addTransactions
 * appends more account transactions to the shared list and tells the RecyclerView which range was
 * inserted.
 */
package app.adapters2;

import app.transactions.TransactionDetailDialog;

import app.util.FormatUtils;
import app.util.TransactionCodes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.Arrays;
import java.util.List;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionHistoryItem;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Objects.TransactionList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.HistoryViewHolder> {
    /**
     * Fragment tag under which the detail dialog is shown.
     */
    public static final String tag = "f";
    public List<ResponseResultObject> items;
    /**
     * Overwritten in every onCreateViewHolder, so it holds only the most recently inflated row.
     */
    public View view;

    /**
     * This layout must contain the ids iconImage, titleText, dateText, amountText and
     * actionLayoutRefund, which the holder looks up.
     */
    public int layoutResId;
    /**
     * Turns on row taps and, for TransactionList rows, the action area.
     */
    public boolean showIndicator;

    public BaseActivity activity;

    public ActionType filterType;

    public TransactionHistoryAdapter(BaseActivity activity, int layoutResId, List<ResponseResultObject> items, boolean showIndicator, ActionType filterType) {
        this.activity = activity;
        this.layoutResId = layoutResId;
        this.items = items;
        this.showIndicator = showIndicator;
        this.filterType = filterType;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int p) {
        view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, final int position) {
        ResponseResultObject item = items.get(position);

        if (item instanceof CardAccountsTransactionHistoryItem) {
            // Card history items take their icon from their code and a title built by
            // FormatUtils.getHistoryItemTitle; the date gets a leading space.
            holder.iconImage.setImageResource(TransactionCodes.getIconResId(((CardAccountsTransactionHistoryItem) item).getCode(), false));
            holder.referenceText.setText(FormatUtils.getHistoryItemTitle((CardAccountsTransactionHistoryItem) item));
            holder.dateText.setText(" " +FormatUtils.formatDefaultDate(((CardAccountsTransactionHistoryItem) item).getTransactionDate()));
            String amount = FormatUtils.formatCurrency(((CardAccountsTransactionHistoryItem) item).getAmount() + "", ((CardAccountsTransactionHistoryItem) item).getCurrency());
            holder.amountText.setText(amount);
        } else if (item instanceof AccountTransaction) {
            holder.iconImage.setImageResource(TransactionCodes.getIconResId(((AccountTransaction) item).getCode(), false));
            holder.referenceText.setText(((AccountTransaction) item).getReference());
            holder.dateText.setText(FormatUtils.formatDefaultDate(((AccountTransaction) item).getEffectiveDate())+"");
            String amount = FormatUtils.formatCurrency(((AccountTransaction) item).getAmount() + "", ((AccountTransaction) item).getCurrency());
            holder.amountText.setText(amount);
        } else if (item instanceof CardAccountsTransactionListItem) {
            // Card list items pick their icon by transaction type instead of by code.
            holder.iconImage.setImageResource(TransactionCodes.getIconResId(((CardAccountsTransactionListItem) item).getTransactionType(), false));
            holder.referenceText.setText(FormatUtils.getListItemTitle((CardAccountsTransactionListItem) item));
            holder.dateText.setText(" "+ FormatUtils.formatDefaultDate(((CardAccountsTransactionListItem) item).getProcessedDate()));
            String amount = FormatUtils.formatCurrency(((CardAccountsTransactionListItem) item).getAmount() + "", ((CardAccountsTransactionListItem) item).getCurrency());
            holder.amountText.setText(amount);
        } else if (item instanceof TransactionList) {
            holder.iconImage.setImageResource(TransactionCodes.getIconResId(((TransactionList) item).getTransactionType(),false));
            holder.referenceText.setText(((TransactionList) item).getDescription());

            if (((TransactionList) item).getValueDate() != null) {
                holder.dateText.setText(" " + FormatUtils.formatDefaultDate(((TransactionList) item).getValueDate()));
            } else {
                holder.dateText.setText(" " + FormatUtils.formatDefaultDate(((TransactionList) item).getValueDate()));
            }
            // No currency is read from TransactionList here, so the fixed prefix "R " is passed.
            String amount = FormatUtils.formatCurrency(((TransactionList) item).getAmount() + "", "R ");
            holder.amountText.setText(amount);

            // The action area is made visible only in this branch, and only when showIndicator is
            // on.
            if (showIndicator) {
                holder.actionLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Acts as its own click listener, and the holder's constructor registers it, so showIndicator
     * must be set before rows are created for taps to work.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iconImage;
        public TextView dateText, referenceText, amountText;
        public LinearLayout actionLayout;

        public HistoryViewHolder(View v) {
            super(v);
             iconImage = v.findViewById(R.id.iconImage);
            referenceText = v.findViewById(R.id.titleText);
            dateText = v.findViewById(R.id.dateText);
            amountText = v.findViewById(R.id.amountText);
            actionLayout = v.findViewById(R.id.actionLayoutRefund);
            if (showIndicator) {
                v.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);
            try {
                // The position is read when the row is tapped rather than captured at bind time,
                // so it follows rows that have moved since binding.
                ResponseResultObject item = items.get(getAdapterPosition());
                TransactionDetailDialog.newInstance(activity, item).show(activity.getSupportFragmentManager(), tag);
            } finally {
                // The finally block closes the trace span even if building or showing the dialog
                // throws.
                HttpTracer.endViewClick();
            }
        }
    }

    /**
     * Appends at the end: index is the old size, so notifyItemRangeInserted covers exactly the new
     * rows. For example, 5 items plus 3 new ones inserts positions 5 to 7. items must be a mutable
     * list, and an empty array notifies a range of zero length.
     */
    public void addTransactions(AccountTransaction[] currentLoanTransactions) {
        int index = this.items.size();
        this.items.addAll(index, Arrays.asList(currentLoanTransactions));
        notifyItemRangeInserted(index, currentLoanTransactions.length);
    }


}
