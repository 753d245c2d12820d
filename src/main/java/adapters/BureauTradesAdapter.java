/*
 * Binds each trade in items to an inflated row showing the subscriber name and the instalment
 * formatted with the ZAR currency code. Removal is left to the listener: the row's remove handler
 * only reports a position, between HttpTracer's click start and end calls. This adapter neither
 * changes items nor notifies itself.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.StringTripleListener;
import app.util.FormatUtils;
import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.BureauTrades;
import za.co.melvono.africanbank.R;

/**
 * Lists the bureau trades entered in CustomAddAdapter (creditor name and instalment) with a remove
 * icon per row. The remove icon reports the row's position as the first string to the
 * StringTripleListener. Same shape as app.adapters3.BureauTradesAdapter.
 */
public class BureauTradesAdapter extends RecyclerView.Adapter<BureauTradesAdapter.BureauTradeViewHolder> {
    /**
     * Public and not final, so it can be replaced from outside. Whoever changes it must notify the
     * adapter.
     */
    public ArrayList<BureauTrades> items;
    public StringTripleListener listener;
    public final BaseActivity activity;

    public BureauTradesAdapter(final BaseActivity activity, final ArrayList<BureauTrades> items, StringTripleListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public static class BureauTradeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView amountView;
        public ImageView removeIcon;

        public BureauTradeViewHolder(final View view) {
            super(view);
            this.nameView = view.findViewById(R.id.caf_trade_name);
            this.amountView = view.findViewById(R.id.caf_trade_instalment);
            this.removeIcon = view.findViewById(R.id.caf_trade_remove);
        }
    }

    @Override
    public BureauTradeViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.caf_adapter_item, parent, false);
        return new BureauTradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BureauTradeViewHolder holder, final int position) {
        final BureauTrades item = items.get(position);
        holder.nameView.setText(item.getSubscriberName());
        holder.amountView.setText(FormatUtils.formatCurrency(item.getInstalment(), "ZAR"));
        // The position is read from the holder at click time rather than captured at bind. It
        // therefore still matches the row after earlier rows are removed and the adapter is
        // notified.
        holder.removeIcon.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            // endViewClick sits in finally, so the traced click is closed even when the listener
            // throws.
            try {
                // Only the first of the three strings carries data, the position as decimal text
                // such as "2"; the other two are empty.
                listener.onStringsSelected(String.valueOf(holder.getAdapterPosition()), "", "");
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return items == null ? 0 : items.size();
    }
}
