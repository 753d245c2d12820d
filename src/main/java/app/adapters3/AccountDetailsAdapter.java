/*
 * Shows a mixed list of account detail rows in a RecyclerView, choosing each row's layout from the
 * item's runtime class: String items become header rows, BalanceObject items become balance rows
 * and ObjectDetailValue items become key-value rows. getItemViewType maps the class to a number,
 * and onCreateViewHolder inflates the layout and holder for that number. onBindViewHolder then
 * works out the number again so it can cast both the holder and the item before filling the views.
 * Every bind reads the shared item list and the showDivider flag, and a top divider appears only
 * on the last row and only when the flag is set. Balance rows with one of two known type keys get
 * a tappable tooltip through showTooltip.
 */
package app.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.GlobalizationAmountUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Components.TextPopupWindow;
import za.co.melvono.africanbank.Objects.BalanceObject;
import za.co.melvono.africanbank.Objects.KeyValueTooltipObject;
import za.co.melvono.africanbank.R;

public class AccountDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Every count and bind reads this list directly, so its order is the display order, and
     * RecyclerView shows a change only after the adapter is notified.
     */
    public ArrayList<Object> items;
    /**
     * The two-argument constructor leaves this true. When it is false no row shows its divider,
     * because every bind checks the flag before checking the position.
     */
    public boolean showDivider = true;

    public AccountDetailsAdapter(Context context, ArrayList<Object> items) {
        this.items = items;
        this.context = context;
    }

    public AccountDetailsAdapter(Context context, ArrayList<Object> items, boolean showDivider) {
        this.items = items;
        this.context = context;
        this.showDivider = showDivider;
    }

    /**
     * Holder for header rows, whose text is the String item itself.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View dividerView;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textview_header_title);
            // The header title is made visible when the holder is built, so header text is shown.
            titleView.setVisibility(View.VISIBLE);
            dividerView = itemView.findViewById(R.id.divider_top);
        }
    }

    /**
     * Holder for balance rows. Its tooltip container becomes visible only through showTooltip.
     */
    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        public TextView typeView;
        public TextView valueView;
        public TextView currencyView;
        public FrameLayout tooltipContainer;
        public View dividerView;

        public BalanceViewHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.textview_balance_type);
            valueView = itemView.findViewById(R.id.textview_balance_value);
            currencyView = itemView.findViewById(R.id.textview_balance_currency);
            tooltipContainer = itemView.findViewById(R.id.layout_tooltip_container);
            dividerView = itemView.findViewById(R.id.divider_top);
        }
    }

    public class KeyValueViewHolder extends RecyclerView.ViewHolder {
        public TextView keyView;
        public TextView valueView;
        public FrameLayout tooltipContainer;
        public View dividerView;

        public KeyValueViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.textview_key);
            valueView = itemView.findViewById(R.id.textview_value);
            tooltipContainer = itemView.findViewById(R.id.layout_tooltip_container);
            dividerView = itemView.findViewById(R.id.divider_top);
        }
    }

    /**
     * The numbers here must match those returned by getItemViewType: 0 for header, 1 for balance
     * and 2 for key-value. Layouts are inflated with attachToRoot false because RecyclerView
     * attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_account_details_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_account_details_balance, parent, false);
                viewHolder = new BalanceViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_account_details_key_value, parent, false);
                viewHolder = new KeyValueViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * The class checks run in the order String, BalanceObject, ObjectDetailValue, and the first
     * match wins. An item of any other class gets -1.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if(item instanceof String) {
            return 0;
        }

        if(item instanceof BalanceObject) {
            return 1;
        }

        if(item instanceof ObjectDetailValue) {
            return 2;
        }

        return -1;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the item instead of being read from the holder, so the
        // casts below depend on getItemViewType and onCreateViewHolder using the same numbers.
        int viewType = getItemViewType(position);
        final Object item = items.get(position);

        if(viewType == 0) {
            HeaderViewHolder aHolder = (HeaderViewHolder) holder;
            aHolder.titleView.setText((String) item);
            // Only the final row shows a divider. With 5 items, position 4 shows it and positions
            // 0 to 3 hide it. Both branches set visibility because a recycled holder keeps its
            // last state.
            if(showDivider && position == getItemCount() - 1) {
                aHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                aHolder.dividerView.setVisibility(View.GONE);
            }
        } else if(viewType == 1) {
            final BalanceViewHolder aHolder = (BalanceViewHolder) holder;
            if(showDivider && position == getItemCount() - 1) {
                aHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                aHolder.dividerView.setVisibility(View.GONE);
            }
            BalanceObject balanceObject = ((BalanceObject)item);
            // A minus sign anywhere in the raw string marks the amount as negative, so "-250.00"
            // turns red while "250.00" or a null value stays black. Some type cases below override
            // this colour.
            if(balanceObject.getValue() != null && balanceObject.getValue().contains("-")) {
                aHolder.valueView.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                aHolder.valueView.setTextColor(context.getResources().getColor(R.color.black));
            }
            // getType must be non-null here. The comparison ignores case, so
            // "MY_ACCOUNTS_BALANCE_STRING" also gets the book balance tooltip. Other types leave
            // the container as the layout or an earlier bind set it.
            if(balanceObject.getType().equalsIgnoreCase("my_accounts_balance_string")) {
                showTooltip(aHolder.tooltipContainer, "tooltip_book_balance_string");
            } else if(balanceObject.getType().equalsIgnoreCase("my_accounts_available_balance_string")) {
                showTooltip(aHolder.tooltipContainer, "tooltip_available_balance_string");
            }
            // Every type falls back to "-" when the value will not parse; for types 0 to 3 the
            // currency text then keeps whatever a recycled row held.
            switch (balanceObject.getBalanceObjectType()) {
                case 1:
                    aHolder.typeView.setText(balanceObject.getType());
                    try {
                        // The raw string is parsed by BigDecimal before formatting. A null value
                        // raises NullPointerException and text such as "abc" raises
                        // NumberFormatException, and both land in the catch. The currency text is
                        // set only after formatting succeeds.
                        aHolder.valueView.setText(GlobalizationAmountUtils.format(new BigDecimal(balanceObject.getValue()), balanceObject.getCurrency(), true));
                        aHolder.currencyView.setText(balanceObject.getCurrency());
                    } catch (Exception e) {
                        aHolder.valueView.setText("-");
                    }
                    break;
                case 2:
                    aHolder.typeView.setText(balanceObject.getType());
                    // Type 2 replaces the red or black colour chosen above with grey, so a
                    // negative value of this type is not shown in red.
                    aHolder.valueView.setTextColor(context.getResources().getColor(R.color.quantum_grey700));
                    try {
                        aHolder.valueView.setText(GlobalizationAmountUtils.format(new BigDecimal(balanceObject.getValue()), balanceObject.getCurrency(), true));
                        aHolder.currencyView.setText(balanceObject.getCurrency());
                    } catch (Exception e) {
                        aHolder.valueView.setText("-");
                    }
                    break;
                // Types 0 and 3 share one branch and behave the same way as type 1.
                case 0:
                case 3:
                    aHolder.typeView.setText(balanceObject.getType());
                    try {
                        aHolder.valueView.setText(GlobalizationAmountUtils.format(new BigDecimal(balanceObject.getValue()), balanceObject.getCurrency(), true));
                        aHolder.currencyView.setText(balanceObject.getCurrency());
                    } catch (Exception e) {
                        aHolder.valueView.setText("-");
                    }
                    break;
                case 4:
                    aHolder.typeView.setText(balanceObject.getType());
                    try {
                        aHolder.valueView.setText(GlobalizationAmountUtils.format(new BigDecimal(balanceObject.getValue()), balanceObject.getCurrency(), true));
                    } catch (Exception e) {
                        aHolder.valueView.setText("-");
                    }
                    // Type 4 replaces the sign colour with the highlight colour. Unlike the other
                    // types, it also sets the currency text when the value failed to parse.
                    aHolder.valueView.setTextColor(context.getResources().getColor(R.color.floating_highlight));
                    aHolder.currencyView.setText(balanceObject.getCurrency());
                    try {
                        // Only the parse outcome matters: the value itself is discarded. This catch
                        // is reached when new BigDecimal above also failed, or for strings
                        // BigDecimal accepts and Double rejects.
                        double number = Double.parseDouble(balanceObject.getValue());
                    } catch (Exception e) {
                        aHolder.valueView.setTextColor(context.getResources().getColor(R.color.quantum_black_text));
                    }
                    break;
                // Any other type number sets all three fields to a dash without reading the value.
                default:
                    aHolder.typeView.setText("-");
                    aHolder.valueView.setText("-");
                    aHolder.currencyView.setText("-");
                    break;
            }

        } else if(viewType == 2) {
            KeyValueViewHolder aHolder = (KeyValueViewHolder) holder;
            if(showDivider && position == getItemCount() - 1) {
                aHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                aHolder.dividerView.setVisibility(View.GONE);
            }
            // The tooltip variant is tested first and read through its own getters. In both
            // branches the row's tooltip container is left untouched.
            if(item instanceof KeyValueTooltipObject) {
                KeyValueTooltipObject aItem = (KeyValueTooltipObject) item;
                aHolder.keyView.setText(aItem.getText());
                aHolder.valueView.setText(aItem.getValue());
            } else {
                ObjectDetailValue aItem = (ObjectDetailValue) item;
                aHolder.keyView.setText(aItem.getText());
                aHolder.valueView.setText(aItem.getValue());
            }

        }

    }

    /**
     * Ids equal positions, so an id identifies a slot in the list, not a particular item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Makes the container visible and sets a click listener that opens a popup for the given key,
     * anchored at the tapped view. Each call replaces any earlier listener on that container.
     */
    public final void showTooltip(View tooltipContainer, final String tooltipKey){
        tooltipContainer.setVisibility(View.VISIBLE);
        tooltipContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click is bracketed by traceViewClick and endViewClick; the finally makes
                // endViewClick run even if building or showing the popup throws.
                HttpTracer.traceViewClick(v);
                try {
                    new TextPopupWindow(AccountDetailsAdapter.this.context, tooltipKey).showAt(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }
}
