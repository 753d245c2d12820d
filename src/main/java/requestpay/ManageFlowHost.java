package requestpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.R;

/**
 * Manage ShapMe, opened from the SelvoNor menu (action 98). A plain screen: its title and a line on what it is for.
 */
public class ManageFlowHost extends BaseFragment {

    public static ManageFlowHost newInstance() {
        return new ManageFlowHost();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.manageShapMeLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_flow_host, container, false);
    }
}
