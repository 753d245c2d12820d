/*
 * Binds ObjectDetailValue items to rows of a layout the caller chooses, putting getText in the
 * label view and getValue in the value view. The holder looks views up by the ids labelText and
 * valueText, so any layout passed in must contain both. A null list shows no rows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

/**
 * Label and value rows, in the row layout the caller names (which holds labelText and valueText).
 */
public class ObjectDetailAdapter extends RecyclerView.Adapter<ObjectDetailAdapter.ViewHolder> {

    public BaseActivity activity;
    /**
     * This layout resource is inflated for every row, so one adapter uses the same layout for all
     * its rows.
     */
    public int rowLayout;
    public List<ObjectDetailValue> items;

    public ObjectDetailAdapter(BaseActivity activity, int rowLayout, List<ObjectDetailValue> items) {
        this.activity = activity;
        this.rowLayout = rowLayout;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ObjectDetailValue item = items.get(position);
        holder.label.setText(item.getText());
        holder.value.setText(item.getValue());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.labelText);
            value = itemView.findViewById(R.id.valueText);
        }
    }
}
