/*
 * Screen with a single action button and a ribbon. onCreateView binds both and, when the session
 * reports a confirmation, clears that flag and shows a success ribbon if the session is finished.
 * The button routes through onActionClick, which wraps the navigation home in a trace begin/end
 * pair. onResume and onStop switch the host activity's screen mode while it is visible.
 */
package screens;

import app.session.SessionState;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class SimpleActionFragment extends BaseFragment
{
    /**
     * Hash of the class object, so the value can differ between process runs.
     */
    public static final Integer classId = SimpleActionFragment.class.hashCode();
    public static final String simpleName = SimpleActionFragment.class.getSimpleName();
    
    public View rootView;

    public CustomRibbons ribbon;
    public Button actionButton;

    private void showRibbon(String ribbonMessage) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(ribbonMessage);
    }

    private void bindViews(View rootView) {
        actionButton = (Button) rootView.findViewById(R.id.confirm_button);
        ribbon = (CustomRibbons) rootView.findViewById(R.id.confirm_info_ribbon);

        // The static handler receives the fragment explicitly, so every click goes through one
        // traced path.
        actionButton.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View view) {onActionClick(SimpleActionFragment.this, view);}});
    }

    private void openHome()
    {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * endViewClick is in finally so the trace closes even when performAction throws.
     */
    public static void onActionClick(SimpleActionFragment fragment, View view)
    {
        HttpTracer.traceViewClick(view);
        try {
            fragment.performAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void performAction(View view)
    {
        openHome();
    }

    public static SimpleActionFragment newInstance()
    {
        SimpleActionFragment fragment = new SimpleActionFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).setupScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_simple_action, container, false);

        bindViews(rootView);

        // Reading and clearing the flag here means the ribbon appears once per confirmation; a
        // later view re-creation shows nothing, and a confirmed but unfinished state is cleared
        // without a ribbon.
        if (SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);

            if (SessionState.getInstance().isFinished()) {
                showRibbon(getResources().getString(R.string.confirm_ribbon_success));
            }
        }

        attachHideKeyboardListener(rootView);

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        ((BaseActivity) getActivity()).setScreenMode(-2);
    }

    @Override
    public void onStop()
    {
        super.onStop();

        ((BaseActivity) getActivity()).setScreenMode(55);
    }
}
