/*
 * Shows a list of pocket radio-button items in a RecyclerView and keeps a single selection through
 * the items' own checked flags. Each bound button calls back into selectItem with its row
 * position. selectItem unchecks every item, checks the chosen one, rebinds all rows and then
 * passes the chosen item's key-value pair to the OnSelectListener given at construction. The
 * adapter works on the caller's list directly, so the flags it sets are visible to whoever owns
 * that list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.Components.AddPocketRadioButton;
import za.co.melvono.africanbank.Objects.AddPocketRadioButtonItem;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.R;

public class AddPocketRadioAdapter extends RecyclerView.Adapter<AddPocketRadioAdapter.AddPocketRadioHolder> {

    public List<AddPocketRadioButtonItem> items;
    public OnSelectListener listener;
    public interface OnSelectListener {
        public void onSelected(GenericKeyValueItem item);
    }
    public class AddPocketRadioHolder extends RecyclerView.ViewHolder {
        public AddPocketRadioButton radioButton;
        public AddPocketRadioHolder(View itemView) {
            super(itemView);
            radioButton = (AddPocketRadioButton) itemView.findViewById(R.id.radio_btt);
        }
    }

    public AddPocketRadioAdapter (List<AddPocketRadioButtonItem> items, OnSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Unchecking everything first leaves only the tapped item checked. notifyDataSetChanged is
     * needed because the previously checked row could be anywhere in the list. The listener is
     * told last, so it sees the flags already updated.
     */
    public final void selectItem(int position){
        clearSelection();

        items.get(position).setChecked(true);
        notifyDataSetChanged();

        listener.onSelected(items.get(position).getKeyValueItem());
    }

    @Override
    public void onBindViewHolder(final AddPocketRadioAdapter.AddPocketRadioHolder holder, final int position) {
        // The position captured here is what a tap hands to selectItem. Every selection rebinds
        // all rows, so these captured positions are refreshed after each change.
        holder.radioButton.bind(items.get(position), new AddPocketRadioButton.AddPocketRadioInterface() {
            @Override
            public void onSelected() {
                selectItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public AddPocketRadioAdapter.AddPocketRadioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddPocketRadioHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_pocket_btt, parent, false));
    }

    public final void clearSelection(){
        for(AddPocketRadioButtonItem item : items){
            item.setChecked(false);
        }
    }
}
