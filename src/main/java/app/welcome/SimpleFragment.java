/*
 * Shows an onboarding page whose one button sends the host activity on with WorkflowRouter value
 * 0. Across its lifecycle it calls BaseActivity methods: yf once in onCreate, ub(-2) on each
 * resume and ub(55) on each stop.
 */
package app.welcome;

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

public class SimpleFragment extends BaseFragment {
    /**
     * This is an identity hash of the class object, stable only within one run of the process.
     */
    public static final Integer CLASS_ID = SimpleFragment.class.hashCode();
    public static final String CLASS_NAME = SimpleFragment.class.getSimpleName();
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
        actionButton.setOnClickListener(SimpleFragment.this::onActionClick);
    }

    private void navigateToScreen() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    public static SimpleFragment newInstance() {
        SimpleFragment fragment = new SimpleFragment();
        Bundle args = new Bundle();
        // An empty Bundle is still set, so getArguments is non-null for this fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be a BaseActivity, since each lifecycle call here casts getActivity to it.
        super.onCreate(savedInstanceState);
        ((BaseActivity)getActivity()).yf();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.onboarding_page_fragment, container, false);
        initButton(rootView);
        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // The ub(-2) call follows the base onResume, so it runs every time the page returns to the
        // foreground, not just once.
        super.onResume();
        ((BaseActivity)getActivity()).ub(-2);
    }

    @Override
    public void onStop() {
        // ub(55) is called after the base onStop on every stop, including when another screen
        // covers this one.
        super.onStop();
        ((BaseActivity)getActivity()).ub(55);
    }
}
