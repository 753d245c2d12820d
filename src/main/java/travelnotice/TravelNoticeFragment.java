package travelnotice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * The card travel notice screen of the cards menu (action 54). A plain screen: its title and a line on what it is for.
 */
public class TravelNoticeFragment extends BaseFragment {

    public static TravelNoticeFragment newInstance() {
        return new TravelNoticeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.routes_travel_notice_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_travel_notice, container, false);
    }
}
