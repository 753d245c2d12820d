/*
 * Shows bureau trades in a RecyclerView, one row per trade, with the subscriber name, the
 * instalment as a rand amount, and a tappable action icon. Rows alternate background colour by
 * position. A tap on the icon reports the row's bind position as a string through the listener.
 */
package app.adapters3;

import app.callbacks.StringTripleListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.FormatUtils;
import androidx.core.content.ContextCompat;
import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.BureauTrades;
import za.co.melvono.africanbank.R;

public class BureauTradesAdapter extends RecyclerView.Adapter<BureauTradesAdapter.BureauTradeViewHolder> {
    /**
     * Held by reference; getItemCount treats null as empty, but onBindViewHolder reads it
     * directly.
     */
    public ArrayList<BureauTrades> items;
    public StringTripleListener listener;
    public final BaseActivity activity;

    public BureauTradesAdapter(final BaseActivity _activity, final ArrayList<BureauTrades> _items, StringTripleListener _listener){
        activity = _activity;
        this.items = _items;
        this.listener = _listener;
    }

    /**
     * Finds the four row views once per inflated row, so binding does no lookups.
     */
    public class BureauTradeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView amountView;
        public ImageView actionIcon;
        public LinearLayout rowLayout;

        public BureauTradeViewHolder(final View _view){
            super(_view);

            this.nameView = _view.findViewById(R.id.tv_payee);
            this.amountView = _view.findViewById(R.id.tv_details);
            this.actionIcon = _view.findViewById(R.id.actionIconId);
            this.rowLayout = _view.findViewById(R.id.beneficiaryRow);
        }
    }

    @Override
    public BureauTradeViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_bureautrades_item, parent, false);
        return new BureauTradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BureauTradeViewHolder holder, final int position){
        final BureauTrades item = items.get(position);

        String name = item.getSubscriberName();
        // set name to payee
        holder.nameView.setText(name);

        // Takes the two-decimal text from formatAmountWithScale, removes every comma and prefixes
        // "R "; if the formatter returns "1,234.50", the row shows "R 1234.50".
        holder.amountView.setText("R " + FormatUtils.formatAmountWithScale(item.getInstalment(), 2).replace(",", ""));

        holder.actionIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                HttpTracer.traceViewClick(v);

                try {
                    // Sends the position captured at bind time, not the holder's current position;
                    // the second and third strings are always empty.
                    listener.onStringsSelected(String.valueOf(position), "", "");
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Even positions get the row background colour and odd positions white, so rows 0, 2 and 4
        // are shaded.
        if(position % 2 == 0){
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.row_item_background));
        } else {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.item_white_background));
        }
    }

    @Override
    public int getItemCount(){
        // A null list gives zero rows instead of throwing.
        if(items==null)
            return 0;

        return items.size();
    }

    @Override
    public long getItemId(int position){
        // Ids are plain positions, so they do not stay with an item when rows are inserted or
        // removed.
        return position;
    }
}
