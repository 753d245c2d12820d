/*
 * Builds one ViewPager page per credit offer: a heading, an optional consolidation-details icon
 * and a table of figures whose rows depend on the product type. instantiateItem reads everything
 * from the offer's details and appends rows through addRow in display order. It then adds the page
 * to the container and returns it as the ViewPager key, which isViewFromObject compares and
 * destroyItem removes. The icon opens a consolidation dialog, which for loans carries the calling
 * fragment as its callback and for other products gets the product type instead.
 */
package adapters2;

import app.util.FormatUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.callbacks.ToggleStateListener;
import app.loanoffer.ConsolidationLoanDialog;

import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1ActualOffersFragment;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1IndicativeOffersFragment;
import za.co.melvono.africanbank.R;

public class OffersPagerAdapter extends PagerAdapter {

    public List<WebOffers> offers;
    public BaseActivity activity;
    public ApplicationProcess process;
    public ToggleStateListener listener;
    /**
     * productType selects both the table rows and the icon rules and must be non-null. offerSource
     * is passed to the dialog and affects the heading only for SHRT.
     */
    public String productType;
    public String offerSource;

    /*
    * Adapter for actual Offers
    * */
    public OffersPagerAdapter(BaseActivity activity, List<WebOffers> offers, ApplicationProcess process,
                              String productType, PendingCreditStep1ActualOffersFragment caller,String offerSource) {
        // The fragment is stored as the ToggleStateListener, so the actual-offers fragment must
        // implement that interface.
        this.activity = activity;
        this.offers = offers;
        this.process = process;
        this.productType = productType;
        this.listener = caller;
        this.offerSource = offerSource;
    }

    /*
    * Adapter for Indicative Offers
    * */
    public OffersPagerAdapter(BaseActivity activity, List<WebOffers> offers, ApplicationProcess process,
                              String productType,PendingCreditStep1IndicativeOffersFragment caller,String offerSource) {
        // Same body as the other constructor; only the declared caller type differs, which lets
        // the indicative-offers fragment pass itself.
        this.activity = activity;
        this.offers = offers;
        this.process = process;
        this.productType = productType;
        this.listener = caller;
        this.offerSource = offerSource;
    }

    @Override
    public int getCount() {
        return this.offers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ViewGroup itemView = (ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.bureau_capital_offer_layout, container, false);
        final WebOffers offer = this.offers.get(position);

        TableLayout tblLayout = (TableLayout) itemView.findViewById(R.id.tbl_capital_offer);
        TextView tvOfferName = (TextView) tblLayout.findViewById(R.id.tv_offer_name);
        String mOfferName = "";
        // The honour text replaces the product description only when the offer type is "Hon" in
        // any case and the pair is not SHRT with INDICATIVE. For example, LOAN with "HON" shows
        // the honour text, while SHRT INDICATIVE with "HON" shows the description. A null
        // description is shown as the text "null" through the string concatenation.
        if ((productType.equals("SHRT") && offerSource.equals("INDICATIVE")) || offer.getOffersDetails().getOfferType() == null || (offer.getOffersDetails().getOfferType() != null && !offer.getOffersDetails().getOfferType().equalsIgnoreCase("Hon"))) {
            mOfferName = "";
            mOfferName += offer.getOffersDetails().getProductDescription();
            tvOfferName.setText(mOfferName);
        } else {
            tvOfferName.setText(this.activity.getResources().getString(R.string.offers_desc_honour_left));
        }
        // The icon is only ever made visible below, never hidden, so its default state comes from
        // the layout.
        ImageView imgConsolidationDetail = (ImageView) tblLayout.findViewById(R.id.img_consolidation_details);
        // For loans, any of the twelve listed category codes shows the icon and wires the dialog
        // with the listener as callback; other codes do nothing. The category must be a decimal
        // integer string, because Integer.parseInt throws otherwise.
        if (offer.getOffersDetails().getProductCategory() != null && productType.equalsIgnoreCase("LOAN")) {
            switch (Integer.parseInt(offer.getOffersDetails().getProductCategory())) {
                case 7:
                case 8:
                case 9:
                case 11:
                case 12:
                case 13:
                case 170:
                case 185:
                case 186:
                case 15:
                case 16:
                case 17:
                    imgConsolidationDetail.setVisibility(View.VISIBLE);
                    imgConsolidationDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HttpTracer.traceViewClick(view);
                            try {
                                // Shown through the activity's support fragment manager under a
                                // fixed tag. The try/finally ends the click trace even if showing
                                // fails.
                                ConsolidationLoanDialog.newInstanceWithCallback(offer, process, listener, offerSource).show(activity.getSupportFragmentManager(), "CONSOLIDATION_LOAN_TAG");
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                    break;
            }
        } else if (offer.getOffersDetails().getProductCategory() != null) {
            // This branch is skipped when the category is null, which leaves the icon as is. For
            // other products the dialog is opened with productType and no callback, and 170, 185
            // and 186 get no icon.
            switch (Integer.parseInt(offer.getOffersDetails().getProductCategory())) {
                case 7:
                case 8:
                case 9:
                case 11:
                case 12:
                case 13:
                case 15:
                case 16:
                case 17:
                    imgConsolidationDetail.setVisibility(View.VISIBLE);
                    imgConsolidationDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HttpTracer.traceViewClick(view);
                            try {
                                // Same as the loan case, but built with newInstanceWithUrl,
                                // passing the product type in place of the listener.
                                ConsolidationLoanDialog.newInstanceWithUrl(offer, process, productType, offerSource).show(activity.getSupportFragmentManager(), "CONSOLIDATION_LOAN_TAG");
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                    break;
            }
        }

        // Each case appends its rows top to bottom and highlights only the last one. For example,
        // OVER gives a capital row and then a highlighted rate row. An unlisted type adds no rows,
        // leaving only the heading.
        switch (productType) {
            case "CARD":
                addRow(activity.getString(R.string.herry_fragment_pending_application_excess_amount_desc), FormatUtils.formatCurrency(offer.getOffersDetails().getCapital(), "ZAR"), tblLayout, false);
                // Rates and terms are appended as raw values followed by "%" or " months"; only
                // money amounts go through formatCurrency.
                addRow(activity.getString(R.string.card_interest_rate), offer.getOffersDetails().getInterestRate() + "%", tblLayout, false);
                addRow(activity.getString(R.string.add_more_pending_credit_monthly_instalment), FormatUtils.formatCurrency(offer.getOffersDetails().getInstalment(), "ZAR"), tblLayout, true);
                break;
            case "SHRT":
                addRow(activity.getString(R.string.add_more_pending_credit_transfer_amount), FormatUtils.formatCurrency(offer.getOffersDetails().getCapital(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.add_more_payment_tenure_desc), offer.getOffersDetails().getTerm() + " months", tblLayout, false);
                addRow(activity.getString(R.string.add_more_short_term_interest_rate), offer.getOffersDetails().getInterestRate() + "%", tblLayout, false);
                addRow(activity.getString(R.string.add_more_pending_credit_monthly_instalment), FormatUtils.formatCurrency(offer.getOffersDetails().getInstalment(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.add_more_pending_credit_monthly_transfer), FormatUtils.formatCurrency(offer.getOffersDetails().getCashToClient(), "ZAR"), tblLayout, true);
                break;
            case "LOAN":
                addRow(activity.getString(R.string.add_more_pending_credit_transfer_amount), FormatUtils.formatCurrency(offer.getOffersDetails().getCashToClient(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.add_more_payment_tenure_desc), offer.getOffersDetails().getTerm() + " months", tblLayout, false);
                addRow(activity.getString(R.string.card_interest_rate), offer.getOffersDetails().getInterestRate() + "%", tblLayout, false);
                addRow(activity.getString(R.string.add_more_pending_credit_monthly_instalment), FormatUtils.formatCurrency(offer.getOffersDetails().getInstalment(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.add_more_pending_credit_monthly_transfer), FormatUtils.formatCurrency(offer.getOffersDetails().getCashToClient(), "ZAR"), tblLayout, true);
                break;
            case "OVER":
                addRow(activity.getString(R.string.add_more_overdraft_approved_overdraft_amount), FormatUtils.formatCurrency(offer.getOffersDetails().getCapital(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.card_interest_rate), offer.getOffersDetails().getInterestRate() + "%", tblLayout, true);
                break;
            case "LIMI":
                // Both limit products show the current limit first, then the new figure: the card
                // limit for LIMI and the overdraft limit for OVLI.
                addRow(activity.getString(R.string.limit_increase_current_limit), FormatUtils.formatCurrency(offer.getOffersDetails().getCurrentLimit(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.limit_increase_desc), FormatUtils.formatCurrency(offer.getOffersDetails().getCardLimit(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.card_interest_rate), offer.getOffersDetails().getInterestRate() + "%", tblLayout, false);
                addRow(activity.getString(R.string.add_more_pending_credit_monthly_instalment), FormatUtils.formatCurrency(offer.getOffersDetails().getInstalment(), "ZAR"), tblLayout, true);
                break;
            case "OVLI":
                addRow(activity.getString(R.string.overdraft_increase_current_limit), FormatUtils.formatCurrency(offer.getOffersDetails().getCurrentLimit(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.overdraft_indicative_title), FormatUtils.formatCurrency(offer.getOffersDetails().getOverdraftLimit(), "ZAR"), tblLayout, false);
                addRow(activity.getString(R.string.card_interest_rate), offer.getOffersDetails().getInterestRate() + "%", tblLayout, true);
                break;
            default:
                break;
        }

        container.addView(itemView);
        return itemView;
    }

    /**
     * Appends one label/value row to the table, so call order is display order. Both text views
     * get pixel margins of 15 left, 25 top, 0 right and 15 bottom, and a highlighted row gets the
     * white-border background on its holder view.
     */
    public final void addRow(String key, String value, TableLayout layout, Boolean highlighted) {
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

        // Reassigning the params applies the margins changed above.
        tvKey.setLayoutParams(layoutParamsKey);
        tvValue.setLayoutParams(layoutParamsValue);

        layout.addView(rowItem);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as its key.
        container.removeView((View) object);
    }
}
