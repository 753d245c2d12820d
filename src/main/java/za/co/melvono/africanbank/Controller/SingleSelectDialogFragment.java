/*
 * Shows a titled dialog for picking one entry from a list of names, reusing the multi-select
 * layout with its select-all header hidden. newInstance packs the names, the preselected index and
 * the title into the fragment arguments, and onCreateView builds a SingleSelectAdapter from them
 * inside the container inherited from CloseableDialogFragment. Both the confirm button and the
 * adapter's SimpleListener trigger (onTriggered) copy the adapter's choice into selectedIndex,
 * notify the DomainListListener and dismiss. The listener can therefore read getSelectedIndex
 * during that call.
 */
package za.co.melvono.africanbank.Controller;

import app.callbacks.DomainListListener;
import app.callbacks.SimpleListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.Serializable;
import java.util.List;

import adapters.SingleSelectAdapter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.DividerItemDecoration;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;

public class SingleSelectDialogFragment extends CloseableDialogFragment implements
	SimpleListener {

	public static String titleArgKey = "TITLE_TAG";

	//static ui string keys
	public static String namesArgKey = "NAMES_ARRAY_LIST_TAG";
	public static String indexArgKey = "INDEX_TAG";

	public SingleSelectAdapter adapter;
	public List<String> names;
	public Integer selectedIndex;
	public SuperRecyclerView recyclerView;
	public DomainListListener callback;
	public String title;

	public Button confirmButton;
	public Button cancelButton;

	public static SingleSelectDialogFragment newInstance(List<String> names, Integer selectedIndex,
														 String title) {

		SingleSelectDialogFragment fragment = new SingleSelectDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable(namesArgKey, (Serializable) names);
		// selectedIndex may be null; it is stored as a Serializable and read back with a cast, so
		// null reaches the adapter unchanged.
		args.putSerializable(indexArgKey, selectedIndex);
		args.putString(titleArgKey, title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = super.onCreateView(inflater, container, savedInstanceState);

		final View view = inflater.inflate(R.layout.fragment_multi_select_list, container, false);

		View toggleAllLayout = view.findViewById(R.id.select_all_header);
		// The null check lets this run with a layout that has no header; GONE also removes the
		// header's space.
		if (toggleAllLayout != null) {
			toggleAllLayout.setVisibility(View.GONE);
		}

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
					// Unlike the multi-select dialog, confirm does not check for a choice: it
					// notifies and dismisses with whatever the adapter returns, and callback must
					// already be set through setCallback.
					selectedIndex = adapter.getSelectedIndex();
					callback.onDomainListRequested();
					dismiss();
				} finally {
					HttpTracer.endViewClick();
				}

			}
		});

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
			selectedIndex = (Integer) getArguments().getSerializable(indexArgKey);
			title = getArguments().getString(titleArgKey);

			if (!TextUtils.isEmpty(title)) {
				messageView.setText(title);
			}

			adapter = new SingleSelectAdapter(R.layout.checked_list_item, names, selectedIndex);
			// Registering this dialog makes the adapter's trigger call onTriggered, which ends the
			// dialog the same way confirm does.
			adapter.setListener(this);
			adapter.setHasStableIds(true);
			recyclerView.setAdapter(adapter);
		}

		this.container.addView(view);
		this.container.invalidate();
		return rootView;
	}

	/**
	 * Null before onCreateView or when no index was given; otherwise the preselected index until a
	 * choice is confirmed.
	 */
	public Integer getSelectedIndex() {
		return selectedIndex;
	}

	@Override
	public void onTriggered() {
		selectedIndex = adapter.getSelectedIndex();
		callback.onDomainListRequested();
		dismiss();
	}

	public void setCallback(DomainListListener callback) {
		this.callback = callback;
	}
}
