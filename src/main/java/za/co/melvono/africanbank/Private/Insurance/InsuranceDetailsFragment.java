package za.co.melvono.africanbank.Private.Insurance;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionState;
import app.ui.benefits.InsuranceBenefitsFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * Page of the insurance benefits steps: the name and number of the insurance product that the
 * host screen was opened for, looked up among the session's products.
 */
public class InsuranceDetailsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_insurance_details, container, false);
        String productId = getParentFragment() instanceof InsuranceBenefitsFragment
                ? ((InsuranceBenefitsFragment) getParentFragment()).getProductId() : null;
        List<Pair<String, String>> rows = new ArrayList<>();
        if (productId != null && SessionState.getInstance().getProducts() != null) {
            for (CustomerProduct product : SessionState.getInstance().getProducts()) {
                if (productId.equals(product.getNumber())) {
                    rows.add(new Pair<>(getString(R.string.insurance_details_product), product.getName()));
                    rows.add(new Pair<>(getString(R.string.insurance_details_number), product.getDisplayNumber()));
                }
            }
        }
        BaseFragment.addKeyValueRows(getActivity(), rootView, null, R.id.detailsContainer, rows);
        return rootView;
    }
}
