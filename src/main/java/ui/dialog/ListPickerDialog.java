/*
 * Dialog that shows a string map in a three-column grid through ItemAdapter, or an error empty
 * state when the map is empty. The factories put the map, and optionally a title and an error
 * message, into the arguments. onCreate reads them and falls back to resource strings for a
 * missing title or message. onCreateView inflates the layout, sets the title, wires the cancel
 * button to dismiss, and then picks the grid or the error. A state reset from ToggleStateListener
 * dismisses the dialog; a state change is ignored.
 */
package ui.dialog;

import app.callbacks.ToggleStateListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.AnimationUtils2;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.HashMap;

import adapters.ItemAdapter;
import tracing.HttpTracer;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;

/**
 * List picker. Used for generic list picker use.
 */
public class ListPickerDialog extends CloseableDialogFragment implements ToggleStateListener {

    public static String TAG69 = "a";
    public SuperRecyclerView recyclerView;
    public ItemAdapter adapter;
    /**
     * Set only when arguments exist; onCreateView reads its size, so it must be non-null by then.
     */
    public HashMap<String,String> items;
    public View rootView;
    public TextView titleView;
    /**
     * These empty defaults are replaced in onCreate whenever arguments exist.
     */
    public String title = "";
    public String errorMessage = "";
    public ImageView iconView;

    private void findRecyclerView(View rootView) {
        recyclerView = (SuperRecyclerView) rootView.findViewById(R.id.recyclerView);
    }

    // Shows the items in a three-column grid.
    private void setupAdapter() {

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The adapter is handed the same map that was read from the arguments.
        adapter = new ItemAdapter(items);

        recyclerView.setAdapter(adapter);

    }

    /**
     * Use this for the default title and error message
     * @return new instance
     */
    public static ListPickerDialog newInstance(HashMap<String,String> list) {
        ListPickerDialog fragment = new ListPickerDialog();

        Bundle b = new Bundle();
        // Only the list is stored, so onCreate finds no TITLE or ERROR_MESSAGE key and uses the
        // resource strings.
        b.putSerializable("CURRENT_LIST_TAG", list);
        fragment.setArguments(b);

        return fragment;
    }


    /**
     * Use this if you want to load the dialog with a title and error message
     * Similar to ListPickerDialog.newInstance
     * @return new instance
     */
    public static ListPickerDialog newInstanceWithError(HashMap<String,String> list, String title, String errorMessage) {
        ListPickerDialog fragment = new ListPickerDialog();

        Bundle b = new Bundle();
        b.putSerializable("CURRENT_LIST_TAG", list);
        // A null title or message still creates its key, so onCreate keeps the null instead of the
        // default.
        b.putString("TITLE", title);
        b.putString("ERROR_MESSAGE", errorMessage);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onStateChanged(boolean isOpen) {

    }

    /**
     * Dismiss
     */
    @Override
    public void onStateReset() {
        dismiss();
    }

    // Reads the list, the title and the error message from the arguments,
    // falling back to the default texts.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // The factories store a HashMap, so this unchecked cast matches what they put in.
            items = (HashMap<String, String>) getArguments().getSerializable("CURRENT_LIST_TAG");

            if(getArguments().containsKey("TITLE")) {
                title = getArguments().getString("TITLE");
            } else {
                title = getString(R.string.account_list_picker_dialog_title);
            }

            if(getArguments().containsKey("ERROR_MESSAGE")) {
                errorMessage = getArguments().getString("ERROR_MESSAGE");
            } else {
                errorMessage = getString(R.string.account_list_picker_dialog_default_error_message);
            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        rootView = inflater.inflate(R.layout.activity_list_picker, parent);

        iconView = (ImageView) rootView.findViewById(R.id.logoImage);

        // updateTitle reads rootView, so it must run after the inflate above.
        updateTitle();

        LinearLayout cancelBtn = (LinearLayout) rootView.findViewById(R.id.cancelBtn);

        // Close the dialog if this button is clicked
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Find the recycler view
        findRecyclerView(rootView);

        // An empty map shows the error message instead of the grid.
        if(items.size() > 0) {
            setupAdapter();
        } else {
            showError();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // Clearing the dismiss message keeps the dialog's view teardown in a configuration
            // change from dismissing a retained instance.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void updateTitle() {
        titleView = (TextView) rootView.findViewById(R.id.title);

        titleView.setText(title);

    }

    // Hides the list and shows the error message instead.
    public final void showError() {

        // The list is hidden so that only the empty view shows.
        rootView.findViewById(R.id.recyclerView).setVisibility(android.view.View.GONE);

        // There is no title and no click listener; the ERROR severity makes showEmptyState shake
        // the view.
        showEmptyState(rootView, null, errorMessage, CustomEmptyView.Severity.ERROR, null);

    }

    /**
     * Shows the empty state with the title, message and severity,
     * and animates it according to the severity.
     */
    public void showEmptyState(
            View baseView, String title, String message, CustomEmptyView.Severity severity, View.OnClickListener listener) {

        CustomEmptyView emptyState = (CustomEmptyView) baseView.findViewById(R.id.emptyView);

        emptyState.setVisibility(android.view.View.VISIBLE);

        emptyState.setTitleMessage(title, message, severity, listener);

        // Any severity other than ERROR or WARNING shows without an animation.
        switch (severity) {
            case ERROR:
                AnimationUtils2.shakeInput(emptyState);
                break;
            case WARNING:
                AnimationUtils2.tadaView(emptyState);
                break;
        }

    }
}
