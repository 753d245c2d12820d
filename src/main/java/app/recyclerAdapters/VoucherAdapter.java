/*
 * Shows vouchers as swipeable rows with contact, amount and status, where only vouchers whose
 * status is Active can be swiped or tapped open to reach their actions. onCreateViewHolder builds
 * a VoucherViewHolder. onBindViewHolder fills it and attaches click listeners that call the small
 * helper methods below. Those helpers either open or close the row's SwipeLayout, or play a short
 * animation and pass the voucher to the VoucherListener. The listener is the
 * MoneySendVoucherFragment given to the constructor, and each bound row is handed to the base
 * swipe adapter's item manager.
 */
package app.recyclerAdapters;

import app.callbacks.VoucherListener;
import app.util.FormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.Voucher;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySendVoucher.MoneySendVoucherFragment;
import za.co.melvono.africanbank.R;

public class VoucherAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    public final BaseActivity activity;
    public List<Voucher> vouchers;
    public final VoucherListener listener;
    public Boolean selected = false;
    public int limit;

    /**
     * The fragment is stored as the VoucherListener, so it must implement that interface; the
     * vouchers list is kept by reference, not copied.
     */
    public VoucherAdapter(BaseActivity activity, ArrayList<Voucher> vouchers, MoneySendVoucherFragment fragment, int limit) {
        super();
        this.activity = activity;
        this.vouchers = vouchers;
        this.listener = fragment;
        this.limit = limit;
    }


    @Override
    public int getItemCount() {
        // A null list is shown as no rows.
        if (vouchers == null) {
            return 0;
        }
        return vouchers.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when vouchers are inserted or removed before a row.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, the one VoucherViewHolder looks up.
        return R.id.swipe;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a VoucherViewHolder.
        final VoucherViewHolder voucherViewHolder = (VoucherViewHolder) holder;
        final Voucher voucher = vouchers.get(position);

        voucherViewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        voucherViewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, voucherViewHolder.swipeLayout.findViewById(R.id.bottom_wrapper));

        // Matching ignores case, so "ACTIVE" also counts as active; a null or empty status goes to
        // the else branch.
        if (!TextUtils.isEmpty(voucher.getStatus()) && voucher.getStatus().equalsIgnoreCase("Active")) {
            // The voucher_status format gets the status and the formatted expiry date, or null
            // when the voucher has no expiry date.
            voucherViewHolder.statusText.setText(String.format(voucherViewHolder.itemView.getResources().getString(R.string.voucher_status),
                    voucher.getStatus(), voucher.getExpireDate() != null
                            ? FormatUtils.formatDefaultDate(voucher.getExpireDate())
                            : null));
            // An active row shows its open button, allows swiping and opens when its surface is
            // tapped.
            voucherViewHolder.openLayout.setVisibility(View.VISIBLE);
            voucherViewHolder.swipeLayout.setSwipeEnabled(true);
            voucherViewHolder.swipeLayout.getSurfaceView().setOnClickListener(view -> {
                HttpTracer.traceViewClick(view);
                try {
                    openSwipe(voucherViewHolder, view);
                } finally {
                    HttpTracer.endViewClick();
                }
            });
        } else
        {
            // Inactive rows show the raw status, keep the open button's space with INVISIBLE and
            // cannot be swiped. The surface listener is cleared because this holder may earlier
            // have shown an active voucher.
            voucherViewHolder.statusText.setText(voucher.getStatus());
            voucherViewHolder.openLayout.setVisibility(View.INVISIBLE);
            voucherViewHolder.swipeLayout.setSwipeEnabled(false);
            voucherViewHolder.swipeLayout.getSurfaceView().setOnClickListener(null);
        }

        // Expects getNotificationDetails() and getAmount() to be non-null; a null there throws
        // during bind.
        voucherViewHolder.contactText.setText(voucher.getNotificationDetails().getContact());
        voucherViewHolder.amountText.setText(FormatUtils.formatCurrency(voucher.getAmount().toString(), voucher.getCurrency()));

        // The pay and detail buttons run runPrimaryAction and runSecondaryAction with the voucher
        // captured for this bind; endViewClick in finally closes the trace even if the action
        // throws.
        voucherViewHolder.payLayout.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                runPrimaryAction(voucherViewHolder, voucher, view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        voucherViewHolder.detailLayout.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                runSecondaryAction(voucherViewHolder, voucher, view);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        // The open button listener is set on every row, though the button is hidden on inactive
        // ones.
        voucherViewHolder.openLayout.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                reopenSwipe(voucherViewHolder, view);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        voucherViewHolder.closeLayout.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                closeSwipe(voucherViewHolder, view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // Passes the row and its position to the base adapter's item manager once content and
        // listeners are set.
        mItemManger.bindView(voucherViewHolder.itemView, position);
    }

    /**
     * openSwipe and reopenSwipe both just open the swipe layout; neither reads the View argument.
     */
    public static void openSwipe(VoucherViewHolder holder, View v) {
        holder.swipeLayout.open();
    }

    public static void reopenSwipe(VoucherViewHolder holder, View v) {
        holder.swipeLayout.open();
    }

    /**
     * Closes the row's swipe layout, hiding the action buttons.
     */
    public static void closeSwipe(VoucherViewHolder holder, View v) {
        holder.swipeLayout.close();
    }

    /**
     * Starts a 500 ms bounce on the pay button after 100 ms and immediately hands the voucher to
     * onVoucherRemoved, without waiting for the animation.
     */
    public final void runPrimaryAction(VoucherViewHolder holder, Voucher voucher, View v) {
        YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(holder.payLayout);
        listener.onVoucherRemoved(voucher);
    }

    /**
     * Plays the same animation on the detail button, then hands the voucher to onVoucherSelected.
     */
    public final void runSecondaryAction(VoucherViewHolder holder, Voucher voucher, View v) {
        YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(holder.detailLayout);
        listener.onVoucherSelected(voucher);
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, leaving that to RecyclerView, while the parent still
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_list_row, parent, false);
        return new VoucherViewHolder(v);
    }

    /**
     * Looks up the row's views once, so binds only set their contents and listeners.
     */
    public class VoucherViewHolder extends RecyclerView.ViewHolder {

        public SwipeLayout swipeLayout;
        public TextView contactText;
        public TextView amountText;
        public TextView statusText;
        public LinearLayout openLayout;
        public LinearLayout closeLayout;
        public LinearLayout payLayout;
        public LinearLayout detailLayout;
        public Button lessButton;

        public VoucherViewHolder(View itemView) {
            super(itemView);
            // Each cast requires the view with that id in voucher_list_row to be of that type, or
            // creation throws ClassCastException.
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            contactText = (TextView) itemView.findViewById(R.id.row_name_text);
            amountText = (TextView) itemView.findViewById(R.id.voucher_row_amount_text);
            statusText = (TextView) itemView.findViewById(R.id.row_detail_text);
            openLayout = (LinearLayout) itemView.findViewById(R.id.row_open_layout);
            closeLayout = (LinearLayout) itemView.findViewById(R.id.row_close_layout);
            payLayout = (LinearLayout) itemView.findViewById(R.id.voucher_list_row_pay_layout);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.voucher_list_row_detail_layout);
            lessButton = (Button) itemView.findViewById(R.id.voucher_row_status_text_less);
        }
    }


}
