/*
 * RecyclerView adapter that shows a list of strings, inflating one item_row per entry and writing
 * the trimmed text into its label. The items list is public and is read at bind time, so replacing
 * it takes effect only once the adapter is notified. A null list is shown as empty.
 */
package app.ui.voucher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.TextViewHolder> {

    public final BaseActivity activity;
    public List<String> items;

    public StringListAdapter(BaseActivity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.item_row, parent, false);
        return new TextViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(TextViewHolder viewHolder, int position) {
        // Binding assumes a non-null list, which holds whenever getItemCount reported more than
        // zero rows.
        String item = items.get(position);
        // Only the displayed text is trimmed, so "  R50 " shows as "R50" while the list keeps the
        // original string.
        viewHolder.label.setText(item = item.trim());
    }

    @Override
    public int getItemCount() {
        if(items == null)
            return 0;

        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it changes whenever rows shift.
        return i;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public TextViewHolder(View contactView) {
            super(contactView);

            // The label is looked up once per holder and reused across rebinds.
            label = contactView.findViewById(R.id.label);
        }
    }
}
