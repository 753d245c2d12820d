package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceAccountTypes;

/**
 * Callback for the funeral insurance account types request, giving the response or the failure.
 */
public interface FuneralInsuranceAccountTypesView extends BaseView {
    void onFuneralInsuranceAccountTypesError(String errorMessage, ErrorObj error);
    /**
     * Success path. The names are unique to account types, so one class that also implements the
     * branches or genders callbacks keeps each result separate.
     */
    void onFuneralInsuranceAccountTypesSuccess(ResponseFuneralInsuranceAccountTypes response);
}
