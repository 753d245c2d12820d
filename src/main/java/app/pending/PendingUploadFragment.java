/*
 * Shows a pending-upload screen with one button that goes back. newInstance packs a message, a
 * Processes entry and an upload-all flag into the fragment arguments, and onCreate reads them back
 * into fields before onCreateView uses them. A non-empty message replaces the header and, with the
 * upload-all flag set, adds the process id to the SessionState singleton. onCreateView also sets
 * the global Configs.enableLegacyMode flag. The button routes through WorkflowRouter with action
 * 0, and each click is wrapped in HttpTracer calls.
 */
package app.pending;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.session.SessionState;
import invest.InvestReinvestFragment;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Processes;

public class PendingUploadFragment extends BaseFragment {
    public Button actionButton;
    public View rootView;
    /**
     * Starts empty, so onCreateView treats a fragment built without arguments as having no
     * message.
     */
    public String message = "";
    public Processes pendingProcesses;
    public TextView headerView;
    public boolean uploadAllDocuments;

    public static final Integer CLASS_HASH = InvestReinvestFragment.class.hashCode();
    public static final String TAG5 = InvestReinvestFragment.class.getSimpleName();

    private void bindViews(View view) {
        headerView = view.findViewById(R.id.pending_upload_header_textview);
        actionButton = view.findViewById(R.id.earlyButton);
        // The listener passes this fragment to the static handleActionClick, so each click on
        // actionButton goes through the tracing wrapper.
        actionButton.setOnClickListener(view1 -> handleActionClick(this, view1));
    }

    private void navigateBack() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    // Runs the click between the tracing enter and exit calls
    public static void handleActionClick(PendingUploadFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onActionClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onActionClicked(View v) {
        navigateBack();
    }

    public static PendingUploadFragment newInstance(String message, Processes pendingProcess, boolean uploadAllDocuments) {
        PendingUploadFragment fragment = new PendingUploadFragment();
        // These keys must match the ones read in onCreate, and the Processes value must be
        // Serializable to fit in the Bundle.
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putSerializable("pendingList", pendingProcess);
        args.putBoolean("UPLOAD_ALL_DOCUMENTS",uploadAllDocuments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default keeps message non-null when the key is absent, so the isEmpty check
            // later cannot meet a null from here.
            message = getArguments().getString("message", "");
            pendingProcesses = (Processes) getArguments().getSerializable("pendingList");
            uploadAllDocuments = getArguments().getBoolean("UPLOAD_ALL_DOCUMENTS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.pending_upload_details, container, false);
        // Hides the main toolbar, which this fragment's own layout holds.
        rootView.findViewById(R.id.main_toolbar_layout).setVisibility(View.GONE);
        // Must run before the message check, because headerView is only assigned inside bindViews.
        bindViews(rootView);
        if (message != null && !message.isEmpty()) {
            headerView.setVisibility(View.GONE);
            ((TextView) rootView.findViewById(R.id.pending_upload_message_textview)).setText(message);
            if (uploadAllDocuments) {
                // With uploadAllDocuments true and a non-empty message, pendingProcesses must be
                // non-null here, since its process id is read.
                SessionState.getInstance().addSelectedIndex(pendingProcesses.getProcessId());
            }

        }

        // The legacy flag is true only when uploadAllDocuments is set and the session holds at
        // most one process; for example, 1 process with the flag set gives true, while 2 processes
        // give false.
        if (SessionState.getInstance().getProcesses().size() > 1 || !uploadAllDocuments){
            Configs.enableLegacyMode = false;
        }else {
            Configs.enableLegacyMode = true;
        }
        attachHideKeyboardListener(rootView);
        return rootView;
    }

}
