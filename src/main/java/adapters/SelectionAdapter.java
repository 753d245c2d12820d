/*
 * Holds at most one selected index, where null means none, and marks that row selected on bind. A
 * tap stores the tapped position and redraws every row so the old choice loses its mark. It then
 * calls the confirm listener if one is set, and getSelectedIndex hands the choice back.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.SimpleListener;
import za.co.melvono.africanbank.R;

/**
 * One row per name, with the chosen row marked. Tapping a row chooses it and tells the confirm
 * listener.
 */
public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {

    public int layoutRes;
    public List<String> names;
    /**
     * Boxed so that null can mean nothing has been chosen.
     */
    public Integer selectedIndex;
    public SimpleListener confirmListener;

    public SelectionAdapter(int layoutRes, List<String> names, Integer selectedIndex) {
        this.layoutRes = layoutRes;
        this.names = names;
        this.selectedIndex = selectedIndex;
    }

    public void setConfirmListener(SimpleListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        // The null check must come first, because unboxing a null Integer for the comparison would
        // throw.
        holder.itemView.setSelected(selectedIndex != null && selectedIndex == position);
        holder.itemView.setOnClickListener(v -> {
            // Set before notifyDataSetChanged so the rebind sees the new choice and clears the
            // mark from the old one.
            selectedIndex = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (confirmListener != null) {
                confirmListener.onTriggered();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
        }
    }
}
