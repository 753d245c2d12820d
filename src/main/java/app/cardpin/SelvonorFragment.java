/*
 * Shows a notice screen whose title comes from a string resource, with the subtitle hidden and a
 * single action button. Creating the fragment also hides the host activity's call button. A tap on
 * the action button goes through the static click handler. That handler opens a tracing span
 * around the tap, then asks WorkflowRouter to navigate the host activity with action 0.
 */
package app.cardpin;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.payment.DisputeFragment;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

public class SelvonorFragment extends BaseFragment {

    /**
     * Both constants come from DisputeFragment rather than from this class, so they hold that
     * fragment's hash code and simple name.
     */
    public static final Integer CLASS_HASH = DisputeFragment.class.hashCode();
    public static final String TAG11 = DisputeFragment.class.getSimpleName();

    public View rootView;
    public TextView titleView;
    public TextView subtitleView;
    public Button actionButton;

    public SelvonorFragment() {
        // Required empty public constructor
    }

    private void bindViews(View view) {
        this.titleView = (TextView) view.findViewById(R.id.txtTitle);
        this.subtitleView = (TextView) view.findViewById(R.id.txtSubTitle);
        this.actionButton = (Button) view.findViewById(R.id.btnAction);
        // The listener goes through the static onButtonClick so that every tap is wrapped in a
        // tracing span.
        this.actionButton.setOnClickListener(v -> onButtonClick(this, v));
    }

    private void openHome() {
        BaseActivity activity = (BaseActivity) getActivity();
        WorkflowRouter.navigateToAction(activity, 0);
    }

    /**
     * endViewClick sits in the finally block, so the span started by traceViewClick is closed even
     * when the handler throws.
     */
    public static void onButtonClick(SelvonorFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.handleButtonClick(v);
        } finally {

            HttpTracer.endViewClick();
        }
    }

    private void handleButtonClick(View view) {
        openHome();
    }

    public static SelvonorFragment newInstance() {
        return new SelvonorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs against the host activity's view tree, so that activity's layout must contain
        // btnCall. Otherwise findViewById returns null and the call throws.
        getActivity().findViewById(R.id.btnCall).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.rootView = inflater.inflate(R.layout.fragment_selvonor_dispute, container, false);

        // Must come before the lines below, because titleView and subtitleView stay null until
        // bindViews assigns them.
        bindViews(rootView);

        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.selvonor_notice_title);
        subtitleView.setVisibility(View.GONE);

        attachHideKeyboardListener(rootView);
        return rootView;
    }
}
