/*
 * Callback contract for the countries list call: the view gets the loaded list response, or a
 * message and ErrorObj when it fails.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;

public interface ApplyBankCountriesListView extends BaseView {

    void onApplyBankCountriesListLoaded(ResponseApplyBankCountriesList response);

    void onApplyBankCountriesListFailed(String message, ErrorObj errorObj);

}
