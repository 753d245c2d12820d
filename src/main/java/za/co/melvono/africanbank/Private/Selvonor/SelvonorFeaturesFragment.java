/*
 * Shows the SelvoNor features page inside the flow host. Its continue button asks the host to open
 * the SelvoNor menu page. Each time the page resumes, it pushes its title and toolbar state to the
 * host.
 */
package za.co.melvono.africanbank.Private.Selvonor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * First page of the SelvoNor flow: shows what SelvoNor offers and moves on to its menu.
 */
public class SelvonorFeaturesFragment extends BaseFragment {

    public View rootView;
    public SelvonorFlowFragment host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host is looked up only once, here. The continue click and onResume both call it, so
        // they rely on this fragment being a child of a SelvonorFlowFragment.
        if (getParentFragment() instanceof SelvonorFlowFragment) {
            host = (SelvonorFlowFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selvonor_features, container, false);
        rootView.findViewById(R.id.selvonor_features_continue).setOnClickListener(view -> host.openPageClass(SelvonorMenuFragment.class));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the host shows this page's title again when the user comes
        // back to it from a later page.
        host.updateViewState(this, false, true, true, getString(R.string.selvonor_features_title));
    }
}
