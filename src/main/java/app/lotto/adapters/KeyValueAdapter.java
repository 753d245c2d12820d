/*
 * Shows key and value text pairs in a RecyclerView, one item_key_value row per
 * GenericKeyValueItem. The key is written as given, and an empty or null value is shown as "-".
 */
package app.lotto.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.R;

/**
 * Adapter will show a list of Key-Value pairs
 */
public class KeyValueAdapter extends RecyclerView.Adapter<KeyValueAdapter.KeyValueViewHolder> {

    /**
     * May be null: getItemCount then reports zero rows, and onBindViewHolder is never called.
     */
    public List<GenericKeyValueItem> items;

    public KeyValueAdapter(List<GenericKeyValueItem> items) {
        this.items = items;
    }

    public class KeyValueViewHolder extends RecyclerView.ViewHolder {
        public TextView key;
        public TextView value;

        public KeyValueViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull KeyValueViewHolder holder, int position) {
        GenericKeyValueItem item = this.items.get(position);
        holder.key.setText(item.getKey());
        // Only the value gets the "-" placeholder; the key is set exactly as the item holds it.
        holder.value.setText(TextUtils.isEmpty(item.getValue()) ? "-" : item.getValue());
    }

    @Override
    public KeyValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_key_value, parent, false);
        return new KeyValueViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
