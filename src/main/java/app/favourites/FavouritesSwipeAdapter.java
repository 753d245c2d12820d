/*
 * Shows favourites as RecyclerView rows where each row is a SwipeLayout that slides open from the
 * right to reveal access, delete and edit buttons. onCreateViewHolder inflates the swipe row and
 * its holder finds the views once. onBindViewHolder wires the open, close and action buttons,
 * fills the labels, and then passes the row to the inherited mItemManger. Each action button plays
 * a short shake animation and passes the row's favourite to one FavouriteListener method. Only
 * clear changes the list, and the list is the same object the caller passed to the constructor.
 */
package app.favourites;

import app.callbacks.FavouriteListener;

import app.favourite.FavouriteActions;

import app.util.FormatUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obledor.android.core.model.network.objects.favourites.Favourite;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class FavouritesSwipeAdapter extends RecyclerSwipeAdapter<FavouritesSwipeAdapter.FavouriteViewHolder> {

    private final FavouriteListener listener;
    private ArrayList<Favourite> favourites;
    private final BaseActivity context;
    public FavouriteViewHolder openHolder = null;


    public FavouritesSwipeAdapter(BaseActivity context, ArrayList<Favourite> favourites, FavouriteListener listener) {
        this.context = context;
        this.favourites = favourites;
        this.listener = listener;
    }

    public  void clear(){
        // The size is read before clearing because it is 0 afterwards. With five items, this
        // reports positions 0 to 4 as removed. The caller's own list is emptied too.
        int size = favourites.size();
        favourites.clear();
        notifyItemRangeRemoved(0, size);
    }

    @NonNull
    @Override
    public FavouriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourites_item_swipe, parent, false);
        return new FavouriteViewHolder(v);
    }

    /**
     * The three action buttons are the access, delete and edit views, in that order. swipeLayout
     * is found by the same id that getSwipeLayoutResourceId returns.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        CircleImageView icon;
        TextView typeLabel;
        TextView nameLabel;
        TextView amountLabel;
        SwipeLayout swipeLayout;
        LinearLayout firstActionButton;
        LinearLayout secondActionButton;
        LinearLayout thirdActionButton;
        LinearLayout openButton;
        LinearLayout closeButton;


        FavouriteViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.dialog_title_icon);
            typeLabel = itemView.findViewById(R.id.accounts_overview_list_item_type);
            nameLabel = itemView.findViewById(R.id.payments_favourite_name);
            amountLabel = itemView.findViewById(R.id.accounts_overview_favourites_amount);
            swipeLayout = itemView.findViewById(R.id.payments_favourite_item);

            firstActionButton = itemView.findViewById(R.id.payments_favourite_action_access);
            secondActionButton = itemView.findViewById(R.id.payments_favourite_action_delete);
            thirdActionButton = itemView.findViewById(R.id.payments_favourite_action_edit);
            openButton = itemView.findViewById(R.id.payments_favourite_item_open_button);
            closeButton = itemView.findViewById(R.id.payments_favourite_item_close_button);
        }

    }

    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, int position) {
        Favourite favourite = favourites.get(position);
        // PullOut slides the action panel in together with the surface, and the right-edge drag
        // ties that panel to swipes from the right. Both are set again on each bind because
        // holders are reused.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.payments_favourite_item_actions));

        // A tap anywhere on the row's surface opens it, the same as the open button does.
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

        // Each listener captures this bind's holder and favourite, so a recycled row reports the
        // item it currently shows. The finally always ends the click trace.
        holder.firstActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(holder.firstActionButton);
                    // The animation is started first but runs on its own, so the listener is
                    // called at once rather than after the 500 ms shake. Access opens the
                    // favourite, which the listener knows as onFavouriteRemoved.
                    listener.onFavouriteRemoved(favourite);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        holder.secondActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(holder.secondActionButton);
                    // The delete button only reports the favourite (the listener asks to delete it
                    // in onFavouriteEdited); the list and the row are left for the listener to
                    // update.
                    listener.onFavouriteEdited(favourite);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        holder.thirdActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(holder.thirdActionButton);
                    // Edit opens the rename screen, which the listener knows as onFavouriteAdded.
                    listener.onFavouriteAdded(favourite);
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


        // Close only slides the row shut and does not touch the list or the listener.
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

        // The row's content is filled in after the listeners are set.
        FavouriteActions.setFavouriteIcon(holder.icon, context, favourite, false, false);

        String message = FavouriteActions.getMessageForCode(favourite.getType());

        holder.typeLabel.setText(message);
        holder.nameLabel.setText(favourite.getName());

        String amount = FormatUtils.formatCurrency(favourite.getAmount(), favourite.getCurrency());
        // compareTo ignores scale, so 0.00 hides the label just as null does. INVISIBLE rather
        // than GONE keeps the amount's space, so the row does not shift.
        if (favourite.getAmount() == null || new BigDecimal(favourite.getAmount()).compareTo(BigDecimal.ZERO) == 0) {
            holder.amountLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.amountLabel.setVisibility(View.VISIBLE);
            holder.amountLabel.setText(amount);
        }
        // This call comes last so the inherited item manager can find the SwipeLayout through
        // getSwipeLayoutResourceId. It keeps this position's open or closed state in step as rows
        // are recycled.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // This must match the id used for swipeLayout in the holder, or the item manager cannot
        // find the row's SwipeLayout.
        return R.id.payments_favourite_item;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when earlier items are removed, for example after clear
        // and a refill.
        return position;
    }
}
