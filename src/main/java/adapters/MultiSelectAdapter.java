/*
 * Keeps one boolean per name in checked, sized when the adapter is built and seeded from
 * selectedIndexes. A row tap flips that row's flag, redraws only that row, and tells the listener
 * whether every row is now checked. getSelectedIndexes reads the flags back as ascending indexes.
 * selectAll and deselectAll change the flags without calling any notify method.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.NullableBooleanListener;
import za.co.melvono.africanbank.R;

/**
 * One checkable row per name. Tapping a row toggles it; the listener is told whether every row is
 * now checked.
 */
public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.ViewHolder> {

    public int layoutRes;
    public NullableBooleanListener listener;
    public List<String> names;
    public boolean[] checked;

    public MultiSelectAdapter(int layoutRes, NullableBooleanListener listener, List<String> names, Integer[] selectedIndexes) {
        this.layoutRes = layoutRes;
        this.listener = listener;
        this.names = names;
        // The array length is fixed at the number of names seen here, and a null names list gives
        // a zero-length array.
        this.checked = new boolean[getItemCount()];
        if (selectedIndexes != null) {
            for (Integer index : selectedIndexes) {
                // Null, negative and out-of-range indexes are skipped, and a duplicate just sets
                // the same flag again. For example, with 3 names, {0, 5, null, 2} checks rows 0
                // and 2.
                if (index != null && index >= 0 && index < checked.length) {
                    checked[index] = true;
                }
            }
        }
    }

    public Integer[] getSelectedIndexes() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                indexes.add(i);
            }
        }
        // Indexes come out ascending because the loop walks the flags in order.
        return indexes.toArray(new Integer[0]);
    }

    public void selectAll() {
        for (int i = 0; i < checked.length; i++) {
            checked[i] = true;
        }
    }

    public void deselectAll() {
        for (int i = 0; i < checked.length; i++) {
            checked[i] = false;
        }
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public long getItemId(int position) {
        // Each position doubles as its row's id.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        holder.check.setVisibility(checked[position] ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's position at click time instead of the position captured at bind,
            // which may have shifted since.
            int clicked = holder.getAdapterPosition();
            checked[clicked] = !checked[clicked];
            notifyItemChanged(clicked);
            if (listener != null) {
                // Compares the checked count with the row count. With 3 rows, checking the last
                // unchecked row reports true, and unchecking any row then reports false.
                listener.onResult(getSelectedIndexes().length == checked.length);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView check;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            check = itemView.findViewById(R.id.check_icon);
        }
    }
}
