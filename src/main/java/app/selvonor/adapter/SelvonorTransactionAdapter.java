/*
 * Shows a list of Selvonor transactions as rows of title, reference, date and amount in a
 * RecyclerView. onCreateViewHolder inflates the row layout and TransactionViewHolder looks up its
 * four text views once. onBindViewHolder then fills them from the transaction at the bound
 * position, with mode choosing the title form and whether the amount is signed and coloured by
 * direction. Empty text fields are shown as "-" instead of being left blank.
 */
package app.selvonor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.FormatUtils;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;
import za.co.melvono.africanbank.R;

/**
 * Binds SelvonorTransactionDetails rows into item_txn_list_selvonor. The list is held by reference,
 * so the caller must notify the adapter after changing it.
 */
public class SelvonorTransactionAdapter extends RecyclerView.Adapter<SelvonorTransactionAdapter.TransactionViewHolder> {

    public final BaseActivity activity;
    public final List<SelvonorTransactionDetails> transactions;
    // 0 shows sender and bank in the title; 1 shows a signed, coloured amount by direction
    public final int mode;

    public SelvonorTransactionAdapter(BaseActivity activity, List<SelvonorTransactionDetails> transactions, int mode) {
        this.activity = activity;
        this.transactions = transactions;
        this.mode = mode;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_txn_list_selvonor, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        // Each row is read from the list when it is bound and nothing is cached in the holder, so
        // a change to the list shows only once that row is bound again.
        final SelvonorTransactionDetails txn = this.transactions.get(position);
        if (this.mode == 0) {
            // Sender and bank fall back to "-" independently, so sender "ABC" with an empty bank
            // name gives "ABC - -".
            holder.getTitleView().setText(String.format("%s - %s", !TextUtils.isEmpty(txn.getSenderName()) ? txn.getSenderName() : "-", !TextUtils.isEmpty(txn.getBankName()) ? txn.getBankName() : "-"));
        } else {
            // Any mode other than 0, not just 1, takes this branch and shows the sender alone.
            holder.getTitleView().setText(!TextUtils.isEmpty(txn.getSenderName()) ? txn.getSenderName() : "-");
        }
        holder.getSubtitleView().setText(!TextUtils.isEmpty(txn.getReference()) ? txn.getReference() : "-");
        // The amount is formatted once, as rand, before the branches, and every branch below that
        // prints an amount reuses this string.
        String formatted = FormatUtils.formatCurrency(String.valueOf(txn.getAmount()), "ZAR");
        if (!TextUtils.isEmpty(String.valueOf(txn.getAmount()))) {
            // With mode 1, direction "O" is shown with "+" in green and "I" with "-" in red. Any
            // other direction is shown unsigned in red, as in the other modes.
            if (this.mode == 1) {
                if (txn.getDirection().equalsIgnoreCase("O")) {
                    holder.getAmountView().setText(String.format("+ %s", formatted));
                    holder.getAmountView().setTextColor(activity.getResources().getColor(R.color.hapi_green));
                }
                else if (txn.getDirection().equalsIgnoreCase("I")) {
                    holder.getAmountView().setText(String.format("- %s", formatted));
                    holder.getAmountView().setTextColor(activity.getResources().getColor(R.color.hapi_red));
                } else {
                    holder.getAmountView().setText(formatted);
                    holder.getAmountView().setTextColor(activity.getResources().getColor(R.color.hapi_red));
                }
            } else {
                // Modes other than 1 show the amount unsigned in red, whatever the direction.
                holder.getAmountView().setText(formatted);
                holder.getAmountView().setTextColor(activity.getResources().getColor(R.color.hapi_red));
            }

            // The date is filled only on this branch; the else branch below sets the amount alone
            // and leaves the date view as it was.
            holder.getDateView().setText(!TextUtils.isEmpty(txn.getProcessDate()) ? FormatUtils.formatDateFromPattern(txn.getProcessDate(), "yyyy-MM-dd | HH:mm") : "-");
        } else {
            holder.getAmountView().setText("-");
        }

    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in the list rather than the
        // transaction shown there.
        return position;
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView subtitleView;
        private final TextView dateView;
        private final TextView amountView;

        public TransactionViewHolder(View itemView) {
            super(itemView);

            // Views are found once per holder, so binding a recycled row does not search its view
            // tree again.
            titleView = itemView.findViewById(R.id.txtLabel1);
            subtitleView = itemView.findViewById(R.id.txtLabel2);
            dateView = itemView.findViewById(R.id.txtAmount);
            amountView = itemView.findViewById(R.id.txtAmount2);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getSubtitleView() {
            return subtitleView;
        }

        public TextView getAmountView() {
            return amountView;
        }

        public TextView getDateView() {
            return dateView;
        }
    }
}
