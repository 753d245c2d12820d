/*
 * Shows accounts as provider-and-amount rows in a swipe-capable RecyclerView, reusing the debit
 * history row layout. Each element of the Object list is cast to DosABAccounts when bound. No row
 * is ever hidden: every bind sets both texts.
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
import za.co.melvono.africanbank.Objects.DosABAccounts;
import za.co.melvono.africanbank.R;

public class DosABAccountsAdapter extends RecyclerSwipeAdapter<DosABAccountsAdapter.AccountViewHolder> {

    public Context context;
    public ArrayList<Object> items;

    public DosABAccountsAdapter(BaseActivity activity, ArrayList<Object> dosJSONAccArrays) {
        this.items = dosJSONAccArrays;
        this.context = activity;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_debit_history_dos_row, viewGroup, false);

        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        AccountViewHolder viewHolderToUse = holder;
        // The cast throws if an element is not a DosABAccounts.
        final DosABAccounts dosJSONAccounts = (DosABAccounts) items.get(position);

        viewHolderToUse.providerView.setText(dosJSONAccounts.getProviderName());
        // The amount is made into a string by concatenation, so 250 is passed as "250", and then
        // formatted with currency code ZAR.
        viewHolderToUse.amountView.setText(FormatUtils.formatCurrency(dosJSONAccounts.getAmount() + "", "ZAR"));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        if (items == null)
            return 0;

        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so they shift when the list changes.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView providerView;

        /**
         * Only the provider and amount views are looked up, since binding sets nothing else.
         */
        public AccountViewHolder(View view) {
            super(view);
            amountView = view.findViewById(R.id.dosAccAmount);
            providerView = view.findViewById(R.id.dosAccProvider);
        }
    }
}
