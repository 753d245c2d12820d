/*
 * Positions 0 to items.size() - 1 map to items, and one extra position at the end is the footer; a
 * row counts as the header when its number is "-1". Each item row's checkbox writes its state into
 * the ConsolidationLoanObject it shows, so the objects handed to the listener carry the user's
 * choices. submit walks items once, splits them at the header and sends them with the offer's
 * channel, term, capital and product category. items and webOffers are kept as the references
 * passed in, not copied, and are read on every bind and submit.
 */
package za.co.melvono.africanbank.Adapters.Credit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ConsolidationLoanListener;
import app.callbacks.ErrorCallback;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ConsolidationLoanObject;
import za.co.melvono.africanbank.Objects.OffersDetails;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.R;

/**
 * Lists an offer's consolidation trades with a checkbox each: the SRA rows first, then a header row
 * (the caller's placeholder row with number "-1") and the CL rows. A footer button hands the offer's
 * terms and the two row lists (SRA rows, CL rows, in the order of the offer's eligible trade lists)
 * to the ConsolidationLoanListener.
 */
public class ConsolidationLoansListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; the values only
     * need to differ from one another.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    public final BaseActivity activity;
    public final List<ConsolidationLoanObject> items;
    public final WebOffers webOffers;
    public final ConsolidationLoanListener listener;
    public final ApplicationProcess applicationProcess;
    public final ErrorCallback errorCallback;
    public final String pendingStatus;
    public final RecyclerView recyclerView;
    public final String responseResult;

    public ConsolidationLoansListViewAdapter(BaseActivity activity, List<ConsolidationLoanObject> items, WebOffers webOffers,
                                             ConsolidationLoanListener listener, ApplicationProcess applicationProcess,
                                             ErrorCallback errorCallback, String pendingStatus, RecyclerView recyclerView,
                                             String responseResult) {
        this.activity = activity;
        this.items = items;
        this.webOffers = webOffers;
        this.listener = listener;
        this.applicationProcess = applicationProcess;
        this.errorCallback = errorCallback;
        this.pendingStatus = pendingStatus;
        this.recyclerView = recyclerView;
        this.responseResult = responseResult;
    }

    /**
     * The header is a placeholder row, not a trade: any item whose number is exactly "-1". A null
     * number is not a header, but item itself must not be null.
     */
    public static boolean isHeader(ConsolidationLoanObject item) {
        return "-1".equals(item.getNumber());
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last item is the footer: with 5 items, positions 0 to 4 map to
        // items and position 5 is the footer.
        if (position == items.size()) {
            return TYPE_FOOTER;
        }
        return isHeader(items.get(position)) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One more than the item count, for the footer, so an empty list still shows the Next
        // button.
        return items.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.row_consolidation_loan_header, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.row_consolidation_loan_footer, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.row_consolidation_loan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) holder;
            ConsolidationLoanObject item = items.get(position);
            h.name.setText(item.getName());
            h.number.setText(item.getNumber());
            h.amount.setText(item.getAmount());
            h.installment.setText(item.getInstallment());
            // Clears the listener before setChecked, so the listener a recycled holder kept from
            // its previous row does not write this row's state into that other item.
            h.checkBox.setOnCheckedChangeListener(null);
            h.checkBox.setChecked(item.isChecked());
            // Stores the new state in the item itself, so it survives recycling and travels with
            // the item passed to the listener.
            h.checkBox.setOnCheckedChangeListener((button, checked) -> item.setChecked(checked));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).title.setText(R.string.consolidation_loans_cl_header);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).nextButton.setOnClickListener(v -> submit());
        }
    }

    /**
     * Splits the rows at the header row into SRA rows and CL rows and passes them with the offer's
     * terms to the listener.
     */
    public void submit() {
        // Rebuilt on every click, so a second submit sends fresh lists and does not add to the
        // earlier ones.
        ArrayList<ConsolidationLoanObject> sraItems = new ArrayList<>();
        ArrayList<ConsolidationLoanObject> clItems = new ArrayList<>();
        boolean afterHeader = false;
        // Rows before the header become SRA rows, rows after it become CL rows, and the header
        // goes into neither. For example, [A, B, header, C] gives SRA [A, B] and CL [C]; every row
        // is sent, checked or not.
        for (ConsolidationLoanObject item : items) {
            if (isHeader(item)) {
                afterHeader = true;
            } else if (afterHeader) {
                clItems.add(item);
            } else {
                sraItems.add(item);
            }
        }
        // With no SRA trades the caller adds only the header and CL rows; with no CL trades there is
        // no header, so every row is an SRA row.
        if (webOffers.getEligibleSRATrades() == null || webOffers.getEligibleSRATrades().isEmpty()) {
            // When the offer has no SRA trades, any rows found before a header move to the front
            // of the CL list in their order. For example, with no header, [A, B] gives SRA [] and
            // CL [A, B].
            clItems.addAll(0, sraItems);
            sraItems.clear();
        }
        OffersDetails details = webOffers.getOffersDetails();
        // The first two arguments are null and the sixth is 0. Term and product category go
        // through parseInt and capital through parseDouble, so a missing or malformed value is
        // sent as 0; details must not be null.
        listener.onConsolidationLoanSelected(null, null, details.getChannelIndicator(),
                parseInt(details.getTerm()), parseDouble(details.getCapital()), 0,
                parseInt(details.getProductCategory()), sraItems, clItems);
    }

    /**
     * Trims before parsing, so " 24 " gives 24; null, empty or non-integer text such as "24.0"
     * gives 0 instead of throwing.
     */
    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same rule for decimals: " 15000.50 " gives 15000.5, and null or unreadable text gives 0.
     */
    private static double parseDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Looks up the row's views once, when the holder is made, so binding does not search the row
     * again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView number;
        public final TextView amount;
        public final TextView installment;
        public final CheckBox checkBox;

        public ItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.consolidation_loan_name);
            number = view.findViewById(R.id.consolidation_loan_number);
            amount = view.findViewById(R.id.consolidation_loan_amount);
            installment = view.findViewById(R.id.consolidation_loan_installment);
            checkBox = view.findViewById(R.id.consolidation_loan_checkbox);
        }
    }

    /**
     * The header row's only bound view is its title, which always gets the CL header string.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public HeaderViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.consolidation_loan_header_title);
        }
    }

    /**
     * The footer's button gets its click listener on each bind, which replaces the listener it had
     * before.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public final Button nextButton;

        public FooterViewHolder(View view) {
            super(view);
            nextButton = view.findViewById(R.id.consolidation_loan_next_btn);
        }
    }
}
