/*
 * Fills each transaction row from SelvonorTransactionDetails and wires its swipe and action
 * controls in onBindViewHolder. This runs after onCreateViewHolder has inflated the row and the
 * holder has looked up its views. Text fields fall back to "-" when their source is empty, and the
 * amount and expiry date are passed through FormatUtils. The adapter names the row's SwipeLayout
 * for the swipe library and registers each bound row with the inherited item manager, so swipe
 * state follows positions. Each click handler runs inside an HttpTracer trace that is ended in a
 * finally block.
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
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;

/**
 * Lists SelvoNor transactions as swipeable rows; tapping the row or the open control reveals the
 * action panel, and the action control hands the transaction to the callback.
 */
public class SelvonorTransactionAdapter2 extends RecyclerSwipeAdapter<SelvonorTransactionAdapter2.TransactionViewHolder> {

    public final BaseActivity activity;
    public final List<SelvonorTransactionDetails> transactions;
    public final SelvonorTransactionListener callback;

    public SelvonorTransactionAdapter2(BaseActivity activity, List<SelvonorTransactionDetails> transactions,
                                      SelvonorTransactionListener callback) {
        this.activity = activity;
        this.transactions = transactions;
        this.callback = callback;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_selvonor_transaction_2, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, which the swipe library uses to find the layout
        // it controls.
        return R.id.swipeLayout;
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids change when items move, so they identify a slot and not a
        // transaction.
        return position;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        SelvonorTransactionDetails details = transactions.get(position);
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // The action panel is attached to the right edge in PullOut mode, so it slides in beside
        // the surface. This runs on each bind and so sets up reused holders as well as new ones.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.linearLayoutActionSwipe));

        //Surface
        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                holder.swipeLayout.open();
            } finally {
                HttpTracer.endViewClick();
            }
        });

        //Open
        holder.openLayout.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                holder.swipeLayout.open();
            } finally {
                HttpTracer.endViewClick();
            }
        });

        //Close
        holder.closeLayout.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                holder.swipeLayout.close();
            } finally {
                HttpTracer.endViewClick();
            }
        });

        //Binding
        String sender = !TextUtils.isEmpty(details.getSenderName()) ? details.getSenderName() : "-";
        String bank = !TextUtils.isEmpty(details.getBankName()) ? details.getBankName() : "-";
        // Empty parts become dashes before they are joined, so a row with neither a sender name
        // nor a bank name reads "- - -".
        String senderBank = String.format("%s - %s", sender, bank);
        holder.senderBankText.setText(senderBank);

        String reference = !TextUtils.isEmpty(details.getReference()) ? details.getReference() : "-";
        holder.referenceText.setText(reference);

        //Action button
        holder.actionLayout.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                // The Tada animation starts after 100 ms and lasts 500 ms. The callback below runs
                // in the same tap without waiting for the animation to finish.
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(holder.actionLayout);

                // details is captured at this bind, so the callback receives the transaction the
                // row showed when it was tapped.
                callback.onTransactionClicked(details);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        //Amount
        String amount = "-";
        if (!TextUtils.isEmpty(String.valueOf(details.getAmount()))) {
            // The amount is converted with String.valueOf and formatted as a ZAR currency amount
            // by FormatUtils.
            amount = FormatUtils.formatCurrency(String.valueOf(details.getAmount()), "ZAR");
        }
        holder.amountText.setText(amount);

        //Expiry date
        String expiryDate = "-";
        if (!TextUtils.isEmpty(details.getExpiryDate())) {
            // The raw expiry string is passed to FormatUtils together with the pattern "yyyy-MM-dd
            // | HH:mm". A null or empty value keeps "-", because TextUtils.isEmpty treats both as
            // empty.
            expiryDate = FormatUtils.formatDateFromPattern(details.getExpiryDate(), "yyyy-MM-dd | HH:mm");
        }
        holder.expiryText.setText(expiryDate);

        // Lets the inherited item manager apply the stored open or closed state for this position,
        // so a reused row does not keep the swipe state of the item it showed before.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Holds a row's eight views, looked up once at inflation so that binding does not search the
     * layout again.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        public final SwipeLayout swipeLayout;
        public final LinearLayout openLayout;
        public final LinearLayout closeLayout;
        public final TextView senderBankText;
        public final TextView referenceText;
        public final LinearLayout actionLayout;
        public final TextView amountText;
        public final TextView expiryText;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipeLayout);
            closeLayout = itemView.findViewById(R.id.linearLayoutClose);
            openLayout = itemView.findViewById(R.id.linearLayoutOpen);
            actionLayout = itemView.findViewById(R.id.actionLayout);
            senderBankText = itemView.findViewById(R.id.senderBankText);
            referenceText = itemView.findViewById(R.id.referenceText);
            expiryText = itemView.findViewById(R.id.expiryDateText);
            amountText = itemView.findViewById(R.id.amountText);
        }
    }
}
