/*
 * Lets the user pick lotto balls up to a limit, keeping the selection state on each LottoBallItem
 * rather than in the adapter. Tapping a row calls toggleSelection. It deselects a selected ball
 * and tints it gray, or selects an unselected ball in its own colour only while fewer than
 * maxSelection are selected. After each toggle and on every bind, the SelectionListener gets the
 * current count, which countSelected recomputes by filtering the whole list. setItems swaps the
 * list and redraws every row.
 */
package app.lotto.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.List;

import androidx.core.content.ContextCompat;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.R;

public class SelectableBallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SelectionListener {
        void onSelectionChanged(int selections);
    }

    /**
     * Selection is stored on these item objects, so the list that getItems returns carries the
     * user's picks.
     */
    public List<LottoBallItem> items;
    public int maxSelection;
    public SelectionListener listener;

    public SelectableBallAdapter(List<LottoBallItem> items, int maxSelection, SelectionListener listener) {
        this.items = items;
        this.maxSelection = maxSelection;
        this.listener = listener;
    }

    public List<LottoBallItem> getItems() {
        // Returns the adapter's own list reference, so callers read the live selection state.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void toggleSelection(LottoBallItem item, @NonNull RecyclerView.ViewHolder viewHolder, View view) {
        if (item.isSelected()) {
            ((SelectableBallViewHolder) viewHolder).icon.setColorFilter(ContextCompat.getColor(((SelectableBallViewHolder) viewHolder).itemView.getContext(), R.color.color_gray));
            item.setSelected(false);
        } else {
            // At the limit, a tap on an unselected ball changes nothing. For example, with
            // maxSelection 6 and 6 balls selected, a seventh tap leaves the count at 6.
            if (countSelected() < maxSelection) {
                ((SelectableBallViewHolder) viewHolder).icon.setColorFilter(ContextCompat.getColor(((SelectableBallViewHolder) viewHolder).itemView.getContext(), item.getColor()));
                item.setSelected(true);
            }
        }
        // Runs even when the tap changed nothing, so the listener always sees the latest count.
        listener.onSelectionChanged(countSelected());
    }

    public static boolean isItemSelected(LottoBallItem lottoBallItem) {
        return lottoBallItem.isSelected();
    }

    public int countSelected() {
        // Scans every item on each call, and both binds and toggles call it, so the cost grows
        // with the list size.
        java.util.Collection<LottoBallItem> selection = CollectionUtils.filter(items, element -> isItemSelected(element));
        return selection.size();
    }

    public void setItems(List<LottoBallItem> items) {
        this.items = items;
        // notifyDataSetChanged rebinds all rows, which also reports the new list's selection count
        // through onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LottoBallItem item = items.get(i);
        ((SelectableBallViewHolder) viewHolder).icon.setColorFilter(ContextCompat.getColor(((SelectableBallViewHolder) viewHolder).itemView.getContext(), item.isSelected() ? item.getColor() : R.color.color_gray));
        // Called for every bound row, so scrolling can deliver the same count to the listener many
        // times.
        listener.onSelectionChanged(countSelected());
        ((SelectableBallViewHolder) viewHolder).itemView.setOnClickListener(view -> {
            // click tracing wraps the handler
            HttpTracer.traceViewClick(view);
            try {
                toggleSelection(item, viewHolder, view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        ((SelectableBallViewHolder) viewHolder).label.setText(item.getValue());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_lotto_ball_selectable, viewGroup, false);
        return new SelectableBallViewHolder(view);
    }

    public class SelectableBallViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public final TextView label;

        public SelectableBallViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.lotto_ball);
            label = itemView.findViewById(R.id.lotto_number);
        }
    }
}
