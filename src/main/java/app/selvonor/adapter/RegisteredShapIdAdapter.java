/*
 * Binds a list of RegisteredShapId records to swipeable rows whose hidden right-hand panel offers
 * edit, share and remove actions. The adapter builds on the swipe library's RecyclerSwipeAdapter:
 * getSwipeLayoutResourceId names the SwipeLayout inside each row, and onBindViewHolder ends by
 * handing the row to the inherited item manager so open and closed states follow positions across
 * recycling. Taps on the row surface or on the open control open the panel, and the close control
 * shuts it. The three action controls forward the bound record to the ShapIdActionListener given
 * to the constructor. Every click runs between HttpTracer.traceViewClick and
 * HttpTracer.endViewClick.
 */
package app.selvonor.adapter;

import tracing.HttpTracer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.RegisteredShapId;

public class RegisteredShapIdAdapter extends RecyclerSwipeAdapter<RegisteredShapIdAdapter.ShapIdViewHolder> {

    public final List<RegisteredShapId> shapIds;
    public final ShapIdActionListener listener;

    public RegisteredShapIdAdapter(List<RegisteredShapId> shapIds, ShapIdActionListener listener) {
        this.shapIds = shapIds;
        this.listener = listener;
    }

    @Override
    public ShapIdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_shapid_item, parent, false);
        return new ShapIdViewHolder(view);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id is used for every position, and the swipe library uses it to find the
        // SwipeLayout in a row.
        return R.id.swipeLayout;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return shapIds != null ? shapIds.size() : 0;
    }

    @Override
    public void onBindViewHolder(ShapIdViewHolder holder, int position) {
        RegisteredShapId shapId = shapIds.get(position);
        // PullOut mode slides the action panel in beside the moving surface. The panel is attached
        // to the right edge again on each bind, which covers reused holders as well as new ones.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.linearLayoutActionSwipe));

        //SWIPE ACTIONS
        //Surface
        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            // The finally block ends the trace even if open throws, so traceViewClick and
            // endViewClick always come in pairs.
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

        //BINDING
        holder.nameText.setText(shapId.getSelvonorPersonalDetails() != null && !TextUtils.isEmpty(shapId.getSelvonorPersonalDetails().getName()) ? shapId.getSelvonorPersonalDetails().getName() : "-");
        // The id is shown only when the personal details object exists and the id is non-empty.
        // Otherwise a dash is shown, as the name line above does.
        holder.shapIdText.setText(shapId.getSelvonorPersonalDetails() != null && !TextUtils.isEmpty(shapId.getId()) ? shapId.getId() : "-");

        //Account details
        String accountDetails = "-";
        // When both parts are present they are joined by one space, so "Cheque" and "A12" show
        // "Cheque A12". A single present part is shown alone. A null details object, or two empty
        // parts, leaves the text "-".
        if (shapId.getSelvonorAccountDetails() != null &&
                !TextUtils.isEmpty(shapId.getSelvonorAccountDetails().getAccountName()) &&
                !TextUtils.isEmpty(shapId.getSelvonorAccountDetails().getAccountReference())) {
            accountDetails = String.format("%s %s",
                    shapId.getSelvonorAccountDetails().getAccountName(),
                    shapId.getSelvonorAccountDetails().getAccountReference());
        } else if (shapId.getSelvonorAccountDetails() != null &&
                !TextUtils.isEmpty(shapId.getSelvonorAccountDetails().getAccountName())) {
            accountDetails = shapId.getSelvonorAccountDetails().getAccountName();
        } else if (shapId.getSelvonorAccountDetails() != null &&
                !TextUtils.isEmpty(shapId.getSelvonorAccountDetails().getAccountReference())) {
            accountDetails = shapId.getSelvonorAccountDetails().getAccountReference();
        }
        holder.accountText.setText(accountDetails);

        //Share button
        holder.shareButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                // shapId is captured at this bind, so the callback gets the record the row showed
                // when it was tapped, and the list is not read again.
                listener.onShareRequested(shapId);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        //Remove button
        holder.removeButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                listener.onRemoveRequested(shapId);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        //Edit button
        holder.editButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                listener.onEditRequested(shapId);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        // Registers the row with the inherited item manager, which keeps track of the open
        // positions so a reused row shows the swipe state of its new position.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Holds one row's views, looked up once when the row is inflated. findViewById returns null
     * for any id the layout lacks, and the matching field then stays null.
     */
    public static class ShapIdViewHolder extends RecyclerView.ViewHolder {

        public SwipeLayout swipeLayout;
        public TextView nameText;
        public TextView shapIdText;
        public TextView accountText;
        public LinearLayout editButton;
        public LinearLayout removeButton;
        public LinearLayout shareButton;
        public LinearLayout openLayout;
        public LinearLayout closeLayout;

        public ShapIdViewHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipeLayout);
            nameText = itemView.findViewById(R.id.nameWarningLabel);
            shapIdText = itemView.findViewById(R.id.shapIdTextView);
            accountText = itemView.findViewById(R.id.accountTextView);
            openLayout = itemView.findViewById(R.id.linearLayoutShapIdOpen);
            closeLayout = itemView.findViewById(R.id.linearLayoutShapIdClose);
            shareButton = itemView.findViewById(R.id.linearLayoutShareSwipe);
            removeButton = itemView.findViewById(R.id.linearLayoutRemoveSwipe);
            editButton = itemView.findViewById(R.id.linearLayoutEditSwipe);
        }
    }

    /**
     * Receives the record from the panel's edit, share and remove controls. Each method gets the
     * record bound to the row that was tapped.
     */
    public interface ShapIdActionListener {
        void onEditRequested(RegisteredShapId shapId);
        void onShareRequested(RegisteredShapId shapId);
        void onRemoveRequested(RegisteredShapId shapId);
    }
}
