/*
 * Shows an overdraft notice that greets the user by a passed-in tag and hides or rewrites option
 * rows according to four boolean flags. newInstance stores the tag and flags as arguments, and
 * onCreate copies them into fields. onCreateView inflates the layout, binds the views and applies
 * the flags in a fixed order. The continue button routes onward through WorkflowRouter inside a
 * traced click handler.
 */
package app.loanoffer;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class OverdraftNoticeFragment extends BaseFragment {
    public static final Integer TAG_HASH = ApplicationCancelFragment.class.hashCode();
    public static final String TAG = OverdraftNoticeFragment.class.getSimpleName();
    public String userTag;
    public boolean isOverdraft;
    /**
     * These default to true, but onCreate overwrites them whenever arguments exist; only a
     * fragment created without arguments keeps them and hides options one, three and the
     * option-two text.
     */
    public boolean isFingerprint = true;
    public boolean isCardLimit = true;
    public boolean noMessage = true;

    public View rootView;
    public Button btnContinue;
    public ImageView ivIcon;
    public TextView tvMessage;
    public TextView tvSubtitle;
    public LinearLayout layoutOptionOne;
    public LinearLayout layoutOptionTwo;
    public LinearLayout layoutOptionThree;
    public LinearLayout layoutOptionFour;
    public TextView tvOptionOne;
    public TextView tvOptionTwo;
    public TextView tvOptionThree;
    public TextView tvUserName;

    /**
     * Must run before onCreateView applies the flags, which dereferences these fields.
     */
    private void initViews(View view){
        ivIcon = view.findViewById(R.id.iv_icon);
        tvMessage = view.findViewById(R.id.tv_message);
        tvSubtitle = view.findViewById(R.id.tv_subtitle);
        layoutOptionOne = view.findViewById(R.id.layout_option_one);
        layoutOptionTwo = view.findViewById(R.id.layout_option_two);
        layoutOptionThree = view.findViewById(R.id.layout_option_three);
        layoutOptionFour = view.findViewById(R.id.layout_option_four);
        tvOptionOne = view.findViewById(R.id.tv_one);
        tvOptionTwo = view.findViewById(R.id.tv_two);
        tvOptionThree = view.findViewById(R.id.tv_three);
        tvUserName = view.findViewById(R.id.tv_username);

        btnContinue = view.findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(clicked -> handleButtonClick(OverdraftNoticeFragment.this, clicked));
    }

    private void openNextScreen(){
        // Uses action 0 on the host activity; the cast requires a BaseActivity host.
        WorkflowRouter.navigateToAction((BaseActivity)getActivity(), 0);
    }

    // Runs the click handler between the tracer's enter and exit calls.
    public static void handleButtonClick(OverdraftNoticeFragment fragment, View view) {
        // endViewClick in finally pairs every traceViewClick, even when navigation throws.
        HttpTracer.traceViewClick(view);
        try {
            fragment.onButtonClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onButtonClicked(View view){
        openNextScreen();
    }

    /**
     * Keys must match the ones read in onCreate; isCardLimit is stored under IS_CARDL_TAG.
     */
    public static OverdraftNoticeFragment newInstance(String userTag, boolean isOverdraft, boolean isCardLimit,  boolean isFingerprint, boolean noMessage) {
        OverdraftNoticeFragment fragment = new OverdraftNoticeFragment();
        Bundle args = new Bundle();
        args.putString("USER_TAG",userTag);
        args.putBoolean("IS_OVERDRAFT_TAG",isOverdraft);
        args.putBoolean("IS_CARDL_TAG",isCardLimit);
        args.putBoolean("IS_FINGER_TAG",isFingerprint);
        args.putBoolean("NO_MESSAGE_TAG",noMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes a view owned by the host activity, so the activity must be attached and contain
        // btnPersonalizedMessaging.
        getActivity().findViewById(R.id.btnPersonalizedMessaging).setVisibility(View.GONE);
        if (getArguments() != null) {
            userTag = getArguments().getString("USER_TAG");
            isOverdraft = getArguments().getBoolean("IS_OVERDRAFT_TAG");
            isCardLimit = getArguments().getBoolean("IS_CARDL_TAG");
            isFingerprint = getArguments().getBoolean("IS_FINGER_TAG");
            noMessage = getArguments().getBoolean("NO_MESSAGE_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_overdraft_notice, container, false);
        initViews(rootView);

        // Steps run in order, and the overdraft branch below may hide tvOptionTwo again or replace
        // texts.
        if(isCardLimit)
            layoutOptionThree.setVisibility(View.GONE);

        if(isFingerprint)
            layoutOptionOne.setVisibility(View.GONE);

        if(noMessage)
            tvOptionTwo.setVisibility(View.GONE);

        // Example: isOverdraft true and isFingerprint false sets all three texts. isOverdraft true
        // and isFingerprint true sets texts one and three and hides the option-two text.
        // isOverdraft false keeps the layout's own texts.
        if (isOverdraft && !isFingerprint) {
            tvOptionOne.setText(R.string.personalised_cense_one);
            tvOptionTwo.setText(R.string.personalised_cense_three);
            tvOptionThree.setText(R.string.personalised_cense_two);
        } else if (isOverdraft) {
            tvOptionOne.setText(R.string.personalised_cense_one);
            tvOptionTwo.setVisibility(View.GONE);
            tvOptionThree.setText(R.string.personalised_cense_two);
        }
        // A null userTag is formatted as the text "null".
        String message = getString(R.string.personalitated_notice_message);
        tvUserName.setText(String.format(message,userTag));
        attachHideKeyboardListener(rootView);
        return rootView;
    }
}
