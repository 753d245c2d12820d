package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankWrapupClose;

/**
 * Callback for the bank wrapup close request, giving the response or the failure.
 */
public interface BankWrapupCloseCallback extends BaseView {
    /**
     * Distinct from the document close failure, so one screen can tell which close request failed.
     */
    void onBankWrapupCloseFailed(String general_error, ErrorObj errors);
    void onBankWrapupClosed(ResponseBankWrapupClose response);
}
