/*
 * Binds a list of BenefitDetails to swipeable rows, each showing a name, activation date and fee.
 * Tapping the row surface or the open button reveals a bottom wrapper that pulls out from the
 * right edge, and the close button hides it again. The details button plays a short animation and
 * passes the row's benefit to the listener. The list is the caller's own instance, and the swipe
 * library's item manager tracks each row's open state by position.
 */
package benefits;

import app.callbacks.BenefitDetailsListener;
import app.util.FormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.BenefitDetails;

public class BenefitsAdapter extends RecyclerSwipeAdapter<BenefitsAdapter.BenefitViewHolder> {

    /**
     * The caller's list is stored as passed, so any change to it must be followed by a
     * RecyclerView notify call to keep the rows in step.
     */
    public final ArrayList<BenefitDetails> benefits;

    public final BaseActivity activity;

    /**
     * It must be non-null, because playDetailsAnimation calls it without a check.
     */
    public final BenefitDetailsListener listener;

    public BenefitsAdapter(BaseActivity activity, ArrayList<BenefitDetails> benefits, BenefitDetailsListener listener) {
        this.activity = activity;
        this.benefits = benefits;
        this.listener = listener;
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.benefit_swipe_item, parent, false);

        return new BenefitViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BenefitViewHolder holder, int position) {
        // position must be below benefits.size(), or get throws IndexOutOfBoundsException.
        final BenefitDetails benefit = benefits.get(position);

        // Show mode and drag edge are set on every bind because holders are recycled between
        // positions.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));

        // Each click is reported to the tracer on entry and on exit.
        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                holder.swipeLayout.open();
            } finally {
                HttpTracer.endViewClick();
            }
        });

        holder.openButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                holder.swipeLayout.open();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        holder.closeButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                holder.swipeLayout.close();
            } finally {
                HttpTracer.endViewClick();
            }
        });

        // benefit is captured per bind, so the listener receives the item that was bound to this
        // row at that moment.
        holder.detailsButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                playDetailsAnimation(holder, benefit, v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        if (!TextUtils.isEmpty(benefit.getName()))
            holder.nameText.setText(benefit.getName());

        if (!TextUtils.isEmpty(benefit.getActivationDate())) {
            // The date goes through FormatUtils and is then put into the resource template; an
            // empty date clears the text so a recycled row does not keep an older date.
            String activationDate = String.format(activity.getString(R.string.benefits_activation_date), FormatUtils.formatDefaultDate(benefit.getActivationDate()));
            holder.activationDateText.setText(activationDate);
        } else {
            holder.activationDateText.setText("");
        }

        String feeCurrency;
        // Fee and currency are turned into strings before the empty check; if either is empty the
        // row shows "-", otherwise formatCurrency formats the fee text with its currency.
        if (TextUtils.isEmpty(String.valueOf(benefit.getFee())) || TextUtils.isEmpty(String.valueOf(benefit.getCurrency()))) {
            feeCurrency = "-";
            holder.feeText.setText(feeCurrency);
        } else {
            feeCurrency = FormatUtils.formatCurrency(String.valueOf(benefit.getFee()), benefit.getCurrency());
            holder.feeText.setText(feeCurrency);
        }

        // The row and its position go to the library's item manager, which keeps each position's
        // open or closed swipe state across recycling.
        mItemManger.bindView(holder.itemView, position);
    }

    private void playDetailsAnimation(BenefitViewHolder holder, BenefitDetails benefit, View v) {
        Techniques technique = Techniques.Tada;
        // The Tada animation starts 100 ms after the click and runs for 500 ms; the listener is
        // called at once, not after the animation ends.
        YoYo
                .with(technique)
                .duration(500)
                .delay(100)
                .playOn(holder.detailsButton);

        listener.onBenefitDetailsSelected(benefit);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // This id must match the one the holder uses to find its SwipeLayout.
        return R.id.swipe_layout_benefit;
    }

    @Override
    public int getItemCount() {
        return benefits.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so an item's id changes whenever it moves in the
        // list.
        return position;
    }

    public static class BenefitViewHolder extends RecyclerView.ViewHolder {
        public final SwipeLayout swipeLayout;
        public final LinearLayout openButton;
        public final LinearLayout closeButton;
        public final LinearLayout detailsButton;
        public final TextView nameText;
        public final TextView activationDateText;
        public final TextView feeText;

        public BenefitViewHolder(View itemView) {
            super(itemView);

            swipeLayout = itemView.findViewById(R.id.swipe_layout_benefit);
            openButton = itemView.findViewById(R.id.open_button);
            closeButton = itemView.findViewById(R.id.close_button);
            detailsButton = itemView.findViewById(R.id.details_button);
            nameText = itemView.findViewById(R.id.benefit_name_text);
            activationDateText = itemView.findViewById(R.id.activation_date_text);
            feeText = itemView.findViewById(R.id.fee_text);
        }
    }
}
