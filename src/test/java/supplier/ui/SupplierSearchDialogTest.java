/*
 * Checks that after "Tel" is typed into SupplierSearchDialog's search field over two suppliers,
 * the header for the first row shown carries "T", the first letter of the only name that matches.
 * The header holder is created and bound by hand through supplierIndex at position 0, instead of
 * through the list's own drawing.
 */
package supplier.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import supplierlist.StickyHeaderAdapter.HeaderHolder;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.ListOfSuppliers;

@RunWith(RobolectricTestRunner.class)
public class SupplierSearchDialogTest {

    @Test
    public void theSupplierFoundIsHeadedByItsOwnLetter() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SupplierSearchDialog dialog = SupplierSearchDialog.newInstance(new ArrayList<>(Arrays.asList(supplier("Avis"), supplier("Telkom"))));
        dialog.show(activity.getSupportFragmentManager(), SupplierListFragment.DIALOG_TAG);
        ShadowLooper.idleMainLooper();

        // setText fires the field's text watchers, and the idle that follows runs any filtering
        // they posted to the main looper.
        dialog.searchField.setText("Tel");
        ShadowLooper.idleMainLooper();

        // the one row shown, Telkom, is headed by the letter T
        HeaderHolder header = dialog.supplierIndex.onCreateHeaderViewHolder(dialog.recyclerView.getRecyclerView());
        // Position 0 is the first row of the filtered list, so the expected letter is "T"; the
        // first row of the full list would give "A".
        dialog.supplierIndex.onBindHeaderViewHolder(header, 0);
        assertEquals("T", HeaderHolder.getLetter(header).getText().toString());
    }

    private static ListOfSuppliers supplier(String name) {
        ListOfSuppliers supplier = new ListOfSuppliers();
        supplier.setName(name);
        return supplier;
    }
}
