/*
 * Review status screen for a user tag that switches between a subtitle and a detail block
 * depending on a reviewed flag. newInstance stores the tag and flag as arguments, onCreate reads
 * them into fields, and onCreateView inflates, binds and applies them through updateViews. The
 * button navigates home inside a click trace.
 */
package screens;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class ReviewStatusFragment extends BaseFragment
{
    public View rootView;
    public TextView titleText;
    public LinearLayout detailLayout;
    public TextView subtitleView;
    public TextView detailView;
    public Button actionButton;

    /**
     * Boxed, but unboxed in updateViews, so it must be set from the arguments before the view is
     * created.
     */
    public Boolean reviewed;
    public String userTag;

    /**
     * reviewed true shows only the subtitle; false shows the detail text and its container.
     * Example: newInstance("A", true) leaves the subtitle visible and the detail text and
     * container gone.
     */
    private void updateViews() {
        titleText.setText(String.format(getString(R.string.review_status_title_value), userTag));

        if (reviewed) {
            subtitleView.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.GONE);
            detailLayout.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.GONE);
            detailView.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the rootView field, so it must run after inflation in onCreateView.
     */
    private void bindViews() {
        titleText = (TextView) rootView.findViewById(R.id.title_message);
        subtitleView = (TextView) rootView.findViewById(R.id.review_status_subtitle);
        detailView = (TextView) rootView.findViewById(R.id.review_status_detail);
        detailLayout = (LinearLayout) rootView.findViewById(R.id.message_container);

        actionButton = (Button) rootView.findViewById(R.id.confirm_button);
        actionButton.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View view) {onActionClick(ReviewStatusFragment.this, view);}});
    }

    /**
     * finally keeps the begin and end trace calls paired even if navigation throws.
     */
    public static void onActionClick(ReviewStatusFragment fragment, View view)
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
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    public static ReviewStatusFragment newInstance(String userTag, Boolean reviewed)
    {
        ReviewStatusFragment fragment = new ReviewStatusFragment();

        Bundle args = new Bundle();
        args.putString("USER_TAG", userTag);
        // The Boolean is unboxed here, so reviewed must not be null.
        args.putBoolean("BEING_REVIEWED_TAG", reviewed);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getActivity().findViewById(R.id.status_bar).setVisibility(View.GONE);

        if (getArguments() != null) {
            userTag = getArguments().getString("USER_TAG");
            // An absent key reads as false, which shows the detail block.
            reviewed = getArguments().getBoolean("BEING_REVIEWED_TAG", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_review_status, container, false);

        bindViews();
        updateViews();

        attachHideKeyboardListener(rootView);

        return rootView;
    }
}
