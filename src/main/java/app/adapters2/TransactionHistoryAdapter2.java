/*
 * Binds transaction history rows of several model types into one row layout, showing a type label,
 * a reference and an amount coloured by sign. Each bind looks up the fragment in
 * R.id.main_container to read its filter. The filter's type code, together with the optional
 * eligible-types list, decides whether the row's disclosure icon shows. That icon's visibility
 * then controls clicks: the view holder opens the details screen only for rows whose icon is
 * visible, passing the row item and the same filter. The items list is held by reference and read
 * by both binding and clicks.
 */
package app.adapters2;

import app.util.FormatUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import app.network.models2.TransactionRecord;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionHistoryItem;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory.TransactionHistoryDetailsActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory.TransactionHistoryFilteredListFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEligibleTransactionTypesPopList;

/**
 * Lists transaction rows for the transaction history screens. The row layout depends on the
 * runtime type of each item. The active filter is read from the fragment currently in
 * R.id.main_container (where TransactionHistoryFilteredListActivity puts it), not passed in.
 */
public class TransactionHistoryAdapter2 extends RecyclerView.Adapter<TransactionHistoryAdapter2.TransactionViewHolder> {

    /**
     * Used both to find the fragment holding the filter and to launch the details screen from a
     * click.
     */
    private final BaseActivity activity;
    private ArrayList<ResponseResultObject> items;
    /**
     * Codes that make an AccountTransaction row clickable; stays null when the two-argument
     * constructor is used, and then no code matches.
     */
    private List<ResponseEligibleTransactionTypesPopList.TransactionTypes> eligibleTypes;

    public TransactionHistoryAdapter2(BaseActivity activity, ArrayList<ResponseResultObject> items) {
        this.activity = activity;
        this.items = items;
    }

    public TransactionHistoryAdapter2(BaseActivity activity, ArrayList<ResponseResultObject> items, List<ResponseEligibleTransactionTypesPopList.TransactionTypes> eligibleTypes) {
        this.activity = activity;
        this.items = items;
        this.eligibleTypes = eligibleTypes;
    }

    /**
     * Case-insensitive linear search: a code "abc" matches an eligible entry with code "ABC".
     * Returns false when eligibleTypes is null or empty; the code itself must not be null.
     */
    private boolean hasEligibleCode(String code){
        boolean result = false;

        if(eligibleTypes != null)
            for (ResponseEligibleTransactionTypesPopList.TransactionTypes item : eligibleTypes)
                if(code.equalsIgnoreCase(item.getCode())) {
                    result = true;
                    break;
                }

        return result;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the adapter position, so it changes whenever items shift.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder viewHolder, int position) {

        ResponseResultObject transaction = items.get(position);

        // The filter is found by looking up whichever fragment currently fills R.id.main_container. It is
        // only picked up when that fragment is the filtered history list.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // filter stays null when another fragment fills the container, and then the icon keeps
        // whatever visibility the recycled holder last had.
        TransactionFilterObject filter = null;
        if(fragment instanceof TransactionHistoryFilteredListFragment) {
            filter = ((TransactionHistoryFilteredListFragment) fragment).filter;
            if(TextUtils.isEmpty(filter.getTypeCode())) {
                viewHolder.getIcon().setVisibility(View.INVISIBLE);
            } else {
                // First pass on icon visibility by type code: with "ABES" or "ELEC_PUR" only the
                // first row shows it, "SELVONOR" shows it on every row, and any other code hides
                // it (INVISIBLE keeps its space).
                switch (filter.getTypeCode()) {
                    case "ABES":
                    case "ELEC_PUR":
                        if (position == 0)
                            viewHolder.getIcon().setVisibility(View.VISIBLE);
                        else
                            viewHolder.getIcon().setVisibility(View.INVISIBLE);
                        break;
                    case "SELVONOR":
                        viewHolder.getIcon().setVisibility(View.VISIBLE);
                        break;
                    default:
                        viewHolder.getIcon().setVisibility(View.INVISIBLE);
                }

                // Electricity purchase filters keep the position-based icon visibility
                if(!filter.getTypeCode().equals("ABES") && !filter.getTypeCode().equals("ELEC_PUR")
                        && transaction instanceof AccountTransaction){
                    AccountTransaction transaction2 = (AccountTransaction) transaction;

                    // For other codes an AccountTransaction row is decided again purely by
                    // eligibility, overriding the first pass: under "SELVONOR" a row whose code is
                    // not eligible ends up GONE even though the switch made it visible.
                    if(hasEligibleCode(transaction2.getCode())){
                        viewHolder.getIcon().setVisibility(View.VISIBLE);
                    }
                    else{
                        viewHolder.getIcon().setVisibility(View.GONE);
                    }
                }
            }
        }

        // The row content is chosen by runtime type. Each branch sets type, reference and amount,
        // and colours the amount green only when it is strictly above zero, so 0.00 and negative
        // amounts both use the default colour.
        if (transaction instanceof CardAccountsTransactionHistoryItem) {
            CardAccountsTransactionHistoryItem transaction2 = (CardAccountsTransactionHistoryItem) transaction;

            // The type label for these card and account rows comes from the filter, not from the
            // item.
            viewHolder.getTypeView().setText(filter.getType());
            viewHolder.getAmountView().setText(FormatUtils.formatCurrency(transaction2.getAmount().toString(), transaction2.getCurrency()));
            viewHolder.getReferenceView().setText(FormatUtils.getHistoryItemTitle(transaction2));

            if (transaction2.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.green_color));
            } else {
                viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.app_default_color));

            }
        } else if (transaction instanceof CardAccountsTransactionListItem) {
            CardAccountsTransactionListItem transaction2 = (CardAccountsTransactionListItem) transaction;

            viewHolder.getTypeView().setText(filter.getType());

            if (transaction2.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.green_color));
            } else {
                viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.app_default_color));
            }
            viewHolder.getAmountView().setText(FormatUtils.formatCurrency(transaction2.getAmount().toString(), transaction2.getCurrency()));
            // The reference shows the meter number, or "-" when it is null or empty.
            String meternum = "-";

                if (!TextUtils.isEmpty(transaction2.getMeterNumber()))
                meternum = transaction2.getMeterNumber();
            viewHolder.getReferenceView().setText(meternum);

        } else if (transaction instanceof AccountTransaction) {
            AccountTransaction transaction2 = (AccountTransaction) transaction;
            // Electricity filters show the meter number as reference, like card list items; every
            // other filter shows the transaction's own reference.
            if (filter.getTypeCode().equals("ELEC_PUR") || filter.getTypeCode().equals("ABES") ) {

                viewHolder.getTypeView().setText(filter.getType());
                String meternum = "-";



                if (!TextUtils.isEmpty(transaction2.getMeterNumber()))
                    meternum = transaction2.getMeterNumber();

                viewHolder.getReferenceView().setText(meternum);

                if (transaction2.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                    viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.green_color));
                } else {
                    viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.app_default_color));
                }
                viewHolder.getAmountView().setText(FormatUtils.formatCurrency(transaction2.getAmount().toString(), transaction2.getCurrency()));
            }
            else {
                viewHolder.getTypeView().setText(filter.getType());
                viewHolder.getReferenceView().setText(transaction2.getReference());
                if (transaction2.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                    viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.green_color));
                } else {
                    viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.app_default_color));
                }
                viewHolder.getAmountView().setText(FormatUtils.formatCurrency(transaction2.getAmount().toString(), transaction2.getCurrency()));
            }
        }
        else if (transaction instanceof TransactionRecord) {
            // Unlike the other types, this branch takes every label from the item itself and falls
            // back to "-" for a missing payment type, description or amount.
            TransactionRecord transaction2 = (TransactionRecord) transaction;

            viewHolder.getTypeView().setText(FormatUtils.firstNonEmpty(transaction2.getPaymentType(), "-"));

            // Equivalent to requiring a non-null amount whose text is not empty; otherwise the
            // amount field shows "-".
            if(transaction2.getAmount()!=null && (transaction2.getAmount()==null || !transaction2.getAmount().toString().isEmpty()) ){
                viewHolder.getAmountView().setText(FormatUtils.formatOrDefault(transaction2.getAmount().toString(), transaction2.getCurrency(), "-"));
            } else {
                viewHolder.getAmountView().setText("-");
            }
            viewHolder.getReferenceView().setText(FormatUtils.firstNonEmpty(transaction2.getDescription(), "-"));
            // Colour is applied only when an amount exists; a row without one keeps the colour set
            // by its previous binding.
            if(transaction2.getAmount()!=null && transaction2.getAmount().toString()!="")
            {
                if (transaction2.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                    viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.green_color));
                } else {
                    viewHolder.getAmountView().setTextColor(viewHolder.itemView.getResources().getColor(R.color.app_default_color));

                }
            }



        }
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every item type uses this one row layout; only the binding differs.
        View view = layoutInflater.inflate(R.layout.extras_neo_transaction_row, parent, false);

        return new TransactionViewHolder(view);
    }

    /**
     * View Holder
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Looked up once per holder and reused on every bind.
         */
        private TextView typeView, referenceView, amountView;
        private ImageView iconView;

        public TransactionViewHolder(View itemView) {
            super(itemView);

            this.typeView = itemView.findViewById(R.id.transaction_type_text_view);
            this.referenceView = itemView.findViewById(R.id.reference_text_view);
            this.amountView = itemView.findViewById(R.id.amount_text_view);
            this.iconView = itemView.findViewById(R.id.disclosure_imageview);

            // The holder listens to the whole row, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);
        }

        private ImageView getIcon() {
            return iconView;
        }

        private TextView getTypeView() {
            return typeView;
        }

        private TextView getAmountView() {
            return amountView;
        }

        private TextView getReferenceView() {
            return referenceView;
        }

        @Override
        public void onClick(View view) {
            // Tracing wraps the handler in try/finally so endViewClick runs even when the tap is
            // ignored or the launch throws.
            HttpTracer.traceViewClick(view);
            try {
                // The icon doubles as the clickability flag set during binding: INVISIBLE or GONE
                // rows do nothing on tap.
                if(iconView.getVisibility() == View.VISIBLE) {

                    Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
                    // The cast assumes the filtered list fragment is still the one in R.id.main_container
                    // at the time of the click.
                    TransactionFilterObject filter = ((TransactionHistoryFilteredListFragment)fragment).filter;

                    Bundle args = new Bundle();
                    // The row item at the holder's current position is sent as a Serializable
                    // extra, so the item types put into this adapter need to be Serializable for
                    // the cast to succeed.
                    args.putSerializable("ACCOUNT_TRANSACTION_TAG", (Serializable) items.get(getAdapterPosition()));
                    args.putParcelable("filter_tag", filter);

                    if (activity != null) {
                        // Launches the details screen through the router with request code 645 and
                        // the bundle above.
                        WorkflowRouter.startActivityForResultWithFlags(activity, 645,
                                TransactionHistoryDetailsActivity.class,
                                args, null);
                    }
                }
            } finally {
                HttpTracer.endViewClick();
            }
        }
    }
}
