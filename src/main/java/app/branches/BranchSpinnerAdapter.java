/*
 * Supplies Branch objects to an ArrayAdapter whose custom Filter searches a copy of every branch
 * taken at construction. performFiltering puts branches that pass StringMatcher.matchesPrefix
 * first, then those that pass only matchesContains, and each group keeps the original order.
 * publishResults replaces the adapter's contents with that list. getView binds each row's name
 * label and sends a row tap to the BranchesFragment in the activity's sub_container.
 */
package app.branches;

import textutil.StringMatcher;

import app.util.AppLog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Objects.Branch;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesFragment;

public class BranchSpinnerAdapter extends ArrayAdapter<Branch> {
    public static final String TAG = "b";
    public Context context;
    public List<Branch> branches;
    public List<Branch> allBranches;
    public int layoutId;
    public int textViewId;
    public List<Branch> free;
    public Filter branchFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // When a suggestion is picked, the branch name is the text shown for it.
            return ((Branch) resultValue).getBranchName();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns an empty FilterResults with count 0, which publishResults
            // ignores, so the shown list stays as it was.
            if (constraint != null) {
                // A new free list is made on every pass, so a result already handed out does not
                // change when filtering runs again.
                BranchSpinnerAdapter.this.free = new ArrayList<>();
                List<Branch> containsBranches = new ArrayList<>();
                for (Branch currentBranch : BranchSpinnerAdapter.this.allBranches) {
                    // Example: with allBranches [A, B, C], where only B passes the prefix test and
                    // A and C pass the contains test, free ends up as [B, A, C].
                    if (StringMatcher.matchesPrefix(currentBranch.getBranchName(), constraint.toString())) {
                        BranchSpinnerAdapter.this.free.add(currentBranch);
                    } else {
                        if(StringMatcher.matchesContains(currentBranch.getBranchName(), constraint.toString())) {
                            containsBranches.add(currentBranch);
                        }
                    }
                }
                BranchSpinnerAdapter.this.free.addAll(containsBranches);
                FilterResults founditems = new FilterResults();
                founditems.values = BranchSpinnerAdapter.this.free;
                founditems.count = BranchSpinnerAdapter.this.free.size();
                return founditems;
            } else {
                return new FilterResults();
            }
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            List<Branch> filtered = (ArrayList) results.values;
            try {
                // A search with no matches leaves the previous list on screen instead of clearing
                // it.
                if (results.count > 0) {
                    BranchSpinnerAdapter.this.clear();
                    for (Branch branch : filtered) {
                        BranchSpinnerAdapter.this.add(branch);
                        BranchSpinnerAdapter.this.notifyDataSetChanged();
                    }
                }
            }
            catch (Exception e) {
                // Any exception while rebuilding the list is logged here and not rethrown.
                AppLog.logVerbose(BranchSpinnerAdapter.TAG, "publishResults error");
            }
        }
    };

    public BranchSpinnerAdapter(Context context, int layoutId, int textViewId, List<Branch> branches) {
        super(context, layoutId, textViewId, branches);
        this.context = context;
        this.layoutId = layoutId;
        this.textViewId = textViewId;
        this.branches = branches;
        // A separate copy lets filtering always search the full set, even after publishResults has
        // cleared and refilled the displayed items.
        this.allBranches = new ArrayList<>(this.branches);
        this.free = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return this.branchFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        LinearLayout branchRow;
        // A convertView passed in is reused; only when there is none is item_branch_spinner
        // inflated.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.item_branch_spinner, parent, false);
        }
        final Branch branch = this.branches.get(position);
        // A null entry leaves the view as it is, unbound.
        if (branch != null) {
            TextView branchNameLabel = ((TextView) v.findViewById(R.id.branch_spinner_branch_name_label));
            if (branchNameLabel != null) {
                branchNameLabel.setText(branch.getBranchName());
            }
            branchRow = ((LinearLayout) v.findViewById(R.id.branch_spinner_branch_row));
            // The context must be a BranchesActivity whose sub_container holds a BranchesFragment,
            // or the casts throw when the row is tapped. The branch is captured at bind time, so a
            // reused view reports the branch it was last bound to.
            branchRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        ((BranchesFragment) ((BranchesActivity) BranchSpinnerAdapter.this.context).getSupportFragmentManager().findFragmentById(R.id.sub_container)).onBranchSelected(branch);
                    }
                    finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        return v;
    }
}
