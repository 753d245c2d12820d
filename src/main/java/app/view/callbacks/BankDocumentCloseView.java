package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankDocumentClose;

/**
 * Callback for the bank document close request, giving the response or the failure.
 */
public interface BankDocumentCloseView extends BaseView {
    /**
     * Separate names keep document close apart from wrapup close when one screen implements both
     * callbacks.
     */
    void onBankDocumentCloseFailed(String general_error, ErrorObj errors);
    void onBankDocumentCloseReceived(ResponseBankDocumentClose close);
}
