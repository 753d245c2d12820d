package adapters2;

import app.callbacks.ValueAddProductListener;
import app.util.FormatUtils;
import tracing.HttpTracer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.ValueAddProduct;

/**
 * Recycler adapter to display a list of products and their names, description
 * and a numeric Rand value. It allows the user to select one of the products.
 */
public class ValueAddProductAdapter
         extends RecyclerView.Adapter<ValueAddProductAdapter.ProductViewHolder> {

    /**
     * The caller's list is used directly, so changes to it show on the next bind.
     */
    public ArrayList<ValueAddProduct> products;

    public ValueAddProductListener listener;

    public final BaseActivity activity;


    /**
     * Constructor.
     * @param activity: Current activity with the RecyclerView.
     * @param products: ValueAddProduct list to display.
     * @param listener: Value-add product listener that receives the selection.
     */
    public ValueAddProductAdapter(BaseActivity activity, ArrayList<ValueAddProduct> products,
                                  ValueAddProductListener listener) {
        this.activity = activity;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        final ValueAddProduct product = products.get(position);

        holder.nameView.setText(product.getProductName());
        holder.descriptionView.setText(product.getProductDescription());
        // The price is always formatted as rands, whatever currency the product has.
        holder.priceView.setText(FormatUtils.formatCurrency(product.getPrice(), "ZAR"));

        // A new click listener replaces the one from the previous bind on each bind, so a recycled
        // row selects only its current product.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // listener is not null-checked here, so the adapter needs a listener whenever
                    // a button can be tapped.
                    listener.onProductChosen(product);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.value_add_product_item, parent, false);

        return new ProductViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return null == products ? 0 : products.size();
    }

    /**
     * Represents a product with a title, description and
     * numeric R-value.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView descriptionView;
        public TextView priceView;
        public Button button;

        /**
         * Constructor.
         * @param itemView: Product view.
         */
        public ProductViewHolder(final View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.product_name);
            descriptionView = (TextView) itemView.findViewById(R.id.product_description);
            priceView = (TextView) itemView.findViewById(R.id.product_price);
            button = (Button) itemView.findViewById(R.id.select_button);
        }
    }
}
