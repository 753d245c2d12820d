/*
 * Abstract base for a branch screen with two tabs: a sorted list of branches and a type-ahead
 * search over them. Location handling and branch selection are left to subclasses through the
 * abstract hooks. Branches come from BranchesListPresenter: loadBranches asks for them under this
 * class's request id, and onBranchesList keeps those with coordinates, calls onBranchesLoaded and
 * then shows them. Each change to the search text re-filters the list and sets a new list adapter.
 * initSearch needs the views built in onCreateView, and the location manager is only set in
 * onActivityCreated, so location lookups depend on that order.
 */
package za.co.melvono.africanbank.Public.Login.Branches;

import app.util.AppLog;

import app.callbacks.IntListener;
import app.callbacks.IndexListener;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.view.callbacks.BranchesListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import app.branches.BranchListAdapter;
import app.branches.BranchSpinnerAdapter;

import androidx.core.content.ContextCompat;
import tracing.HttpTracer;
import textutil.StringMatcher;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.TabBarFragment;
import za.co.melvono.africanbank.Objects.Branch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBranchesList;
import za.co.melvono.africanbank.customnetwork.presenters.BranchesListPresenter;

public abstract class BranchesFragment extends BaseFragment implements BranchesListView,
		IntListener, IndexListener {
	public static final String TAG = "BranchesFragment";
	/**
	 * Derived from BranchesFragment.class, not the runtime subclass, so every instance and
	 * subclass shares one request id for the presenter.
	 */
	public static final Integer ID = BranchesFragment.class.hashCode();

	public SuperRelativeLayout rootLayout;
	public SuperRelativeLayout listLayout;
	public AutoCompleteTextView locationTV;

	public Location location;
	public LocationManager locationManager;
	public BranchSpinnerAdapter autoCompleteAdapter;
	public TabBarFragment tabs;
	public SuperRecyclerView recyclerView;
	public final String gpsProvider = "gps";
	public final String networkProvider = "network";
	/**
	 * After a load this holds only branches with coordinates, and showBranches keeps it sorted.
	 */
	public List<Branch> branches = new ArrayList<>();
	/**
	 * Null until the first search text arrives, and again whenever the full list is shown; while
	 * null, list clicks index into branches instead.
	 */
	public List<Branch> filteredBranches;

	public boolean waitingForLocation = false;

	public LayoutInflater layoutInflater;

	/**
	 * Set through this package-visible field by the presenters binder, which creates a
	 * BranchesListPresenter for it.
	 */
	@InjectPresenter
	BranchesListPresenter branchesListPresenter;

	public abstract void onLocationResolved();
	public abstract void onPermissionsDenied();
	public abstract void onBranchesLoaded();
	public abstract void onViewReady();
	public abstract void selectBranch(Branch selectedBranch);
	public abstract void refreshLocation();
	public abstract boolean shouldSaveLocation();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showToolbarTitle(getString(R.string.backtitle_branches));
		// Retaining the instance keeps the loaded branches and location across configuration
		// changes.
		setRetainInstance(true);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.public_branches_fragment, container, false);
		layoutInflater = inflater;
		recyclerView = rootLayout.findViewById(R.id.branchesList);
		listLayout = rootLayout.findViewById(R.id.listLayout);
		recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
		// The tab fragment is added through the activity's fragment manager rather than a child
		// manager, with this fragment as its listener.
		initTabs();

		return rootLayout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewReady();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setRetainInstance(true);
		// initSearch needs rootLayout from onCreateView and the activity's locationTV view, so it
		// cannot run earlier.
		initSearch();
		if (savedInstanceState != null) {
			location = savedInstanceState.getParcelable("location");
		}

		// updateLocation uses this manager, so it must not run before this point.
		locationManager = (LocationManager) this.getActivity().getSystemService(Context.LOCATION_SERVICE);
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshLocation();
	}

	/**
	 * Does nothing without fine or coarse location permission, not even the callback. When both
	 * last-known fixes exist, the smaller accuracy radius wins and a tie goes to GPS: GPS at 20 m
	 * and network at 50 m gives GPS. With one fix that one is used. With none, the previous value
	 * is kept before onLocationResolved runs; that value may have been restored from the bundle,
	 * or may be null.
	 */
	private void updateLocation() {
		if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			Location locationGPS = locationManager.getLastKnownLocation(gpsProvider);
			Location locationNetwork = locationManager.getLastKnownLocation(networkProvider);
			if (null == locationGPS) {
				AppLog.logVerbose(TAG, "NO GPS");
				if (null != locationNetwork) {
					AppLog.logVerbose(TAG, "NO NETWORK");
					location = locationNetwork;
				}
			} else {
				if (null == locationNetwork) {
					AppLog.logVerbose(TAG, "NO Network");
					location = locationGPS;
				} else {
					AppLog.logVerbose(TAG, "Network");
					if (locationGPS.getAccuracy() <= locationNetwork.getAccuracy()) {
						location = locationGPS;
					} else {
						location = locationNetwork;
					}
				}
			}
			onLocationResolved();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The location write and the superclass call both happen only when the subclass allows
		// saving.
		if(shouldSaveLocation()) {
			outState.putParcelable("location", location);
			super.onSaveInstanceState(outState);
		}
	}


	/**
	 * Sorts in place by Branch's natural order and returns the same list; null is passed through
	 * unchanged.
	 */
	public final List<Branch> sortBranches(List<Branch> tempBranches) {

		if (tempBranches != null) {
			Collections.sort(tempBranches);
		}
		return tempBranches;
	}

	/**
	 * The flag is true when permission was refused; otherwise the location is read right away.
	 */
	public void onPermissionResult(boolean permissionsDenied) {
		if (permissionsDenied) {
			AppLog.logVerbose(TAG, "onPermissionsDenied");
			onPermissionsDenied();
		} else {
			AppLog.logVerbose(TAG, "onPermissionsAllGranted");
			updateLocation();
		}
	}

	public final void initTabs() {
		// Titles and icons are parallel lists: index 0 is the list tab and index 1 the search tab,
		// matching the ids handled in onValueSelected.
		ArrayList<Integer> titles = new ArrayList<>();
		titles.add(R.string.branches_tab_list);
		titles.add(R.string.branches_tab_search);
		ArrayList<Integer> icons = new ArrayList<>();
		icons.add(R.drawable.ic_new_list);
		icons.add(R.drawable.ic_search_white);
		tabs = TabBarFragment.newInstance(icons, titles, this, false, 0);
		this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.tabContainer, tabs).commit();
	}

	@Override
	public void onValueSelected(int id) {
		// The search tab attaches the suggestion adapter, which may still be null before branches
		// load. The list tab removes it so no drop-down shows over the list. Any other id is
		// ignored.
		if (id == 1) {
			locationTV.setAdapter(autoCompleteAdapter);
			tabs.selectTab(tabs.getTabViews().get(1));
			rootLayout.findViewById(R.id.searchLayout).setVisibility(View.VISIBLE);
			listLayout.setVisibility(View.GONE);
		} else if (id == 0) {
			locationTV.setAdapter(null);
			tabs.selectTab(tabs.getTabViews().get(0));
			rootLayout.findViewById(R.id.searchLayout).setVisibility(View.GONE);
			listLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onIndexSelected(int position) {
		// The position comes from the adapter currently shown, which holds filteredBranches once
		// filtering has run and branches otherwise. After selection the view moves to the search
		// tab.
		if (filteredBranches != null) {
			selectBranch(filteredBranches.get(position));
		} else {
			selectBranch(branches.get(position));
		}
		onValueSelected(1);
	}

	public static Integer getRequestId() {
		return ID;
	}

	public void onBranchSelected(Branch branch) {
		locationTV.dismissDropDown();
		selectBranch(branch);
	}

	public static void onSearchTextChanged(BranchesFragment fragment, String lastTypedText) {
		fragment.filterBranches(lastTypedText);
	}

	@Override
	public boolean onBackPressedSafely() {
		return false;
	}

	public final void filterBranches(String text) {
		// Branches whose name starts with the text are collected apart from those that contain it
		// elsewhere, and the else-if keeps a branch from being added twice.
		List<Branch> branchesTemp = new ArrayList<>();
		filteredBranches = new ArrayList<>();
		// Empty text, as after the clear icon, makes filteredBranches the same list object as
		// branches, so the following sort acts on branches itself.
		if (text.isEmpty()) {
			filteredBranches = branches;
		} else if (branches != null) {
			for (Branch branch : branches) {
				if (StringMatcher.matchesPrefix(branch.getBranchName(), text)) {
					filteredBranches.add(branch);
				} else if (StringMatcher.matchesContains(branch.getBranchName(), text)) {
					branchesTemp.add(branch);
				}
			}
			filteredBranches.addAll(branchesTemp);
		}
		filteredBranches = sortBranches(filteredBranches);
		recyclerView.setAdapter(new BranchListAdapter(getActivity(), R.layout.branch_list_item_layout, filteredBranches, this));
	}

	public void loadBranches() {
		AppLog.logVerbose(TAG, "getBranches");
		branchesListPresenter.loadBranches(ID);
	}

	@Override
	public void onBranchesList(ResponseBranchesList responseBranchesList) {
		// A null response, a null result or an empty branch list is ignored: no callback runs and
		// the current list stays.
		if (null != responseBranchesList && null != responseBranchesList.getResult() && null != responseBranchesList.getResult() && responseBranchesList.getResult().getBranches().size() > 0) {
			List<Branch> tempBranches = responseBranchesList.getResult().getBranches();
			branches = new ArrayList<>();
			for (int i = 0; i < responseBranchesList.getResult().getBranches().size(); i++) {
				// Only branches with a coordinates object and non-empty latitude and longitude
				// strings are kept; of five branches where two lack a latitude, three remain.
				// onBranchesLoaded still runs if none remain.
				if (null != tempBranches.get(i).getGpsCoordinates()
						&& null != tempBranches.get(i).getLatitude()
						&& null != tempBranches.get(i).getLongitude()
						&& !tempBranches.get(i).getLatitude().isEmpty()
						&& !tempBranches.get(i).getLongitude().isEmpty()) {
					branches.add(tempBranches.get(i));
				}
			}
			onBranchesLoaded();
			showBranches();
		}
	}

	public final void initSearch() {
		locationTV = getActivity().findViewById(R.id.locationTV);
		locationTV.setThreshold(1);
		locationTV.setDropDownAnchor(rootLayout.findViewById(R.id.branchesScreenLayout).getId());

		/*
		 * Filter the branch list on any text change
		 */
		locationTV.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit, including clearing, re-runs filterBranches on the whole text.
				BranchesFragment.onSearchTextChanged(BranchesFragment.this, s.toString());
			}
		});
		locationTV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The keyboard's search key switches to the list tab and consumes the event; other
				// actions fall through.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					onValueSelected(0);
					return true;
				}
				return false;
			}
		});
		/*
		 * Code to listen for the clear text action and mimic it in the autoCompleteTextView
		 */
		rootLayout.findViewById(R.id.clearLocationIV).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HttpTracer.traceViewClick(v);
				try {
					// Emptying the text fires the watcher, which restores the full list.
					locationTV.setText("");
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});
	}

	private void showBranches() {
		branches = sortBranches(branches);
		if (branches != null) {
			autoCompleteAdapter = new BranchSpinnerAdapter(getActivity(), R.layout.branch_search_item_layout, R.id.searchLocationTV, branches);
			// Switches to the list layout without calling tabs.selectTab, so the highlighted tab
			// is left unchanged.
			locationTV.setAdapter(null);
			rootLayout.findViewById(R.id.searchLayout).setVisibility(View.GONE);
			listLayout.setVisibility(View.VISIBLE);
		}
		// Clearing the filter makes list clicks index into branches again, matching the adapter
		// set below.
		filteredBranches = null;
		recyclerView.setAdapter(new BranchListAdapter(getActivity(), R.layout.branch_list_item_layout, branches, this));
	}

	@Override
	public void hideLoading() {
		rootLayout.hideLoading();
	}

	@Override
	public void showLoading() {
		rootLayout.showLoading();
	}

	@Override
	public void onBranchesListFailed(String errorMessage, ErrorObj error) {
		this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, errorMessage, true, new ActionDialogFragment.DialogListener() {

			@Override
			public void onResult(boolean accepted, int code) {

			}

			@Override
			public void onHomeRequested(int code) {

			}

			@Override
			public void onRetryCloseRequested(int code) {
				// Retry repeats the load with the same class-wide request id; the other dialog
				// callbacks do nothing.
				branchesListPresenter.loadBranches(BranchesFragment.getRequestId());
			}
		});
	}
}
