/*
 * Displays a list of menu items as themed rows, each showing the item's name, and reports a tap on
 * a row to a three-string listener. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it. The click handler set during binding goes through
 * notifyItemSelected, which turns the row's current adapter position and the item's count into
 * strings. Each tap sits between HttpTracer calls, and the trace is ended in a finally block so it
 * closes even if the listener throws.
 */
package app.selvonor.adapter;

import app.callbacks.StringTripleListener;
import app.menu.MenuItem2;
import tracing.HttpTracer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    public final ArrayList<MenuItem2> items;
    public final StringTripleListener listener;

    public ItemListAdapter(ArrayList<MenuItem2> items, StringTripleListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through the themed wrapper applies the Theme_RadioButton attributes to the
        // row's views without changing the parent's theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(parent.getContext(), R.style.Theme_RadioButton);
        View view = LayoutInflater.from(wrapper).inflate(R.layout.adapter_item_list_2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay the same for a slot but change for an item when items
        // are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Reads by the position argument, not the holder's current adapter position; the two
        // differ while a layout update is pending.
        MenuItem2 item = items.get(position);
        holder.titleText.setText(item.getName());
        // Setting the listener on each bind replaces the one left by the row's previous item, so a
        // reused row reports its current item.
        holder.itemLayout.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                notifyItemSelected(holder, item, v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public final void notifyItemSelected(ItemViewHolder holder, MenuItem2 item, View v) {
        // The position is read at tap time. It is RecyclerView.NO_POSITION (-1) if the row is no
        // longer bound, and the listener then receives "-1". The third argument is always null
        // here.
        String adapterPosition = String.valueOf(holder.getAdapterPosition());
        String count = String.valueOf(item.getCount());
        listener.onStringsSelected(adapterPosition, count, null);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout itemLayout;
        public final TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            itemLayout = itemView.findViewById(R.id.frameLayoutItem);
        }

    }
}
