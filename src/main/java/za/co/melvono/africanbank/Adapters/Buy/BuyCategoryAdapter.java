/*
 * Shows buy-menu categories as card tiles, picking each tile's icon and badge visibility from the
 * category code. Each card tap goes through the static onCategoryItemClick, which wraps
 * dispatchCategorySelected in HttpTracer click tracing. dispatchCategorySelected then hands the
 * category to the BuyMenuOptionListener. A null category list is shown as an empty grid.
 */
package za.co.melvono.africanbank.Adapters.Buy;

import app.callbacks.BuyMenuOptionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BuyCategoryAdapter extends RecyclerView.Adapter<BuyCategoryAdapter.BuyCategoryViewHolder> {

    /**
     * The constructor stores the caller's list as is, so the caller must notify the adapter after
     * changing it.
     */
    public List<ResponseBuyMenuOptions.Categories> categories;
    /**
     * Receives every tapped category; it is called only on a click, not during binding.
     */
    public final BuyMenuOptionListener listener;
    public Context context;

    public BuyCategoryAdapter(Context context, List<ResponseBuyMenuOptions.Categories> categories, BuyMenuOptionListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BuyCategoryAdapter.BuyCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself; passing the
        // parent still lets the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tile_item, parent, false);
        return new BuyCategoryAdapter.BuyCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyCategoryAdapter.BuyCategoryViewHolder holder, int position) {
        ResponseBuyMenuOptions.Categories item = categories.get(position);
        int defaultIcon;

        // The codes MOB, LOT and HOM show the badge; VOU and any unknown code hide it, and unknown
        // codes get the settings icon. getCode must not be null, because a String switch throws on
        // null.
        switch (item.getCode()) {
            case "MOB":
                defaultIcon = R.drawable.ic_stk_mobile;
                // Every branch sets the badge visibility because holders are recycled; a skipped
                // branch would keep the badge state of a previously bound tile.
                holder.badge.setVisibility(View.VISIBLE);
                break;

            case "LOT":
                defaultIcon = R.drawable.ic_stk_lotto;
                holder.badge.setVisibility(View.VISIBLE);
                break;

            case "HOM":
                defaultIcon = R.drawable.ic_stk_home_affairs;
                holder.badge.setVisibility(View.VISIBLE);
                break;

            case "VOU":
                defaultIcon = R.drawable.ic_voucher_rounded;
                holder.badge.setVisibility(View.GONE);
                break;

            default:
                defaultIcon = R.drawable.ic_settings;
                holder.badge.setVisibility(View.GONE);
                break;
        }

        holder.title.setText(item.getName());

        // A null or empty description shows "-" instead of blank text.
        if(item.getDescription() != null && !item.getDescription().isEmpty())
            holder.description.setText(item.getDescription());
        else
            holder.description.setText("-");

        holder.description.setVisibility(View.VISIBLE);
        holder.icon.setImageResource(defaultIcon);
        // The listener is replaced on every bind so that it captures this position's item, not the
        // item a recycled holder showed before.
        holder.card.setOnClickListener(v -> onCategoryItemClick(this, item, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView draws nothing instead of failing.
        if (categories == null)
            return 0;
        else return categories.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so they follow the row index, not the category's identity.
        return position;
    }

    public class BuyCategoryViewHolder extends RecyclerView.ViewHolder{

        public CardView card;
        public ImageView icon;
        public TextView title,description;
        public LinearLayout badge;
        public ImageView badgeIcon;

        public BuyCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.tileCard);
            icon = itemView.findViewById(R.id.actionIcon);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            badge = itemView.findViewById(R.id.badge);
            badgeIcon = itemView.findViewById(R.id.badgeIcon);
        }
    }

    /**
     * The finally block pairs every traceViewClick with endViewClick, even when the listener
     * throws.
     */
    public static void onCategoryItemClick(BuyCategoryAdapter adapter, ResponseBuyMenuOptions.Categories item, View view) {
        HttpTracer.traceViewClick(view);
        try {
            adapter.dispatchCategorySelected(item, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Only the item reaches the listener; the view argument is not forwarded.
     */
    public final void dispatchCategorySelected(ResponseBuyMenuOptions.Categories item, View view) {
        listener.onCategorySelected(item);
    }
}
