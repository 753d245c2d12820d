/*
 * Supplies header ids and header views for a sticky-header RecyclerView decoration over a supplier
 * list. Rows whose names share a first letter, ignoring case, get the same id, and
 * onBindHeaderViewHolder draws that letter in upper case. The items list is the caller's list,
 * held by reference.
 */
package supplierlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.Objects.ListOfSuppliers;
import za.co.melvono.africanbank.R;

public class StickyHeaderAdapter implements ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter<StickyHeaderAdapter.HeaderHolder>{
    public List<ListOfSuppliers> items;

    public StickyHeaderAdapter(List<ListOfSuppliers> items) {
        this.items=items;
    }

    // Header id is the lower-case first letter of the supplier name, 0 when there is none.
    @Override
    public long getHeaderId(int position) {
        // Example: "apple" and "Avocado" both give 97, the char value of 'a'; a position past the
        // end returns 0 instead of throwing.
        if (position>items.size()-1 || items.get(position).getName().isEmpty())
            return 0;
        else
            return items.get(position).getName().toLowerCase().charAt(0);
    }

    // Creates the header view holder.
    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_item, parent, false);
        return new HeaderHolder(view);
    }

    // Binds the upper-case first letter of the supplier name to the header.
    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        String name = items.get(position).getName().toUpperCase();
        // The background is made visible on every bind; for an empty name the letter view keeps
        // whatever text the recycled holder last showed.
        HeaderHolder.getBackground(viewholder).setVisibility(View.VISIBLE);
        if (!name.isEmpty())
            HeaderHolder.getLetter(viewholder).setText(name.charAt(0)+"");
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView letter;
        public View background;
        public HeaderHolder(View itemView) {
            super(itemView);
            letter =  itemView.findViewById(R.id.header_letter);
            background =  itemView.findViewById(R.id.background);
        }

        public static View getBackground(HeaderHolder headerHolder){
            return headerHolder.background;}
        public static TextView getLetter(HeaderHolder headerHolder){
            return headerHolder.letter;}
    }
}
