package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankList;

/**
 * Callback for the bank list request, giving the response or the failure.
 */
public interface BankListCallback extends BaseView {
    /**
     * Failure is declared first here. It takes the message text and ErrorObj, as the other request
     * callbacks do.
     */
    void onBankListFailed(String general_error, ErrorObj errors);
    void onBankListLoaded(ResponseBankList response);
}
