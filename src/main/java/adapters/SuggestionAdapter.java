package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.adapters3.FilterableKeyValueAdapter;
import app.callbacks.ObjectListener;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

/**
 * Search suggestions for the buy history: the filterable key-value list, searching and showing
 * the items given to setAllItems.
 */
public class SuggestionAdapter extends FilterableKeyValueAdapter {

    public SuggestionAdapter(Context context, int itemLayoutRes, int textViewId, ArrayList<GenericKeyValueItem> items, ObjectListener listener) {
        super(context, itemLayoutRes, textViewId, items, listener);
    }

    /**
     * Both what a query searches and what an empty query lists.
     */
    public void setAllItems(ArrayList<GenericKeyValueItem> items) {
        // Stores a copy, so later changes to the caller's list do not change what a query
        // searches.
        allItems = new ArrayList<>(items);
        setSourceItems(items);
    }
}
