/*
 * Backs an autocomplete-style list of value-add products that narrows by product name. The filter
 * matches against a copy of the product list taken in the constructor. publishResults replaces
 * filteredProducts and refills the ArrayAdapter with the matches. The adapter starts with no rows,
 * and both lists are filled only when a filter pass publishes. getView draws rows from
 * filteredProducts, and a row click hands the product at that position to the ObjectListener and
 * invalidates the list.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.callbacks.ObjectListener;
import app.util.AppLog;
import tracing.HttpTracer;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.ValueAddProduct;

/**
 * Filterable adapter to display value-add products using their name and
 * sending selections to a listener.
 */
public class ProductNameAdapter extends ArrayAdapter<ValueAddProduct> {

    /**
     * Tag for the verbose log line written when publishResults fails.
     */
    public static final String logTag = "C";

    public ObjectListener listener;

    public Context context;
    public int layoutResId;
    public List<ValueAddProduct> products;
    public List<ValueAddProduct> allProducts;
    public List<ValueAddProduct> filteredProducts;


    /**
     * Constructor.
     * @param context: Context.
     * @param layoutResId: List item template to use.
     * @param products: Product list.
     * @param listener: ObjectListener.
     */
    public ProductNameAdapter(Context context, int layoutResId,
                              List<ValueAddProduct> products, ObjectListener listener) {
        super(context, layoutResId);
        this.context = context;
        this.layoutResId = layoutResId;
        this.products = products;
        // Copied here, so later changes to the passed-in list do not reach the filter.
        this.allProducts = new ArrayList<>(products);
        this.filteredProducts = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(layoutResId, parent, false);
        }
        // The size check keeps a position beyond the current matches from being read, and such a
        // row keeps whatever text the reused view had.
        if(filteredProducts != null && filteredProducts.size() > position) {
            ValueAddProduct product = filteredProducts.get(position);
            if (product != null) {
                TextView suggestionTextView = view.findViewById(R.id.suggestion_text);
                // The hidden TextView is always set to GONE but is still given the product name.
                TextView hiddenText = view.findViewById(R.id.hidden_text);
                hiddenText.setVisibility(View.GONE);

                if (suggestionTextView != null) {
                    suggestionTextView.setText(product.getProductName());
                }
                hiddenText.setText(product.getProductName());
            }
        }

        if(listener != null) {
            // A new listener replaces the old one each time the view is reused, so the captured
            // position matches the row just drawn.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // Let the listener deal with the selected product
                        listener.onObjectSelected(filteredProducts.get(position));
                        notifyDataSetInvalidated();
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
        return view;
    }

    public Filter nameFilter = new Filter() {

        // The text written into the input when a suggestion is chosen is the product name alone.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Return the data
            return ((ValueAddProduct) resultValue).getProductName();
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence constraint) {

            // A new list is built on each pass, and the returned result holds that list until
            // publishResults swaps it in on the UI thread.
            List<ValueAddProduct> filteredProducts = new ArrayList<>();

            // Matching is a case-insensitive substring test on the product name, so "air" matches
            // "Airtime Bundle".
            for (ValueAddProduct product : allProducts) {
                // Filter case and format
                if (product.getProductName().toLowerCase()
                        .contains(constraint.toString().toLowerCase())) {
                    filteredProducts.add(product);
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredProducts;
            filterResults.count = filteredProducts.size();

            // If there is no data found.
            if (filteredProducts.size() == 0) {
                // A pass with no match returns results with null values and count 0, which
                // publishResults turns into an empty list.
                return new FilterResults();
            }

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            List<ValueAddProduct> items = (ArrayList<ValueAddProduct>) results.values;
            // A null values field, as from a no-match pass, becomes an empty list, so getView's
            // size check sees zero rather than null.
            filteredProducts = items != null ? items : new ArrayList<ValueAddProduct>();

            // Clear list
            clear();

            try {
                if (results.count > 0) {
                    // Each match is added back to the ArrayAdapter, which sets the row count. An
                    // exception while refilling is logged, and the rows added so far stay.
                    for (ValueAddProduct item : items) {
                        add(item);
                        notifyDataSetChanged();
                    }
                }
            } catch (Exception e){
                AppLog.logVerbose(logTag, "publishResults error");
            }
        }
    };

    @Override
    public Filter getFilter() {
        return nameFilter;
    }
}
