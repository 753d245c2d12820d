/*
 * Shows Selvonor transactions as swipeable rows whose right-edge panel holds two action buttons.
 * onCreateViewHolder inflates the row, SwipeViewHolder finds its views once, and onBindViewHolder
 * sets up the drag edge, the open and close clicks and the action clicks for the bound
 * transaction. Open and close clicks go through static helpers that wrap the swipe call in an
 * HttpTracer click trace. The action clicks play a short animation on the button and pass the
 * transaction to the listener. Which rows are open is tracked by the item manager inherited from
 * RecyclerSwipeAdapter.
 */
package app.selvonor.adapter;

import app.callbacks.SelvonorTransactionListener;
import app.util.FormatUtils;
import tracing.HttpTracer;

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

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;
import za.co.melvono.africanbank.R;

/**
 * Swipe-to-reveal list of Selvonor transactions. Tapping a row or the open button slides out a
 * right-edge panel with primary and secondary actions, which are passed to the
 * SelvonorTransactionListener.
 */
public class SwipeTransactionAdapter extends RecyclerSwipeAdapter<SwipeTransactionAdapter.SwipeViewHolder> {

    public final BaseActivity activity;
    public final List<SelvonorTransactionDetails> transactions;
    public final SelvonorTransactionListener actions;

    public SwipeTransactionAdapter(BaseActivity activity, List<SelvonorTransactionDetails> transactions, SelvonorTransactionListener actions) {
        this.activity = activity;
        this.transactions = transactions;
        this.actions = actions;
    }

    @Override
    public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swipe_list_selvonor, parent, false);
        return new SwipeViewHolder(view);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id whatever the position; the base adapter uses it
        // to find the SwipeLayout inside a row.
        return R.id.item_swipe_list_selvonor_swipe_layout;
    }

    @Override
    public void onBindViewHolder(final SwipeViewHolder holder, int position) {
        final SelvonorTransactionDetails txn = this.transactions.get(position);

        // PullOut slides the panel in beside the surface. This drag setup runs again on every
        // bind, so a recycled holder is set up afresh for its new row.
        holder.getSwipeLayout().setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.getSwipeLayout().addDrag(SwipeLayout.DragEdge.Right, holder.getSwipeLayout().findViewById(R.id.item_swipe_list_selvonor_bottom_wrapper));
        // Tapping the row surface opens the panel just as the open button does, so either a tap or
        // a swipe reveals the actions.
        holder.getSwipeLayout().getSurfaceView().setOnClickListener(view -> {
            openSwipe(holder, view);
        });
        holder.getOpenButton().setOnClickListener(view -> {
            openSwipeFromButton(holder, view);
        });
        holder.getCloseButton().setOnClickListener(view -> {
            closeSwipe(holder, view);
        });

        // The title always joins sender and bank, as mode 0 of SelvonorTransactionAdapter does,
        // with each part falling back to "-" when empty.
        holder.getTitleView().setText(String.format("%s - %s", !TextUtils.isEmpty(txn.getSenderName()) ? txn.getSenderName() : "-", !TextUtils.isEmpty(txn.getBankName()) ? txn.getBankName() : "-"));
        holder.getSubtitleView().setText(!TextUtils.isEmpty(txn.getReference()) ? txn.getReference() : "-");
        // Unlike SelvonorTransactionAdapter, the date shown here is the expiry date, not the
        // process date.
        holder.getDateView().setText(!TextUtils.isEmpty(txn.getExpiryDate()) ? FormatUtils.formatDateFromPattern(txn.getExpiryDate(), "yyyy-MM-dd | HH:mm") : "-");
        // These listeners capture the transaction bound now. Binding the holder again replaces
        // them, so a tap reports the transaction currently in the row.
        holder.getPrimaryButton().setOnClickListener(view -> {
            onPrimaryAction(holder, txn, view);
        });
        holder.getSecondaryButton().setOnClickListener(view -> {
            onSecondaryAction(holder, txn, view);
        });

        // The amount is shown unsigned, and this adapter sets no text colour, so the layout's own
        // colour applies.
        if (!TextUtils.isEmpty(String.valueOf(txn.getAmount()))) {
            String formatted = FormatUtils.formatCurrency(String.valueOf(txn.getAmount()), "ZAR");
            holder.getAmountView().setText(formatted);
        } else {
            holder.getAmountView().setText("-");
        }

        // Runs after the views are filled and registers this row and position with the inherited
        // item manager, which keeps each position's open or closed swipe state.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * The Tada animation runs for 500 ms after a 100 ms delay, but the listener is called straight
     * away without waiting for it to finish.
     */
    public final void onPrimaryAction(SwipeViewHolder holder, SelvonorTransactionDetails txn, View view) {
        YoYo.with(Techniques.Tada)
                .duration(500)
                .delay(100)
                .playOn(holder.getPrimaryButton());

        this.actions.onPrimaryTransactionAction(txn);
    }

    /**
     * Works like onPrimaryAction, but animates the secondary button and calls
     * onSecondaryTransactionAction.
     */
    public final void onSecondaryAction(SwipeViewHolder holder, SelvonorTransactionDetails txn, View view) {
        YoYo.with(Techniques.Tada)
                .duration(500)
                .delay(100)
                .playOn(holder.getSecondaryButton());

        this.actions.onSecondaryTransactionAction(txn);
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever rows move in the list.
        return position;
    }

    /**
     * Starts an HttpTracer click trace for the tapped view and opens the panel. The trace is ended
     * in finally, so it is closed even if open() throws.
     */
    public static void openSwipe(SwipeViewHolder holder, View view) {
        HttpTracer.traceViewClick(view);

        try {
            holder.getSwipeLayout().open();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same trace-wrapped open as openSwipe, reached from the open button instead of the row
     * surface.
     */
    public static void openSwipeFromButton(SwipeViewHolder holder , View view) {
        HttpTracer.traceViewClick(view);

        try {
            holder.getSwipeLayout().open();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Closes the panel inside the same traceViewClick and endViewClick pair that the open helpers
     * use.
     */
    public static void closeSwipe(SwipeViewHolder holder , View view) {
        HttpTracer.traceViewClick(view);

        try {
            holder.getSwipeLayout().close();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static class SwipeViewHolder extends RecyclerView.ViewHolder {

        private final SwipeLayout swipeLayout;
        private final LinearLayout openButton;
        private final LinearLayout closeButton;

        private final TextView titleView;
        private final TextView subtitleView;
        private final TextView dateView;
        private final TextView amountView;
        private final LinearLayout primaryButton;
        private final LinearLayout secondaryButton;

        public SwipeViewHolder(View itemView) {
            super(itemView);

            // This id must match getSwipeLayoutResourceId, since both refer to the same view in
            // the row.
            swipeLayout = itemView.findViewById(R.id.item_swipe_list_selvonor_swipe_layout);
            closeButton = itemView.findViewById(R.id.item_swipe_list_selvonor_close);
            openButton = itemView.findViewById(R.id.item_swipe_list_selvonor_open);
            // Open, close, primary and secondary are LinearLayouts used as buttons. The layout
            // must provide all of them, or onBindViewHolder throws when it sets their click
            // listeners.
            primaryButton = itemView.findViewById(R.id.item_swipe_list_selvonor_primary);
            secondaryButton = itemView.findViewById(R.id.item_swipe_list_selvonor_secondary);

            titleView = itemView.findViewById(R.id.txtLabel1);
            subtitleView = itemView.findViewById(R.id.txtLabel2);
            // The date goes into txtAmount and the amount into txtAmount2, the same mapping used
            // by SelvonorTransactionAdapter.
            dateView = itemView.findViewById(R.id.txtAmount);
            amountView = itemView.findViewById(R.id.txtAmount2);
        }

        public SwipeLayout getSwipeLayout() {
            return swipeLayout;
        }

        public LinearLayout getOpenButton() {
            return openButton;
        }

        public LinearLayout getCloseButton() {
            return closeButton;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getSubtitleView() {
            return subtitleView;
        }

        public TextView getDateView() {
            return dateView;
        }

        public LinearLayout getPrimaryButton() {
            return primaryButton;
        }

        public LinearLayout getSecondaryButton() {
            return secondaryButton;
        }

        public TextView getAmountView() {
            return amountView;
        }
    }
}
