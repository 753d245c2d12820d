package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.adapters3.FilterableKeyValueAdapter;
import app.callbacks.ObjectListener;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

/**
 * Voucher name suggestions for the transaction history filter: the filterable key-value list,
 * whose original items are what an empty query shows.
 */
public class VoucherAdapter extends FilterableKeyValueAdapter {

    public VoucherAdapter(Context context, int itemLayoutRes, int textViewId, ArrayList<GenericKeyValueItem> items, ObjectListener listener) {
        super(context, itemLayoutRes, textViewId, items, listener);
    }

    /**
     * Replaces only the source items that an empty query shows; nothing else is reset here.
     */
    public void setOriginalItems(ArrayList<GenericKeyValueItem> originalItems) {
        setSourceItems(originalItems);
    }
}
