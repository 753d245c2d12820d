package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;

/**
 * Callback for the apply bank countries list request, giving the response or the failure.
 */
public interface ApplyBankCountriesListView extends BaseView {
    void onApplyBankCountriesListLoaded(final ResponseApplyBankCountriesList countriesList);
    void onApplyBankCountriesListFailed(final String message,final ErrorObj responseError);
}
