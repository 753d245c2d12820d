/*
 * Lists insurance products as alternating-colour rows, each showing the benefit and premium
 * amounts. The row whose product reports isSelected gets a highlighted, inset premium cell.
 * Tapping a premium calls the StringTripleListener with the product code and the adapter's stored
 * selectedPosition. Either a FuneralFragment or a FuneralProductAdapter can act as that listener,
 * so each must implement StringTripleListener.
 */
package adapters2;

import app.callbacks.StringTripleListener;
import tracing.HttpTracer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.InsuranceProductDetails;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralFragment;

public class InsuranceProductAdapter extends RecyclerSwipeAdapter<InsuranceProductAdapter.InsuranceViewHolder> {

    public BaseActivity activity;
    public StringTripleListener listener;
    public List<InsuranceProductDetails> products;
    public ApplicationProcess process;
    /**
     * The value stays -1 when the FuneralFragment constructor is used. Only the
     * FuneralProductAdapter constructor sets it.
     */
    public int selectedPosition = -1;

    public InsuranceProductAdapter(BaseActivity activity, List<InsuranceProductDetails> products, ApplicationProcess process, FuneralFragment listener) {
        this.activity = activity;
        this.products = products;
        this.process = process;
        this.listener = listener;
    }

    public InsuranceProductAdapter(BaseActivity activity, List<InsuranceProductDetails> products, ApplicationProcess process, FuneralProductAdapter listener, int selectedPosition) {
        this.activity = activity;
        this.products = products;
        this.process = process;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_product, parent, false);
        return new InsuranceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final InsuranceViewHolder holder, int position) {
        final InsuranceProductDetails details = products.get(position);
        // Amounts are shown as "R " followed by the product's value exactly as it comes back, with
        // no number formatting.
        holder.benefitText.setText("R " + details.getProductBenefit());
        holder.premiumText.setText("R " + details.getProductPremium());
        // Even positions use the background colour and odd ones the other colour, so positions 0,
        // 1, 2 alternate background, other, background.
        if (position % 2 == 0) {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.background));
        } else {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.other));
        }
        // A new listener is attached on every bind. Because it captures that bind's details, a
        // recycled row always reports its current product.
        holder.premiumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // The second value is the adapter-wide selectedPosition, not the tapped row's
                    // position, and the third is always empty. With the FuneralFragment
                    // constructor, the listener receives (code, "-1", "").
                    listener.onStringsSelected(details.getProductCode(), String.valueOf(selectedPosition), "");
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        // Selected rows get a yellow rounded background with 36dp side and 7dp vertical margins.
        // Unselected rows get no background, red text and 13dp vertical margins only. Both
        // branches reset every property, so a recycled row never keeps the other state.
        if (details.isSelected()) {
            holder.premiumText.setBackground(activity.getResources().getDrawable(R.drawable.yellow_rounded_bg));
            holder.premiumText.setTextColor(activity.getResources().getColor(R.color.background));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(dpToPx(activity, 36), dpToPx(activity, 7), dpToPx(activity, 36), dpToPx(activity, 7));
            holder.premiumText.setLayoutParams(lp);
        } else {
            holder.premiumText.setBackground(null);
            holder.premiumText.setTextColor(activity.getResources().getColor(R.color.primary_red));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, dpToPx(activity, 13), 0, dpToPx(activity, 13));
            holder.premiumText.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items before it are
        // inserted or removed.
        return (long)position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    public class InsuranceViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public TextView benefitText;
        public TextView premiumText;

        public InsuranceViewHolder(View itemView) {
            super(itemView);
            this.benefitText = itemView.findViewById(R.id.benefit_txt);
            this.premiumText = itemView.findViewById(R.id.premium_txt);
            this.rowLayout = itemView.findViewById(R.id.main_row_layout);
        }
    }

    /**
     * dp is truncated to a whole number before scaling, and the product is truncated again. At
     * density 1.5, 7dp gives 10.5, which becomes 10 px, and 7.9dp is also treated as 7.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(((int)dp) * density);
    }
}
