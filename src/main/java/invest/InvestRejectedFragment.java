/*
 * Fills the shared pending_result_layout with fixed rejection text and the warning icon. It takes
 * no arguments and keeps no state. The continue button hands control to WorkflowRouter.
 */
package invest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

/**
 * Result screen of an investment application that was rejected or expired. Continue goes home.
 */
public class InvestRejectedFragment extends BaseFragment {

    /**
     * Sets no arguments, since the screen's content is fixed.
     */
    public static InvestRejectedFragment newInstance() {
        return new InvestRejectedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout and view ids as the other investment result screens, so those ids
        // must stay in the layout.
        View rootView = inflater.inflate(R.layout.pending_result_layout, container, false);
        ((TextView) rootView.findViewById(R.id.result_text)).setText(R.string.invest_rejected_title);
        ((TextView) rootView.findViewById(R.id.body_text)).setText(R.string.invest_rejected_message);
        ((ImageView) rootView.findViewById(R.id.result_image)).setImageResource(R.drawable.ic_warning_big);
        // The host is cast to BaseActivity, so the fragment fails if hosted elsewhere.
        rootView.findViewById(R.id.pending_continue).setOnClickListener(v -> WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0));
        return rootView;
    }
}
