/*
 * Lists menu items in a RecyclerView, showing each item's name. A tap on a row's container
 * reports, through the listener, the row's current adapter position and the item's count as
 * strings. Rows are inflated with the app theme applied over the parent's context.
 */
package app.adapters3;

import app.callbacks.StringTripleListener;
import app.menu.MenuItem2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    /**
     * Final reference; getItemCount treats null as zero rows.
     */
    public final ArrayList<MenuItem2> items;
    public final StringTripleListener listener;

    public ItemListAdapter(final ArrayList<MenuItem2> _items, StringTripleListener _listener){
        this.items = _items;
        this.listener = _listener;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
		public FrameLayout container;

        public ItemViewHolder(final View _view){
            super(_view);

            this.title = _view.findViewById(R.id.menu_item_title);
			container = _view.findViewById(R.id.cntBox);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Wrap the parent context with the app theme.
        ContextThemeWrapper ctw = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);

        // Create a LayoutInflater to inflate views.
        LayoutInflater layoutInflater = LayoutInflater.from(ctw);

        final View view = layoutInflater.inflate(R.layout.item_menu_view, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position){
        // Reads the position argument rather than the holder's adapter position.
        final MenuItem2 item = items.get(position);

        holder.title.setText(item.getName());

		// The listener goes on the container view rather than the whole row, and the lambda
		// captures this bind's holder and item.
		holder.container.setOnClickListener(v -> onItemClicked(this, holder, item, v));
    }

	/**
	 * Static wrapper that brackets every click with tracing; endViewClick runs even if the
	 * listener throws.
	 */
	private static void onItemClicked(final ItemListAdapter adapter, final ItemViewHolder holder, final MenuItem2 item, final View v){
		HttpTracer.traceViewClick(v);

		try {
			adapter.handleClick(holder, item, v);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	private void handleClick(final ItemViewHolder holder, final MenuItem2 item, final View v){
		// Reads getAdapterPosition at tap time, which can differ from the bind position after
		// moves and is -1 (NO_POSITION) when unbound; e.g. the third row with count 5 sends ("2",
		// "5", null).
		listener.onStringsSelected(String.valueOf(holder.getAdapterPosition()), String.valueOf(item.getCount()), null);
	}

    @Override
    public int getItemCount(){
        if(items == null){
            return 0;
        }
        return items.size();
    }

    @Override
    public long getItemId(int position){
        // Ids are plain positions, so they do not stay with an item when rows move.
        return position;
    }
}
