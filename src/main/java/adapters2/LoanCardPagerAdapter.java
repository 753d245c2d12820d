/*
 * Renders each LoanCardCombo as a ViewPager page holding a table with a title, a loan section and
 * a card section. instantiateItem picks the title and looks up the first LOAN and first CARD offer
 * through findOfferByClassification. addDetailRow then appends either a header with detail rows or
 * a header alone for each section. Its isEnd, isOther and isHeader flags choose the row style and
 * background, which gives the page's last row the rounded end background.
 */
package adapters2;

import app.callbacks.ToggleStateListener;
import app.util.BitmapUtils;
import app.util.FormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.LoanCardCombo;
import za.co.melvono.africanbank.Objects.ProductOffer;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1IndicativeOffersFragment;

public class LoanCardPagerAdapter extends PagerAdapter {

    public BaseActivity activity;
    public List<LoanCardCombo> loanCards;
    public String label;
    public ApplicationProcess process;
    public String reference;
    /**
     * This stays null unless the constructor taking a PendingCreditStep1IndicativeOffersFragment
     * is used, so that fragment has to implement ToggleStateListener.
     */
    public ToggleStateListener fragment;

    public LoanCardPagerAdapter(BaseActivity activity, ApplicationProcess process, String ref, String label, List<LoanCardCombo> loanCards) {
        this.activity = activity;
        this.loanCards = loanCards;
        this.process = process;
        this.reference = ref;
        this.label = label;
    }

    public LoanCardPagerAdapter(BaseActivity activity, ApplicationProcess process, String ref, PendingCreditStep1IndicativeOffersFragment fragment, String label, List<LoanCardCombo> loanCards) {
        this.activity = activity;
        this.loanCards = loanCards;
        this.process = process;
        this.reference = ref;
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return loanCards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, since the page is added to the container just before it is
        // returned.
        ViewGroup currentView = (ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.item_pager_loan_card, container, false);

        LoanCardCombo details = loanCards.get(position);

        TableLayout detailsLayout = currentView.findViewById(R.id.main_table);

        TextView titleTxt = detailsLayout.findViewById(R.id.header_title_txt);

        // The honeybee title string is used only when the offer type is non-null and equals "Hon"
        // ignoring case. Otherwise the title is the product description, with an empty-string
        // prefix so that a null description shows as text.
        if (details.getOffersDetails().getOfferType() != null &&
                (details.getOffersDetails().getOfferType() == null || details.getOffersDetails().getOfferType().equalsIgnoreCase("Hon"))) {
            titleTxt.setText(this.activity.getResources().getString(R.string.honeybee_loan_card));
        } else {
            titleTxt.setText("" + details.getOffersDetails().getProductDescription());
        }

        // The loan rows use isOther false, so they get the grey background, and only the card
        // section below closes the table with an end row.
        ProductOffer loanOffer = findOfferByClassification("LOAN", details.getOffersDetails().getProducts());
        if (loanOffer != null) {
            addDetailRow(this.activity.getString(R.string.loan), "", detailsLayout, false, false, true);

            // A null or zero capital shows "R 0.00". Any other value is passed as text to
            // FormatUtils.formatCurrency with "ZAR". The instalment and cash-to-client rows follow
            // the same rule.
            addDetailRow(this.activity.getString(R.string.capital),
                    loanOffer.getCapital() != null && (loanOffer.getCapital() == null || loanOffer.getCapital().doubleValue() != 0.0D) ? FormatUtils.formatCurrency(loanOffer.getCapital().toString(), "ZAR") : "R 0.00", detailsLayout, false, false, false);

            // A term of 0 shows "-". Any other term is shown with a months suffix, for example 36
            // gives "36 months".
            addDetailRow(this.activity.getString(R.string.term),
                    !TextUtils.isEmpty(String.valueOf(loanOffer.getTerm())) && loanOffer.getTerm() == 0 ? "-" : loanOffer.getTerm() + " months", detailsLayout, false, false, false);

            // A rate of exactly 0.0 shows "-". Otherwise the number is followed by a percent sign,
            // for example 21.5 gives "21.5%".
            addDetailRow(this.activity.getString(R.string.interest_rate),
                    !TextUtils.isEmpty(String.valueOf(loanOffer.getInterestRate())) && loanOffer.getInterestRate() == 0.0D ? "-" : loanOffer.getInterestRate() + "%", detailsLayout, false, false, false);

            addDetailRow(this.activity.getString(R.string.installment),
                    loanOffer.getInstalment() != null && (loanOffer.getInstalment() == null || loanOffer.getInstalment().doubleValue() != 0.0D) ? FormatUtils.formatCurrency(loanOffer.getInstalment().toString(), "ZAR") : "R 0.00", detailsLayout, false, false, false);

            addDetailRow(this.activity.getString(R.string.cash_to_client),
                    loanOffer.getCashToClient() != null && (loanOffer.getCashToClient() == null || loanOffer.getCashToClient().doubleValue() != 0.0D) ? FormatUtils.formatCurrency(loanOffer.getCashToClient().toString(), "ZAR") : "R 0.00", detailsLayout, false, false, false);
        } else {
            // With no LOAN offer, only a loan header row is added, with the isOther background
            // instead of grey.
            addDetailRow(this.activity.getString(R.string.loan), "", detailsLayout, false, true, true);
        }

        // The card rows pass isOther true, so they use the bottom-rounded background rather than
        // grey.
        ProductOffer cardOffer = findOfferByClassification("CARD", details.getOffersDetails().getProducts());
        if (cardOffer != null) {
            addDetailRow(this.activity.getString(R.string.card), "", detailsLayout, false, true, true);

            addDetailRow(this.activity.getString(R.string.credit_limit),
                    cardOffer.getCapital() != null && (cardOffer.getCapital() == null || cardOffer.getCapital().doubleValue() != 0.0D) ? FormatUtils.formatCurrency(cardOffer.getCapital().toString(), "ZAR") : "R 0.00", detailsLayout, false, true, false);

            addDetailRow(this.activity.getString(R.string.apr),
                    !TextUtils.isEmpty(String.valueOf(cardOffer.getInterestRate())) && cardOffer.getInterestRate() == 0.0D ? "-" : cardOffer.getInterestRate() + "%", detailsLayout, false, true, false);

            // As the last card row, this passes isEnd true, so it gets the rounded end background
            // that closes the table.
            addDetailRow(this.activity.getString(R.string.minimum_payment_pm),
                    cardOffer.getInstalment() != null && (cardOffer.getInstalment() == null || cardOffer.getInstalment().doubleValue() != 0.0D) ? FormatUtils.formatCurrency(cardOffer.getInstalment().toString(), "ZAR") : "R 0.00", detailsLayout, true, true, false);
        } else {
            // With no CARD offer, the lone card header is both the end row and the last row on the
            // page.
            addDetailRow(this.activity.getString(R.string.card), "", detailsLayout, true, true, true);
        }

        container.addView(currentView);
        return currentView;
    }

    /**
     * The search is linear and returns the first product whose classification matches ignoring
     * case, or null if none does. The list and each classification must be non-null, because both
     * are dereferenced.
     */
    public final ProductOffer findOfferByClassification(String classification, List<ProductOffer> products) {
        for (ProductOffer product : products) {
            if (product.getProductClassification().equalsIgnoreCase(classification)) {
                return product;
            }
        }
        return null;
    }

    /**
     * isHeader sets the semi-bold style and a 10dp top margin instead of 5dp. isOther and isEnd
     * together pick one of four backgrounds for the extras view.
     */
    public final void addDetailRow(String label, String value, TableLayout tableLayout, Boolean isEnd, Boolean isOther, boolean isHeader) {
        View row = this.activity.getLayoutInflater().inflate(R.layout.view_product_details_info, null);

        TextView labelTxt = row.findViewById(R.id.label_txt);
        TextView valueTxt = row.findViewById(R.id.value_txt);


        ViewGroup.MarginLayoutParams labelTxtParams = (ViewGroup.MarginLayoutParams) labelTxt.getLayoutParams();
        ViewGroup.MarginLayoutParams valueTxtParams = (ViewGroup.MarginLayoutParams) valueTxt.getLayoutParams();

        valueTxt.setText(value);
        labelTxt.setText(label);

        // Margins are converted through BitmapUtils.dpToPx using the table's context, so unlike
        // raw pixel values they scale with screen density.
        if (isHeader) {
            labelTxt.setTextAppearance(this.activity, R.style.TextAppearance_SemiBold_Grey);
            labelTxtParams.setMargins(BitmapUtils.dpToPx(5.0F, tableLayout.getContext()), BitmapUtils.dpToPx(10.0F, tableLayout.getContext()), 0, BitmapUtils.dpToPx(5.0F, tableLayout.getContext()));
            valueTxtParams.setMargins(BitmapUtils.dpToPx(5.0F, tableLayout.getContext()), BitmapUtils.dpToPx(10.0F, tableLayout.getContext()), 0, BitmapUtils.dpToPx(5.0F, tableLayout.getContext()));
        } else {
            labelTxt.setTextAppearance(this.activity, R.style.TextAppearance_Regular_Grey);
            labelTxtParams.setMargins(BitmapUtils.dpToPx(5.0F, tableLayout.getContext()), BitmapUtils.dpToPx(5.0F, tableLayout.getContext()), 0, BitmapUtils.dpToPx(5.0F, tableLayout.getContext()));
            valueTxtParams.setMargins(BitmapUtils.dpToPx(5.0F, tableLayout.getContext()), BitmapUtils.dpToPx(5.0F, tableLayout.getContext()), 0, BitmapUtils.dpToPx(5.0F, tableLayout.getContext()));
        }

        // This sets the base background: bottom-rounded for isOther rows, grey for the rest.
        if (isOther) {
            row.findViewById(R.id.extras).setBackground(this.activity.getResources().getDrawable(R.drawable.rounded_btm_bg));
        } else {
            row.findViewById(R.id.extras).setBackground(this.activity.getResources().getDrawable(R.drawable.background_grey));
        }

        // isEnd overrides the base background. With isOther it uses rounded_end_bg, otherwise
        // rounded_end.
        if (isEnd) {
            if (isOther) {
                row.findViewById(R.id.extras).setBackground(this.activity.getResources().getDrawable(R.drawable.rounded_end_bg));
            } else {
                row.findViewById(R.id.extras).setBackground(this.activity.getResources().getDrawable(R.drawable.rounded_end));
            }
        }

        labelTxt.setLayoutParams(labelTxtParams);
        valueTxt.setLayoutParams(valueTxtParams);

        tableLayout.addView(row);
    }
}
