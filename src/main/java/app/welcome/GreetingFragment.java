/*
 * Shows the welcome onboarding page with a user tag written into its title and subtitle, and sends
 * the host on with WorkflowRouter value 26 when its button is tapped. newInstance stores the tag
 * in the arguments. onCreate hides the action bar and reads the tag back, and onCreateView then
 * builds the texts, so onCreate must run first.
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

public class GreetingFragment extends BaseFragment {
    public static final String CLASS_NAME = GreetingFragment.class.getSimpleName();
    /**
     * Class does not override hashCode, so this id is an identity hash that holds only for one run
     * of the process.
     */
    public static final Integer CLASS_ID = GreetingFragment.class.hashCode();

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
        titleView = rootView.findViewById(R.id.onboard_welcome_title);
        subtitleView = rootView.findViewById(R.id.onboard_welcome_subtitle);
        actionButton = (Button) rootView.findViewById(R.id.action_button);
        actionButton.setOnClickListener(GreetingFragment.this::onActionClick);
    }

    private void navigateToScreen() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 26);
    }

    public static GreetingFragment newInstance(String userTag) {
        GreetingFragment fragment = new GreetingFragment();
        Bundle args = new Bundle();
        // Arguments are kept by the framework when the fragment is recreated, so the tag survives
        // where a field set here would not.
        args.putString("USER_TAG", userTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().findViewById(R.id.nmb_actionbar).setVisibility(View.GONE);
        // Retrieve arguments
        if (getArguments() != null) {
            // The key must match the one in newInstance. With no arguments, userTag stays null.
            userTag = getArguments().getString("USER_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.onboarding_welcome_activity, container, false);
        bindViews(rootView);
        String title = getString(R.string.step_welcome_title_new);
        String subtitle = getString(R.string.step_welcome_subtitle_new);
        // The same tag fills both strings. A %s placeholder would print a null tag as the text
        // null, and a string without a placeholder ignores the extra argument.
        titleView.setText(String.format(title, userTag));
        subtitleView.setText(String.format(subtitle, userTag));
        return rootView;
    }
}
