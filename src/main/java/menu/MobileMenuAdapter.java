/*
 * The adapter holds the caller's context and list directly, with no copy. Each holder's view is a
 * plain TextView built in code, with no layout file. On bind, the tile's text, enabled state and
 * click handler are set, and each tap is wrapped in HttpTracer calls around the MenuRouter call.
 */
package menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.MobileMenu;

import java.util.List;

import app.campaign.MenuRouter;
import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;

/**
 * One tile per menu entry showing its description; a tap opens the entry's link through the menu
 * router. Entries marked not visible are still listed, as given.
 */
public class MobileMenuAdapter extends RecyclerView.Adapter<MobileMenuAdapter.MenuViewHolder> {

    /**
     * Needed for building tiles, reading screen density and routing taps. Taps route only when it
     * is a BaseActivity.
     */
    public Context context;
    /**
     * May be null, which shows as an empty list. Changes to it are not announced to the
     * RecyclerView by this class.
     */
    public List<MobileMenu> items;

    public MobileMenuAdapter(Context context, List<MobileMenu> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same tile. The holder uses the TextView directly as its title.
        TextView tile = new TextView(context);
        // Converts 12 dp to pixels. For example, density 2.0 gives 24 px and density 1.5 gives 18
        // px.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        tile.setPadding(padding, padding, padding, padding);
        tile.setGravity(Gravity.CENTER);
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MenuViewHolder(tile);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        final MobileMenu menu = items.get(position);
        holder.title.setText(menu.getDescription());
        // Only an explicit Boolean.FALSE disables the tile, so a null enabled value leaves it
        // enabled.
        holder.itemView.setEnabled(!Boolean.FALSE.equals(menu.getEnabled()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracing starts before routing and ends in the finally block, so it is closed
                // even if the router throws.
                HttpTracer.traceViewClick(view);
                try {
                    // With a non-BaseActivity context, a tap only records the trace and does
                    // nothing else.
                    if (context instanceof BaseActivity) {
                        MenuRouter.handleMenuClick((BaseActivity) context, menu.getUrl());
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero entries rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the tile under title, so binding needs no findViewById lookup.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public MenuViewHolder(TextView itemView) {
            super(itemView);
            this.title = itemView;
        }
    }
}
