package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

/**
 * Callback for the funeral insurance product list request, giving the response or the failure.
 */
public interface FuneralInsuranceProductListView extends BaseView {
    void onFuneralInsuranceProductListError(String errorMessage, ErrorObj error);
    /**
     * Success path. The parameter is named result, but it is the full product list response passed
     * whole.
     */
    void onFuneralInsuranceProductListSuccess(ResponseFuneralInsuranceGetProductList result);
}
