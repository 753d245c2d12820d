package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.SimpleListener;
import za.co.melvono.africanbank.R;

/**
 * One checkable row per name, at most one checked. Tapping a row checks it and tells the listener.
 */
public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ViewHolder> {

    public int layoutRes;
    public List<String> names;
    public Integer selectedIndex;
    public SimpleListener listener;

    public SingleSelectAdapter(int layoutRes, List<String> names, Integer selectedIndex) {
        this.layoutRes = layoutRes;
        this.names = names;
        this.selectedIndex = selectedIndex;
    }

    public void setListener(SimpleListener listener) {
        this.listener = listener;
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
        holder.check.setVisibility(selectedIndex != null && selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            selectedIndex = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTriggered();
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
