/*
 * Binds a list of UserWithoutProductsItem objects into rows, using each item's type string to
 * choose which of the card view and pending layout is shown and to fill in the title, text and
 * image. A click on the card view reports false to the ToggleListener and a click on the pending
 * layout reports true, each through a per-type method chosen in notifyItemCollapsed or
 * notifyItemExpanded. Every click is wrapped between HttpTracer.traceViewClick and endViewClick.
 * The items list and listener are public fields read at bind and click time, so a replaced list or
 * listener is seen by later binds and clicks.
 */
package app.ui.accountlist;

import app.callbacks.ToggleListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.UserWithoutProductsItem;
import za.co.melvono.africanbank.R;

public class UserItemAdapter extends RecyclerView.Adapter<UserItemAdapter.ItemViewHolder> {

    /**
     * May be null, which getItemCount reports as zero items.
     */
    public ArrayList<UserWithoutProductsItem> items;
    public ToggleListener listener;
    public final BaseActivity activity;

    public UserItemAdapter(BaseActivity activity, ArrayList<UserWithoutProductsItem> items, ToggleListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever its position. It is not attached to the parent
        // here because RecyclerView attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accont_not_verified, viewGroup, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int i) {

        // Only the six type strings below change the views, and a type not listed leaves the
        // holder's views as they were.
        switch (items.get(i).getType()) {
            case "1020":
            case "1012":
            case "1007":
            case "1026":
                // For these types the pending layout is shown for a pending item and hidden
                // otherwise.
                if (items.get(i).getHaveAccountPending()) {
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.pendingLayout.setVisibility(View.GONE);
                }
                holder.cardView.setVisibility(View.VISIBLE);
                holder.titleView.setText(items.get(i).getTitle());
                holder.subtitleView.setText(items.get(i).getText());

                // A non-empty image URL is loaded with Picasso, while a null or empty one falls
                // back to the bundled card icon.
                if (items.get(i).getCLPImage() != null && !items.get(i).getCLPImage().isEmpty())
                    Picasso.with(holder.imageView.getContext())
                            .load(items.get(i).getCLPImage())
                            .into(holder.imageView);
                else
                    holder.imageView.setImageResource(R.drawable.sa_card_icon);

                if (items.get(i).getHaveAccountPending()) {
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                }
                break;

            // For 1017 the pending layout is hidden whatever getHaveAccountPending returns.
            case "1017":
                holder.pendingLayout.setVisibility(View.GONE);
                holder.cardView.setVisibility(View.VISIBLE);
                holder.titleView.setText(items.get(i).getTitle());
                holder.subtitleView.setText(items.get(i).getText());

                if (items.get(i).getCLPImage() != null && !items.get(i).getCLPImage().isEmpty())
                    Picasso.with(holder.imageView.getContext())
                            .load(items.get(i).getCLPImage())
                            .into(holder.imageView);
                else
                    holder.imageView.setImageResource(R.drawable.sa_card_icon);
                break;

            // A pending CARD item shows only the pending layout and leaves title, text and image
            // unset. Otherwise it binds like the 1017 case.
            case "CARD":
                if (items.get(i).getHaveAccountPending()) {
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.cardView.setVisibility(View.GONE);
                } else {
                    holder.pendingLayout.setVisibility(View.GONE);
                    holder.cardView.setVisibility(View.VISIBLE);
                    holder.titleView.setText(items.get(i).getTitle());
                    holder.subtitleView.setText(items.get(i).getText());

                    if (items.get(i).getCLPImage() != null && !items.get(i).getCLPImage().isEmpty())
                        Picasso.with(holder.imageView.getContext())
                                .load(items.get(i).getCLPImage())
                                .into(holder.imageView);
                    else
                        holder.imageView.setImageResource(R.drawable.sa_card_icon);
                }
                break;

        }

        // Listeners are set on every bind, replacing those left by the holder's previous item.
        holder.cardView.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                notifyItemCollapsed(holder, view);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        holder.pendingLayout.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                notifyItemExpanded(holder, view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Looks the item up by the holder's adapter position at click time rather than the bind index,
     * so inserts or removals after binding still resolve to the item now shown. Each type maps to
     * one listener method, e.g. 1012 calls onExpandedChanged(true), and any other type calls
     * nothing.
     */
    public final void notifyItemExpanded(@NonNull UserItemAdapter.ItemViewHolder holder, View view) {
        UserWithoutProductsItem item = items.get(holder.getAdapterPosition());

        switch (item.getType()) {
            case "1020":
                listener.onActiveChanged(true);
                break;
            case "1012":
                listener.onExpandedChanged(true);
                break;
            case "1017":
                listener.onSelectedChanged(true);
                break;
            case "1007":
                listener.onCheckedChanged(true);
                break;
            case "1026":
                listener.onEnabledChanged(true);
                break;
            case "CARD":
                listener.onVisibilityChanged(true);
                break;

        }
    }

    /**
     * Mirrors notifyItemExpanded with false, e.g. a CARD item calls onVisibilityChanged(false).
     */
    public final void notifyItemCollapsed(@NonNull UserItemAdapter.ItemViewHolder holder, View view) {
        UserWithoutProductsItem item = items.get(holder.getAdapterPosition());

        switch (item.getType()) {
            case "1020":
                listener.onActiveChanged(false);
                break;
            case "1012":
                listener.onExpandedChanged(false);
                break;
            case "1017":
                listener.onSelectedChanged(false);
                break;
            case "1007":
                listener.onCheckedChanged(false);
                break;
            case "1026":
                listener.onEnabledChanged(false);
                break;
            case "CARD":
                listener.onVisibilityChanged(false);
                break;

        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so moving an item changes its id.
        return position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the row's child views once at creation, so binding needs no repeated findViewById
     * lookups. The whole row is also registered as its own click target.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView subtitleView;
        public ImageView imageView;
        public ImageView iconView;
        public CardView cardView;
        public LinearLayout pendingLayout;

        public ItemViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.locationName);
            subtitleView = view.findViewById(R.id.locationAddress);
            cardView = view.findViewById(R.id.cardTitle);
            imageView = view.findViewById(R.id.cardImage);
            iconView = view.findViewById(R.id.expand_collapse);
            pendingLayout = view.findViewById(R.id.itemContentsLayout);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);
            try {
            } finally {
                HttpTracer.endViewClick();
            }
        }
    }
}
