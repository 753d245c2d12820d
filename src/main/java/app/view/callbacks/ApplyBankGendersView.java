/*
 * Returns the loaded apply-bank gender list to the implementing view on success, or an error
 * message and ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankGendersList;

public interface ApplyBankGendersView extends BaseView {
    void onBankGendersLoaded(ResponseApplyBankGendersList response);
    void onBankGendersFailed(String errorMsg, ErrorObj reason);
}
