/*
 * Shows the payee screen of the pay flow: a fixed one-row options list at the top and, below it,
 * the saved beneficiaries fetched through BeneficiariesListPresenter. onCreate reads the
 * navigation action and product from the arguments and sets up the toolbar. onCreateView inflates
 * the layout, builds the options row and the search field, and starts the load behind a loading
 * overlay. The presenter answers through onBeneficiariesListAltLoaded or
 * onBeneficiariesListAltFailed, which either fill a sorted list with sticky section headers or
 * show a warning or error view. Typing in the search field refilters the loaded list and rebuilds
 * its headers, and the back press is routed by the navigation action.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay;

import app.payments.options.BeneficiariesAdapter;
import app.payments.options.BeneficiaryIndexer;
import app.payments.options.PayOptionAdapter;
import app.view.callbacks.BeneficiariesListView;
import app.network.api.MessageResolver;
import app.dialogs.RecipientSearchDialog;
import stickyheaders.SelectionTrackerBuilder;
import stickyheaders.StickyHeaderDecoration;
import tracing.HttpTracer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.DividerItemDecoration;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.PayOptionObject;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;

/**
 * Lists saved beneficiaries with sticky section headers and a name filter, plus a fixed row of pay
 * options whose content depends on whether the flow is SelvoNor.
 */
public class PayListFragment extends BaseFragment implements BeneficiariesListView {

    /**
     * Null when the fragment was created without a navigation argument. Each null check below then
     * falls back to the default, non-SelvoNor behaviour.
     */
    public ActionType navigation;
    /**
     * Null until the first successful non-empty load. After that it holds the sorted list used by
     * the adapter, the indexer and the search dialog.
     */
    public ArrayList<Beneficiary> beneficiaries;
    /**
     * Indexer for the sticky headers, rebuilt whenever the displayed list changes.
     */
    public BeneficiaryIndexer sectionHelper;

    // RecyclerView and Adapter
    public BeneficiariesAdapter beneficiaryAdapter;
    /**
     * Kept in a field so it can be removed before its replacement is added, which leaves one
     * sticky header decoration on the list.
     */
    public StickyHeaderDecoration stickyHeaderDecoration;
    /**
     * Passed to updateToolbarWithFavourite in onCreate for every flow except SelvoNor.
     */
    public int requestCode = 1000067;
    /**
     * BeneficiariesListPresenter class instance
     */
    @InjectPresenter
    BeneficiariesListPresenter beneficiariesListPresenter;
    /**
     * After an empty filter this is the same list object as beneficiaries, not a copy.
     */
    public ArrayList<Beneficiary> filteredBeneficiaries;
    /**
     * Selected Product
     */
    public CustomerProduct selectedProduct = null;
    /**
     * Tag handed to the presenter with each load. It is derived from the class object, so it is
     * the same for every instance within one process.
     */
    public static final Integer LOAD_TAG = PayListFragment.class.hashCode();

    public SuperRecyclerView superRecyclerView;
    public RecyclerView optionsRecycler;
    public SuperRelativeLayout rootLayout;
    public AutoCompleteTextView searchField;
    public ImageView filterButton;

    /**
     * New instance fragment constructor.
     *
     * @return {@link PayListFragment} instance
     */
    public static PayListFragment newInstance() {
        // Empty arguments leave navigation and selectedProduct null, which gives the default
        // option row, toolbar and back target.
        Bundle args = new Bundle();
        PayListFragment fragment = new PayListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * New instance fragment constructor with navigation identifier.
     *
     * @param navigation navigation identifier
     * @return {@link PayListFragment} instance
     */
    public static PayListFragment newInstanceWithNavigation(ActionType navigation) {
        Bundle args = new Bundle();
        PayListFragment fragment = new PayListFragment();
        // Neither factory stores productSelected, so fragments made through them keep
        // selectedProduct null.
        args.putSerializable("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set up the items options list.
     */
    private void setupOptionsList() {
        ArrayList<PayOptionObject> items = new ArrayList<>();
        // Exactly one option row is shown: the SelvoNor entry for that flow, otherwise the new
        // bank beneficiary entry.
        if (navigation != null && navigation.equals(ActionType.SELVONOR)) {
            items.add(new PayOptionObject(R.drawable.icn_non_amnb_beneficiary, getString(R.string.non_amnb_pay_shP), getString(R.string.new_bank_desc_selvonor)));
        } else {
            items.add(new PayOptionObject(R.drawable.icon_new_beneficiary, getString(R.string.new_bank_beneficiary), getString(R.string.pp_other_rec)));
        }
        //Create an adapter for the RecyclerView
        PayOptionAdapter payOptionAdapter = new PayOptionAdapter((BaseActivity) getActivity(), items, navigation, selectedProduct);
        optionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionsRecycler.setAdapter(payOptionAdapter);
    }

    /**
     * Filter beneficiaries by name and refresh the list.
     */
    private void filterBeneficiaries(String filter) {
        // Example: an empty filter makes the result the beneficiaries list itself. A non-empty
        // filter before any load leaves the result as an empty list.
        filteredBeneficiaries = new ArrayList<>();
        if (filter.isEmpty()) {
            filteredBeneficiaries = beneficiaries;
        } else if (beneficiaries != null) {
            for (Beneficiary beneficiary : beneficiaries) {
                // A beneficiary is kept when either of the two matchers accepts its name against
                // the filter text.
                if (app.util.StringMatcher.matches(beneficiary.getBeneficiaryName(), filter) ||
                        app.util.StringMatcher.matchesLoosely(beneficiary.getBeneficiaryName(), filter)) {
                    filteredBeneficiaries.add(beneficiary);
                }
            }
        }
        // Before the first successful load there is no adapter, so only filteredBeneficiaries is
        // updated and the displayed list is untouched.
        if (beneficiaryAdapter != null) {
            sectionHelper = new BeneficiaryIndexer(filteredBeneficiaries);
            beneficiaryAdapter.setBeneficiaries(filteredBeneficiaries);
            // The old decoration holds the previous indexer, so it is removed first; otherwise
            // both decorations would stay attached.
            superRecyclerView.removeItemDecoration(stickyHeaderDecoration);
            stickyHeaderDecoration = new SelectionTrackerBuilder()
                    .setAdapter(beneficiaryAdapter)
                    .setRecyclerView(superRecyclerView.getRecyclerView())
                    .setIndexer(sectionHelper)
                    .isReverse(true)
                    .build();
            superRecyclerView.addItemDecoration(stickyHeaderDecoration);
        }
    }

    /**
     * Binds views to their corresponding ID.
     *
     * @param view inflated layout for the {@link PayListFragment}
     */
    private void bindViews(View view) {
        // rootLayout is assigned in onCreateView just before this call and is not set here.
        superRecyclerView = view.findViewById(R.id.superRecyclerView);
        optionsRecycler = view.findViewById(R.id.recylerView_options);
        searchField = view.findViewById(R.id.searchAutoCompleteTextView);
        filterButton = view.findViewById(R.id.filterButton);
    }

    // Handle search view events
    private void setupSearchView() {
        // With a threshold of 1, the auto-complete may open its drop-down after a single typed
        // character.
        searchField.setThreshold(1);
        // The drop-down anchors to the searchEditText view inside rootLayout, so rootLayout must
        // already be inflated.
        searchField.setDropDownAnchor(rootLayout.findViewById(R.id.searchEditText).getId());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the text, refilters the full list; an empty
                // string brings back all beneficiaries.
                filterBeneficiaries(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Not needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Not needed
            }
        });
    }

    /**
     * Requests the beneficiaries list from the presenter.
     */
    private void loadBeneficiaries() {
        //Show loading
        showLoading();
        //Request beneficiaries
        beneficiariesListPresenter.loadBeneficiaries(LOAD_TAG);
    }

    @Override
    public boolean onBackPressedSafely() {
        // Returns true in every case to mark the back press as handled. The future-dated and
        // recurring flows go to their own action ids, and every other or missing navigation value
        // goes to action 0.
        if (navigation != null) {
            switch (navigation) {
                case PAY_FROM_FUTURE_DATED:
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 12);
                    break;
                case PAY_FROM_RECURRING:
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 13);
                    break;
                default:
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                    break;
            }
        } else {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are optional, and a missing value reads as null.
        if (getArguments() != null) {
            navigation = (ActionType) getArguments().getSerializable("navigation");
            selectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
        }
        // SelvoNor shows a plain title; every other flow gets the favourites toolbar tied to
        // requestCode.
        if (navigation != null && navigation.equals(ActionType.SELVONOR)) {
            showToolbarTitle(getString(R.string.pay_sh_p_title));
        } else {
            updateToolbarWithFavourite(getString(R.string.pay_sb_acc_list), null, requestCode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a SuperRelativeLayout, because the loading overlay and the empty
        // views are driven through it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.pay_list_fragment, container, false);
        // Views are bound first because setupOptionsList, setupSearchView and showLoading all use
        // either the bound views or rootLayout.
        bindViews(rootLayout);
        // Set up the items options list
        setupOptionsList();
        // Initialize the search view
        setupSearchView();
        // Load Beneficiary list
        loadBeneficiaries();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onBeneficiariesListAltLoaded(ResponseBeneficiariesList result) {
        hideLoading();
        // There are three outcomes. An OK status with a non-null result and items fills the list.
        // An OK status with an empty item list shows a warning. Anything else shows a generic
        // request-failure error.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            if (!result.getResult().getItemsList().isEmpty()) {
                rootLayout.findViewById(R.id.superRecyclerView).setVisibility(View.VISIBLE);
                rootLayout.findViewById(R.id.emptyView).setVisibility(View.GONE);
                beneficiaries = result.getResult().getItemsList();
                // The list is sorted by Beneficiary's natural ordering before the adapter and
                // indexer are built, so the sections follow that order.
                Collections.sort(beneficiaries);
                beneficiaryAdapter = new BeneficiariesAdapter((BaseActivity) getActivity(), beneficiaries, null, navigation, selectedProduct);
                // RecyclerView does not allow stable ids to be changed once the adapter has
                // registered observers, so this call comes before setAdapter.
                beneficiaryAdapter.setHasStableIds(true);

                superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                superRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
                superRecyclerView.setAdapter(beneficiaryAdapter);
                sectionHelper = new BeneficiaryIndexer(beneficiaries);
                // The sticky header decoration is rebuilt on each load for the new adapter and
                // indexer; any previous one is removed first.
                if (stickyHeaderDecoration != null) {
                    superRecyclerView.removeItemDecoration(stickyHeaderDecoration);
                }
                stickyHeaderDecoration = new SelectionTrackerBuilder()
                        .setAdapter(beneficiaryAdapter)
                        .setRecyclerView(superRecyclerView.getRecyclerView())
                        .setIndexer(sectionHelper)
                        .isReverse(true)
                        .build();
                superRecyclerView.addItemDecoration(stickyHeaderDecoration);
                // The listener reads beneficiaries when clicked, so the dialog gets the current
                // full list rather than the filtered one.
                filterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpTracer.traceViewClick(view);
                        // The finally block ends the click trace even if building or showing the
                        // dialog throws.
                        try {
                            RecipientSearchDialog.newBeneficiaryInstance(beneficiaries, navigation, selectedProduct)
                                    .show(getFragmentManager(), RecipientSearchDialog.TAG);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            } else {
                // For an empty result the list is hidden and a warning-level empty view replaces
                // it.
                rootLayout.findViewById(R.id.superRecyclerView).setVisibility(View.GONE);
                // Only SelvoNor shows an action title on the empty list warning.
                String actionTitle = navigation != null && navigation.equals(ActionType.SELVONOR) ? getString(R.string.add_selvonor_sub_title) : null;
                showEmptyViewWarning(rootLayout, actionTitle, getString(R.string.beneficiary_list_empty_warning), CustomEmptyView.Severity.WARNING, null);
            }
        } else {
            // A non-OK status or a null result shows a fixed request-failure text at error level,
            // unlike the failure callback below, which resolves its message from the error.
            rootLayout.findViewById(R.id.superRecyclerView).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.request_fail), CustomEmptyView.Severity.ERROR, null);
        }
    }

    @Override
    public void onBeneficiariesListAltFailed(String result, ErrorObj error) {
        //Hide loading
        hideLoading();
        //Show error
        rootLayout.findViewById(R.id.superRecyclerView).setVisibility(View.GONE);
        // The displayed text comes from MessageResolver, which is given both the raw result string
        // and the error object.
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(result, error);
        showEmptyViewWarning(rootLayout, null, errorMessage, CustomEmptyView.Severity.ERROR, null);
    }
}
