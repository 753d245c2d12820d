/*
 * Shows a cart of value-add products in which one map from product to quantity supplies the rows,
 * the counts and the totals. A row position becomes a product by walking the map's key set to that
 * index, so row order follows the map's iteration order. The minus, plus and remove buttons change
 * the quantity shown in the row, recompute the row total from the displayed price, write the new
 * quantity back into the map and notify the totals listener. Removing the last product reports an
 * empty cart instead. The selection listener decides whether a plus tap is allowed, and the cart
 * listener learns when such a tap was refused.
 */
package adapters2;

import app.util.FormatUtils;

import app.callbacks.ToggleStateListener;
import app.callbacks.ValueAddProductSelectionListener;
import app.callbacks.SerializableBooleanListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.Map;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.ValueAddProduct;
import za.co.melvono.africanbank.R;

public class ValueAddProductAdapter2 extends RecyclerView.Adapter<ValueAddProductAdapter2.ProductViewHolder>{

    /**
     * Keys are the rows in iteration order and values are their quantities. The map is changed in
     * place, so the caller that passed it in sees every change.
     */
    private Map<ValueAddProduct, Integer> quantities;

    /**
     * totalsListener receives onStateChanged(true) when the cart becomes empty and false after
     * other changes; cartListener receives onResult(true) only when a plus tap is refused.
     */
    private ToggleStateListener totalsListener;
    private ValueAddProductSelectionListener productListener;
    private SerializableBooleanListener cartListener;
    /**
     * Set while binding to the product found at the row being bound.
     */
    private ValueAddProduct selectedProduct = null;

    private Context context;

    public ValueAddProductAdapter2(Context context, Map<ValueAddProduct, Integer> quantities, ToggleStateListener listener, ValueAddProductSelectionListener listener2, SerializableBooleanListener listener3) {
        this.context = context;
        this.quantities = quantities;
        this.totalsListener = listener;
        this.productListener = listener2;
        this.cartListener = listener3;
    }

    @Override
    public ValueAddProductAdapter2.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_product_item_new, parent, false);
        return new ValueAddProductAdapter2.ProductViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null map counts as an empty cart.
        if (quantities == null) {
            return 0;
        }
        return quantities.keySet().size();
    }

    /**
     * Walks every key and keeps the one at index position, so the cost grows with the map size.
     * Returns null when position is outside the map, for example position 3 in a map of three
     * products.
     */
    private ValueAddProduct getProductAt(int position) {
        ValueAddProduct product = null;
        int i = 0;

        if (quantities != null) {

            Iterator<ValueAddProduct> iterator = quantities.keySet().iterator();

            while (iterator.hasNext()) {
                ValueAddProduct temp = iterator.next();

                if (position == i) {
                    product = temp;
                }
                i++;
            }
        }

        return product;
    }

    /**
     * put replaces the value for an existing key, so the map size and row order stay the same. The
     * totals listener is then told false, meaning the cart is not empty.
     */
    private void setQuantity(int position, int quantity) {
        ValueAddProduct valueAddProduct = getProductAt(position);

        quantities.put(valueAddProduct, quantity);

        this.totalsListener.onStateChanged(false);
    }

    @Override
    public void onBindViewHolder(final ValueAddProductAdapter2.ProductViewHolder holder, final int position) {
        // Finds the product and its quantity at this position in the same single pass over the
        // keys that getProductAt uses.
        int quantity = 0;
        int i = 0;

        if (quantities != null) {

            Iterator<ValueAddProduct> iterator = quantities.keySet().iterator();

            while (iterator.hasNext()) {
                ValueAddProduct temp = iterator.next();

                if (position == i) {
                    selectedProduct = temp;
                    quantity = quantities.get(temp);
                }
                i++;
            }
        }

        if (selectedProduct != null) {
            holder.nameView.setText(selectedProduct.getProductName());
            holder.priceView.setText(FormatUtils.formatCurrency(selectedProduct.getPrice() + "", "ZAR"));
            holder.quantityView.setText(quantity + "");

            // The price is cut to its numeric prefix and commas are stripped before parsing, so a
            // prefix such as "1,250.00" becomes 1250.0, and a quantity of 2 gives a total
            // formatted from 2500.0.
            double productAmount = Double.parseDouble(FormatUtils.extractNumericPrefix(selectedProduct.getPrice()).replace(",", ""));
            holder.totalView.setText(FormatUtils.formatCurrency((productAmount * quantity) + "", "ZAR"));
        }

        holder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // The quantity is read back from the row's text rather than from the map, so
                    // the change applies to the value on screen.
                    int tempQuantity = Integer.parseInt(holder.quantityView.getText().toString());

                    // Above 1 the count drops by one, for example from 3 to 2. At 1 or less the
                    // product is removed instead of being left at 0.
                    if (tempQuantity > 1) {
                        cartListener.onResult(false);

                        holder.minusButton.setTextColor(context.getResources().getColor(R.color.grey_font));
                        tempQuantity--;
                        holder.quantityView.setText(tempQuantity + "");

                        // The unit amount is taken from the price text on screen, not from the
                        // product object.
                        double productAmount = Double.parseDouble(FormatUtils.extractNumericPrefix(holder.priceView.getText().toString()).replace(",", ""));
                        holder.totalView.setText(FormatUtils.formatCurrency((productAmount * Integer.parseInt(holder.quantityView.getText().toString())) + "", "ZAR"));

                        setQuantity(position, Integer.parseInt(holder.quantityView.getText().toString()));
                    }
                    else {
                        removeItem(getProductAt(position), position);

                        // removeItem already reports an empty cart with true, so false is sent
                        // only while products remain.
                        if (quantities.keySet().size() > 0) {
                            totalsListener.onStateChanged(false);
                        }
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        holder.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // The selection listener decides whether another unit may be added. If it
                    // refuses, the row is left unchanged and the refusal is reported through
                    // onResult(true).
                    if (productListener.onValueAddProductSelected(getProductAt(position), false)) {
                        cartListener.onResult(false);

                        // For example, 2 becomes 3, and the total is then recomputed for 3 units.
                        int tempQuantity = Integer.parseInt(holder.quantityView.getText().toString()) + 1;
                        holder.quantityView.setText(tempQuantity + "");

                        double productAmount = Double.parseDouble(FormatUtils.extractNumericPrefix(holder.priceView.getText().toString()).replace(",", ""));
                        holder.totalView.setText(FormatUtils.formatCurrency((productAmount * Integer.parseInt(holder.quantityView.getText().toString())) + "", "ZAR"));

                        setQuantity(position, Integer.parseInt(holder.quantityView.getText().toString()));
                    }
                    else {
                        cartListener.onResult(true);
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        holder.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // Removes the product whatever its quantity, then updates totals only if the
                    // cart still holds products.
                    removeItem(getProductAt(position), position);
                    if (quantities.keySet().size() > 0) {
                        totalsListener.onStateChanged(false);
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * position is the one captured at bind time. notifyItemRemoved drops the row, and
     * notifyItemRangeChanged rebinds the rows from that index on, so their listeners capture their
     * new positions. The count passed is the remaining map size, which covers at least every row
     * after the removed one.
     */
    private void removeItem(ValueAddProduct item, int position) {
        quantities.remove(item);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, quantities.keySet().size());

        // When the last product is removed, the totals listener gets true for an empty cart and
        // the cart listener gets false.
        if (quantities.keySet().size() == 0) {
            totalsListener.onStateChanged(true);
            cartListener.onResult(false);
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView priceView;
        public TextView labelView;
        public TextView quantityView;
        public Button minusButton;
        public Button plusButton;
        public TextView unitPriceView;
        public TextView totalView;

        public ImageView removeIcon;

        public ProductViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.productNameLabel);
            priceView = itemView.findViewById(R.id.productPriceLabel);
            labelView = itemView.findViewById(R.id.productLabelLabel);
            quantityView = itemView.findViewById(R.id.quantityLabel);
            minusButton = itemView.findViewById(R.id.minusButton);
            plusButton = itemView.findViewById(R.id.plusButton);
            unitPriceView = itemView.findViewById(R.id.unitPriceLabel);
            totalView = itemView.findViewById(R.id.totalLabel);
            removeIcon = itemView.findViewById(R.id.removeIcon);
        }
    }
}
