package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;

/**
 * Callback for the search user client request, giving the response or the failure.
 */
public interface SearchUserClientView extends BaseView {
    /**
     * Differs from other onResponseReceived overloads only by parameter type; on a class
     * implementing several, a bare null argument would not compile.
     */
    void onResponseReceived(ResponseSearchUserClient responseSearchUserClient);
    void onRequestFailed(String message, ErrorObj errorObj);
}
