/*
 * Backs a searchable list of beneficiaries. The Filter matches names against a copy taken at
 * construction, working off the UI thread, and publishes the hits into the adapter and into
 * displayedBeneficiaries. getView then binds each row's name and account number from that list.
 * There is no special empty-query case: an empty string is contained in every name, so it matches
 * every beneficiary. A click on a bound row passes that row's beneficiary to the ObjectListener
 * inside HttpTracer begin and end calls.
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
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;

public class BeneficiaryAdapter extends ArrayAdapter<Beneficiary> {

    public static final String TAG = "f";

    public Context context;
    public int layoutResId;
    public List<Beneficiary> beneficiaries;
    public List<Beneficiary> allBeneficiaries;
    public List<Beneficiary> displayedBeneficiaries;

    public ObjectListener listener;

    public BeneficiaryAdapter(Context context, int resource, List<Beneficiary> beneficiaries, ObjectListener listener) {
        super(context, resource);
        this.context = context;
        this.layoutResId = resource;
        this.beneficiaries = beneficiaries;
        // A copy, so the search set is fixed at construction, while beneficiaries keeps the
        // caller's reference.
        this.allBeneficiaries = new ArrayList<>(beneficiaries);
        // Empty until the first filter result is published, so rows show no text before that.
        this.displayedBeneficiaries = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public Filter filter = new Filter() {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // Matches go into a fresh list; the list getView and clicks read is swapped on the UI thread.
            ArrayList<Beneficiary> matches = new ArrayList<>();

            // Assumes a non-null constraint and names. After lowercasing, the query "smi" matches
            // "Smith J" because "smith j" contains "smi".
            for (Beneficiary beneficiary : allBeneficiaries) {
                if (beneficiary.getBeneficiaryName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    matches.add(beneficiary);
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

            // On the UI thread. A no-match result carries null values and count 0, so the shown
            // list becomes empty and nothing is added after clear().
            ArrayList<Beneficiary> filteredBeneficiaries = (ArrayList<Beneficiary>) results.values;
            displayedBeneficiaries = filteredBeneficiaries != null ? filteredBeneficiaries : new ArrayList<Beneficiary>();

            // Clearing and re-adding keeps the adapter's count equal to the size of
            // displayedBeneficiaries, which getView indexes.
            clear();

            try {
                if (results.count > 0) {
                    for (Beneficiary beneficiary : filteredBeneficiaries) {
                        add(beneficiary);
                        notifyDataSetChanged();
                    }
                }
            } catch (Exception ex) {
                AppLog.logVerbose(TAG, "publishResults error");
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the text placed in the input when a suggestion is chosen.
            return ((Beneficiary) resultValue).getBeneficiaryName();
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(this.layoutResId, parent, false);
        }

        // Positions outside the published list are skipped, leaving a recycled row's old text in
        // place.
        if (displayedBeneficiaries != null && displayedBeneficiaries.size() > position) {
            Beneficiary myObject = displayedBeneficiaries.get(position);

            if (myObject != null) {
                TextView textView =
                        (TextView) convertView.findViewById(R.id.beneficiaryName);
                // Both views are found by fixed resource ids, so the layout passed in must contain
                // them to show text; a missing one is passed over by the null checks below.
                TextView subView = (TextView) convertView.findViewById(R.id.beneficiaryAccNo);
                if (textView != null) {
                    textView.setText(myObject.getBeneficiaryName());
                }

                if (subView != null) {
                    subView.setText(myObject.getAccountNumber());
                }
            }
        }

        // Null for an out-of-range position, so such a click notifies no one.
        final Beneficiary rowBeneficiary = displayedBeneficiaries != null && displayedBeneficiaries.size() > position
                ? displayedBeneficiaries.get(position) : null;

        if (listener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The finally block guarantees endViewClick follows traceViewClick even when
                    // the listener throws.
                    HttpTracer.traceViewClick(view);

                    try {
                        // The beneficiary is captured when the row is bound, so a refilter
                        // before the click cannot change it.
                        if (rowBeneficiary != null)
                            listener.onObjectSelected(rowBeneficiary);
                        // Runs on every click, selected or not, marking the current data as no
                        // longer valid for observers.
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
