/*
 * Shows a single result message: onCreate reads a ResultMessage from the arguments, and
 * onCreateView inflates the layout and fills it through bindViews. The icon and a coloured title
 * are set only for status 3, while the message text falls back to a generic failure string when
 * empty. Done goes through a traced click handler to the workflow router, which is sent action 0.
 */
package bravitia;

import androidx.core.content.res.ResourcesCompat;
import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.home.ActionFragment;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.R;

public class ResultMessageFragment extends BaseFragment {

    /**
     * Name taken from ActionFragment rather than from this class.
     */
    public static final String TAG2 = ActionFragment.class.getSimpleName();
    public View rootView;
    public ResultMessage resultMessage;

    public ResultMessageFragment() {
        // Required empty public constructor
    }
    /**
     * The message travels in the arguments bundle under the key that onCreate reads back.
     */
    public static Fragment newInstance(ResultMessage resultMessage) {
        Fragment fragment = new ResultMessageFragment();
        Bundle args = new Bundle();
        args.putSerializable("BRAVITIA_RESULT_MESSAGE_TAG", resultMessage);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resultMessage = (ResultMessage) getArguments().getSerializable("BRAVITIA_RESULT_MESSAGE_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_result_message, container, false);
        bindViews(rootView);
        attachHideKeyboardListener(rootView);
        return rootView;
    }
    /**
     * Hides the activity's bottom navigation first, so this needs an attached activity that has
     * that view. With a null resultMessage the icon, title and message keep their layout defaults.
     */
    private void bindViews(View view) {
        //hide bottom navigation
        requireActivity().findViewById(R.id.bottom_navigation).setVisibility(View.GONE);

        ImageView resultIcon = view.findViewById(R.id.resultIcon);
        TextView titleText = view.findViewById(R.id.title);
        TextView messageText = view.findViewById(R.id.message);
        Button done = view.findViewById(R.id.button);

        if (resultMessage != null) {

            // A null status or any status other than 3 leaves the icon and title untouched; for
            // status 3 an empty title falls back to the generic API error string.
            if (resultMessage.getResultStatus() != null && resultMessage.getResultStatus().equals(3)) {
                resultIcon.setImageDrawable(ResourcesCompat.getDrawable(requireContext().getResources(),
                        R.drawable.ic_accept_cancel_tick,
                        null));
                String title = !TextUtils.isEmpty(resultMessage.getTitle()) ? resultMessage.getTitle() : getResources().getString(R.string.generic_api_error_message);
                titleText.setText(title);
                titleText.setTextColor(getResources().getColor(R.color.affirmative_yes));
            }

            // The message is set for every status, using the generic failure text when empty.
            String message = !TextUtils.isEmpty(resultMessage.getMessage()) ? resultMessage.getMessage() : getResources().getString(R.string.generic_failure_message);
            messageText.setText(message);
        }

        done.setOnClickListener(v -> onButtonClicked(this, v));

    }

    /**
     * Static click entry point that traces the click around the host's done handling and always
     * ends the trace, even if handling throws.
     */
    public static void onButtonClicked(ResultMessageFragment host, View view) {
        HttpTracer.traceViewClick(view);
        try {
            host.handleDone(view); }
        finally {
            HttpTracer.endViewClick(); }
    }

    private void handleDone(View view) {
        navigateAway();
    }

    /**
     * Hands navigation to the workflow router with the host activity cast to BaseActivity and
     * action 0.
     */
    private void navigateAway() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);

    }

}
