/*
 * Shows a list of Favourite objects as RecyclerView rows, each with an icon, a type label, a name
 * and an amount. onCreateViewHolder inflates a row, and its holder looks up the row's views once.
 * onBindViewHolder fills those views from the favourite at that position and sends a tap on the
 * row to the listener's onFavouriteRemoved. The list is kept by reference, so getItemCount reports
 * whatever the caller's list holds, and changes show once the adapter is notified.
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

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obledor.android.core.model.network.objects.favourites.Favourite;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class FavouritesAdapter extends RecyclerSwipeAdapter<FavouritesAdapter.FavouriteItemViewHolder> {

    private final FavouriteListener listener;
    private ArrayList<Favourite> favourites;
    private final BaseActivity context;

    public FavouritesAdapter(BaseActivity context, ArrayList<Favourite> favourites, FavouriteListener listener) {
        this.context = context;
        // The list is stored as given, not copied, and is read again on every bind and count.
        this.favourites = favourites;
        this.listener = listener;
    }

    @Override
    public FavouriteItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourites_item, parent, false);
        return new FavouriteItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final FavouriteItemViewHolder viewHolder, int position) {
        Favourite favourite = favourites.get(position);

        FavouriteActions.setFavouriteIcon(viewHolder.icon, context, favourite, false, false);

        String message = FavouriteActions.getMessageForCode(favourite.getType());

        viewHolder.typeLabel.setText(message);
        viewHolder.nameLabel.setText(favourite.getName());

        String amount = FormatUtils.formatCurrency(favourite.getAmount(), favourite.getCurrency());
        // compareTo ignores scale, so an amount of 0.00 counts as zero and hides the label just as
        // a null amount does. INVISIBLE keeps the label's space, so rows with and without an
        // amount line up.
        if (favourite.getAmount() == null || new BigDecimal(favourite.getAmount()).compareTo(BigDecimal.ZERO) == 0) {
            viewHolder.amountLabel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.amountLabel.setVisibility(View.VISIBLE);
            viewHolder.amountLabel.setText(amount);
        }

        // Rows are recycled, so the listener is set again on each bind to report the favourite
        // that is shown now. The finally ends the click trace even if the listener throws.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    listener.onFavouriteRemoved(favourite);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Rows in this adapter give no swipe layout id, and onBindViewHolder never calls
        // mItemManger.bindView.
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    public class FavouriteItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        CircleImageView icon;
        TextView typeLabel;
        TextView nameLabel;
        TextView amountLabel;


        /**
         * Views are looked up once here, so binding a recycled row only sets values.
         */
        FavouriteItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.payments_favourite_item_container);
            icon = itemView.findViewById(R.id.dialog_title_icon);
            typeLabel = itemView.findViewById(R.id.accounts_overview_list_item_type);
            nameLabel = itemView.findViewById(R.id.payments_favourite_name);
            amountLabel = itemView.findViewById(R.id.accounts_overview_favourites_amount);
        }
    }
}
