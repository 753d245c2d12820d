/*
 * Shows a list of sub-menu entries as text rows built in code, each with the entry's icon drawn at
 * the start of its title, and passes a tap to an optional listener. onCreateViewHolder builds the
 * bare row view. onBindViewHolder fills it from items and attaches the click handler. getItemCount
 * sizes the list from items.
 */
package accountlist;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.Objects.BottomNavigationBarSubMenuItem;

/**
 * Lists bottom-sheet sub-menu entries, one row each (icon and title); a tap reports the entry's
 * target to the listener.
 */
public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.ItemViewHolder> {

    /**
     * Despite the parameter name, onBindViewHolder passes the entry's go-to value here, not the
     * adapter position.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * Held by reference, so changes to the caller's list appear only after the matching notify
     * call on this adapter.
     */
    public final List<BottomNavigationBarSubMenuItem> items;
    public final OnItemSelectedListener listener;

    public SubMenuAdapter(List<BottomNavigationBarSubMenuItem> items, OnItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 16 dp to pixels for the current screen. At a density of 2.75 this is
        // Math.round(44.0) = 44 px, used on all four sides and as the icon gap.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final BottomNavigationBarSubMenuItem item = items.get(position);
        holder.title.setText(item.getEntryTitle());
        // A resource id of 0 means no drawable, so only the start side gets the entry's icon, at
        // its own size.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(item.getEntryResourceId(), 0, 0, 0);
        // A new handler is set on every bind, so a recycled row always reports the entry it
        // currently shows. With a null listener the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemSelected(item.getEntryGoTo());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested or bound.
        return items == null ? 0 : items.size();
    }

    /**
     * The row is the TextView itself, so title and itemView are the same view.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ItemViewHolder(TextView itemView) {
            super(itemView);
            this.title = itemView;
        }
    }
}
