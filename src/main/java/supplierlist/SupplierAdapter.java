/*
 * Shows one row per entry of the supplier list: onCreateViewHolder inflates view_supplier_select
 * into a SupplierHolder, and onBindViewHolder copies the supplier's name into its title.
 * setSuppliers swaps the list and redraws, and a null list shows no rows.
 */
package supplierlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.ListOfSuppliers;
import za.co.melvono.africanbank.R;

/**
 * Adapter that lists suppliers by name.
 *
 */
public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.SupplierHolder> {
    public final BaseActivity activity;
    public List<ListOfSuppliers> suppliers;


    public SupplierAdapter(BaseActivity activity, List<ListOfSuppliers> suppliers) {
        this.activity = activity;
        this.suppliers = suppliers;
    }

    @Override
    public void onBindViewHolder(SupplierHolder viewHolder, int position) {
        ListOfSuppliers supplier = suppliers.get(position);
        SupplierHolder.getTitle(viewHolder).setText(supplier.getName());


    }

    @Override
    public SupplierHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_supplier_select, parent, false);
        return new SupplierHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds every visible row because no per-item change is worked out; the
     * new list is held by reference, not copied.
     */
    public void setSuppliers(List<ListOfSuppliers> suppliers) {
        this.suppliers = suppliers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return suppliers == null ? 0 : suppliers.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so an id names a slot rather than a supplier and changes when the
        // list is reordered.
        return position;
    }


    public class SupplierHolder extends RecyclerView.ViewHolder {

        public TextView title;


        public SupplierHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.supplierName);

        }

        public static TextView getTitle(SupplierHolder viewHolder) {
            return viewHolder.title;
        }
    }
}
