/*
 * Confirmation screen that shows a title built from the session's page title and, once per
 * confirmation, a success ribbon. onCreateView binds the views and consumes the session's
 * confirmed flag. The single button routes through onActionClick, which wraps the navigation home
 * in a trace begin/end pair. onResume and onStop switch the host activity's screen mode while this
 * screen is visible.
 */
package screens;

import app.session.SessionState;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class ConfirmFragment extends BaseFragment
{
    public static final Integer classId = ConfirmFragment.class.hashCode();
    public static final String simpleName = ConfirmFragment.class.getSimpleName();
    
    public View rootView;

    public CustomRibbons ribbon;
    public TextView titleText;

    public View actionView;

    /**
     * Requires bindViews to have run so that ribbon is set; the view is made visible before the
     * text is passed in.
     */
    private void showRibbon(String ribbonMessage) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(ribbonMessage);
    }

    private void bindViews(View rootView) {
        titleText = (TextView) rootView.findViewById(R.id.title_confirm);
        actionView = rootView.findViewById(R.id.confirm_button);
        ribbon = (CustomRibbons) rootView.findViewById(R.id.confirm_info_ribbon);

        // Delegates to the static onActionClick so every click goes through the tracing wrapper.
        actionView.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View view) {onActionClick(ConfirmFragment.this, view);}});
    }

    private void openHome()
    {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * endViewClick sits in finally so the trace is closed even if the action throws.
     */
    public static void onActionClick(ConfirmFragment fragment, View view)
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

    public static ConfirmFragment newInstance()
    {
        ConfirmFragment fragment = new ConfirmFragment();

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
        rootView = inflater.inflate(R.layout.fragment_confirm, container, false);

        bindViews(rootView);

        String title = getString(R.string.title_success);
        // The string resource is used as a format pattern, with the session page title as its only
        // argument.
        titleText.setText(String.format(title, SessionState.getInstance().getPageTitle()));

        // The flag is cleared before the finished check, so the ribbon shows only on the first
        // view creation after a confirmation; a confirmed but unfinished state is cleared with no
        // ribbon.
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
