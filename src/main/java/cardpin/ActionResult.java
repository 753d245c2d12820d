/*
 * Shows a result screen whose message is the change_action_pin_success string. onCreate hides the
 * host activity's simple toolbar, and onCreateView inflates the layout, sets and shows the
 * message, hides the hint and lets bindViews wire the single button. A tap passes through
 * onActionClicked, which brackets handleAction with the tracer calls; handleAction then routes to
 * action 0 through WorkflowRouter.
 */
package cardpin;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class ActionResult extends BaseFragment {
    public static final String CLASS_NAME = ActionResult.class.getSimpleName();
    public static final Integer CLASS_HASH = ActionResult.class.hashCode();

    public View rootView;
    public TextView  hint, message;
    public Button actionButton;


    private void bindViews(View view) {
        message = view.findViewById(R.id.text_view_success_message);
        hint = view.findViewById(R.id.text_view_success_hint_message);
        actionButton = view.findViewById(R.id.button_view_success_action_button);

        actionButton.setOnClickListener(view1 -> onActionClicked(this, view1));
    }

    private void launchCardScreen() {

        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here. Action 0 is also where ChangePinFragment routes when its
        // confirmation returns anything but 123.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    // Runs the click handler between the callback's enter and exit hooks.
    public static void onActionClicked(ActionResult fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleAction(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    private void handleAction(View  view) {
        launchCardScreen();
    }

    public static ActionResult newInstance() {

        return new ActionResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // This runs in onCreate, before this fragment has a view, so it reaches into the
         // activity's layout; if that layout has no toolbar_simple, findViewById returns null and
         // setVisibility throws.
         View toolbar = getActivity().findViewById(R.id.toolbar_simple);
         toolbar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_change_action_pin_success, container, false);
        bindViews(rootView);
        message.setVisibility(View.VISIBLE);
        message.setText(R.string.change_action_pin_success);
        hint.setVisibility(View.GONE);
        attachHideKeyboardListener(rootView);
        return rootView;
    }

}
