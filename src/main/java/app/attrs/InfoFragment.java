/*
 * Shows a static information step inside a StepsFragment flow: title, subtitle and optional
 * message come from the parent's reviewed object, and one button routes onward. onCreate finds the
 * parent and registers this fragment as its base view. onCreateView then inflates the layout,
 * hides the parent's steps indicator, binds the texts and wires the button.
 */
package app.attrs;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

public class InfoFragment extends BaseFragment {

    public StepsFragment controller;
    public SuperRelativeLayout rootView;

    public TextView titleView;
    public TextView subtitleView;
    public TextView messageView;

    /**
     * Runs before onCreateView, so controller is already set when bindViews and bindHeaderText use
     * it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // controller stays null unless the parent is a StepsFragment; bindViews calls
        // controller.hideStepsView without a check, so this fragment must be hosted by one.
        if (getParentFragment() instanceof StepsFragment) {
            controller = ((StepsFragment) getParentFragment());
            controller.setBaseView(this);
        }
        hideToolbar();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_info_xml, container, false);
        bindViews();
        bindHeaderText();

        attachHideKeyboardListener(rootView);
        return rootView;
    }

    private void bindViews() {
        controller.hideStepsView();

        titleView  = rootView.findViewById(R.id.tvTitle);
        subtitleView = rootView.findViewById(R.id.tvSubTitle);
        messageView = rootView.findViewById(R.id.tvMessage);

        Button buttonNavigate = rootView.findViewById(R.id.buttonNavigate);
        // endViewClick sits in finally so the click trace is closed even when navigation throws.
        buttonNavigate.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                openNavigation(view);
            }finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void openNavigation(View view) {
        // Casts the host activity to BaseActivity and routes with action 0.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * Overwrites a view only when the reviewed object supplies non-empty text, so empty or null
     * values leave the layout's own text. The message view is made visible only when a message
     * exists.
     */
    public final void bindHeaderText(){
        if (controller != null) {
            if (!TextUtils.isEmpty(controller.getReviewedObject().getTitle())) {
                titleView.setText(controller.getReviewedObject().getTitle());
            }
            if (!TextUtils.isEmpty(controller.getReviewedObject().getSubtitle())) {
                subtitleView.setText(controller.getReviewedObject().getSubtitle());
            }
            if (!TextUtils.isEmpty(controller.getReviewedObject().getMessage())) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(controller.getReviewedObject().getMessage());
            }
        }
    }
}
