/*
 * Shows a single-choice AlertDialog built from the fields set by the full constructor.
 * onCreateDialog turns each item into a label and preselects selectedIndex. When a row is tapped,
 * it records the position, reports product rows to the listener and closes the dialog. A null or
 * empty list gives a plain message dialog instead of a list.
 */
package app.products;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.StringTripleListener;
import za.co.melvono.africanbank.BaseActivity;

/**
 * Lets the customer pick one of the products on show. The choice goes back to the listener as
 * (id, name, number); for product codes 110 and 145 the first value is the list position instead.
 */
public class ProductDialogFragment extends DialogFragment {

    public BaseActivity activity;
    public ArrayList<Object> items;
    public ArrayList<Integer> productTypeFilter;
    public int selectedIndex;
    public StringTripleListener listener;
    public String emptyMessage;
    public boolean showNumbers;
    public int productCode;
    public String collectionDay;

    /**
     * With this constructor every field keeps its default value. items is then null, so
     * onCreateDialog shows the empty-message branch, with a null message.
     */
    public ProductDialogFragment() {
    }

    public ProductDialogFragment(BaseActivity activity, ArrayList<Object> items, ArrayList<Integer> productTypeFilter, int selectedIndex,
                                 StringTripleListener listener, String emptyMessage, boolean showNumbers, int productCode, String collectionDay) {
        this.activity = activity;
        this.items = items;
        this.productTypeFilter = productTypeFilter;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
        this.emptyMessage = emptyMessage;
        this.showNumbers = showNumbers;
        this.productCode = productCode;
        this.collectionDay = collectionDay;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // With no items there is nothing to choose. The dialog shows emptyMessage with a single OK
        // button that never calls the listener.
        if (items == null || items.isEmpty()) {
            return builder.setMessage(emptyMessage).setPositiveButton(android.R.string.ok, null).create();
        }
        final List<String> labels = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof CustomerProduct) {
                CustomerProduct product = (CustomerProduct) item;
                // The number goes on a second line only when showNumbers is on and the number is
                // non-empty. Otherwise the label is just the name. Items that are not
                // CustomerProduct show their String.valueOf text.
                labels.add(showNumbers && !TextUtils.isEmpty(product.getNumber()) ? product.getName() + "\n" + product.getNumber() : product.getName());
            } else {
                labels.add(String.valueOf(item));
            }
        }
        // selectedIndex sets which row starts checked. A value of -1 leaves no row checked.
        builder.setSingleChoiceItems(labels.toArray(new String[0]), selectedIndex, (dialog, which) -> {
            selectedIndex = which;
            Object item = items.get(which);
            // Taps on rows that are not CustomerProduct update selectedIndex but are never
            // reported. The dialog still closes.
            if (listener != null && item instanceof CustomerProduct) {
                CustomerProduct product = (CustomerProduct) item;
                // For product code 110 or 145, tapping the third row sends "2" as the first value.
                // Any other code sends the product's id.
                String alias = (productCode == 110 || productCode == 145) ? String.valueOf(which) : product.getId();
                listener.onStringsSelected(alias, product.getName(), product.getNumber());
            }
            dismiss();
        });
        return builder.create();
    }
}
