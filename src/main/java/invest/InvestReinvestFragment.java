/*
 * Which factory built the fragment decides what it shows. onCreate copies the argument bundle into
 * public fields, and onCreateView branches on whether a message is present. The title, body and
 * image are filled into the shared pending_result_layout, and the continue button hands control to
 * WorkflowRouter.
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
 * Result screen of an investment application. Opened either with a message to show (a warning
 * when cancelled is set), or, when the bank reviews the application (its callers' isBeingReviewed),
 * with the number it goes by, whether it is a reinvestment and whether the funds were paid out.
 * Continue goes home.
 */
public class InvestReinvestFragment extends BaseFragment {
    /**
     * Only set by the first factory. Being non-null selects the message branch of onCreateView.
     */
    public String message;
    /**
     * Only matters in the message branch. It picks the warning title and icon over the reinvest
     * title and success icon.
     */
    public boolean cancelled;
    /**
     * Formatted into the review message. It stays null when the first factory was used.
     */
    public String accountNumber;
    /**
     * In the review branch it picks the reinvest title over the review title.
     */
    public boolean reInvestment;
    /**
     * False adds the pending-disbursement line. A missing key also reads as false.
     */
    public boolean disbursementSuccess;

    /**
     * Stores only MESSAGE and CANCELLED. The other three fields read as null or false in onCreate.
     */
    public static InvestReinvestFragment newInstance(String message, boolean cancelled) {
        InvestReinvestFragment fragment = new InvestReinvestFragment();
        Bundle args = new Bundle();
        args.putString("MESSAGE", message);
        args.putBoolean("CANCELLED", cancelled);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no MESSAGE, so message stays null and onCreateView takes the review branch.
     */
    public static InvestReinvestFragment newInstance(String accountNumber, boolean reInvestment, boolean disbursementSuccess) {
        InvestReinvestFragment fragment = new InvestReinvestFragment();
        Bundle args = new Bundle();
        args.putString("ACCOUNT_NUMBER", accountNumber);
        args.putBoolean("RE_INVESTMENT", reInvestment);
        args.putBoolean("DISBURSEMENT_SUCCESS", disbursementSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every key is read whichever factory was used. Missing strings read as null and missing
        // booleans as false. A null message, even from the first factory, therefore leads to the
        // review branch.
        if (getArguments() != null) {
            message = getArguments().getString("MESSAGE");
            cancelled = getArguments().getBoolean("CANCELLED");
            accountNumber = getArguments().getString("ACCOUNT_NUMBER");
            reInvestment = getArguments().getBoolean("RE_INVESTMENT");
            disbursementSuccess = getArguments().getBoolean("DISBURSEMENT_SUCCESS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pending_result_layout, container, false);
        TextView title = rootView.findViewById(R.id.result_text);
        TextView body = rootView.findViewById(R.id.body_text);
        ImageView image = rootView.findViewById(R.id.result_image);
        if (message != null) {
            // Cancelled shows the cancelled title. Otherwise the reinvest title is shown, even
            // without a reinvestment.
            title.setText(cancelled ? R.string.invest_cancelled_title : R.string.invest_reinvest_title);
            body.setText(message);
            image.setImageResource(cancelled ? R.drawable.ic_warning_big : R.drawable.ic_success_circle_new);
        } else {
            title.setText(reInvestment ? R.string.invest_reinvest_title : R.string.invest_review_title);
            // The account number fills the string's placeholder. If no number was stored, that
            // placeholder gets null.
            String text = getString(R.string.invest_review_message, accountNumber);
            // An undisbursed application gets the pending text on a new line after the review
            // message.
            if (!disbursementSuccess) {
                text = text + "\n" + getString(R.string.invest_disbursement_pending);
            }
            body.setText(text);
            image.setImageResource(R.drawable.ic_success_circle_new);
        }
        // The host activity is cast to BaseActivity, so this fragment must be hosted by one.
        rootView.findViewById(R.id.pending_continue).setOnClickListener(v -> WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0));
        return rootView;
    }
}
