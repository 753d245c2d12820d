/*
 * Binds a list of bought lottery transactions to RecyclerView rows. Each holder inflates
 * item_buy_history once, and onBindViewHolder fills it for each position. The showVouchers flag,
 * set at construction, picks one of two row modes. Voucher mode shows the external reference with
 * its hyphens replaced and hides the divider. History mode shows a formatted date, shows the
 * divider and colours positive amounts green. A tap on a row's layout passes the bound item to the
 * ItemClickListener inside a click trace, which the finally block ends even if the listener
 * throws.
 */
package app.lotto.adapters;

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

import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;

public class BuyHistoryAdapter extends RecyclerView.Adapter<BuyHistoryAdapter.BuyHistoryViewHolder> {

    public List<ResponseBuyHistoryTransactionList.ClientGameLotterie> lotteries;
    public ItemClickListener listener;
    public ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames = new ArrayList<>();
    /**
     * Set once at construction and read on every bind to choose the voucher or the history row
     * mode.
     */
    public boolean showVouchers;

    public BuyHistoryAdapter(List<ResponseBuyHistoryTransactionList.ClientGameLotterie> games, ItemClickListener listener, ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames, boolean showVouchers) {
        this.lotteries = games;
        this.listener = listener;
        this.voucherNames = voucherNames;
        this.showVouchers = showVouchers;
    }

    /**
     * Looks up the row's child views once when the holder is created, so later binds only set
     * their content.
     */
    public class BuyHistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView paymentReference;
        public TextView dateText;
        public TextView amountText;
        public LinearLayout layout;
        public Button button;
        public View divider;

        public BuyHistoryViewHolder(View view) {
            super(view);
            this.divider = view.findViewById(R.id.divider);
            this.layout = view.findViewById(R.id.layoot);
            this.paymentReference = view.findViewById(R.id.description);
            this.dateText = view.findViewById(R.id.date);
            this.amountText = view.findViewById(R.id.points);
            this.button = view.findViewById(R.id.button);


        }
    }

    public interface ItemClickListener {
        void onItemClick(ResponseBuyHistoryTransactionList.ClientGameLotterie item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so the adapter can be built before any data is available.
        return this.lotteries == null ? 0 : this.lotteries.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids follow the row index rather than the transaction.
        // RecyclerView only uses ids when stable ids are enabled.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull BuyHistoryViewHolder viewHolder, int i) {
        ResponseBuyHistoryTransactionList.ClientGameLotterie item = this.lotteries.get(i);
        // Green only in history mode for a non-null amount above zero. Voucher mode, null, zero
        // and negative amounts all get red. For example, amount 50 is green with showVouchers
        // false but red with showVouchers true. Both branches set a colour because a recycled
        // holder keeps the previous row's colour.
        if (!showVouchers && item.getAmount() != null && item.getAmount() > 0) {
            viewHolder.amountText.setTextColor(viewHolder.itemView.getResources().getColor(R.color.a30PC_green));
        } else {
            viewHolder.amountText.setTextColor(viewHolder.itemView.getResources().getColor(R.color.colorPrimaryRed));
        }
        // TextUtils.isEmpty treats null and "" alike, so both show "-".
        viewHolder.paymentReference.setText(TextUtils.isEmpty(item.getPaymentReference()) ? "-" : item.getPaymentReference());
        if (showVouchers) {
            viewHolder.dateText.setText(FormatUtils.replaceHyphensWithStar(item.getExternalReferenceNumber()));
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.dateText.setText(!TextUtils.isEmpty(item.getDate()) ? FormatUtils.formatDefaultDate(item.getDate()) : "-");
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // Formats the amount with the transaction's own currency. A null amount shows "-" and
        // skips formatting.
        viewHolder.amountText.setText(item.getAmount() != null ? FormatUtils.formatCurrency(String.valueOf(item.getAmount()), item.getAmountCurrency()) : "-");

        // A new listener is set on each bind, so a recycled holder's click always reports the item
        // it currently shows.
        viewHolder.layout.setOnClickListener(view -> {
            // click tracing wraps the handler
            HttpTracer.traceViewClick(view);
            try {
                listener.onItemClick(item);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    @NonNull
    @Override
    public BuyHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_buy_history, viewGroup, false);
        return new BuyHistoryViewHolder(view);
    }
}
