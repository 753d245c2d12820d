/*
 * Shows a String array in a RecyclerView, one trimmed string per row of item_string_list. A null
 * array, or an array holding exactly one empty string, counts as zero rows.
 */
package app.funeral.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> {

    public final BaseActivity activity;
    public String[] items;

    public StringListAdapter(BaseActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(StringViewHolder holder, int position) {
        String note = items[position];
        // The trim affects only the displayed text. The array entry is left as it is.
        holder.getTextView().setText(note.trim());
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_string_list, parent, false);
        return new StringViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Example: {""} gives 0, {"", "a"} gives 2, and {" "} gives 1, because isEmpty does not
        // trim. A null array gives 0 rather than throwing.
        return items != null && !(items.length == 1 && items[0].isEmpty()) ? items.length : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public StringViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt_item);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
