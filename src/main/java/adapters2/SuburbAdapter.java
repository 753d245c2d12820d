/*
 * Backs a filterable list of suburbs whose rows and search both use a comma-joined description of
 * postal code, name, town and region. The filter scans a copy of the suburb list taken in the
 * constructor. publishResults swaps in the matches as filteredSuburbs and refills the
 * ArrayAdapter, which starts with no rows. getView draws each row from filteredSuburbs, and a row
 * click passes that suburb to the ObjectListener.
 */
package adapters2;

import android.content.Context;
import android.text.TextUtils;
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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList.Suburbs;

/**
 * Filterable adapter to display suburbs and send selection
 * to the listener.
 */
public class SuburbAdapter extends ArrayAdapter<Suburbs> {

    /**
     * Tag for the verbose log line written when publishResults fails.
     */
    public static final String logTag = "A";

    public ObjectListener listener;

    public Context context;
    public int layoutResId;
    public List<Suburbs> suburbs;
    public List<Suburbs> allSuburbs;
    public List<Suburbs> filteredSuburbs;


    /**
     * Constructor.
     * @param context: Context.
     * @param layoutResId: List item template to use.
     * @param suburbs: Suburb list.
     * @param listener: ObjectListener.
     */
    public SuburbAdapter(Context context, int layoutResId,
                         List<Suburbs> suburbs, ObjectListener listener) {
        super(context, layoutResId);
        this.context = context;
        this.layoutResId = layoutResId;
        this.suburbs = suburbs;
        // A copy, so later edits to the passed-in list are not seen by the filter.
        this.allSuburbs = new ArrayList<>(suburbs);
        this.filteredSuburbs = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Transform a suburb to a description string
     * based on suburb field values.
     * @param suburb: Suburb instance.
     * @return A transformed string
     */
    public final StringBuilder buildDescription(Suburbs suburb) {
        // Null or empty parts are skipped. Each present part among the first three is followed by
        // ", ", and region ends the text. For example "1234", "A", "B", "C" gives "1234, A, B, C",
        // and with no region the text ends in ", ".
        StringBuilder description = new StringBuilder();

        if(!TextUtils.isEmpty(suburb.getPostalCode()))
            description.append(suburb.getPostalCode() + ", ");
        if(!TextUtils.isEmpty(suburb.getName()))
            description.append(suburb.getName() + ", ");
        if(!TextUtils.isEmpty(suburb.getTown()))
            description.append(suburb.getTown() + ", ");
        if(!TextUtils.isEmpty(suburb.getRegion()))
            description.append(suburb.getRegion());

        return description;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(layoutResId, parent, false);
        }
        // Positions past the current match list are not read, and the reused view then keeps its
        // earlier text.
        if(filteredSuburbs != null && filteredSuburbs.size() > position) {
            Suburbs suburb = filteredSuburbs.get(position);
            if (suburb != null) {
                TextView suburbNameTextView = view.findViewById(R.id.suburb_name);

                if (suburbNameTextView != null) {
                    // The row shows the full description, not just the name.
                    suburbNameTextView.setText(buildDescription(suburb));
                }
            }
        }

        if(listener != null) {
            // The listener is set on every getView, so a reused view's listener uses the position
            // it was last drawn for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // Let the listener deal with the selected suburb
                        listener.onObjectSelected(filteredSuburbs.get(position));
                        notifyDataSetInvalidated();
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        return view;
    }

    public Filter suburbFilter = new Filter() {

        // After a choice the input gets only the suburb name, even though matching used the whole
        // description.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // return the data
            return ((Suburbs) resultValue).getName();
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence constraint) {

            // Each pass builds a new list and hands it out as the result value; the displayed
            // list is replaced only in publishResults.
            List<Suburbs> matches = new ArrayList<>();

            // The search covers the full description, so typing a postal code or town finds a
            // suburb as well as typing its name. The test ignores case.
            for (Suburbs suburb : allSuburbs) {
                // Filter case and format
                if (buildDescription(suburb).toString()
                        .toLowerCase().contains(constraint.toString().toLowerCase())) {
                    matches.add(suburb);
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = matches;
            filterResults.count = matches.size();

            // if there is no data found.
            if (matches.size() == 0) {
                // No matches returns results with null values and count 0, and publishResults maps
                // that to an empty list.
                return new FilterResults();
            }

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            @SuppressWarnings("unchecked")
            List<Suburbs> items = (ArrayList<Suburbs>) results.values;
            // A null values field becomes an empty list, which keeps the size check in getView
            // working.
            filteredSuburbs = items != null ? items : new ArrayList<Suburbs>();

            // clear list
            clear();

            try {
                if (results.count > 0) {

                    // Matches are re-added one by one. If an exception occurs it is logged, and
                    // the rows already added stay.
                    for (Suburbs item : items) {
                        add(item);
                        notifyDataSetChanged();
                    }
                }
            }catch (Exception e){
                AppLog.logVerbose(logTag, "publishResults error");
            }
        }
    };

    @Override
    public Filter getFilter() {
        return suburbFilter;
    }

}
