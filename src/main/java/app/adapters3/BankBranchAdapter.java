/*
 * Backs a filterable list of bank branches: the filter picks the rows, and getView draws them and
 * reports taps. An empty query yields the universal branches from the list last passed to
 * setBranches or one of its aliases. A non-empty query does a case-insensitive substring match on
 * getUniversalNameBank over the copy taken in the constructor. publishResults stores the matches
 * in filteredBranches, which getView reads by position, and also refills the ArrayAdapter's own
 * items, which set the row count. Until a setter has run, an empty query shows no rows.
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
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;

public class BankBranchAdapter extends ArrayAdapter<BeneficiaryBankBranch> {
	public static final String TAG="d";
    public Context context;
    public int itemLayoutRes, textViewId;
    /**
     * Rows currently shown, indexed by getView position; each publishResults replaces the whole
     * list instead of editing it.
     */
    public List<BeneficiaryBankBranch> filteredBranches;
    /**
     * Snapshot copied once in the constructor, so adding or removing entries in the caller's list
     * later does not change what a non-empty query searches.
     */
    public List<BeneficiaryBankBranch> allBranches;
    /**
     * Pool for the empty query only; it stays null until a setter runs, and while null an empty
     * query yields no rows.
     */
    public List<BeneficiaryBankBranch> displayBranches;
    public List<BeneficiaryBankBranch> sourceBranches;
    public ObjectListener listener;
    /**
     * sourceBranches must be non-null, because the ArrayList copy constructor throws on null; the
     * ArrayAdapter starts with no items, so nothing shows until the filter has run once.
     */
    public BankBranchAdapter(Context context, int textViewResourceId, int textViewId, List<BeneficiaryBankBranch> sourceBranches, ObjectListener _listener) {

        // the sourceBranches is the original input list, and is the resource from which we get the list items from
        super(context, textViewResourceId);

        this.context = context;
        this.itemLayoutRes = textViewResourceId;
        this.textViewId = textViewId;
        this.sourceBranches=sourceBranches;
        // we use allBranches to perform the search against
        allBranches = new ArrayList<>(this.sourceBranches);
        // the filtered Branches will be those that match the user search, this is the actual data set we display
        filteredBranches = new ArrayList<>();
        listener = _listener;
    }

    /**
     * Keeps the caller's reference, so later edits to that list show up on the next empty-query
     * pass; it does not run the filter itself.
     */
    public void setBranches(List<BeneficiaryBankBranch> sourceBranches) {
		displayBranches=sourceBranches;
    }

    /**
     * Same as setBranches: the given list replaces the pool rather than being appended to it.
     */
    public void addBranches(List<BeneficiaryBankBranch> sourceBranches) {
        setBranches(sourceBranches);
    }

    public void setSourceBranches(List<BeneficiaryBankBranch> sourceBranches) {
        setBranches(sourceBranches);
    }

    /**
     * The universal branches listed for an empty query.
     */
    public void setUniversalBranches(List<BeneficiaryBankBranch> universalBranches) {
        setBranches(universalBranches);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(itemLayoutRes,parent, false);
        }

        BeneficiaryBankBranch filteredBranch = null;
        // A position outside filteredBranches leaves filteredBranch null, so no text is set and a
        // tap delivers nothing.
        if(filteredBranches!=null && filteredBranches.size() > position)
            filteredBranch=filteredBranches.get(position);

		if(filteredBranch!=null){
    		TextView tv_Branch = convertView.findViewById(textViewId);

    		if (null != tv_Branch && null != filteredBranch) {
    			tv_Branch.setText(filteredBranch.getUniversalNameBank());
    		}
		}
        final BeneficiaryBankBranch rowBranch = filteredBranch;
        // The click listener is set again on every bind, replacing any listener left on a recycled
        // row.
        if(this.listener!=null){
			convertView.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(final View v){
					HttpTracer.traceViewClick(v);

					try {
						// The branch is captured when the row is bound, so a later filter pass
						// cannot change which branch is delivered.
						if (rowBranch != null)
							listener.onObjectSelected(rowBranch);
						// Runs even when rowBranch is null, telling observers that the current
						// data set is no longer valid.
						notifyDataSetInvalidated();
					} finally {
						// In finally so endViewClick always pairs with traceViewClick, even if the
						// listener throws.
						HttpTracer.endViewClick();
					}
				}
			});
        }

        return convertView;
    }


    /**
     * The one Filter instance that getFilter returns; per android.widget.Filter, performFiltering
     * runs on a worker thread and publishResults on the UI thread.
     */
    public Filter filter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {

            // The text used for a chosen result, which is the same name the row displays.
            return ((BeneficiaryBankBranch) resultValue).getUniversalNameBank();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // filteredBranches is a fresh local list on each pass, and results.values points to
            // this same list.
            List<BeneficiaryBankBranch> filteredBranches = new ArrayList<>();
            // Empty query keeps only the branches flagged isUniversalBranch, e.g. pool [A
            // universal, B, C universal] gives [A, C].
            if (constraint.length() == 0) {
                if (displayBranches != null && displayBranches.size() > 0) {
                    for (BeneficiaryBankBranch _branch : displayBranches) {
                        if (_branch.isUniversalBranch()) {
                            filteredBranches.add(_branch);
                        }
                    }
                }
            } else {
                for (BeneficiaryBankBranch branch : allBranches) {
                    // search on name
                    if (branch.getUniversalNameBank().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredBranches.add(branch);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredBranches;
            results.count = filteredBranches.size();

            // With no matches it returns a fresh FilterResults with null values and count 0, which
            // publishResults turns into an empty list.
            if (filteredBranches.size() == 0) {
                return new FilterResults();
            } else {
                return results;
            }
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            List<BeneficiaryBankBranch> filteredBranches = (ArrayList<BeneficiaryBankBranch>) results.values;
            // The fallback keeps filteredBranches non-null for getView.
            BankBranchAdapter.this.filteredBranches = filteredBranches != null ? filteredBranches : new ArrayList<BeneficiaryBankBranch>();
            // clear() empties the ArrayAdapter items that drive getCount; adding each match back
            // keeps that count equal to filteredBranches.size().
            clear();
            try {
                if (results.count > 0) {
                    for (BeneficiaryBankBranch branch : filteredBranches) {
                        add(branch);
						notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                // An exception while adding is only logged, and any rows added before it stay in
                // the adapter.
                AppLog.logVerbose(TAG, "publishResults error");
            }
        }
    };
}
