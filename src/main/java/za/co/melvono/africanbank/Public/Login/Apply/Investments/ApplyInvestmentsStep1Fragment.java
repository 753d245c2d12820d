package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * First investment step: the investment products pager (ApplyInvestmentsSwipeFragment) in a
 * child container. The swipe screens key their content group requests with this class's hash.
 */
public class ApplyInvestmentsStep1Fragment extends BaseFragment {

    public static ApplyInvestmentsStep1Fragment newInstance() {
        return new ApplyInvestmentsStep1Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_apply_investments_step_1, container, false);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.investmentsContainer, ApplyInvestmentsSwipeFragment.newInstance())
                    .commit();
        }
        return rootView;
    }
}
