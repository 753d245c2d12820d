package adapters;

import android.view.View;

import java.util.List;

import app.callbacks.SimpleListener;
import za.co.melvono.africanbank.R;

/**
 * One checkable row per name, at most one checked: the selection list with a check mark on the
 * chosen row. Tapping a row checks it and tells the listener.
 */
public class SingleSelectAdapter extends SelectionAdapter {

    public SingleSelectAdapter(int layoutRes, List<String> names, Integer selectedIndex) {
        super(layoutRes, names, selectedIndex);
    }

    /**
     * This is the same listener slot as setConfirmListener, so setting one replaces the other.
     */
    public void setListener(SimpleListener listener) {
        setConfirmListener(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The row layout must hold a check_icon view. INVISIBLE rather than GONE keeps its space,
        // so checked and unchecked rows line up.
        holder.itemView.findViewById(R.id.check_icon)
                .setVisibility(selectedIndex != null && selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
    }
}
