/*
 * Shows the onboarding success page with the user tag written into its title and subtitle, and
 * sends the host on with WorkflowRouter value 26 when its button is tapped. newInstance places the
 * tag in the arguments. onCreate calls yf on the activity and reads the tag, and onCreateView
 * formats both texts, relying on onCreate having run first. ub(-2) is called on each resume and
 * ub(55) on each stop.
 */
package app.welcome;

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

public class WelcomeFragment extends BaseFragment {
    public static final String CLASS_NAME = WelcomeFragment.class.getSimpleName();
    /**
     * Class does not override hashCode, so this id is an identity hash that holds only within one
     * run of the process.
     */
    public static final Integer CLASS_ID = WelcomeFragment.class.hashCode();
    private View rootView;
    private Button actionButton;
    private String userTag;
    private TextView titleView, subtitleView;

    private void handleClick(View v) {
        navigateToScreen();
    }

    private void onActionClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void bindViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.onboard_welcome_title);
        subtitleView = (TextView) rootView.findViewById(R.id.onboard_welcome_subtitle);
        actionButton = (Button) rootView.findViewById(R.id.action_button);
        // bindViews must run before onCreateView sets the texts, because it is what assigns
        // titleView and subtitleView.
        actionButton.setOnClickListener(WelcomeFragment.this::onActionClick);
    }

    private void navigateToScreen() {
        // The host must be a BaseActivity, or this cast throws.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 26);
    }

    public static WelcomeFragment newInstance(String userTag) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putString("USER_TAG", userTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity)getActivity()).yf();
        // Retrieve arguments
        if (getArguments() != null) {
            // This reads the key written by newInstance. If no arguments were set, userTag remains
            // null.
            userTag = getArguments().getString("USER_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.onboarding_success_activity, container, false);
        bindViews(rootView);
        String title = getString(R.string.step_success_title_new);
        String subtitle = getString(R.string.step_success_subtitle_new);
        // Both strings take the same single argument. A %s placeholder prints a null tag as the
        // text null, and a string without a placeholder ignores it.
        titleView.setText(String.format(title, userTag));
        subtitleView.setText(String.format(subtitle, userTag));
        return rootView;
    }

    @Override
    public void onResume() {
        // ub(-2) runs after the base onResume on every return to the foreground.
        super.onResume();
        ((BaseActivity)getActivity()).ub(-2);
    }

    @Override
    public void onStop() {
        // ub(55) runs after the base onStop on every stop.
        super.onStop();
        ((BaseActivity)getActivity()).ub(55);
    }
}
