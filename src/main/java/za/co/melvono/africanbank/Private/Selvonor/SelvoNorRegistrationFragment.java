package za.co.melvono.africanbank.Private.Selvonor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.R;

/**
 * The ShapID screen of the SelvoNor menu (action 83). A plain screen: its title and a line on what it is for.
 */
public class SelvoNorRegistrationFragment extends BaseFragment {

    public static SelvoNorRegistrationFragment newInstance() {
        return new SelvoNorRegistrationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.viewShapIdLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selvonor_registration, container, false);
    }
}
