/*
 * Shows a list of label and value pairs in a RecyclerView, one detail_item row for each
 * ObjectDetailValue. The list is kept by reference and not copied, so the owner's later edits show
 * only after it calls a notify method.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.List;

import za.co.melvono.africanbank.R;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {

    public List<ObjectDetailValue> items;

    public DetailAdapter(List<ObjectDetailValue> items) {
        this.items = items;
    }


    @Override
    public void onBindViewHolder(DetailViewHolder holder, final int position) {
        ObjectDetailValue v = items.get(position);
        holder.labelText.setText(v.getText());
        holder.valueText.setText(v.getValue());
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int p) {
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself.
        View detailValueView = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_item, parent, false);
        return new DetailViewHolder(detailValueView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives and no row
        // is bound.
        if(items != null){
            return items.size();
        }
        return 0;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText, valueText;

        public DetailViewHolder(View v) {
            super(v);

            labelText = v.findViewById(R.id.labelText);
            valueText = v.findViewById(R.id.valueText);
        }
    }

}
