/*
 * Supplies sticky date headers for a transaction list: getHeaderId splits items into sections, and
 * onBindHeaderViewHolder writes the text shown above each one. Both read the item's date by its
 * runtime type and turn it into a Joda-Time DateTime, mostly through FormatUtils.parseDateTime.
 * The fragment field is set only in onCreateHeaderViewHolder, from whatever fragment is in
 * R.id.content. getHeaderId and onBindHeaderViewHolder branch on it, so until the first header is
 * created both take their non-account paths.
 */
package app.adapters2;

import org.joda.time.DateTime;

import app.util.FormatUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import app.network.models2.TransactionRecord;

import java.util.List;

import stickyheaders.StickyHeaderAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionHistoryItem;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Objects.TransactionList;
import za.co.melvono.africanbank.Private.Accounts.Details.AccountDetailsFragment;
import za.co.melvono.africanbank.Private.Accounts.Transactions.AccountTransactionsFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory.TransactionHistoryFilterVoucherListFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

public class TransactionDateHeaderAdapter implements StickyHeaderAdapter<TransactionDateHeaderAdapter.HeaderViewHolder> {

    /**
     * Kept by reference; positions from the sticky-header code index straight into it, so it must
     * stay in step with the rows.
     */
    public List<ResponseResultObject> items;
    /**
     * Null until onCreateHeaderViewHolder runs; it then decides the header layout, the grouping
     * rule and the header text format.
     */
    public Fragment fragment;
    public BaseActivity activity;
    public ActionType filterType = null;

    public TransactionDateHeaderAdapter(BaseActivity activity, List<ResponseResultObject> items) {
        this.activity = activity;
        this.items = items;
    }

    public TransactionDateHeaderAdapter(BaseActivity activity, List<ResponseResultObject> items, ActionType type) {
        this.activity = activity;
        this.items = items;
        this.filterType = type;
    }

    /**
     * The id is the hashCode of a date string, so items whose strings are equal share one header.
     * Where no pattern is given, String.valueOf uses the DateTime's full string, which groups only
     * items with exactly the same timestamp.
     */
    @Override
    public long getHeaderId(int position) {
        // fragment is known only after a header holder has been created; before that this test
        // fails and the else path runs.
        if (fragment instanceof AccountTransactionsFragment) {
            if (items.get(position) instanceof CardAccountsTransactionListItem) {
                // Groups by month and year here, while most other paths group by the full date string
                // or by month name, so header granularity varies with item type.
                return String.valueOf(FormatUtils.parseDateTime(((CardAccountsTransactionListItem) items.get(position)).getProcessedDate()).toString("yyyy-MM")).hashCode();
            } else if (items.get(position) instanceof CardAccountsTransactionHistoryItem) {
                // Card history items keep the whole timestamp string rather than a month key.
                return String.valueOf(FormatUtils.parseDateTime(((CardAccountsTransactionHistoryItem) items.get(position)).getTransactionDate())).hashCode();
            } else {
                // Any other item here is cast to AccountTransaction; its "yyyy-MM" key matches the
                // month-and-year text written for this screen.
                return String.valueOf(FormatUtils.parseDateTime(((AccountTransaction) items.get(position)).getTransactionDate()).toString("yyyy-MM")).hashCode();

            }
        } else {
            if (items.get(position) instanceof CardAccountsTransactionHistoryItem) {
                return String.valueOf(FormatUtils.parseDateTime(((CardAccountsTransactionHistoryItem) items.get(position)).getTransactionDate())).hashCode();
            } else if (items.get(position) instanceof CardAccountsTransactionListItem) {
                return String.valueOf(FormatUtils.parseDateTime(((CardAccountsTransactionListItem) items.get(position)).getProcessedDate())).hashCode();
            }else if(items.get(position) instanceof TransactionList){
                // processedDate is tried first, and if it does not parse, processDate is used, the
                // same choice onBindHeaderViewHolder makes so the text fits the group.
                if(FormatUtils.parseDateTime(((TransactionList) items.get(position)).getProcessedDate())!= null) {
                    // Groups by calendar day, matching the day shown in the header.
                    return String.valueOf(FormatUtils.parseDateTime(((TransactionList) items.get(position)).getProcessedDate()).toString("yyyy-MM-dd")).hashCode();
                }else{
                    return String.valueOf(FormatUtils.parseDateTime(((TransactionList) items.get(position)).getProcessDate()).toString("yyyy-MM-dd")).hashCode();
                }
            }
            else if(items.get(position) instanceof ResponseBuyHistoryTransactionList.ClientGameLotterie) {
                if(FormatUtils.parseDateTime(((ResponseBuyHistoryTransactionList.ClientGameLotterie) items.get(position)).getDate())!= null) {
                    // The "MMM" key holds only the month name, so items from the same month of
                    // different years share a header.
                    return String.valueOf(FormatUtils.parseDateTime(((ResponseBuyHistoryTransactionList.ClientGameLotterie) items.get(position)).getDate()).toString("MMM")).hashCode();
                }else{
                    // The parse gave null here, and String.valueOf turns it into "null", so all
                    // such items fall into one shared group.
                    return String.valueOf(FormatUtils.parseDateTime(((ResponseBuyHistoryTransactionList.ClientGameLotterie) items.get(position)).getDate())).hashCode();
                }
            }else if(items.get(position) instanceof TransactionRecord) {
                if(FormatUtils.parseDateTime(((TransactionRecord) items.get(position)).getDate())!= null) {
                    // TransactionRecord items are grouped by their full parsed timestamp string.
                    return String.valueOf(FormatUtils.parseDateTime(((TransactionRecord) items.get(position)).getDate())).hashCode();
                }else{
                    return String.valueOf(FormatUtils.parseDateTime(((TransactionRecord) items.get(position)).getDate())).hashCode();
                }
            }
            else{
                // Anything else is treated as an AccountTransaction and grouped by its full
                // transaction timestamp.
                return String.valueOf(FormatUtils.parseDateTime(((AccountTransaction) items.get(position)).getTransactionDate())).hashCode();
            }
        }
    }

    /**
     * Looks up and stores the current fragment here, so later getHeaderId and bind calls use the
     * same screen. Account screens get a year header layout, the voucher history filter screen
     * gets a year-and-month layout, and every other screen gets a date layout.
     */
    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View header;
        fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);

        if (fragment instanceof AccountTransactionsFragment || fragment instanceof AccountDetailsFragment) {
            header = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_year_header_item, parent, false);
        } else if(fragment instanceof TransactionHistoryFilterVoucherListFragment){
            header = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_year_and_month_header_item, parent, false);
        }else {
            header = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_date_header_item, parent, false);
        }
        return new HeaderViewHolder(header);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        DateTime date = null;
        if (items.get(position) instanceof AccountTransaction) {
            date = new DateTime(((AccountTransaction) items.get(position)).getTransactionDate());
        } else if (items.get(position) instanceof CardAccountsTransactionHistoryItem) {
            date = new DateTime(((CardAccountsTransactionHistoryItem) items.get(position)).getTransactionDate());
        } else if (items.get(position) instanceof CardAccountsTransactionListItem) {
            date = new DateTime(((CardAccountsTransactionListItem) items.get(position)).getProcessedDate());
        }
        else if (items.get(position) instanceof TransactionList) {
            TransactionList transaction = (TransactionList) items.get(position);
            // Uses processedDate when FormatUtils can parse it and otherwise processDate, the same
            // key that getHeaderId chose.
            date = new DateTime(FormatUtils.parseDateTime(transaction.getProcessedDate()) != null ? transaction.getProcessedDate() : transaction.getProcessDate());
        }else if (items.get(position) instanceof ResponseBuyHistoryTransactionList.ClientGameLotterie) {
            date = new DateTime(((ResponseBuyHistoryTransactionList.ClientGameLotterie) items.get(position)).getDate());
        }else if (items.get(position) instanceof TransactionRecord) {
            date = new DateTime(((TransactionRecord) items.get(position)).getDate());
        }
        // Joda patterns: "dd" gives a two-digit day, "MMMM" the full month name and "yyyy" the
        // year.
        String dayString = date.toString("dd");
        String monthString = date.toString("MMMM");
        String yearString = date.toString("yyyy");

        String headerString;
        // Account screens show the month and year, in line with their "yyyy-MM" grouping; other
        // screens show day, month and year.
        if (fragment instanceof AccountTransactionsFragment || fragment instanceof AccountDetailsFragment) {
            headerString = monthString + " " + yearString;
        } else {
            headerString = dayString + " " + monthString + " " + yearString;
        }

        holder.headerText.setText(headerString);
    }

    /**
     * Static, unlike the row holders, because it needs nothing from the adapter; headerText must
     * exist in all three header layouts.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View v) {
            super(v);
            headerText = v.findViewById(R.id.headerText);
        }
    }
}
