/*
 * Supplies one carousel page per favourite to a ViewPager, each showing the favourite's icon, its
 * name and, when non-zero, its amount. instantiateItem inflates a fresh page, adds it to the
 * container and returns the page itself as its key. isViewFromObject matches that key by identity
 * and destroyItem removes the same view. Tapping anywhere on a page passes that page's favourite
 * to the listener's onFavouriteRemoved.
 */
package app.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.callbacks.FavouriteListener;
import app.favourite.FavouriteActions;
import app.util.FormatUtils;
import com.obledor.android.core.model.network.objects.favourites.Favourite;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class FavouritesPagerAdapter extends PagerAdapter {

    public ArrayList<Favourite> favourites;
    public BaseActivity activity;
    /**
     * Receives every page tap and must be non-null, because onClick calls it directly.
     */
    public final FavouriteListener listener;

    public FavouritesPagerAdapter(BaseActivity activity, ArrayList<Favourite> favourites, FavouriteListener listener) {
        this.activity = activity;
        this.favourites = favourites;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return favourites.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_favourite_carousel, container, false);

        final Favourite favourite = favourites.get(position);

        TextView titleView = viewGroup.findViewById(R.id.textview_favourite_name);
        TextView amountView = viewGroup.findViewById(R.id.textview_amount);
        CircleImageView favouriteImage = viewGroup.findViewById(R.id.imageview_favourite);

        FavouriteActions.setFavouriteIcon(favouriteImage, activity, favourite, false, false);
        titleView.setText(favourite.getName());
        // The amount is formatted before the zero check, so formatting runs even for amounts that
        // end up hidden.
        String formattedAmount = FormatUtils.formatCurrency(favourite.getAmount(), favourite.getCurrency());
        // compareTo ignores scale, so "0.00" counts as zero and hides the view. A non-numeric
        // amount makes new BigDecimal throw here. Because every page is inflated fresh, a hidden
        // amount never carries over to another favourite.
        if(favourite.getAmount() == null || new BigDecimal(favourite.getAmount()).compareTo(BigDecimal.ZERO) == 0) {
            amountView.setVisibility(View.GONE);
        } else {
            amountView.setText(formattedAmount);
        }

        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    listener.onFavouriteRemoved(favourite);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        container.addView(viewGroup);


        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
