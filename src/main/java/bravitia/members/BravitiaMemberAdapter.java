/*
 * Shows a list of members as swipeable rows, each with a name line, a phone line and an initials
 * avatar. The editable flag chooses one of two row layouts and decides whether the action area
 * does anything. A row's surface and its open button slide it open, and its close button slides it
 * shut. When editable, tapping the action area plays a short animation and then passes that row's
 * member to the listener. Row bindings are also handed to the swipe library's item manager, which
 * tracks rows by position.
 */
package bravitia.members;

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

import za.co.melvono.africanbank.Components.CustomCircularTextView;
import za.co.melvono.africanbank.Objects.BravitiaMember;
import za.co.melvono.africanbank.R;

/**
 * Recycler adapter for bravitia members with a swipe-out row; when editable, each row's action
 * reports its member to the listener.
 */
public class BravitiaMemberAdapter extends RecyclerSwipeAdapter<BravitiaMemberAdapter.MemberViewHolder> {

    /**
     * Callback for the row action; it receives the member bound at the time the row was last
     * bound.
     */
    public interface MemberClickListener {
        void onMemberAction(BravitiaMember member);
    }

    /**
     * The list is read at each bind and never copied here, so changes must be followed by the
     * usual adapter notify calls.
     */
    public final List<BravitiaMember> members;
    public final boolean editable;
    /**
     * Called only when editable is true; a null listener with editable rows fails on the first
     * tap.
     */
    public final MemberClickListener listener;

    public BravitiaMemberAdapter(List<BravitiaMember> members,
                                boolean editable,
                                MemberClickListener listener) {
        this.members  = members;
        this.editable = editable;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return members == null ? 0 : members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so the type stands for the whole adapter: 0 picks the admin
        // layout, 1 the user layout.
        return editable ? 0 : 1;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The swipe library uses this id to find the SwipeLayout inside each row.
        return R.id.swipe;
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        BravitiaMember member = members.get(position);

        // The right-hand panel is pulled out from the right edge when the row opens.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right,
                holder.swipeLayout.findViewById(R.id.rl_inner_right));

        // Adds the space only when both parts are present: "Ann" and "Lee" give "Ann Lee", a
        // surname "Lee" alone gives "Lee", and neither gives an empty string, which shows as "-".
        String fullName = "";
        if (!TextUtils.isEmpty(member.getFirstName())) {
            fullName = fullName + member.getFirstName();
        }
        if (!TextUtils.isEmpty(member.getSurName())) {
            if (!TextUtils.isEmpty(fullName)) fullName = fullName + " ";
            fullName = fullName + member.getSurName();
        }

        holder.avatar.setInitials(member.getFirstName(), member.getSurName());
        holder.nameView.setText(TextUtils.isEmpty(fullName) ? "-" : fullName);
        holder.phoneView.setText(TextUtils.isEmpty(member.getMobileNumber())
                ? "-" : member.getMobileNumber());

        // Tapping the row surface only opens the row; the action runs only from the action area.
        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            holder.swipeLayout.open();
        });

        // The listener is set again on each bind because holders are reused for other positions,
        // so the lambda must capture this row's member.
        if (editable) {
            holder.actionLayout.setOnClickListener(v -> {
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(holder.actionLayout);
                listener.onMemberAction(member);
            });
        } else {
            // Clears the handler so that a tap on the action area does nothing in read-only rows.
            holder.actionLayout.setOnClickListener(null);
        }

        holder.openLayout.setOnClickListener(v -> {
            holder.swipeLayout.open();
        });
        holder.closeLayout.setOnClickListener(v -> {
            holder.swipeLayout.close();
        });

        // Lets the item manager restore this position's open or closed state on a reused view.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches the codes returned by getItemViewType: 0 inflates the admin row, any other value
        // the user row.
        int layoutId = viewType == 0
                ? R.layout.item_bravitia_member_admin
                : R.layout.item_bravitia_member_user;
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MemberViewHolder(v);
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public final SwipeLayout swipeLayout;
        public final CustomCircularTextView avatar;
        public final TextView nameView;
        public final TextView phoneView;
        public final LinearLayout openLayout;
        public final LinearLayout closeLayout;
        public final LinearLayout actionLayout;

        public MemberViewHolder(View v) {
            super(v);
            swipeLayout = v.findViewById(R.id.swipe);
            avatar      = v.findViewById(R.id.tv_avatar);
            nameView    = v.findViewById(R.id.tv_full_name);
            phoneView   = v.findViewById(R.id.tv_phone);
            openLayout  = v.findViewById(R.id.btn_open_layout);
            closeLayout = v.findViewById(R.id.btn_close_layout);
            actionLayout = v.findViewById(R.id.ll_member_action);
        }
    }
}
