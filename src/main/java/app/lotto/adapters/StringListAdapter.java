/*
 * Shows a list of strings as dash-prefixed rows from layout_string_item, trimming each string
 * before display.
 */
package app.lotto.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> {

    public final BaseActivity activity;
    public ArrayList<String> items;

    public StringListAdapter(BaseActivity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull StringViewHolder holder, int position) {
        String item = this.items.get(position);
        // Leading and trailing whitespace is removed before the prefix is added: "  Rule one "
        // becomes "- Rule one".
        holder.text.setText("- " + item.trim());
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_string_item, parent, false);
        return new StringViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never runs.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order.
        return position;
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public StringViewHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.item_text);
        }
    }

}
