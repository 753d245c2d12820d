package listing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * The "more information" page for buying a voucher: what a voucher is, how it is delivered and
 * how it is redeemed. Static text, no arguments.
 */
public class VoucherInformationFragment extends BaseFragment {

    public static final String TAG = VoucherInformationFragment.class.getSimpleName();

    public static VoucherInformationFragment newInstance() {
        VoucherInformationFragment fragment = new VoucherInformationFragment();
        // An empty Bundle, so getArguments() returns a Bundle rather than null, though nothing
        // here reads it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the toolbar title at creation, before the view is inflated.
        showToolbarTitle(getString(R.string.voucher_information_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voucher_information, container, false);
    }
}
