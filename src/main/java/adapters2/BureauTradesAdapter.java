/*
 * Builds one ViewPager page per bureau trade: a table of labelled amounts plus either an include
 * checkbox or an editable declared-instalment field. Which of the two appears depends on the
 * constructor used. Pages are inflated fresh in instantiateItem, and addRow appends rows in call
 * order. The page view itself is the key ViewPager holds, which isViewFromObject compares and
 * destroyItem removes. Both controls report through the StringTripleListener as position, negated
 * excluded flag and instalment text, with the unused slot null.
 */
package adapters2;

import app.util.FormatUtils;

import app.callbacks.StringTripleListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.math.BigDecimal;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.BureauTrades;
import za.co.melvono.africanbank.R;

/**
 * Pages through the customer's bureau trades. Each trade can either be included or excluded
 * with a checkbox, or have its client declared instalment edited.
 */
public class BureauTradesAdapter extends PagerAdapter {

    public BaseActivity activity;
    public List<BureauTrades> trades;
    public ApplicationProcess process;
    public StringTripleListener listener;

    /**
     * The constructors always set these two flags as a pair. The four-argument one gives checkbox
     * on and field off. The five-argument one gives checkbox off, with the field driven by its
     * boolean.
     */
    public Boolean editDeclaredInstalment = false;
    public Boolean showTradeCheckbox = true;

    /**
     * The boolean is stored in editDeclaredInstalment, so true shows the declared-instalment
     * field, and the checkbox is hidden whatever the value.
     */
    public BureauTradesAdapter(BaseActivity activity, List<BureauTrades> trades, ApplicationProcess process, StringTripleListener listener, boolean showCheckbox) {
        this.activity = activity;
        this.trades = trades;
        this.process = process;
        this.listener = listener;
        this.editDeclaredInstalment = showCheckbox;
        this.showTradeCheckbox = false;
    }

    public BureauTradesAdapter(BaseActivity activity, List<BureauTrades> trades, ApplicationProcess process, StringTripleListener listener) {
        this.activity = activity;
        this.trades = trades;
        this.process = process;
        this.listener = listener;
        this.editDeclaredInstalment = false;
        this.showTradeCheckbox = true;
    }

    @Override
    public int getCount() {
        return this.trades.size();
    }

    /**
     * instantiateItem returns the inflated page itself as the key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Inflates with attachToRoot false, adds the page to the container itself and returns it as
     * the key. With the checkbox, the table has three rows ending in a highlighted balance.
     * Without it, there are four rows showing both the original instalment and getInstalment, the
     * latter highlighted under the client-declared label.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final ViewGroup itemView = (ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.bureau_capital_trade_layout, container, false);
        final BureauTrades trade = this.trades.get(position);

        TableLayout tblLayout = (TableLayout) itemView.findViewById(R.id.tbl_capital_offer);
        TextView tvOfferName = (TextView) tblLayout.findViewById(R.id.tv_offer_name);
        tvOfferName.setText(trade.getSubscriberName());

        // Made visible first in every case; the no-checkbox branch below hides it again, so its
        // final state depends only on showTradeCheckbox.
        itemView.findViewById(R.id.cb_trade_included).setVisibility(View.VISIBLE);
        if (showTradeCheckbox) {
            addRow(this.activity.getString(R.string.trade_item_account_number), trade.getAccountReference(), tblLayout, false);
            addRow(this.activity.getString(R.string.credit_agreement_monthly_instalment_title), FormatUtils.formatCurrency(String.valueOf(trade.getInstalment()), "ZAR"), tblLayout, false);

            addRow(this.activity.getString(R.string.trade_item_balance_1), FormatUtils.formatCurrency(String.valueOf(trade.getOutstandingBalance()), "ZAR"), tblLayout, true);
        } else {
            addRow(this.activity.getString(R.string.trade_item_account_number), trade.getAccountReference(), tblLayout, false);
            addRow(this.activity.getString(R.string.trade_item_monthly_installment), FormatUtils.formatCurrency(String.valueOf(trade.getOriginalInstalment()), "ZAR"), tblLayout, false);
            addRow(this.activity.getString(R.string.trade_item_balance_1), FormatUtils.formatCurrency(String.valueOf(trade.getOutstandingBalance()), "ZAR"), tblLayout, false);

            addRow(this.activity.getString(R.string.client_declared_monthly_installment), FormatUtils.formatCurrency(String.valueOf(trade.getInstalment()), "ZAR"), tblLayout, true);
        }


        if (showTradeCheckbox) {
            // Starts checked on the red background only when the trade is not excluded and its
            // indicator is BUREAU or EXCLUDED in any case. For example, "bureau" with excluded
            // false is checked, while any excluded trade is unchecked. The indicator must be
            // non-null. These setChecked calls run before the listener is attached, so they report
            // nothing.
            if (!trade.getTradeExcluded() && (trade.getTradeIndicator().equalsIgnoreCase("BUREAU") || trade.getTradeIndicator().equalsIgnoreCase("EXCLUDED"))) {
                ((CheckBox) tblLayout.findViewById(R.id.cb_trade_included)).setChecked(true);
                tblLayout.findViewById(R.id.rl_background).setBackgroundResource(R.drawable.credit_field_red_background_selector);
            } else {
                ((CheckBox) tblLayout.findViewById(R.id.cb_trade_included)).setChecked(false);
                tblLayout.findViewById(R.id.rl_background).setBackgroundResource(R.drawable.credit_field_grey_background_selector);
            }

            ((CheckBox) tblLayout.findViewById(R.id.cb_trade_included)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Sends !getTradeExcluded() rather than isChecked, and this adapter never
                    // writes the excluded flag itself, so the value sent is whatever the trade
                    // holds at click time.
                    listener.onStringsSelected(String.valueOf(position), String.valueOf(!trade.getTradeExcluded()), null);

                    // The background follows isChecked, using the same red and grey as the initial
                    // state.
                    if (!isChecked) {
                        tblLayout.findViewById(R.id.rl_background).setBackgroundResource(R.drawable.credit_field_grey_background_selector);
                    } else {
                        tblLayout.findViewById(R.id.rl_background).setBackgroundResource(R.drawable.credit_field_red_background_selector);
                    }
                }
            });
        } else {
            // Without the checkbox, every page gets the red background and the box is removed from
            // layout.
            tblLayout.findViewById(R.id.rl_background).setBackgroundResource(R.drawable.credit_field_red_background_selector);
            tblLayout.findViewById(R.id.cb_trade_included).setVisibility(View.GONE);
        }

        container.addView(itemView);

        if (editDeclaredInstalment) {
            itemView.findViewById(R.id.flb_client_declared_instalment).setVisibility(View.VISIBLE);

            // Prefills only when the stored value is above zero, and a null value throws here.
            // Commas are stripped so that Double.valueOf, which rejects grouping commas, can read
            // the text back on focus loss.
            if (trade.getClientDeclaredInstalment().toString().length() > 0 && trade.getClientDeclaredInstalment().doubleValue() > 0) {
                ((FloatLabelEditText) itemView.findViewById(R.id.flb_client_declared_instalment)).getEditText().setText(("" + FormatUtils.formatCurrency(String.valueOf(trade.getClientDeclaredInstalment().doubleValue()), "")).replace(",", ""));
            }

            ((FloatLabelEditText) itemView.findViewById(R.id.flb_client_declared_instalment)).getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Acts on focus loss only; empty text is skipped, so the trade keeps its value
                    // and nothing is reported.
                    if (!hasFocus) {
                        if (((FloatLabelEditText) itemView.findViewById(R.id.flb_client_declared_instalment)).getEditText().getText().toString().length() > 0) {
                            // Text that does not parse as a double is ignored and keeps the previous value.
                            // The parsed value is stored on the trade, the raw text is reported,
                            // and the field is then reformatted without commas.
                            try {
                                // Goes through Double, then BigDecimal.valueOf, so typing 1500
                                // stores 1500.0. The middle listener slot is null here, whereas
                                // the checkbox callback fills it and leaves the last slot null.
                                trade.setClientDeclaredInstalment(BigDecimal.valueOf(Double.valueOf(((FloatLabelEditText) itemView.findViewById(R.id.flb_client_declared_instalment)).getEditText().getText().toString())));
                                listener.onStringsSelected(String.valueOf(position), null, ((FloatLabelEditText) itemView.findViewById(R.id.flb_client_declared_instalment)).getEditText().getText().toString());

                                ((FloatLabelEditText) itemView.findViewById(R.id.flb_client_declared_instalment)).getEditText().setText(("" + FormatUtils.formatCurrency(String.valueOf(Double.valueOf(((FloatLabelEditText) itemView.findViewById(R.id.flb_client_declared_instalment)).getEditText().getText().toString())), "")).replace(",", ""));
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
            });
        } else {
            itemView.findViewById(R.id.flb_client_declared_instalment).setVisibility(View.GONE);
        }

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as its key.
        container.removeView((View) object);
    }

    /**
     * Appends one label/value row to the table, so rows show in call order. Both text views get
     * pixel margins of 15 left, 25 top, 0 right and 15 bottom. A highlighted row gets the
     * white-border background on its holder view.
     */
    private void addRow(String key, String value, TableLayout layout, Boolean highlighted) {
        View rowItem = activity.getLayoutInflater().inflate(R.layout.option_surplus_dialog_item, null);
        TextView tvKey = (TextView) rowItem.findViewById(R.id.tv_option_desc);
        tvKey.setText(key);

        TextView tvValue = (TextView) rowItem.findViewById(R.id.tv_option_value);
        tvValue.setText(value);

        ViewGroup.MarginLayoutParams layoutParamsKey = (ViewGroup.MarginLayoutParams) tvKey.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParamsValue = (ViewGroup.MarginLayoutParams) tvValue.getLayoutParams();
        int padding = 15;
        layoutParamsKey.setMargins(padding, 25, 0, padding);
        layoutParamsValue.setMargins(padding, 25, 0, padding);

        if (highlighted) {
            View pdfBackground = rowItem.findViewById(R.id.holder_background);
            pdfBackground.setBackground(activity.getResources().getDrawable(R.drawable.credit_field_demarcation_white_border_selector));
        }

        tvKey.setLayoutParams(layoutParamsKey);
        tvValue.setLayoutParams(layoutParamsValue);

        layout.addView(rowItem);
    }
}
