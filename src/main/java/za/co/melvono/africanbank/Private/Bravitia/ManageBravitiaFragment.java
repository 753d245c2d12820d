package za.co.melvono.africanbank.Private.Bravitia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.R;

/**
 * Manage members, opened from the bravitia menu (action 88). A plain screen: its title and a line on what it is for.
 */
public class ManageBravitiaFragment extends BaseFragment {

    public static ManageBravitiaFragment newInstance() {
        return new ManageBravitiaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.manageMemberLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_bravitia, container, false);
    }
}
