/*
 * Shows a welcome screen whose single start button routes onward through WorkflowRouter. When the
 * fragment is created it hides the host activity's section dropdown, and its view is inflated in
 * onCreateView. The button click passes through a static wrapper that traces the click before
 * reaching the private handler.
 */
package bravitia;

import tracing.HttpTracer;

import app.home.ActionFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

public class WelcomeFragment extends BaseFragment {
    public static final String TAG = ActionFragment.class.getSimpleName();

    public View rootView;
    public Button button;

    private void setupButton(View view) {
        button = (Button) view.findViewById(R.id.bravitia_start);
        button.setOnClickListener(v -> handleClick(WelcomeFragment.this, v));
    }

    private void openNextScreen() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * The trace is ended in finally, so it closes even if navigation throws.
     */
    public static void handleClick(WelcomeFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.onButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }

    }

    private void onButtonClick(View v) {
        openNextScreen();
    }

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivity().findViewById(R.id.section_select_dropdown).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bravitia_welcome, container, false);
        setupButton(rootView);
        attachHideKeyboardListener(rootView);

        return rootView;
    }
}
