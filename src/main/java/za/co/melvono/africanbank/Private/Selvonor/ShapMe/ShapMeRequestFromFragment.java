/*
 * Offers two ways to address a ShapMe request and records the choice on the host before opening
 * the next page. The ShapID button stores the ShapID request type and opens the ShapID page. The
 * account number button stores the account number type and opens the account number page.
 */
package za.co.melvono.africanbank.Private.Selvonor.ShapMe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import selvonor.SelvonorFlowFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.AccountNumber.ShapMeAccountNumber;

/**
 * Asks whom the ShapMe request goes to: a ShapID or an account number. The choice is kept on the
 * host as the request type and the matching page opens.
 */
public class ShapMeRequestFromFragment extends BaseFragment {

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
        rootView = inflater.inflate(R.layout.fragment_shap_me_request_from, container, false);
        rootView.findViewById(R.id.shapme_request_from_shap_id).setOnClickListener(view -> {
            host.setAccountLimits(ActionType.SELVONOR_SHAPME_TO_SHAPID);
            host.openPageClass(ShapMeShapIdFragment.class);
        });
        rootView.findViewById(R.id.shapme_request_from_account_number).setOnClickListener(view -> {
            // Set before the page opens because the account number step reads it back with
            // getAccountLimits().getVal() as the request's payment option.
            host.setAccountLimits(ActionType.SELVONOR_SHAPME_TO_ACCOUNT_NUMBER);
            host.openPageClass(ShapMeAccountNumber.class);
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.updateViewState(this, false, true, true, getString(R.string.shapme_request_from_title));
    }
}
