/*
 * Lists member invites in swipeable rows and picks one of two row layouts from each invite's
 * joined flag. A row reveals its bottom panel when dragged from the right edge or when its surface
 * or open button is tapped, and the close button hides the panel again. The panel's two action
 * buttons play a short animation and report the invite to the MemberInvitesListener as selected or
 * as removed. Every click handler wraps its work in HttpTracer.traceViewClick and endViewClick,
 * with the end call in a finally block so the trace is closed even if the action throws.
 */
package app.adapters;

import app.callbacks.MemberInvitesListener;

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
import za.co.melvono.africanbank.Objects.MemberInvitesItem;
import za.co.melvono.africanbank.R;

public class MemberInvitesAdapter extends RecyclerSwipeAdapter<MemberInvitesAdapter.MemberInviteHolder> {

    public List<MemberInvitesItem> invites;
    public final BaseActivity activity;
    public final MemberInvitesListener callback;

    /**
     * Joined invites map to view type 0 and all others to 1, and onCreateViewHolder relies on
     * exactly these two values to pick the layout.
     */
    @Override
    public int getItemViewType(int position) {
        return invites.get(position).getJoined()?0:1;
    }

    public class MemberInviteHolder extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout;
        public LinearLayout firstActionButton;
        public LinearLayout secondActionButton;
        public LinearLayout closeButton;
        public LinearLayout openButton;
        public TextView nameText;
        public TextView mobileText;

        public MemberInviteHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            nameText = (TextView) itemView.findViewById(R.id.invite_member_name);
            mobileText = (TextView) itemView.findViewById(R.id.nickname);
            openButton = (LinearLayout) itemView.findViewById(R.id.open);
            closeButton = (LinearLayout) itemView.findViewById(R.id.close);
            firstActionButton = (LinearLayout) itemView.findViewById(R.id.first_action_bt);
            secondActionButton = (LinearLayout) itemView.findViewById(R.id.second_action_bt);
        }
    }

    public MemberInvitesAdapter(BaseActivity activity, List<MemberInvitesItem> invites, MemberInvitesListener callback) {
        this.activity = activity;
        this.invites = invites;
        this.callback = callback;
    }

    /**
     * The size is read before clearing because the removed-range notification needs the old count,
     * which would be zero after clear().
     */
    public void clear() {
        int size = invites.size();
        invites.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public void onBindViewHolder(final MemberInviteHolder holder, final int position) {
        final MemberInvitesItem invite = invites.get(position);
        // Registers the bottom wrapper as the panel revealed from the right edge, using PullOut
        // show mode.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));

        // A null invite shows "-" for both name and mobile instead of leaving recycled text.
        // Otherwise the name is the first name and surname joined by one space.
        if(invite != null)
            holder.nameText.setText(invite.getFirstName() + " " + invite.getSurname());
        else
            holder.nameText.setText("-");

        if(invite != null)
            holder.mobileText.setText(invite.getMobileNumber());
        else
            holder.mobileText.setText("-");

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

        holder.firstActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    // The animation runs for 500 ms after a 100 ms delay, but the callback below
                    // is called straight away rather than when the animation ends.
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(holder.firstActionButton);
                    callback.onMemberInviteSelected(invite);
                } finally {
                    HttpTracer.endViewClick();
                }
            }});

        holder.secondActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(holder.secondActionButton);
                    callback.onMemberInviteRemoved(invite);
                } finally {
                    HttpTracer.endViewClick();
                }
            }});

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
        // Registers the row with the swipe adapter's item manager so RecyclerSwipeAdapter can
        // track its open or closed state by position as rows are recycled.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        return invites.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when invites are added or removed.
        return position;
    }

    @Override
    public MemberInviteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        MemberInviteHolder holder = null;
        // Type 0 (joined) inflates item_not_invited_wrapper and type 1 inflates
        // item_pending_to_join_wrapper. Both use the same holder, so both layouts must contain
        // every view id the holder looks up, or binding hits a null view. Any other type would
        // return null, but getItemViewType yields only 0 or 1.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_invited_wrapper, parent, false);
                holder = new MemberInviteHolder(itemView);
                break;
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_to_join_wrapper, parent, false);
                holder = new MemberInviteHolder(itemView);
                break;
        }
        return holder;
    }

}
