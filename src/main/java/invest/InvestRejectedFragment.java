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
 * The investment application was rejected or has expired.
 * Done closes the screen's activity.
 */
public class InvestRejectedFragment extends BaseFragment {
    public View rootView;
    public TextView titleView, messageView;
    public Button doneButton;
    public String accountNumber = "";
    public boolean reInvestment;
    public boolean disbursementSuccess;

    public static InvestRejectedFragment newInstance() {
        return new InvestRejectedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invest_result, container, false);
        titleView = rootView.findViewById(R.id.investResultTitle);
        messageView = rootView.findViewById(R.id.investResultMessage);
        doneButton = rootView.findViewById(R.id.investResultDone);
        titleView.setText(R.string.invest_rejected_title);
        messageView.setText(R.string.invest_rejected_message);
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
