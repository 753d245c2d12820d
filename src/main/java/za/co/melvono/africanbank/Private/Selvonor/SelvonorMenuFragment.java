package za.co.melvono.africanbank.Private.Selvonor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.RequestShapMeFragment;

/**
 * SelvoNor menu page: lists what can be done in the flow and opens the chosen page.
 */
public class SelvonorMenuFragment extends BaseFragment {

    public View rootView;
    public SelvonorFlowFragment host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof SelvonorFlowFragment) {
            host = (SelvonorFlowFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selvonor_menu, container, false);
        // A new request starts with no recipient picked from an earlier one.
        rootView.findViewById(R.id.selvonor_menu_request_shapme).setOnClickListener(view -> {
            host.clearSelections();
            host.openPageClass(RequestShapMeFragment.class);
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, false, true, true, getString(R.string.selvonor_menu_title));
    }
}
