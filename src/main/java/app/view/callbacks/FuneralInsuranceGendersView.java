package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;

/**
 * Callback for the funeral insurance genders request, giving the response or the failure.
 */
public interface FuneralInsuranceGendersView extends BaseView {
    void onFuneralInsuranceGendersError(String message, ErrorObj error);
    /**
     * Success path. It takes the GetGenders response type, so the compiler rejects any other
     * response passed here.
     */
    void onFuneralInsuranceGendersSuccess(ResponseFuneralInsuranceGetGenders response);
}
