/*
 * Lists pocket members in swipeable rows showing a name and the first phone number. A tap on the
 * row surface or the open button reveals the bottom panel, and the close button hides it. The
 * single action button animates and passes the member to
 * PocketMemberListener.onPocketMemberSelected. Every click runs between HttpTracer.traceViewClick
 * and an endViewClick in finally, so the trace is closed even when the action throws. The member
 * list is the caller's own list, which clear() empties in place.
 */
package app.adapters;

import app.callbacks.PocketMemberListener;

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

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.PhoneNumber_;
import za.co.melvono.africanbank.Objects.PocketMemberList;
import za.co.melvono.africanbank.R;

public class PocketMemberAdapter extends RecyclerSwipeAdapter<PocketMemberAdapter.PocketMemberHolder> {

    public List<PocketMemberList> members;
    public final BaseActivity activity;
    public final PocketMemberListener callback;

    public class PocketMemberHolder extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout;
        public LinearLayout actionButton;
        public LinearLayout closeButton;
        public LinearLayout openButton;
        public TextView nameText;
        public TextView phoneText;

        public PocketMemberHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            nameText = (TextView) itemView.findViewById(R.id.pocket_member_name);
            phoneText = (TextView) itemView.findViewById(R.id.mobile_number);
            openButton = (LinearLayout) itemView.findViewById(R.id.open);
            closeButton = (LinearLayout) itemView.findViewById(R.id.close);
            actionButton = (LinearLayout) itemView.findViewById(R.id.action_bt);
        }
    }

    public PocketMemberAdapter(BaseActivity activity, List<PocketMemberList> members, PocketMemberListener callback) {
        this.activity = activity;
        this.members = members;
        this.callback = callback;
    }

    /**
     * The size is captured before clearing because notifyItemRangeRemoved needs the count of rows
     * that were shown.
     */
    public void clear() {
        int size = members.size();
        members.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public void onBindViewHolder(final PocketMemberHolder holder, final int position) {
        final PocketMemberList member = members.get(position);
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Attaches the bottom wrapper as the panel revealed from the right edge, in PullOut mode.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));

        // Missing personal details show "-", so a recycled row never keeps the previous member's
        // name.
        if (member.getPersonalDetails() != null)
            holder.nameText.setText(member.getPersonalDetails().getFirstName() + " " + member.getPersonalDetails().getSurname());
        else
            holder.nameText.setText("-");

        // Only the first phone number is shown, as the area code and number separated by a space:
        // area code 011 and number 5550100 give "011 5550100". A missing contact, a missing list
        // or an empty list all fall back to "-".
        if (member.getContact() != null && member.getContact().getPhoneNumber() != null && member.getContact().getPhoneNumber().size() > 0)
            holder.phoneText.setText(member.getContact().getPhoneNumber().get(0).getAreaCode() + " " + member.getContact().getPhoneNumber().get(0).getTelephoneNumber());
        else
            holder.phoneText.setText("-");

        holder.swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    holder.swipeLayout.open();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // Tada plays for 500 ms after a 100 ms delay, while the callback is invoked
                    // immediately rather than when the animation ends.
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(holder.actionButton);
                    callback.onPocketMemberSelected(member);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        holder.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    holder.swipeLayout.open();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    holder.swipeLayout.close();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        // Hands the row to the swipe adapter's item manager, which tracks which positions are open
        // across recycling.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows, but clear() and onBindViewHolder still need a non-null
        // list.
        if (members == null)
            return 0;
        return members.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when members shift.
        return position;
    }

    @Override
    public PocketMemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pocket_member_wrapper, parent, false);
        return new PocketMemberHolder(itemView);
    }

}
