/*
 * Lists buy-history transactions as rows showing the payment reference, a reformatted date and the
 * amount negated in dark red. Voucher transactions also show their external reference with its
 * hyphens replaced. A row tap goes through the static onLotteryItemClick, which wraps
 * dispatchLotterySelected in HttpTracer tracing before the OnLotterySelectedListener gets the
 * entry. A null list yields no rows.
 */
package za.co.melvono.africanbank.Adapters.Buy;

import app.util.FormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.BuyHistoryTransactionTypeEnum;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

public class BuyHistoryAdapter extends RecyclerView.Adapter<BuyHistoryAdapter.BuyHistoryViewHolder> {

    /**
     * Implemented by the host screen to receive the history entry whose row was tapped.
     */
    public interface OnLotterySelectedListener {
        void onLotterySelected(ResponseBuyHistoryTransactionList.ClientGameLotterie item);
    }

    public List<ResponseBuyHistoryTransactionList.ClientGameLotterie> lotteries;
    public OnLotterySelectedListener listener;

    public BuyHistoryAdapter(List<ResponseBuyHistoryTransactionList.ClientGameLotterie> lotteries, OnLotterySelectedListener listener) {
        this.lotteries = lotteries;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BuyHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_history_item_layout, parent, false);
        return new BuyHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyHistoryViewHolder holder, int position) {
        ResponseBuyHistoryTransactionList.ClientGameLotterie item = lotteries.get(position);

        // Every amount uses the same colour, which matches the sign being flipped below.
        holder.amount.setTextColor(holder.itemView.getResources().getColor(R.color.dark_red));

        // TextUtils.isEmpty treats null and "" the same, so both show "-".
        holder.paymentReference.setText(!TextUtils.isEmpty(item.getPaymentReference()) ? item.getPaymentReference() : "-");
        holder.date.setText(!TextUtils.isEmpty(item.getDate()) ?
                FormatUtils.reformatDate(item.getDate(), FormatUtils.DATE_PATTERN_DMMMMY) : "-");

        // The sign is flipped before formatting. For example, an amount of 150 becomes the string
        // "-150.0", which goes to formatCurrency with the entry's currency. A null amount shows
        // "-".
        holder.amount.setText(item.getAmount() != null ?
                FormatUtils.formatCurrency(String.valueOf(-item.getAmount().doubleValue()), item.getAmountCurrency()) :
                "-");

        // equals is called on getTransactionTypeId, so the id must be non-null. Only voucher
        // entries show the external reference.
        if(item.getTransactionTypeId().equals(BuyHistoryTransactionTypeEnum.VOUCHER.getTransactionType())){
            holder.externalReference.setVisibility(View.VISIBLE);
            holder.externalReference.setText(FormatUtils.replaceHyphensWithStar(item.getExternalReferenceNumber()));
        } else {
            // The view is hidden explicitly so that a recycled voucher row does not leak its
            // reference into a non-voucher row.
            holder.externalReference.setVisibility(View.GONE);
        }

        // The listener is rebound on every bind so that it captures the current item, not a
        // recycled one.
        holder.container.setOnClickListener(v -> onLotteryItemClick(this, item, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lotteries == null ? 0 : lotteries.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The finally block makes sure endViewClick follows traceViewClick, even if the listener
     * throws.
     */
    public static void onLotteryItemClick(BuyHistoryAdapter adapter, ResponseBuyHistoryTransactionList.ClientGameLotterie item, View view) {
        HttpTracer.traceViewClick(view);
        try {
            adapter.dispatchLotterySelected(item, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void dispatchLotterySelected(ResponseBuyHistoryTransactionList.ClientGameLotterie item, View view) {
        listener.onLotterySelected(item);
    }

    public class BuyHistoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView typeLabel, paymentReference, date, amount, externalReference;
        public Button actionButton;

        /**
         * The views are looked up once per inflated row and reused across binds.
         */
        public BuyHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            typeLabel = itemView.findViewById(R.id.paymentTypeTextView);
            paymentReference = itemView.findViewById(R.id.paymentReference);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
            externalReference = itemView.findViewById(R.id.externalReferenceNumber);
            actionButton = itemView.findViewById(R.id.actionButton);
        }
    }
}
