/*
 * Shows a list of members as swipeable rows, using one row layout when the list holds exactly one
 * member and another layout for every row otherwise. Each bind fills in the avatar initials, a
 * joined name and the mobile number, then wires the taps. The row surface and the edit button open
 * the swipe panel, and the call button closes it. The delete button animates and reports the
 * member as selected. In the multi layout, the more button closes the panel and reports a removal
 * by position. Every tap handler runs inside a click trace that a finally block ends, and callers
 * learn of selection and removal only through MemberListener.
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

import tracing.HttpTracer;
import za.co.melvono.africanbank.Components.CustomCircularTextView;
import za.co.melvono.africanbank.Objects.BravitiaMember;
import za.co.melvono.africanbank.R;

/**
 * The list and listener are kept as given, and nothing here adds to or removes from the list, so a
 * removal reported through onMemberRemoved changes the rows only if the listener's owner edits the
 * list and refreshes the adapter.
 */
public class BravitiaMemberAdapter2 extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    public final List<BravitiaMember> members;
    public final MemberListener listener;

    public BravitiaMemberAdapter2(List<BravitiaMember> members, MemberListener listener) {
        this.members = members;
        this.listener = listener;
    }

    /**
     * The choice depends on the size of the whole list, not on the position, so every row gets the
     * same type: a one-member list gives SINGLE for its row, and two or more members give MULTI
     * for all rows. This must agree with the size test in onBindViewHolder, which casts the holder
     * on the same condition.
     */
    @Override
    public int getItemViewType(int position) {

        if (members.size() == 1) {
            return SINGLE;
        } else {
            return MULTI;
        }
    }

    /**
     * Inflates the layout that matches the view type without attaching it, because RecyclerView
     * attaches rows itself; any type other than SINGLE or MULTI yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case SINGLE:
                View itemSv = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.swipeview_item_single, viewGroup, false);
                return new SingleViewHolder(itemSv);
            case MULTI:
                View itemMv = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.swipeview_item_multi, viewGroup, false);
                return new MultiViewHolder(itemMv);
            default:
                return null;
        }
    }

    /**
     * The swipe library uses this id to find the SwipeLayout in each row, whichever layout was
     * inflated; both holders look up the same id.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        BravitiaMember member = members.get(position);
        // Joins first name and surname with one space only when both are present: Ann and Lee give
        // "Ann Lee", a blank first name with Lee gives "Lee", and two blanks leave an empty string
        // that is shown as "-".
        String names = "";
        if (!TextUtils.isEmpty(member.getFirstName()))
            names = names + member.getFirstName();

        if (!TextUtils.isEmpty(member.getSurName())) {
            if (!TextUtils.isEmpty(names))
                names = names + " ";
            names = names + member.getSurName();
        }

        // This is the same size test as getItemViewType, so the cast matches the holder that
        // onCreateViewHolder built for this type.
        if (members.size() == 1) {
            final SingleViewHolder holder = (SingleViewHolder) viewHolder;
            // PullOut slides the bottom panel in along with the surface, and the right-edge drag
            // exposes the bottom_wrapper view.
            holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));
            holder.avatar.setInitials(member.getFirstName(), member.getSurName());
            holder.firstNameView.setText(TextUtils.isEmpty(names)? "-" : names);
            // Despite the field name, the second text line shows the mobile number, or "-" when it
            // is empty.
            holder.surnameView.setText(TextUtils.isEmpty(member.getMobileNumber())? "-" : member.getMobileNumber());

            // The trace is closed in finally, so an exception thrown by the handler still ends the
            // trace before it propagates.
            holder.swipeLayout.getSurfaceView().setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    openSwipeSingle(viewHolder, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    selectMemberSingle(viewHolder, member, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            // Edit and call only open or close the panel; neither of them reaches the listener.
            holder.editButton.setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    openSwipeMulti(viewHolder, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            holder.callButton.setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    closeSwipeMulti(viewHolder, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            // Registers the row with the library's item manager, which tracks which positions are
            // open; this runs on every bind because holders are reused for other positions.
            mItemManger.bindView(viewHolder.itemView, position);
        } else {

            // For two or more members the row is filled the same way as above, plus a more button
            // that asks for removal.
            final MultiViewHolder holder = (MultiViewHolder) viewHolder;
            holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));
            holder.avatar.setInitials(member.getFirstName(), member.getSurName());
            holder.firstNameView.setText(TextUtils.isEmpty(names)? "-" : names);
            holder.surnameView.setText(TextUtils.isEmpty(member.getMobileNumber())? "-" : member.getMobileNumber());

            holder.swipeLayout.getSurfaceView().setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    openSwipeAction(viewHolder, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    selectMember(viewHolder, member, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            holder.moreButton.setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    // The position is the one captured at bind time, so the listener receives the
                    // index this holder had when it was last bound.
                    removeMember(viewHolder, position, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            holder.editButton.setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    openSwipeLeftAction(viewHolder, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            holder.callButton.setOnClickListener((View v) -> {
                HttpTracer.traceViewClick(v);
                try {
                    closeSwipeAction(viewHolder, v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });

            mItemManger.bindView(viewHolder.itemView, position);
        }
    }

    /**
     * These helpers cast to a fixed holder type, so openSwipeSingle, openSwipeMulti and
     * closeSwipeMulti must be given a SingleViewHolder; the view argument is not used.
     */
    public static void openSwipeSingle(RecyclerView.ViewHolder viewHolder, View v) {
        SingleViewHolder holder = (SingleViewHolder) viewHolder;
        holder.swipeLayout.open();
    }

    public static void openSwipeMulti(RecyclerView.ViewHolder viewHolder, View v) {
        SingleViewHolder holder = (SingleViewHolder) viewHolder;
        holder.swipeLayout.open();
    }

    public static void closeSwipeMulti(RecyclerView.ViewHolder viewHolder, View v) {
        SingleViewHolder holder = (SingleViewHolder) viewHolder;
        holder.swipeLayout.close();
    }

    /**
     * This helper and the two after it must be given a MultiViewHolder, which they cast to before
     * opening or closing its panel.
     */
    public static void openSwipeAction(RecyclerView.ViewHolder viewHolder, View v) {
        MultiViewHolder holder = (MultiViewHolder) viewHolder;
        holder.swipeLayout.open();
    }

    public static void openSwipeLeftAction(RecyclerView.ViewHolder viewHolder, View v) {
        MultiViewHolder holder = (MultiViewHolder) viewHolder;
        holder.swipeLayout.open();
    }

    public static void closeSwipeAction(RecyclerView.ViewHolder viewHolder, View v) {
        MultiViewHolder holder = (MultiViewHolder) viewHolder;
        holder.swipeLayout.close();
    }

    /**
     * Plays a Tada animation on the delete button, lasting 500 ms after a 100 ms delay, then calls
     * the listener at once rather than waiting for the animation to end.
     */
    public final void selectMember(RecyclerView.ViewHolder viewHolder, BravitiaMember member, View v) {
        MultiViewHolder holder = (MultiViewHolder) viewHolder;
        YoYo.with(Techniques.Tada)
                .duration(500)
                .delay(100)
                .playOn(holder.deleteButton);
        listener.onMemberSelected(member);
    }

    /**
     * Animates the more button as selectMember does, closes the panel, then reports the bind-time
     * position to the listener.
     */
    public final void removeMember(RecyclerView.ViewHolder viewHolder, int position, View v) {
        MultiViewHolder holder = (MultiViewHolder) viewHolder;
        YoYo.with(Techniques.Tada)
                .duration(500)
                .delay(100)
                .playOn(holder.moreButton);
        holder.swipeLayout.close();
        listener.onMemberRemoved(position);
    }

    /**
     * Does the same as selectMember for the single-member layout, whose holder is a
     * SingleViewHolder.
     */
    public final void selectMemberSingle(RecyclerView.ViewHolder viewHolder, BravitiaMember member, View v) {
        SingleViewHolder holder = (SingleViewHolder) viewHolder;
        YoYo.with(Techniques.Tada)
                .duration(500)
                .delay(100)
                .playOn(holder.deleteButton);
        listener.onMemberSelected(member);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return members == null ? 0 : members.size();
    }

    /**
     * onMemberSelected receives the member object, while onMemberRemoved receives only the adapter
     * position.
     */
    public interface MemberListener {
        void onMemberSelected(BravitiaMember member);
        void onMemberRemoved(int position);
    }

    /**
     * Looks up the child views once per holder so that binds do not repeat findViewById; the
     * single layout must contain every id used here.
     */
    public static class SingleViewHolder extends RecyclerView.ViewHolder {
        public final SwipeLayout swipeLayout;
        public final CustomCircularTextView avatar;
        public final TextView firstNameView;
        public final TextView surnameView;
        public final LinearLayout editButton;
        public final LinearLayout callButton;
        public final LinearLayout deleteButton;

        public SingleViewHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            avatar = itemView.findViewById(R.id.rep);
            firstNameView = itemView.findViewById(R.id.first_name);
            surnameView = itemView.findViewById(R.id.surname);
            editButton = itemView.findViewById(R.id.edit_button);
            callButton = itemView.findViewById(R.id.call_button);
            deleteButton = itemView.findViewById(R.id.delete_button);
        }
    }

    /**
     * Performs the same lookups as SingleViewHolder plus more_button, which removeMember animates.
     */
    public static class MultiViewHolder extends RecyclerView.ViewHolder {
        public final SwipeLayout swipeLayout;
        public final CustomCircularTextView avatar;
        public final TextView firstNameView;
        public final TextView surnameView;
        public final LinearLayout editButton;
        public final LinearLayout callButton;
        public final LinearLayout deleteButton;
        public final LinearLayout moreButton;

        public MultiViewHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            avatar = itemView.findViewById(R.id.rep);
            firstNameView = itemView.findViewById(R.id.first_name);
            surnameView = itemView.findViewById(R.id.surname);
            editButton = itemView.findViewById(R.id.edit_button);
            callButton = itemView.findViewById(R.id.call_button);
            deleteButton = itemView.findViewById(R.id.delete_button);
            moreButton = itemView.findViewById(R.id.more_button);
        }
    }

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int SINGLE = 0;
    public static final int MULTI = 1;
}
