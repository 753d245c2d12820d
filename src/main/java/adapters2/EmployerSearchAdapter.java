/*
 * Searches a list of employers by text and reports the one the user taps through ObjectListener.
 * The filter matches the typed string against each employer's built description and publishes the
 * matches. Three lists are involved: allEmployers is a copy of the constructor's list and is
 * searched, filteredEmployers holds the latest matches that getView reads, and the ArrayAdapter's
 * own item list, refilled in publishResults, sets the row count. The super constructor is given no
 * objects, so no rows appear until a filter run publishes results.
 */
package adapters2;

import app.callbacks.ObjectListener;
import app.util.AppLog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditEmploymentDetailsFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;

public class EmployerSearchAdapter extends ArrayAdapter<ResponseEmployerList.ResponseEmployerListResult.EmployersList> {

    public static final String TAG = "f";

    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employers;
    /**
     * This is copied once in the constructor, so later changes to the caller's list are never
     * searched.
     */
    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> allEmployers;
    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> filteredEmployers;

    public Context context;
    public int itemLayout;
    public ObjectListener listener;
    /**
     * Defaults to true for the four-argument constructor. It controls whether the reference is
     * added to the description, which is both displayed and searched.
     */
    public Boolean showReference = true;

    public EmployerSearchAdapter(Context context, int resource, List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employers, ObjectListener listener) {
        super(context, resource);
        this.context = context;
        this.itemLayout = resource;
        this.employers = employers;
        allEmployers = new ArrayList<>(employers);
        filteredEmployers = new ArrayList<>();
        this.listener = listener;
    }

    public EmployerSearchAdapter(Context context, int resource, List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employers, ObjectListener listener, Boolean showReference) {
        super(context, resource);
        this.context = context;
        this.itemLayout = resource;
        this.employers = employers;
        allEmployers = new ArrayList<>(employers);
        filteredEmployers = new ArrayList<>();
        this.listener = listener;
        this.showReference = showReference;
    }

    /**
     * The fragment is stored as the ObjectListener, so PendingCreditEmploymentDetailsFragment must
     * implement that interface for this to compile.
     */
    public EmployerSearchAdapter(Context context, int resource, List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employers, PendingCreditEmploymentDetailsFragment f, boolean showReference) {
        super(context, resource);
        this.context = context;
        this.itemLayout = resource;
        this.employers = employers;
        allEmployers = new ArrayList<>(this.employers);
        filteredEmployers = new ArrayList<>();
        this.listener = f;
        this.showReference = showReference;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Builds "reference, description"; for example, reference "R1" and description "D" give "R1,
     * D". The reference is added only when showReference is on and the description is non-empty.
     * An employer with an empty description therefore yields "", which matches only an empty
     * search.
     */
    public final StringBuilder buildDescription(ResponseEmployerList.ResponseEmployerListResult.EmployersList employer) {
        StringBuilder description = new StringBuilder();
        if (showReference && !TextUtils.isEmpty(employer.getDescription())) {
            description.append(employer.getReference() + ", ");
        }
        if (!TextUtils.isEmpty(employer.getDescription())) {
            description.append(employer.getDescription());
        }
        return description;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;

        // A recycled convertView is reused as it is. Only its txtDescription text is rewritten
        // below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(itemLayout, parent, false);
        } else
            view = convertView;

        // publishResults fills this list and the adapter's count from the same matches. This guard
        // skips binding text for a position beyond the current matches.
        if (filteredEmployers != null && filteredEmployers.size() > position) {
            ResponseEmployerList.ResponseEmployerListResult.EmployersList employer = filteredEmployers.get(position);

            if (employer != null) {
                TextView description = (TextView) view.findViewById(R.id.txtDescription);

                if (description != null)
                    description.setText(buildDescription(employer));
            }
        }

        final ResponseEmployerList.ResponseEmployerListResult.EmployersList boundEmployer = (filteredEmployers != null && filteredEmployers.size() > position) ? filteredEmployers.get(position) : null;

        if (listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // click tracing around the handler
                    HttpTracer.traceViewClick(view);
                    try {
                        // The employer is captured when the view is bound, so the pick matches
                        // the row that was displayed.
                        if (boundEmployer != null) {
                            listener.onObjectSelected(boundEmployer);
                        }
                        EmployerSearchAdapter.this.notifyDataSetInvalidated();
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        return view;
    }

    public Filter filter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen result converts to its bare description, without the reference prefix used
            // for display and matching.
            return ((ResponseEmployerList.ResponseEmployerListResult.EmployersList) resultValue).getDescription();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> matches = new ArrayList<>();
            for (ResponseEmployerList.ResponseEmployerListResult.EmployersList employer : allEmployers) {
                // Matching is a case-insensitive substring test on the built description; for
                // example, "mill" matches "R1, North Mill". Both sides are lowercased with the
                // default locale.
                if (buildDescription(employer).toString().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    matches.add(employer);
                }
            }
            FilterResults filterResults = new FilterResults();
            // values is a new list of matches, copied into filteredEmployers in publishResults.
            filterResults.values = matches;
            filterResults.count = matches.size();

            // With no matches, a fresh FilterResults replaces the filled one, so values is null
            // and count is 0. publishResults then leaves both lists empty.
            if (matches.size() == 0) {
                filterResults = new FilterResults();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> filterList = (ArrayList<ResponseEmployerList.ResponseEmployerListResult.EmployersList>) results.values;
            filteredEmployers.clear();
            if (filterList != null) {
                filteredEmployers.addAll(filterList);
            }
            // clear and add change the ArrayAdapter's own item list. Its size is what getCount
            // returns, which decides how many rows getView is asked for.
            EmployerSearchAdapter.this.clear();
            try {
                if (results.count > 0) {
                    for (ResponseEmployerList.ResponseEmployerListResult.EmployersList employerJObject : filterList) {
                        add(employerJObject);
                        notifyDataSetChanged();
                    }
                }
            } catch (Exception ex) {
                AppLog.logVerbose(TAG, "publishResults error");
            }
        }
    };
}
