/*
 * Shows a titled dialog of names with check marks. The user can tick several entries, toggle all
 * of them from a header row, then confirm or cancel. newInstance packs the names, the preselected
 * indexes and the title into the fragment arguments. onCreateView reads them back, builds a
 * MultiSelectAdapter and places its own layout inside the container inherited from
 * CloseableDialogFragment. The adapter reports through onResult, which updates the header check
 * icon, and confirm stores the ticked indexes and notifies the DomainListListener, which can then
 * read them through getSelectedIndexes.
 */
package za.co.melvono.africanbank.Controller;

import app.callbacks.DomainListListener;
import app.callbacks.NullableBooleanListener;

import adapters.MultiSelectAdapter;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.DividerItemDecoration;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;

public class MultiSelectDialogFragment extends CloseableDialogFragment implements
	NullableBooleanListener {

	//static ui string keys
	public static String namesArgKey = "NAMES_ARRAY_LIST_TAG";
	public static String indexesArgKey = "INDEXES_ARRAY_TAG";
	public static String titleArgKey = "TITLE_TAG";

	public MultiSelectAdapter adapter;
	public List<String> names;
	public Integer[] selectedIndexes;
	public SuperRecyclerView recyclerView;
	public DomainListListener callback;
	public String title;
	public Button confirmButton;
	public Button cancelButton;
	public ImageView checkIcon;
	/**
	 * Read only in onCreateView, so setShowConfirm has an effect only when called before the view
	 * is created; the button is hidden by default.
	 */
	public boolean showConfirm = false;

	public static MultiSelectDialogFragment newInstance(List<String> names,
														Integer[] selectedIndexes, String title) {

		MultiSelectDialogFragment fragment = new MultiSelectDialogFragment();
		Bundle args = new Bundle();
		// The cast needs a Serializable list class such as ArrayList; any other List type throws
		// ClassCastException here.
		args.putSerializable(namesArgKey, (Serializable) names);
		args.putSerializable(indexesArgKey, selectedIndexes);
		args.putString(titleArgKey, title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The base class view is what this method returns; the list layout inflated next is added
		// into the inherited container at the end rather than returned itself.
		View rootView = super.onCreateView(inflater, container, savedInstanceState);

		final View view = inflater.inflate(R.layout.fragment_multi_select_list, container, false);
		checkIcon = (ImageView) view.findViewById(R.id.check_icon);
		final LinearLayout select_all_header = (LinearLayout) view.findViewById(R.id.select_all_header);
		recyclerView = (SuperRecyclerView) view.findViewById(R.id.store_list_recycler_view);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.c(new DividerItemDecoration(getActivity()));

		confirmButton = (Button) view.findViewById(R.id.confirm);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HttpTracer.traceViewClick(view);
				try {
					selectedIndexes = adapter.getSelectedIndexes();
					// An empty selection leaves the dialog open and notifies no one. callback must
					// be set through setCallback before a confirm with at least one tick.
					if (selectedIndexes.length != 0) {
						callback.onDomainListRequested();
						dismiss();
					}
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});
		if (showConfirm) {
			confirmButton.setVisibility(View.VISIBLE);
		} else {
			confirmButton.setVisibility(View.GONE);
		}
		cancelButton = (Button) view.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HttpTracer.traceViewClick(view);
				try {
					dismiss();
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});

		if (getArguments() != null) {
			names = (List<String>) getArguments().getSerializable(namesArgKey);
			selectedIndexes = (Integer[]) getArguments().getSerializable(indexesArgKey);
			title = getArguments().getString(titleArgKey);

			if (!TextUtils.isEmpty(title)) {
				messageView.setText(title);
			}

			adapter = new MultiSelectAdapter(R.layout.checked_list_item, this, names, selectedIndexes);
			adapter.setHasStableIds(true);
			recyclerView.setAdapter(adapter);

			// Only the counts are compared. With 3 names and indexes {0, 1, 2} the icon shows as
			// all selected, while {0, 2} leaves it invisible.
			if (names != null && selectedIndexes != null && names.size() == selectedIndexes.length) {
				checkIcon.setVisibility(View.VISIBLE);
			} else {
				checkIcon.setVisibility(View.INVISIBLE);
			}
			select_all_header.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					HttpTracer.traceViewClick(view);
					try {
						// This is the icon inside the clicked header row, shadowing the field. An
						// invisible icon means not all are selected, so the click selects all; any
						// other state, including no icon found, deselects all.
						ImageView checkIcon = (ImageView) view.findViewById(R.id.check_icon);
						if (checkIcon != null && checkIcon.getVisibility() == View.INVISIBLE) {
							adapter.selectAll();
							adapter.notifyDataSetChanged();
							checkIcon.setVisibility(View.VISIBLE);
						} else {
							adapter.deselectAll();
							adapter.notifyDataSetChanged();
							checkIcon.setVisibility(View.INVISIBLE);
						}
					} finally {
						HttpTracer.endViewClick();
					}
				}
			});
		}

		this.container.addView(view);
		this.container.invalidate();
		return rootView;
	}

	@Override
	public void onResult(Boolean visible) {
		// Lets the adapter keep the header icon in step with the row ticks: true shows it as all
		// selected, false hides it.
		if (visible) {
			checkIcon.setVisibility(View.VISIBLE);
		} else {
			checkIcon.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Null before onCreateView, then the preselected indexes, which are replaced by the ticked
	 * ones when confirm is pressed with at least one tick.
	 */
	public Integer[] getSelectedIndexes() {
		return selectedIndexes;
	}

	public void setCallback(DomainListListener callback) {
		this.callback = callback;
	}

	public void setShowConfirm(boolean showConfirm) {
		this.showConfirm = showConfirm;
	}
}
