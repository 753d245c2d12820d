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
 * The investment application goes on without the review step: shows the account number it was made for.
 * Done closes the screen's activity.
 */
public class InvestReinvestFragment extends BaseFragment {
    public View rootView;
    public TextView titleView, messageView;
    public Button doneButton;
    public String accountNumber = "";
    public boolean reInvestment;
    public boolean disbursementSuccess;

    public static InvestReinvestFragment newInstance(String accountNumber, boolean reInvestment, boolean disbursementSuccess) {
        InvestReinvestFragment fragment = new InvestReinvestFragment();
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
        titleView.setText(R.string.invest_reinvest_title);
        messageView.setText(getString(R.string.invest_reinvest_message, accountNumber));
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
