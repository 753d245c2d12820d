/*
 * Built through its factory, which packs the account number and two flags into arguments. onCreate
 * copies them into fields, and onCreateView turns them into a message. The view uses the shared
 * pending_result_layout with a fixed title and the success icon. The continue button hands control
 * to WorkflowRouter.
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
 * Result screen of an investment application that went through: the new account's number, with
 * a note when the funds are not paid out yet. Continue goes home.
 */
public class InvestSuccessFragment extends BaseFragment {
    /**
     * Filled into the message's placeholder. It stays null if no argument was set.
     */
    public String accountNumber;
    /**
     * Only chooses the message string. The title stays the same either way.
     */
    public boolean reInvestment;
    /**
     * False appends the pending-disbursement line. It also reads false when arguments are missing.
     */
    public boolean disbursementSuccess;

    /**
     * The bundle keys must match those read in onCreate.
     */
    public static InvestSuccessFragment newInstance(String accountNumber, boolean reInvestment, boolean disbursementSuccess) {
        InvestSuccessFragment fragment = new InvestSuccessFragment();
        Bundle args = new Bundle();
        args.putString("ACCOUNT_NUMBER", accountNumber);
        args.putBoolean("RE_INVESTMENT", reInvestment);
        args.putBoolean("DISBURSEMENT_SUCCESS", disbursementSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments all three fields keep their defaults, null and false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            accountNumber = getArguments().getString("ACCOUNT_NUMBER");
            reInvestment = getArguments().getBoolean("RE_INVESTMENT");
            disbursementSuccess = getArguments().getBoolean("DISBURSEMENT_SUCCESS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pending_result_layout, container, false);
        ((TextView) rootView.findViewById(R.id.result_text)).setText(R.string.invest_success_title);
        // For example, reInvestment true puts the account number into the reinvest message, and
        // false puts it into the success message.
        String text = getString(reInvestment ? R.string.invest_reinvest_message : R.string.invest_success_message, accountNumber);
        // The pending note goes on its own line after the main message.
        if (!disbursementSuccess) {
            text = text + "\n" + getString(R.string.invest_disbursement_pending);
        }
        ((TextView) rootView.findViewById(R.id.body_text)).setText(text);
        ((ImageView) rootView.findViewById(R.id.result_image)).setImageResource(R.drawable.ic_success_circle_new);
        // Casts the host to BaseActivity, so the fragment must be hosted by one.
        rootView.findViewById(R.id.pending_continue).setOnClickListener(v -> WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0));
        return rootView;
    }
}
