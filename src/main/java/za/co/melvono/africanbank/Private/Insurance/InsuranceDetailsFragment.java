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
import app.util.FormatUtils;
import app.ui.benefits.InsuranceBenefitsFragment;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * Page of the insurance benefits steps: the name, number and cover of the insurance product that
 * the host screen was opened for, looked up among the session's products; opened for no product
 * (from the menu), those of each of the customer's insurance policies.
 */
public class InsuranceDetailsFragment extends BaseFragment {

    /** The product type of an insurance policy, as the dashboard's insurance cards show them. */
    public static final int INSURANCE_TYPE = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_insurance_details, container, false);
        // Without an InsuranceBenefitsFragment parent the id is null, which selects every
        // insurance policy.
        String productId = getParentFragment() instanceof InsuranceBenefitsFragment
                ? ((InsuranceBenefitsFragment) getParentFragment()).getProductId() : null;
        List<Pair<String, String>> rows = new ArrayList<>();
        // A null product list adds no rows, and addKeyValueRows still runs with the empty list.
        if (SessionState.getInstance().getProducts() != null) {
            for (CustomerProduct product : SessionState.getInstance().getProducts()) {
                // opened from the menu (no product given): each of the customer's insurance policies
                if (productId != null ? productId.equals(product.getNumber()) : Integer.valueOf(INSURANCE_TYPE).equals(product.getType())) {
                    rows.add(new Pair<>(getString(R.string.insurance_details_product), product.getName()));
                    rows.add(new Pair<>(getString(R.string.insurance_details_number), product.getDisplayNumber()));
                    // The cover row appears only when the SumAssured property exists. The name and
                    // number rows are always added.
                    String cover = ProductHelper.findPropertyValue(product.getExtendedProperties(), "SumAssured");
                    if (cover != null) {
                        rows.add(new Pair<>(getString(R.string.insurance_details_cover), FormatUtils.formatCurrency(cover, product.getCurrency())));
                    }
                }
            }
        }
        BaseFragment.addKeyValueRows(getActivity(), rootView, null, R.id.detailsContainer, rows);
        return rootView;
    }
}
