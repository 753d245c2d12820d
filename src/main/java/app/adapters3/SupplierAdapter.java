/*
 * Backs a searchable list of suppliers. The Filter matches supplier names against a copy taken at
 * construction, working off the UI thread, and publishes the hits into the adapter and into
 * displayedSuppliers. getView then binds each row's name from that list into the text view whose
 * id is given at construction. An empty query matches every supplier, since an empty string is
 * contained in any name. Clicking a bound row passes its supplier to the ObjectListener between
 * HttpTracer begin and end calls.
 */
package app.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ObjectListener;
import app.util.AppLog;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.ListOfSuppliers;

public class SupplierAdapter extends ArrayAdapter<ListOfSuppliers> {

    public static final String TAG = "g";

    public Context context;
    public int layoutResId;
    public int textViewId;
    public List<ListOfSuppliers> suppliers;
    public List<ListOfSuppliers> allSuppliers;
    public List<ListOfSuppliers> displayedSuppliers;

    public ObjectListener listener;

    public SupplierAdapter(Context context, int resource, int textViewId, List<ListOfSuppliers> suppliers,
                          ObjectListener listener) {
        super(context, resource);
        this.context = context;
        this.layoutResId = resource;
        this.textViewId = textViewId;
        this.suppliers = suppliers;
        // Copied here, so the search set stays as it was at construction while suppliers keeps the
        // caller's reference.
        this.allSuppliers = new ArrayList<>(suppliers);
        // No row shows text until a filter result has been published.
        this.displayedSuppliers = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public Filter filter = new Filter() {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // A new list is built on every query; getView reads it only once it is published.
            ArrayList<ListOfSuppliers> matches = new ArrayList<>();

            // Assumes a non-null constraint and names; lowercasing both sides lets "acme" match
            // "ACME Water" since "acme water" contains "acme".
            for (ListOfSuppliers listOfSuppliers : allSuppliers) {
                if (listOfSuppliers.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    matches.add(listOfSuppliers);
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = matches;
            filterResults.count = matches.size();

            // If nothing matched, return empty filter results
            if (matches.size() == 0)
                filterResults = new FilterResults();

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // Called on the UI thread. No matches means null values and count 0, so the shown list
            // becomes empty and the adapter stays cleared.
            ArrayList<ListOfSuppliers> filteredSuppliers = (ArrayList<ListOfSuppliers>) results.values;
            displayedSuppliers = filteredSuppliers != null ? filteredSuppliers : new ArrayList<ListOfSuppliers>();

            // Rebuilding the adapter's items keeps its count aligned with displayedSuppliers,
            // which getView reads by index.
            clear();

            try {
                if (results.count > 0) {
                    for (ListOfSuppliers listOfSuppliers : filteredSuppliers) {
                        add(listOfSuppliers);
                        notifyDataSetChanged();
                    }
                }
            } catch (Exception ex) {
                AppLog.logVerbose(TAG, "publishResults error");
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Supplies the supplier name as the text entered into the input when a suggestion is
            // picked.
            return ((ListOfSuppliers) resultValue).getName();
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(this.layoutResId, parent, false);
        }

        // Positions past the published list are skipped, so a recycled row keeps its earlier text.
        if (displayedSuppliers != null && displayedSuppliers.size() > position) {
            final ListOfSuppliers supplier = displayedSuppliers.get(position);

            if (supplier != null) {
                // The id given at construction selects which view in the layout gets the name; if
                // it is not found, nothing is set.
                TextView textView = (TextView) convertView.findViewById(this.textViewId);
                if (textView != null)
                    textView.setText(supplier.getName());
            }
        }

        // Null when out of range, so clicking such a row selects nothing.
        final ListOfSuppliers rowSupplier = displayedSuppliers != null && displayedSuppliers.size() > position
                ? displayedSuppliers.get(position) : null;

        if (listener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // endViewClick in the finally block always closes this trace, even if the
                    // listener throws.
                    HttpTracer.traceViewClick(view);

                    try {
                        // The supplier is captured when the row is bound, so a refilter before
                        // the click cannot change it.
                        if (rowSupplier != null)
                            listener.onObjectSelected(rowSupplier);
                        // Runs after every click, telling observers the current data is no longer
                        // valid.
                        notifyDataSetInvalidated();
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        return convertView;
    }

    public static String getTag() {
        return TAG;
    }

}
