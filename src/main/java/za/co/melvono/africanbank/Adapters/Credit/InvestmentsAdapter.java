/*
 * Shows one card per investment summary in a RecyclerView, with a fixed set of label/value rows
 * chosen by the investment type string given to the constructor. onCreateViewHolder inflates the
 * card layout, and the holder looks up its header, details table and rows container once.
 * onBindViewHolder then reads the summary at the bound position, sets the header text, and
 * inflates one generic table row per field into the details table. The activity is shared by every
 * bind for inflating rows and reading strings and drawables, and the summaries list supplies both
 * the item count and the per-position data.
 */
package za.co.melvono.africanbank.Adapters.Credit;

import app.util.FormatUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.text.DecimalFormat;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.InvestmentsSummary;

/**
 * Extends the swipe library's RecyclerView adapter; a single adapter instance renders every row
 * with the same investment type, so a list mixing types needs separate adapters.
 */
public class InvestmentsAdapter extends RecyclerSwipeAdapter<InvestmentsAdapter.InvestmentViewHolder> {

    /**
     * Used for its layout inflater, string lookups and resources during binding, so it must
     * outlive the adapter's use by the RecyclerView.
     */
    public final BaseActivity activity;
    public double interestTotal = 0;
    public int selectedPosition = 0;
    /**
     * Read by position in onBindViewHolder and sized in getItemCount; the adapter keeps the
     * reference it is given, so changes to this list show only after the RecyclerView is told to
     * refresh.
     */
    public final List<InvestmentsSummary> summaries;
    /**
     * Compared case-insensitively against Fixed, Notice, Access and TxFree; any other value leaves
     * the details table without rows, and a null value throws on the first comparison in
     * onBindViewHolder.
     */
    public String investmentType = "";
    /**
     * The "0.00" pattern always prints two decimals, for example 1234.5 becomes "1234.50".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Stores the three arguments as given, with no copy and no null check; investmentType replaces
     * the empty-string default of its field.
     */
    public InvestmentsAdapter(BaseActivity activity, List<InvestmentsSummary> summaries,  String investmentType) {
        this.activity = activity;
        this.summaries = summaries;
        this.investmentType = investmentType;
    }

    /**
     * Caches the three views found once per card so each bind can fill them without searching the
     * view tree again.
     */
    public class InvestmentViewHolder extends RecyclerView.ViewHolder {
        public TableLayout detailsTable;
        public TextView headerText;
        public LinearLayout rowsContainer;

        /**
         * Each lookup returns null if the card layout lacks that id, and onBindViewHolder would
         * then fail when it uses the view.
         */
        public InvestmentViewHolder(View viewItem) {
            super(viewItem);

            detailsTable = viewItem.findViewById(R.id.details_table);
            headerText = viewItem.findViewById(R.id.header_text);
            rowsContainer = viewItem.findViewById(R.id.rows_container);
        }
    }

    /**
     * Returns 0 for every position rather than a layout resource id.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return 0;
    }

    /**
     * Builds each card's details by inflating rows and appending them to detailsTable, never
     * removing rows first; every row follows the same steps of inflating the generic row, setting
     * label and value text, adjusting margins and adding it to the table.
     */
    @Override
    public void onBindViewHolder(InvestmentViewHolder holder, int position) {
        // Marks the holder as not recyclable while it is bound, so RecyclerView does not hand this
        // holder to another position whose rows would be appended on top of these.
        holder.setIsRecyclable(false);

        // Throws IndexOutOfBoundsException if position is outside summaries, which getItemCount
        // keeps from happening while the list and the adapter agree on its size.
        InvestmentsSummary summary = summaries.get(position);
        // A null entry in the list is allowed and takes the else branch at the end instead of
        // filling the table.
        if(summary != null) {
            // equalsIgnoreCase means "fixed" or "FIXED" also select this branch.
            if(investmentType.equalsIgnoreCase("Fixed")) {
                holder.headerText.setText(R.string.fixed_deposit);

                // Inflating with a null parent leaves the row without layout params from its root;
                // addView on the TableLayout later gives it default table-row params.
                View amountRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelAmount = amountRow.findViewById(R.id.description_label);
                labelAmount.setText(activity.getString(R.string.amount_deposited));
                TextView labelAmountValue = amountRow.findViewById(R.id.description_label_value);
                // The leading space is part of the shown text, placing it before whatever
                // FormatUtils returns for the amount and the ZAR code.
                labelAmountValue.setText(" " + FormatUtils.formatCurrency(summary.getAmount(), "ZAR"));
                // The cast assumes the label's parent inside the row layout produces
                // margin-capable layout params; otherwise a ClassCastException is thrown here.
                ViewGroup.MarginLayoutParams layoutParamsAmount = (ViewGroup.MarginLayoutParams)labelAmount.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsAmountValue = (ViewGroup.MarginLayoutParams)labelAmountValue.getLayoutParams();
                // Margins are left, top, right, bottom in pixels; the amount label also gets 10 on
                // the right, while the value gets 0.
                layoutParamsAmount.setMargins(10, 30, 10, 15);
                layoutParamsAmountValue.setMargins(10, 30, 0, 15);
                labelAmount.setLayoutParams(layoutParamsAmount);
                labelAmountValue.setLayoutParams(layoutParamsAmountValue);
                holder.detailsTable.addView(amountRow);

                View interestRateRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelInterestRate = interestRateRow.findViewById(R.id.description_label);
                labelInterestRate.setText(activity.getString(R.string.interest_rate));
                TextView labelInterestRateValue = interestRateRow.findViewById(R.id.description_label_value);
                // Appending an empty string turns the rate into text by string concatenation, so a
                // null rate would display as "null".
                labelInterestRateValue.setText(summary.getInterestRate() + "");
                ViewGroup.MarginLayoutParams layoutParamsInterest = (ViewGroup.MarginLayoutParams)labelInterestRate.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsInterestRate = (ViewGroup.MarginLayoutParams)labelInterestRateValue.getLayoutParams();
                // setLayoutParams runs before setMargins here, but getLayoutParams returns the
                // view's own params object, so the margins set on the next lines still reach these
                // views.
                labelInterestRate.setLayoutParams(layoutParamsInterest);
                labelInterestRateValue.setLayoutParams(layoutParamsInterestRate);
                layoutParamsInterest.setMargins(15, 30, 0, 15);
                // The value column gets a top margin of 35 against the label's 30, shifting the
                // value five pixels lower than its label.
                layoutParamsInterestRate.setMargins(15, 35, 0, 15);
                holder.detailsTable.addView(interestRateRow);

                View termRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelTerm = termRow.findViewById(R.id.description_label);
                labelTerm.setText(activity.getString(R.string.term));
                TextView labelTermValue = termRow.findViewById(R.id.description_label_value);
                // The term text is shown as supplied by the summary, with no formatting.
                labelTermValue.setText(summary.getTermDescription() + "");
                ViewGroup.MarginLayoutParams layoutParamsTerm = (ViewGroup.MarginLayoutParams)labelTerm.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsTermValue = (ViewGroup.MarginLayoutParams)labelTermValue.getLayoutParams();
                // Only the last row of a card colours its divider from the darker_gray colour
                // resource; earlier rows keep whatever the row layout defines.
                termRow.findViewById(R.id.divider).setBackground(activity.getResources().getDrawable(R.color.darker_gray));
                layoutParamsTerm.setMargins(15, 30, 0, 15);
                layoutParamsTermValue.setMargins(15, 30, 0, 15);
                labelTerm.setLayoutParams(layoutParamsTerm);
                labelTermValue.setLayoutParams(layoutParamsTermValue);
                holder.detailsTable.addView(termRow);
            }else if(investmentType.equalsIgnoreCase("Notice")) {
                holder.headerText.setText(R.string.notice_deposit);

                View amountRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelAmount = amountRow.findViewById(R.id.description_label);
                labelAmount.setText(activity.getString(R.string.amount_deposited));
                TextView labelAmountValue = amountRow.findViewById(R.id.description_label_value);
                labelAmountValue.setText(" " + FormatUtils.formatCurrency(summary.getAmount(), "ZAR"));
                ViewGroup.MarginLayoutParams layoutParamsAmount = (ViewGroup.MarginLayoutParams)labelAmount.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsAmountValue = (ViewGroup.MarginLayoutParams)labelAmountValue.getLayoutParams();
                layoutParamsAmount.setMargins(10, 30, 10, 15);
                layoutParamsAmountValue.setMargins(10, 30, 0, 15);
                labelAmount.setLayoutParams(layoutParamsAmount);
                labelAmountValue.setLayoutParams(layoutParamsAmountValue);
                holder.detailsTable.addView(amountRow);

                // Built like the other rows, but its value depends on whether a positive monthly
                // investment exists.
                View monthlyAmountRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelMonthyAmount = monthlyAmountRow.findViewById(R.id.description_label);
                labelMonthyAmount.setText(activity.getString(R.string.monthly_amount));
                TextView labelMonthyAmountValue = monthlyAmountRow.findViewById(R.id.description_label_value);

                // The checks short-circuit in order, so null and empty strings never reach
                // Double.valueOf; for example "250.5" is formatted as currency, while "0" or "-5"
                // falls to N/A. A non-numeric string such as "abc" makes Double.valueOf throw
                // NumberFormatException.
                if(summary.getMonthlyInvestment() != null && !summary.getMonthlyInvestment().isEmpty() && Double.valueOf(summary.getMonthlyInvestment()) > 0) {
                    // The string value, not the parsed double, is what goes to FormatUtils.
                    labelMonthyAmountValue.setText("" + FormatUtils.formatCurrency(summary.getMonthlyInvestment(), "ZAR"));
                }
                else {
                    // Shown for missing, empty, zero or negative monthly investments.
                    labelMonthyAmountValue.setText("N/A");
                }

                ViewGroup.MarginLayoutParams layoutParamsMonthlyAmount = (ViewGroup.MarginLayoutParams)labelMonthyAmount.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsMonthlyAmountValue = (ViewGroup.MarginLayoutParams)labelMonthyAmountValue.getLayoutParams();
                labelMonthyAmount.setLayoutParams(layoutParamsMonthlyAmount);
                labelMonthyAmountValue.setLayoutParams(layoutParamsMonthlyAmountValue);
                layoutParamsMonthlyAmount.setMargins(15, 30, 0, 15);
                layoutParamsMonthlyAmountValue.setMargins(15, 35, 0, 15);
                holder.detailsTable.addView(monthlyAmountRow);

                View interestRateRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelInterestRate = interestRateRow.findViewById(R.id.description_label);
                labelInterestRate.setText(activity.getString(R.string.interest_rate));
                TextView labelInterestRateValue = interestRateRow.findViewById(R.id.description_label_value);
                labelInterestRateValue.setText(summary.getInterestRate() + "");
                ViewGroup.MarginLayoutParams layoutParamsInterest = (ViewGroup.MarginLayoutParams)labelInterestRate.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsInterestRate = (ViewGroup.MarginLayoutParams)labelInterestRateValue.getLayoutParams();
                labelInterestRate.setLayoutParams(layoutParamsInterest);
                labelInterestRateValue.setLayoutParams(layoutParamsInterestRate);
                layoutParamsInterest.setMargins(15, 30, 0, 15);
                layoutParamsInterestRate.setMargins(15, 35, 0, 15);
                holder.detailsTable.addView(interestRateRow);

                View termRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelTerm = termRow.findViewById(R.id.description_label);
                // The label reads notice period, but the value still comes from
                // getTermDescription, the same getter that Fixed and TxFree use for term.
                labelTerm.setText(activity.getString(R.string.notice_period));
                TextView labelTermValue = termRow.findViewById(R.id.description_label_value);
                labelTermValue.setText(summary.getTermDescription() + "");
                ViewGroup.MarginLayoutParams layoutParamsTerm = (ViewGroup.MarginLayoutParams)labelTerm.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsTermValue = (ViewGroup.MarginLayoutParams)labelTermValue.getLayoutParams();
                termRow.findViewById(R.id.divider).setBackground(activity.getResources().getDrawable(R.color.darker_gray));
                layoutParamsTerm.setMargins(15, 30, 0, 15);
                layoutParamsTermValue.setMargins(15, 30, 0, 15);
                labelTerm.setLayoutParams(layoutParamsTerm);
                labelTermValue.setLayoutParams(layoutParamsTermValue);
                holder.detailsTable.addView(termRow);
            }else if(investmentType.equalsIgnoreCase("Access")) {
                holder.headerText.setText(R.string.access_deposit);

                View amountRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelAmount = amountRow.findViewById(R.id.description_label);
                labelAmount.setText(activity.getString(R.string.amount_deposited));
                TextView labelAmountValue = amountRow.findViewById(R.id.description_label_value);
                labelAmountValue.setText(" " + FormatUtils.formatCurrency(summary.getAmount(), "ZAR"));
                ViewGroup.MarginLayoutParams layoutParamsAmount = (ViewGroup.MarginLayoutParams)labelAmount.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsAmountValue = (ViewGroup.MarginLayoutParams)labelAmountValue.getLayoutParams();
                layoutParamsAmount.setMargins(10, 30, 10, 15);
                layoutParamsAmountValue.setMargins(10, 30, 0, 15);
                labelAmount.setLayoutParams(layoutParamsAmount);
                labelAmountValue.setLayoutParams(layoutParamsAmountValue);
                holder.detailsTable.addView(amountRow);

                View interestRateRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelInterestRate = interestRateRow.findViewById(R.id.description_label);
                labelInterestRate.setText(activity.getString(R.string.interest_rate));
                TextView labelInterestRateValue = interestRateRow.findViewById(R.id.description_label_value);
                // Joins the two rates into one string; for example a rate of 7.5 and a per-month
                // rate of 0.1 display as "7.5 + 0.1p.m.", with no space before p.m.
                labelInterestRateValue.setText(summary.getInterestRate() + " + " + summary.getInterestRatePM() + "p.m.");
                ViewGroup.MarginLayoutParams layoutParamsInterest = (ViewGroup.MarginLayoutParams)labelInterestRate.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsInterestRate = (ViewGroup.MarginLayoutParams)labelInterestRateValue.getLayoutParams();
                labelInterestRate.setLayoutParams(layoutParamsInterest);
                labelInterestRateValue.setLayoutParams(layoutParamsInterestRate);
                layoutParamsInterest.setMargins(15, 30, 0, 15);
                layoutParamsInterestRate.setMargins(15, 35, 0, 15);
                holder.detailsTable.addView(interestRateRow);

                View interestPayoutFrequencyRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelInterestPayoutFrequency = interestPayoutFrequencyRow.findViewById(R.id.description_label);
                labelInterestPayoutFrequency.setText(activity.getString(R.string.interest_payout_frequency));
                TextView labelInterestPayoutFrequencyValue = interestPayoutFrequencyRow.findViewById(R.id.description_label_value);

                // Map the payout frequency code to a readable label
                String interestPayout = "";
                // A switch on a String throws NullPointerException when the frequency is null; a
                // code outside the four cases leaves interestPayout empty, so the value cell shows
                // blank.
                switch (summary.getInterestPayoutFrequency()) {
                    case "M0131" : interestPayout = "Monthly"; break;
                    case "M0631" : interestPayout = "Semi-annually"; break;
                    case "M1231" : interestPayout = "Annually"; break;
                    case "M9999" : interestPayout = "Expiry"; break;
                }

                // Concatenating with an empty string has no effect on a String, so the label shows
                // the mapped text unchanged.
                labelInterestPayoutFrequencyValue.setText(interestPayout + "");
                ViewGroup.MarginLayoutParams layoutParamsInterestPayoutFrequency = (ViewGroup.MarginLayoutParams)labelInterestPayoutFrequency.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsInterestPayoutFrequencyValue = (ViewGroup.MarginLayoutParams)labelInterestPayoutFrequencyValue.getLayoutParams();
                // The payout frequency row is last on Access cards, so it receives the darker
                // divider instead of a term row.
                interestPayoutFrequencyRow.findViewById(R.id.divider).setBackground(activity.getResources().getDrawable(R.color.darker_gray));
                layoutParamsInterestPayoutFrequency.setMargins(15, 30, 0, 15);
                layoutParamsInterestPayoutFrequencyValue.setMargins(15, 30, 0, 15);
                labelInterestPayoutFrequency.setLayoutParams(layoutParamsInterestPayoutFrequency);
                labelInterestPayoutFrequencyValue.setLayoutParams(layoutParamsInterestPayoutFrequencyValue);
                holder.detailsTable.addView(interestPayoutFrequencyRow);
            }else if(investmentType.equalsIgnoreCase("TxFree")) {
                holder.headerText.setText(R.string.txfree_deposit);

                View amountRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelAmount = amountRow.findViewById(R.id.description_label);
                labelAmount.setText(activity.getString(R.string.amount_deposited));
                TextView labelAmountValue = amountRow.findViewById(R.id.description_label_value);
                labelAmountValue.setText(" " + FormatUtils.formatCurrency(summary.getAmount(), "ZAR"));
                ViewGroup.MarginLayoutParams layoutParamsAmount = (ViewGroup.MarginLayoutParams)labelAmount.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsAmountValue = (ViewGroup.MarginLayoutParams)labelAmountValue.getLayoutParams();
                layoutParamsAmount.setMargins(10, 30, 10, 15);
                layoutParamsAmountValue.setMargins(10, 30, 0, 15);
                labelAmount.setLayoutParams(layoutParamsAmount);
                labelAmountValue.setLayoutParams(layoutParamsAmountValue);
                holder.detailsTable.addView(amountRow);

                View monthlyAmountRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelMonthyAmount = monthlyAmountRow.findViewById(R.id.description_label);
                labelMonthyAmount.setText(activity.getString(R.string.monthly_amount));
                TextView labelMonthyAmountValue = monthlyAmountRow.findViewById(R.id.description_label_value);

                // Same guard as the Notice branch: null and empty skip parsing, and only values
                // above zero are formatted.
                if(summary.getMonthlyInvestment() != null && !summary.getMonthlyInvestment().isEmpty() && Double.valueOf(summary.getMonthlyInvestment()) > 0) {
                    labelMonthyAmountValue.setText("" + FormatUtils.formatCurrency(summary.getMonthlyInvestment(), "ZAR"));
                }
                else {
                    labelMonthyAmountValue.setText("N/A");
                }

                ViewGroup.MarginLayoutParams layoutParamsMonthlyAmount = (ViewGroup.MarginLayoutParams)labelMonthyAmount.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsMonthlyAmountValue = (ViewGroup.MarginLayoutParams)labelMonthyAmountValue.getLayoutParams();
                labelMonthyAmount.setLayoutParams(layoutParamsMonthlyAmount);
                labelMonthyAmountValue.setLayoutParams(layoutParamsMonthlyAmountValue);
                layoutParamsMonthlyAmount.setMargins(15, 30, 0, 15);
                layoutParamsMonthlyAmountValue.setMargins(15, 35, 0, 15);
                holder.detailsTable.addView(monthlyAmountRow);

                View interestRateRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelInterestRate = interestRateRow.findViewById(R.id.description_label);
                labelInterestRate.setText(activity.getString(R.string.interest_rate));
                TextView labelInterestRateValue = interestRateRow.findViewById(R.id.description_label_value);
                // Shown as plain concatenated text, without the per-month rate that Access cards
                // add.
                labelInterestRateValue.setText(summary.getInterestRate() + "");
                ViewGroup.MarginLayoutParams layoutParamsInterest = (ViewGroup.MarginLayoutParams)labelInterestRate.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsInterestRate = (ViewGroup.MarginLayoutParams)labelInterestRateValue.getLayoutParams();
                labelInterestRate.setLayoutParams(layoutParamsInterest);
                labelInterestRateValue.setLayoutParams(layoutParamsInterestRate);
                layoutParamsInterest.setMargins(15, 30, 0, 15);
                layoutParamsInterestRate.setMargins(15, 35, 0, 15);
                holder.detailsTable.addView(interestRateRow);

                View termRow = activity.getLayoutInflater().inflate(R.layout.item_control_generic_table_row,null);
                TextView labelTerm = termRow.findViewById(R.id.description_label);
                labelTerm.setText(activity.getString(R.string.term));
                TextView labelTermValue = termRow.findViewById(R.id.description_label_value);
                labelTermValue.setText(summary.getTermDescription() + "");
                ViewGroup.MarginLayoutParams layoutParamsTerm = (ViewGroup.MarginLayoutParams)labelTerm.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParamsTermValue = (ViewGroup.MarginLayoutParams)labelTermValue.getLayoutParams();
                // Darkens the divider of the term row, the final row of a TxFree card.
                termRow.findViewById(R.id.divider).setBackground(activity.getResources().getDrawable(R.color.darker_gray));
                layoutParamsTerm.setMargins(15, 30, 0, 15);
                layoutParamsTermValue.setMargins(15, 30, 0, 15);
                labelTerm.setLayoutParams(layoutParamsTerm);
                labelTermValue.setLayoutParams(layoutParamsTermValue);
                holder.detailsTable.addView(termRow);
            }
        }else{
            // With no summary to show, the details table is hidden and rowsContainer is made
            // visible, and the header text is left untouched.
            holder.detailsTable.setVisibility(View.GONE);
            holder.rowsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates with the parent but attachToRoot false, so the card gets layout params from the
     * RecyclerView without being added to it; the RecyclerView attaches it itself.
     */
    @Override
    public InvestmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_control_investments_row, parent, false);
        return new InvestmentViewHolder(viewItem);
    }

    @Override
    public int getItemCount() {
        // Counts null entries too; each one is bound through the else branch of onBindViewHolder.
        return summaries.size();
    }

    /**
     * Uses the position as the id, so ids follow positions and do not stay with an item that
     * moves.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returning the position as the view type gives every position its own type, so RecyclerView
     * only pools and reuses a holder for the same position it was first built for.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }
}
