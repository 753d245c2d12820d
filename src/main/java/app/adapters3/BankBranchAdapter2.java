/*
 * Backs a searchable drop-down of bank branches. The Filter builds a match list off the UI thread
 * and publishes it into two places: the ArrayAdapter's own item store and the displayedBranches
 * list that getView binds from. An empty query shows the universal branches given through
 * setUniversalBranches. Any other query searches the full copy taken at construction, matching the
 * universal bank name case-insensitively as a substring. Each bound row gets a click listener that
 * hands its branch to the ObjectListener, wrapped in HttpTracer begin and end calls.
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
import za.co.melvono.africanbank.Objects.BankBranch;

public class BankBranchAdapter2 extends ArrayAdapter<BankBranch> {

    public static final String TAG = BankBranchAdapter.class.getSimpleName();

    public Context context;
    public int layoutResId;
    public int textViewId;
    public List<BankBranch> branches;
    public List<BankBranch> universalBranches;
    public List<BankBranch> allBranches;
    public List<BankBranch> displayedBranches;

    public ObjectListener listener;

    public BankBranchAdapter2(Context context, int resource, int textViewId, List<BankBranch> branches,
                             ObjectListener listener) {
        super(context, resource);
        this.context = context;
        this.layoutResId = resource;
        this.textViewId = textViewId;
        this.branches = branches;
        // The ArrayList constructor copies the caller's list, so later changes to that list do not
        // reach the search; only branches keeps the caller's reference.
        this.allBranches = new ArrayList<>(branches);
        // Starts empty, so getView binds no text until the first filter result is published.
        this.displayedBranches = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Held by reference, not copied; while it is null, an empty query yields no rows.
     */
    public void setUniversalBranches(List<BankBranch> universalBranches) {
        this.universalBranches = universalBranches;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public Filter filter = new Filter() {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // Each query builds a fresh list; getView only sees it once publishResults assigns it.
            List<BankBranch> displayedBranches = new ArrayList<>();

            // Assumes a non-null constraint. In the empty case only entries whose
            // isUniversalBranch() is true are kept, so a list with none of them gives zero rows.
            if (constraint.length() == 0) {
                // Empty query: show only the universal branches
                if (universalBranches != null && universalBranches.size() > 0) {
                    for (BankBranch bankBranch : universalBranches) {
                        if (bankBranch.isUniversalBranch()) {
                            displayedBranches.add(bankBranch);
                        }
                    }
                }
            } else {
                // Both sides are lowercased, so the query "Main" matches a branch named "MAIN
                // ROAD" because "main road" contains "main".
                for (BankBranch bankBranch : allBranches) {
                    if (bankBranch.getUniversalNameBank().toLowerCase()
                            .contains(constraint.toString().toLowerCase())) {
                        displayedBranches.add(bankBranch);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = displayedBranches;
            filterResults.count = displayedBranches.size();

            // If nothing matched, return empty filter results
            if (displayedBranches.size() == 0)
                filterResults = new FilterResults();

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread. With no matches, values is null and count is 0, so
            // displayedBranches becomes an empty list and clear() leaves the adapter empty.
            ArrayList<BankBranch> filteredBranches = (ArrayList<BankBranch>) results.values;
            displayedBranches = filteredBranches != null ? filteredBranches : new ArrayList<BankBranch>();

            // clear() and add() keep the ArrayAdapter's item list, which drives the row count, in
            // step with displayedBranches, which getView reads by position.
            clear();

            try {
                if (results.count > 0) {
                    for (BankBranch bankBranch : filteredBranches) {
                        add(bankBranch);
                        notifyDataSetChanged();
                    }
                }
            } catch (Exception ex) {
                AppLog.logVerbose(TAG, "publishResults error");
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Supplies the text the auto-complete input shows when a suggestion is picked.
            return ((BankBranch) resultValue).getUniversalNameBank();
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(this.layoutResId, parent, false);
        }

        // The size check skips positions past the published list; in that case a recycled view
        // keeps whatever text it last showed.
        if (displayedBranches != null && displayedBranches.size() > position) {
            final BankBranch bankBranch = displayedBranches.get(position);

            if (bankBranch != null) {
                TextView textView = (TextView) convertView.findViewById(this.textViewId);
                if (textView != null)
                    textView.setText(bankBranch.getUniversalNameBank());
            }
        }

        // Null when the position is out of range, in which case a click only invalidates the data.
        final BankBranch rowBranch = displayedBranches != null && displayedBranches.size() > position
                ? displayedBranches.get(position) : null;

        if (listener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // traceViewClick is paired with endViewClick in the finally block, so the end
                    // call runs even if the listener throws.
                    HttpTracer.traceViewClick(view);

                    try {
                        // The branch is captured when the row is bound, so a refilter before
                        // the click cannot change it.
                        if (rowBranch != null)
                            listener.onObjectSelected(rowBranch);
                        // Runs whether or not a branch was found, telling observers the current
                        // data is no longer valid.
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
