package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesAccountList;

/**
 * Callback for the beneficiaries account list request, giving the response or the failure.
 */
public interface BeneficiariesAccountListCallback extends BaseView {
    /**
     * Loaded and failed names are tied to the account list, so they stay apart from the plain
     * beneficiaries list callbacks.
     */
    void onBeneficiariesAccountListLoaded(ResponseBeneficiariesAccountList responseBeneficiariesAccountList);
    void onBeneficiariesAccountListFailed(String message, ErrorObj errorObj);
}
