/*
 * Inflates a fixed layout and holds no state or listeners. A factory method gives callers a fresh
 * instance.
 */
package za.co.melvono.africanbank.Private.Selvonor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * Explains SelvoNor payments; shown inside SelvonorInfoDialogFragment.
 */
public class SelvonorMoreInformationFragment extends BaseFragment {

    /**
     * Takes no arguments, so every instance is alike and nothing has to be put in an arguments
     * Bundle.
     */
    public static SelvonorMoreInformationFragment newInstance() {
        return new SelvonorMoreInformationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selvonor_more_information, container, false);
    }
}
