/*
 * Dialog that shows the supplier list passed to newInstance and narrows it as the user types.
 * onCreateView drops the title, binds the views, and builds the adapter and header index before it
 * attaches the text watcher. That order matters because filtering writes into the adapter and
 * index that setupList creates. Each edit filters the full list again, so results never build on
 * an earlier filter. The close button and onStateReset both dismiss the dialog.
 */
package supplier.ui;

import app.callbacks.ToggleStateListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import recyclerhelper.SelectionTracker;
import recyclerhelper.SelectionTrackerBuilder;

import supplierlist.StickyHeaderAdapter;
import supplierlist.SupplierAdapter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Objects.ListOfSuppliers;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;

public class SupplierSearchDialog extends CloseableDialogFragment implements ToggleStateListener {

    public List<ListOfSuppliers> suppliers;
    /**
     * Rebuilt on every text change. For empty text it is the same object as suppliers.
     */
    public List<ListOfSuppliers> filteredSuppliers;
    public SupplierAdapter adapter;
    public View rootView;
    public AutoCompleteTextView searchField;
    public SuperRecyclerView recyclerView;

    public StickyHeaderAdapter supplierIndex;
    public SelectionTracker recyclerHelper;
    public TextView closeButton;

    /**
     * The list travels in the arguments so a re-created dialog gets it back in onCreate. The cast
     * needs the list to be Serializable.
     */
    public static SupplierSearchDialog newInstance(List<ListOfSuppliers> suppliers) {
        SupplierSearchDialog fragment = new SupplierSearchDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CURRENT_LIST_TAG", (Serializable) suppliers);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            suppliers = (List<ListOfSuppliers>) getArguments().getSerializable("CURRENT_LIST_TAG");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Window features must be requested before the dialog's content is set, so this has to run
        // before the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        rootView = inflater.inflate(R.layout.dialog_supplier_search_list, container);
        bindViews(rootView);
        setupList();
        setupSearch();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, clearing the dismiss message stops the dialog's dismiss message
        // from being sent when the view is torn down and rebuilt.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindViews(View rootView) {
        searchField = (AutoCompleteTextView) rootView.findViewById(R.id.searchField);
        recyclerView = (SuperRecyclerView) rootView.findViewById(R.id.recycler_supplier_search);
        closeButton = (TextView) rootView.findViewById(R.id.dialog_close_button);

        closeButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                closeDialog(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void setupSearch() {
        // For instant search
        searchField.setThreshold(1);
        // Passes the id of the search container so the dropdown lines up under it rather than
        // under the text field alone.
        searchField.setDropDownAnchor(rootView.findViewById(R.id.searchWidgetContainer).getId());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including deletions, so clearing the field restores the
                // whole list.
                filterSuppliers(s.toString());
            }
        });
    }

    public final void setupList() {
        adapter = new SupplierAdapter((BaseActivity) getActivity(), suppliers);
        adapter.setHasStableIds(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        supplierIndex = new StickyHeaderAdapter(suppliers);
        if (recyclerHelper == null) {
            recyclerHelper = new SelectionTrackerBuilder()
                    .setAdapter(adapter)
                    .setRecyclerView(recyclerView.getRecyclerView())
                    .setHeaderAdapter(supplierIndex)
                    .setEnabled(false)
                    .build();
            recyclerView.c(recyclerHelper);
        }
    }

    public final void filterSuppliers(String searchText) {
        filteredSuppliers = new ArrayList<ListOfSuppliers>();
        // Empty text shows the full list unchanged.
        if (searchText.isEmpty()){
            filteredSuppliers = this.suppliers;
        } else {
            if (this.suppliers != null) {
                for (ListOfSuppliers supplier : this.suppliers) {
                    // A name matches if it contains the text anywhere, ignoring case. For example,
                    // "dep" matches "North Depot". StringUtils returns false for a null name, so
                    // such suppliers are left out instead of throwing.
                    if (StringUtils.startsWithIgnoreCase(supplier.getName(), searchText) ||
                            StringUtils.containsIgnoreCase(supplier.getName(), searchText)) {
                        filteredSuppliers.add(supplier);
                    }
                }
            }
        }
        // The adapter is null until setupList runs, so an edit before that only updates the field.
        if (adapter != null) {
            // The header index reads the rows the list shows, so each row's letter is its own.
            supplierIndex.items = filteredSuppliers;
            adapter.setSuppliers(filteredSuppliers);
        }
    }

    private void closeDialog(View v) {
        this.dismiss();
    }


    @Override
    public void onStateReset() {
        // A reset of the toggle state closes the dialog; a plain state change is ignored below.
        this.dismiss();
    }

    @Override
    public void onStateChanged(boolean state) {
    }
}
