/*
 * Shows either a stop-transaction or a dispute-transaction message, chosen by a flag, under a
 * button that opens a workflow action. newInstance stores the flag in the arguments, onCreate
 * reads it back into stopOrDispute, and onCreateView inflates the layout and shows one text while
 * hiding the other. A button click is traced and then routed through WorkflowRouter.
 */
package app.payment;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

public class DisputeFragment extends BaseFragment {

    public static final Integer CLASS_KEY = DisputeFragment.class.hashCode();
    public static final String TAG10 = DisputeFragment.class.getSimpleName();
    /**
     * True shows stopText and false shows disputeText; it stays false when the fragment has no
     * arguments.
     */
    public boolean stopOrDispute;
    public View rootView;
    public Button actionButton;

    public TextView stopText;

    public TextView disputeText;

    private void bindViews(View view) {
        stopText = view.findViewById(R.id.stopTransactionText);
        disputeText = view.findViewById(R.id.disputeTransactionText);
        actionButton = view.findViewById(R.id.actionButton);
        actionButton.setOnClickListener(
                (v) -> {
                    // The click is reported to the tracer on entry and on exit.
                    HttpTracer.traceViewClick(v);
                    // The finally block makes endViewClick run even when handleActionClick throws,
                    // so each traced click is also ended.
                    try {
                        handleActionClick(v);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                });
    }

    private void handleActionClick(View view) {
        openController();
    }

    private void openController() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity; action 0
        // is sent whatever stopOrDispute holds.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    public static DisputeFragment newInstance(boolean stopOrDispute) {

        Bundle args = new Bundle();
        DisputeFragment fragment = new DisputeFragment();
        // This key must match the one read in onCreate.
        args.putBoolean("STOP_OR_DISPUTE", stopOrDispute);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the global summary box.
        getActivity().findViewById(R.id.globalSummaryLayout).setVisibility(View.GONE);
        if (getArguments() != null) {
            stopOrDispute = getArguments().getBoolean("STOP_OR_DISPUTE");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dispute, container, false);
        bindViews(rootView);
        // onCreate has already set the flag, so newInstance(true) shows stopText and hides
        // disputeText, and newInstance(false) does the reverse.
        if (stopOrDispute) {
            stopText.setVisibility(View.VISIBLE);
            disputeText.setVisibility(View.GONE);
        } else {
            disputeText.setVisibility(View.VISIBLE);
            stopText.setVisibility(View.GONE);
        }
        attachHideKeyboardListener(rootView);
        return rootView;
    }


}
