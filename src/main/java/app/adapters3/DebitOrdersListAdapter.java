/*
 * Shows debit-order entries in swipe-capable RecyclerView rows, filling in provider and formatted
 * amount for selected entries and hiding every view of unselected ones. The item list is untyped
 * and each element is cast to DosDebitOrdersAccounts when its row is bound. View references are
 * looked up once in the holder's constructor and reused on every rebind.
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

public class DebitOrdersListAdapter extends RecyclerSwipeAdapter<DebitOrdersListAdapter.AlraTecListViewHolder> {

    public Context mContext;
    /**
     * Kept by reference from the caller; a null list gives a count of 0.
     */
    public ArrayList<Object> items;

    public DebitOrdersListAdapter(BaseActivity drivingRiskInsuranceActivity, ArrayList<Object> alraTecArray) {
        this.items = alraTecArray;
        this.mContext = drivingRiskInsuranceActivity;
    }

    @Override
    public AlraTecListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_debit_history_dos_row, viewGroup, false);

        return new AlraTecListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlraTecListViewHolder holder, int position) {
        AlraTecListViewHolder viewHolderToUse = holder;
        // Each element must be a DosDebitOrdersAccounts, or the cast throws when that row binds.
        final DosDebitOrdersAccounts dosJSONAlraTecAccounts = (DosDebitOrdersAccounts) items.get(position);

        // A null Boolean counts as unselected and falls to the hiding branch.
        if (dosJSONAlraTecAccounts.getCheckBoxSelect()!= null && dosJSONAlraTecAccounts.getCheckBoxSelect()) {
            viewHolderToUse.rowContainer.setVisibility(View.VISIBLE);
            viewHolderToUse.providerView.setVisibility(View.VISIBLE);
            viewHolderToUse.amountView.setVisibility(View.VISIBLE);
            viewHolderToUse.extraLabelView.setVisibility(View.VISIBLE);
            viewHolderToUse.extraValueView.setVisibility(View.VISIBLE);
            viewHolderToUse.providerView.setText(dosJSONAlraTecAccounts.getServiceProvider());

            // Concatenating with "" turns the amount into its string form, for example 99.0
            // becomes "99.0", before formatting as ZAR.
            viewHolderToUse.amountView.setText(FormatUtils.formatCurrency(dosJSONAlraTecAccounts.getAlraTecAmountValue() + "", "ZAR"));
        } else {
            // Unselected entries are hidden; selected entries make every view visible again.
            viewHolderToUse.extraLabelView.setVisibility(View.GONE);
            viewHolderToUse.amountView.setVisibility(View.GONE);
            viewHolderToUse.providerView.setVisibility(View.GONE);
            viewHolderToUse.extraValueView.setVisibility(View.GONE);
            // With the container GONE the row takes no space, so unselected entries leave no gap
            // in the list.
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
        // The position is used as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position reports 0 as its swipe layout resource.
        return 0;
    }

    public class AlraTecListViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView providerView;
        public TextView extraLabelView;
        public TextView extraValueView;
        public View rowContainer;

        /**
         * Resolves the row's views once; later binds reuse these references.
         */
        public AlraTecListViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.dosAccAmount);
            providerView = itemView.findViewById(R.id.dosAccProvider);
            extraLabelView = itemView.findViewById(R.id.dosExtraLabel);
            extraValueView = itemView.findViewById(R.id.dosExtraValue);
            rowContainer = itemView.findViewById(R.id.alraTecRowContainer);
        }
    }
}
