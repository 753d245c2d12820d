/*
 * Shows the get-started onboarding page, hides the activity's nmb_actionbar view when it is
 * created, and has a single button. Tapping the button asks WorkflowRouter to move the host
 * activity on with the value 0.
 */
package app.home;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

public class ActionFragment extends BaseFragment {
    private View rootView;
    private Button actionButton;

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

    private void initButton(View v) {
        actionButton = (Button) v.findViewById(R.id.action_button);
        // The method reference runs the click through onActionClick, whose finally ends the trace
        // even if navigation throws.
        actionButton.setOnClickListener(ActionFragment.this::onActionClick);
    }

    private void navigateToScreen() {
        // The host must be a BaseActivity, or this cast throws.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    public static ActionFragment newInstance() {
        return new ActionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the fragment's view exists, so the view is looked up in the activity.
        // The activity layout must contain nmb_actionbar, or this call throws.
        getActivity().findViewById(R.id.nmb_actionbar).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.onboarding_get_started, container, false);
        initButton(rootView);
        attachHideKeyboardListener(rootView);
        return rootView;
    }
}
