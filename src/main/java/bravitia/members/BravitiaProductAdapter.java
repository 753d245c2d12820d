/*
 * Shows a product's members as swipeable rows with two actions per row, a left one and a centre
 * one, whose availability depends on the product rather than on the member. onCreateViewHolder
 * stores the parent's Context, which the two status helpers later use for colours, so they only
 * work after a holder has been created. Each bind fills the name, phone and avatar, then asks the
 * status helpers whether each action is allowed for the current product. An allowed action gets a
 * tap handler that animates the area and reports the member to the listener. A disallowed action
 * is greyed out and gets no handler.
 */
package bravitia.members;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.List;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.Components.CustomCircularTextView;
import za.co.melvono.africanbank.Objects.BravitiaMember;
import za.co.melvono.africanbank.R;

public class BravitiaProductAdapter extends RecyclerSwipeAdapter<BravitiaProductAdapter.ProductViewHolder> {

    /**
     * The two callbacks for the left and centre action areas, each given the member of the tapped
     * row.
     */
    public interface ProductActionListener {
        void onFirstAction(BravitiaMember member);
        void onSecondAction(BravitiaMember member);
    }

    public final List<BravitiaMember> members;
    /**
     * Not final, so the product can be replaced; the new eligibility applies only to rows bound
     * after the change.
     */
    public CustomerProduct product;
    public final ProductActionListener listener;
    /**
     * Null until the first onCreateViewHolder call, and it is then taken from the RecyclerView's
     * parent.
     */
    public Context context;

    public BravitiaProductAdapter(List<BravitiaMember> members, CustomerProduct product, ProductActionListener listener) {
        this.members = members;
        this.product = product;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as no rows.
        return members == null ? 0 : members.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        BravitiaMember member = members.get(position);

        // The right-hand panel is pulled out from the right edge when the row opens.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right,
                holder.swipeLayout.findViewById(R.id.rl_inner_right));

        // The space is added only between two present parts: "Ann" and "Lee" give "Ann Lee", only
        // "Lee" gives "Lee", and neither shows as "-".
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

        // Tapping the row surface opens the swipe panel and does not trigger either action.
        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            holder.swipeLayout.open();
        });

        // The helper both styles the area and returns the decision, so a greyed-out area is also
        // left without a handler. The handler is set again on each bind so that it captures this
        // position's member.
        if(applyFirstStatus(holder))
            holder.firstActionLayout.setOnClickListener(v -> {
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(holder.firstActionLayout);
                listener.onFirstAction(member);
            });
        else
            holder.firstActionLayout.setOnClickListener(null);

        // The same pattern for the centre area, checked against the product's eligibility to
        // decline.
        if(applySecondStatus(holder))
            holder.secondActionLayout.setOnClickListener(v -> {
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(holder.secondActionLayout);
                listener.onSecondAction(member);
            });
        else
            holder.secondActionLayout.setOnClickListener(null);

        holder.openLayout.setOnClickListener(v -> {
            holder.swipeLayout.open();
        });
        holder.closeLayout.setOnClickListener(v -> {
            holder.swipeLayout.close();
        });

        // Lets the swipe item manager keep each position's open state across recycled views.
        mItemManger.bindView(holder.itemView, position);
    }

    // Greys out the first action when the product does not allow it; returns whether it stays enabled.
    public final boolean applyFirstStatus(ProductViewHolder holder){
        // The check uses only the product, so for a given product every row gets the same result.
        // A disallowed action shows the pressed thumbs-up icon with the whiteTwo background and
        // blackThree text.
        if(!ProductHelper.isEligibleToApproveMember(product)){
            holder.firstIcon.setImageResource(R.drawable.ic_thumb_up_pressed);
            holder.firstActionLayout.setBackgroundColor(context.getResources().getColor(R.color.whiteTwo));
            holder.firstStatusText.setTextColor(context.getResources().getColor(R.color.blackThree));
            return false;
        }
        return true;
    }

    // Greys out the second action when the product does not allow it; returns whether it stays enabled.
    public final boolean applySecondStatus(ProductViewHolder holder){
        // The centre area is handled the same way but uses the decline eligibility and the pressed
        // thumbs-down icon.
        if(!ProductHelper.isEligibleToDeclineMember(product)){
            holder.secondIcon.setImageResource(R.drawable.ic_thumb_down_pressed);
            holder.secondActionLayout.setBackgroundColor(context.getResources().getColor(R.color.whiteTwo));
            holder.secondStatusText.setTextColor(context.getResources().getColor(R.color.blackThree));
            return false;
        }
        return true;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bravitia_member_product, parent, false);
        // Kept for the colour lookups in the status helpers, which run during binding, after at
        // least one holder exists.
        this.context = parent.getContext();
        return new ProductViewHolder(v);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public final SwipeLayout swipeLayout;
        public final CustomCircularTextView avatar;
        public final TextView nameView;
        public final TextView phoneView;
        public final LinearLayout openLayout, closeLayout, firstActionLayout, secondActionLayout;
        public final ImageView firstIcon, secondIcon;
        public final TextView firstStatusText, secondStatusText;

        public ProductViewHolder(View v) {
            super(v);
            swipeLayout       = v.findViewById(R.id.swipe);
            avatar            = v.findViewById(R.id.tv_avatar);
            nameView          = v.findViewById(R.id.tv_full_name);
            phoneView         = v.findViewById(R.id.tv_phone);
            openLayout        = v.findViewById(R.id.btn_open_layout);
            closeLayout       = v.findViewById(R.id.btn_close_layout);
            // The first action lives in the left inner area and the second in the centre one,
            // while the right inner area is the drag edge set at bind time.
            firstActionLayout = v.findViewById(R.id.rl_inner_left);
            secondActionLayout= v.findViewById(R.id.rl_inner_center);

            firstIcon = v.findViewById(R.id.iv_left);
            secondIcon = v.findViewById(R.id.iv_center);
            firstStatusText = v.findViewById(R.id.tv_left_status);
            secondStatusText = v.findViewById(R.id.tv_center_status);
        }
    }
}
