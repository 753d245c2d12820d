/*
 * Displays a sorted supplier list with a sticky header index inside the host activity, and opens a
 * search dialog over the same list. onCreateView binds the views and click handlers, sets the
 * activity title, then fills the list. The order matters because populateList uses the recycler
 * view that initListeners looks up. An empty list hides the recycler and shows a warning view in
 * its place.
 */
package supplier.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import recyclerhelper.SelectionTracker;
import recyclerhelper.SelectionTrackerBuilder;

import supplierlist.StickyHeaderAdapter;
import supplierlist.SupplierAdapter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ListOfSuppliers;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;

/**
 * Shows the supplier list handed to the constructor. The list is kept by reference and sorted in
 * place, so the caller's list is reordered too. It travels in the arguments as well, so a
 * fragment re-created by the system with the no-argument constructor gets a copy back in onCreate.
 */
public class SupplierListFragment extends BaseFragment {

    /**
     * Looked up from the inflated layout in initListeners, so it is null until onCreateView has
     * run.
     */
    public SuperRecyclerView recyclerView;
    public SupplierAdapter adapter;
    public StickyHeaderAdapter supplierIndex;
    public SelectionTracker recyclerHelper;
    /**
     * Set by the list constructor, then replaced from the arguments in onCreate. populateList
     * calls size() on it, so it must be non-null by the time the view is created.
     */
    public List<ListOfSuppliers> suppliers;
    public SuperRelativeLayout rootView;

    /**
     * Tag under which the search dialog is added to the fragment manager.
     */
    public static final String DIALOG_TAG = "a";


    /**
     * Used when the system re-creates the fragment. The list then comes only from the arguments
     * read in onCreate.
     */
    public SupplierListFragment() {
    }

    public SupplierListFragment (List<ListOfSuppliers> suppliers) {
        this.suppliers = suppliers;
        Bundle args = new Bundle();
        // The cast needs the caller's List implementation to be Serializable; any other list
        // throws ClassCastException here.
        args.putSerializable("suppliers", (Serializable) suppliers);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs whenever arguments exist, so it overrides the reference the constructor stored.
            suppliers = (List<ListOfSuppliers>) getArguments().getSerializable("suppliers");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_supplier_list, container, false);
        ((BaseActivity)getActivity()).setCurrentFragment(this);
        attachHideKeyboardListener(rootView);
        // Must come before populateList, which reads the recyclerView field this assigns.
        initListeners();

        // showTitle casts the host to the details activity, so hosting this fragment in any other
        // activity throws ClassCastException.
        showTitle();
        populateList();
        return rootView;
    }

    private void initListeners() {
        recyclerView = (SuperRecyclerView) rootView.findViewById(R.id.supplierRecyclerView);
        Button btnBack = (Button) rootView.findViewById(R.id.btn_backwards);
        ImageView searchBtn = (ImageView) rootView.findViewById(R.id.searchIcon);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finally block ends the traced click even when the back press throws.
                HttpTracer.traceViewClick(v);
                try {
                    getActivity().onBackPressed();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // The dialog receives the same list object. When the list is non-empty it is
                    // already sorted by populateList.
                    SupplierSearchDialog.newInstance(suppliers).show(getFragmentManager(), DIALOG_TAG);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    private void populateList() {
        // Zero suppliers takes the else branch. No adapter or tracker is built there, so those
        // fields stay null.
        if (suppliers.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // Sorts in place by the suppliers' natural order. This needs ListOfSuppliers to be
            // Comparable, and it reorders the caller's list as well.
            Collections.sort(suppliers);
            adapter = new SupplierAdapter((BaseActivity) getActivity(), suppliers);
            // Stable ids let the recycler keep row identity across data changes, which needs the
            // adapter to return a fixed id per supplier.
            adapter.setHasStableIds(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            supplierIndex = new StickyHeaderAdapter(suppliers);
            // The tracker is built once for each view; onDestroyView lets it go with its view, so a
            // view made again (back from the back stack) gets its own tracker and header index.
            if (recyclerHelper == null) {
                recyclerHelper = new SelectionTrackerBuilder()
                        .setAdapter(adapter)
                        .setRecyclerView(recyclerView.getRecyclerView())
                        .setHeaderAdapter(supplierIndex)
                        .setEnabled(false)
                        .build();
                recyclerView.c(recyclerHelper);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            // Shows the warning view with a close label; the last argument is passed as null.
            showEmptyViewWarning(rootView, getString(R.string.no_suppliers_available), getString(R.string.close), CustomEmptyView.Severity.WARNING, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field here is what lets the null check in populateList build a fresh
        // tracker for the next view.
        recyclerHelper = null;
    }

    private void showTitle() {
        ((AlraTecSwitchingDetailsActivity) getActivity()).showTitleAndHideSteps(getString(R.string.monthly_debit_order_supplier_search_title));
    }
}
