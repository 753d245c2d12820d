package invest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * The investment was opened: shows its account number, and whether it is a reinvestment.
 * Done closes the screen's activity.
 */
public class InvestSuccessFragment extends BaseFragment {
    public View rootView;
    public TextView titleView, messageView;
    public Button doneButton;
    public String accountNumber = "";
    public boolean reInvestment;
    public boolean disbursementSuccess;

    public static InvestSuccessFragment newInstance(String accountNumber, boolean reInvestment, boolean disbursementSuccess) {
        InvestSuccessFragment fragment = new InvestSuccessFragment();
        Bundle args = new Bundle();
        args.putString("accountNumber", accountNumber);
        args.putBoolean("reInvestment", reInvestment);
        args.putBoolean("disbursementSuccess", disbursementSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            accountNumber = getArguments().getString("accountNumber", "");
            reInvestment = getArguments().getBoolean("reInvestment");
            disbursementSuccess = getArguments().getBoolean("disbursementSuccess");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invest_result, container, false);
        titleView = rootView.findViewById(R.id.investResultTitle);
        messageView = rootView.findViewById(R.id.investResultMessage);
        doneButton = rootView.findViewById(R.id.investResultDone);
        titleView.setText(R.string.invest_success_title);
        messageView.setText(getString(reInvestment ? R.string.invest_success_reinvest_message : R.string.invest_success_message, accountNumber));
        doneButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                getActivity().finish();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        return rootView;
    }
}
