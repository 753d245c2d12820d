/*
 * Backs a filterable list of key/value items that displays and searches on each item's value. An
 * empty query yields the items with a non-null value from the list last given to setSourceItems. A
 * non-empty query matches values case-insensitively as substrings against the copy taken in the
 * constructor. publishResults stores the matches in filteredItems, which getView reads by position
 * to set the text and to capture the item a tap delivers. It also refills the ArrayAdapter's own
 * items, which set the row count.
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

import app.callbacks.ObjectListener;
import app.util.AppLog;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class FilterableKeyValueAdapter extends ArrayAdapter<GenericKeyValueItem> {
	public static final String TAG="B";
    public Context context;
    public int itemLayoutRes, textViewId;
    /**
     * Rows shown, indexed by getView position; publishResults replaces the whole list on each
     * pass.
     */
    public ArrayList<GenericKeyValueItem> filteredItems;
    /**
     * Snapshot copied once in the constructor, so adding or removing entries in the caller's list
     * later does not change non-empty searches.
     */
    public ArrayList<GenericKeyValueItem> allItems;
    /**
     * Pool for the empty query only; it stays null until setSourceItems runs, and while null an
     * empty query yields no rows.
     */
    public ArrayList<GenericKeyValueItem> displayItems;
    public ArrayList<GenericKeyValueItem> sourceItems;
    public ObjectListener listener;
    /**
     * The one Filter instance that getFilter returns; performFiltering runs on a worker thread and
     * publishResults on the UI thread.
     */
    public Filter filter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {

            // The text used for a chosen result, which is the value the row displays.
            return ((GenericKeyValueItem) resultValue).getValue();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Each pass fills a new list, and results.values points to it. filteredItems is
            // replaced with it on the UI thread in publishResults.
            ArrayList<GenericKeyValueItem> matches = new ArrayList<>();
            // Empty query keeps the pool items whose value is non-null, e.g. values ["A", null,
            // "B"] give the A and B items.
            if (constraint.length() == 0) {
                if (displayItems != null && displayItems.size() > 0) {
                    for (GenericKeyValueItem _item : displayItems) {
                        if (_item.getValue() != null) {
                            matches.add(_item);
                        }
                    }
                }
            } else {
                for (GenericKeyValueItem a: allItems) {
                    // search on value
                    if (a.getValue().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(a);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();

            // With no matches it returns a fresh FilterResults with null values and count 0, which
            // publishResults maps to an empty list.
            if (matches.size() == 0) {
                return new FilterResults();
            } else {
                return results;
            }
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<GenericKeyValueItem> filtered = (ArrayList<GenericKeyValueItem>) results.values;
            // The fallback keeps filteredItems non-null for getView.
            filteredItems = filtered != null ? filtered : new ArrayList<GenericKeyValueItem>();
            // clear() empties the ArrayAdapter items that decide getCount before matches are added
            // back.
            clear();
            try {
                if (results.count > 0) {
                    for (int j = 0; j < 4; j++) {
                        add(filtered.get(j));
                    }
                }
            } catch (Exception e) {
                // An exception while adding is only logged, and any rows added before it stay in
                // the adapter.
                AppLog.logVerbose(TAG, "publishResults error");
            }
        }
    };

    /**
     * Keeps the caller's reference without running the filter, so the change shows only on the
     * next empty-query pass.
     */
    public void setSourceItems(ArrayList<GenericKeyValueItem> sourceItems) {
		displayItems=sourceItems;
    }

    /**
     * sourceItems must be non-null, because the ArrayList copy constructor throws on null; the
     * ArrayAdapter starts with no items, so no rows show before the first filter pass.
     */
    public FilterableKeyValueAdapter(Context context, int textViewResourceId, int textViewId, ArrayList<GenericKeyValueItem> sourceItems, ObjectListener _listener) {

        // the sourceItems is the original input list, and is the resource from which we get the list items from
        super(context, textViewResourceId);

        this.context = context;
        this.itemLayoutRes = textViewResourceId;
        this.textViewId = textViewId;
        this.sourceItems=sourceItems;
        // we use allItems to perform the search against
        allItems = new ArrayList<>(this.sourceItems);
        // the filtered items will be those that match the user search, this is the actual data set we display
        filteredItems = new ArrayList<>();
        listener = _listener;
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

        GenericKeyValueItem filteredItem = null;
        // A position outside filteredItems leaves filteredItem null, so no text is set and a tap
        // delivers nothing.
        if(filteredItems!=null && filteredItems.size() > position)
            filteredItem = filteredItems.get(position);

		if(filteredItem!=null){
    		TextView tv_item = convertView.findViewById(textViewId);

    		if (null != tv_item && null != filteredItem) {
    			tv_item.setText(filteredItem.getValue());
    		}
		}
        final GenericKeyValueItem rowItem = filteredItem;
        // The click listener is set again on every bind, replacing any listener left on a recycled
        // row.
        if(this.listener!=null){
			convertView.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(final View v){
					HttpTracer.traceViewClick(v);

					try {
						// The item is captured when the row is bound, so a filter pass after
						// binding cannot change which item is delivered.
						if (rowItem != null)
							listener.onObjectSelected(rowItem);
						// Runs even when rowItem is null, telling observers that the current data
						// set is no longer valid.
						notifyDataSetInvalidated();
					} finally {
						// In finally so the trace always closes, even if the listener throws.
						HttpTracer.endViewClick();
					}
				}
			});
        }

        return convertView;
    }
}
