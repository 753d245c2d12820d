/*
 * Shows a list of strings as RecyclerView rows, one item_content_list row per string with its text
 * trimmed. The adapter keeps the list reference it was given and no copy of it, so a caller that
 * changes the list must also notify the adapter.
 */
package app.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

/**
 * The blocks of a content item's text, one cell each (the caller lays them out in a grid).
 */
public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {

    public BaseActivity activity;
    public List<String> items;

    public ContentListAdapter(BaseActivity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound while items is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the displayed text is trimmed, so leading and trailing whitespace is dropped on
        // screen while the stored string stays as it is.
        holder.text.setText(items.get(position).trim());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.content_list_item_text);
        }
    }
}
