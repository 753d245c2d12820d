package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchDebitOrdersDos;

/**
 * Callback for the search debit orders dos request, giving the response or the failure.
 */
public interface SearchDebitOrdersDosView extends BaseView {
    /**
     * Identical to onRequestFailed in other callbacks here, so a shared implementer gets one
     * failure handler for every request.
     */
    void onRequestFailed(String message, ErrorObj errorObj);
    void onResponseReceived(ResponseSearchDebitOrdersDos responseSearchDebitOrdersDos);
}
