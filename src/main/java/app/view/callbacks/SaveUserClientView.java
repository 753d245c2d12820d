package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveUserClient;

/**
 * Callback for the save user client request, giving the response or the failure.
 */
public interface SaveUserClientView extends BaseView {
    /**
     * The overload is chosen by the ResponseSaveUserClient type; other onResponseReceived
     * overloads in the same class stay separate.
     */
    void onResponseReceived(ResponseSaveUserClient responseSaveUserClient);
    void onRequestFailed(String message, ErrorObj errorObj);
}
