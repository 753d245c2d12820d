/*
 * Binds debit-order entries into swipe-capable RecyclerView rows. Provider and amount are shown
 * only for entries marked selected; for all other entries the whole row collapses. Items are held
 * as Objects and cast to DosDebitOrdersAccounts at bind time, so every element must be of that
 * type. The view holder finds the row's views once per inflated layout, so binding does no
 * lookups.
 */
package app.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;

import app.util.FormatUtils;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.R;

public class DebitOrdersAdapter extends RecyclerSwipeAdapter<DebitOrdersAdapter.AlraTecViewHolder> {

    public Context context;
    /**
     * Held by reference; getItemCount reports 0 while it is null.
     */
    public ArrayList<Object> items;

    public DebitOrdersAdapter(BaseActivity activity, ArrayList<Object> dosJsonDebitOrdersArray) {
        this.items = dosJsonDebitOrdersArray;
        this.context = activity;
    }

    @Override
    public AlraTecViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_debit_history_dos_row, viewGroup, false);

        return new AlraTecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlraTecViewHolder holder, int position) {
        AlraTecViewHolder viewHolderToUse = holder;
        // A ClassCastException results if an element is not a DosDebitOrdersAccounts.
        final DosDebitOrdersAccounts dosJSONAlraTecAccounts = (DosDebitOrdersAccounts) items.get(position);

        // getCheckBoxSelect returns a Boolean; null is treated like false, so the row is hidden.
        if (dosJSONAlraTecAccounts.getCheckBoxSelect() != null && dosJSONAlraTecAccounts.getCheckBoxSelect()) {
            viewHolderToUse.rowContainer.setVisibility(View.VISIBLE);
            viewHolderToUse.extraLabelView.setVisibility(View.VISIBLE);
            viewHolderToUse.amountView.setVisibility(View.VISIBLE);
            viewHolderToUse.providerView.setVisibility(View.VISIBLE);
            viewHolderToUse.extraValueView.setVisibility(View.VISIBLE);
            viewHolderToUse.providerView.setText(dosJSONAlraTecAccounts.getServiceProvider());
            // The amount becomes text by string concatenation before formatting, so a value of
            // 150.5 is passed as "150.5" with the currency code ZAR.
            viewHolderToUse.amountView.setText(FormatUtils.formatCurrency(dosJSONAlraTecAccounts.getAlraTecAmountValue() + "", "ZAR"));
        } else {
            // Views hidden here are made visible again when the holder is rebound to a selected
            // item.
            viewHolderToUse.extraLabelView.setVisibility(View.GONE);
            viewHolderToUse.amountView.setVisibility(View.GONE);
            viewHolderToUse.providerView.setVisibility(View.GONE);
            viewHolderToUse.extraValueView.setVisibility(View.GONE);
            viewHolderToUse.rowContainer.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;

        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when entries before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns 0 for every position instead of a swipe layout id.
        return 0;
    }

    public class AlraTecViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView providerView;
        public TextView extraLabelView;
        public TextView extraValueView;
        public View rowContainer;

        /**
         * Caches the five views once per inflated row so each bind only sets text and visibility.
         */
        public AlraTecViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.dosAccAmount);
            providerView = itemView.findViewById(R.id.dosAccProvider);
            extraLabelView = itemView.findViewById(R.id.dosExtraLabel);
            extraValueView = itemView.findViewById(R.id.dosExtraValue);
            rowContainer = itemView.findViewById(R.id.alraTecRowContainer);
        }
    }
}
