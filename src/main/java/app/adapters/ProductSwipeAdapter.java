/*
 * Shows customer products in swipeable rows with an icon for the account type, the product name
 * and number, and the available balance formatted in the product's currency. Tapping the row
 * surface or the open button reveals a bottom panel with two actions. The quick action reports the
 * product through CustomerProductListener.onProductSelected and the secondary one through
 * onProductRemoved, each after starting a short animation. The close button hides the panel. Every
 * click handler brackets its work with HttpTracer.traceViewClick and an endViewClick in a finally
 * block, so the trace ends even if the handler throws.
 */
package app.adapters;

import app.util.FormatUtils;

import app.callbacks.CustomerProductListener;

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
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class ProductSwipeAdapter extends RecyclerSwipeAdapter<ProductSwipeAdapter.ProductHolder> {

    public List<CustomerProduct> products;
    public final BaseActivity activity;
    public final CustomerProductListener callback;

    public class ProductHolder extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout;
        public LinearLayout quickActionButton;
        public LinearLayout secondaryActionButton;
        public LinearLayout closeButton;
        public LinearLayout openButton;
        public CircleImageView accountIcon;
        public TextView nameText;
        public TextView numberText;
        public TextView balanceText;

        public ProductHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            quickActionButton = (LinearLayout) itemView.findViewById(R.id.quick_action_bt);
            secondaryActionButton = (LinearLayout) itemView.findViewById(R.id.secondary_action_bt);
            closeButton = (LinearLayout) itemView.findViewById(R.id.product_swipe_close_button);
            openButton = (LinearLayout) itemView.findViewById(R.id.product_swipe_open_button);
            accountIcon = (CircleImageView) itemView.findViewById(R.id.account_type_avatar);
            nameText = (TextView) itemView.findViewById(R.id.account_name);
            numberText = (TextView) itemView.findViewById(R.id.account_identifiers);
            balanceText = (TextView) itemView.findViewById(R.id.account_balance);
        }
    }

    public ProductSwipeAdapter(BaseActivity activity, List<CustomerProduct> products, CustomerProductListener callback) {
        this.activity = activity;
        this.products = products;
        this.callback = callback;
    }

    /**
     * Reads the size before clearing because notifyItemRangeRemoved must be told how many rows
     * disappeared. The list being cleared is the caller's own list.
     */
    public void clear() {
        int size = products.size();
        products.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public void onBindViewHolder(final ProductHolder holder, final int position) {
        final CustomerProduct product = products.get(position);
        // Sets the bottom wrapper as the panel dragged out from the right edge, in PullOut mode.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));
        // Both the surface and the open button open the panel, so a row can be revealed by a tap
        // as well as by a swipe.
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

        // The account type comes from the product's extended property keyed "AccountType", and
        // ProductHelper maps it to the avatar's drawable resource.
        String accountType = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountType");
        holder.accountIcon.setImageResource(ProductHelper.getTypeIconResId(accountType, false));
        holder.nameText.setText(product.getName());
        holder.numberText.setText(product.getNumber());
        // The quick and secondary actions animate their own button (Tada, 500 ms after a 100 ms
        // delay) and call the listener at once without waiting for the animation. The product
        // passed is the one captured at bind time.
        holder.quickActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(holder.quickActionButton);
                    callback.onProductSelected(product);
                } finally {
                    HttpTracer.endViewClick();
                }
            }});

        holder.secondaryActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(holder.secondaryActionButton);
                    callback.onProductRemoved(product);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        // The balance shown is the available balance, passed with the product's currency to
        // FormatUtils.formatCurrency.
        String balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), product.getCurrency());
        holder.balanceText.setText(balance);
        // Registers the row with the swipe item manager so its open or closed state is tracked per
        // position as holders are recycled.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the product list must be set before the RecyclerView
        // asks for a count.
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row, and viewType is ignored.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_wrapper, parent, false);
        return new ProductHolder(itemView);
    }

}
