package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserSaveForLater;

/**
 * Callback for the pockets user save for later request, giving the response or the failure.
 */
public interface PocketsUserSaveForLaterView extends BaseView {
    /**
     * Both methods carry the full SaveForLater name, so they cannot clash with any other callback
     * in this package.
     */
    void onPocketsUserSaveForLaterReceived(ResponsePocketsUserSaveForLater response);
    void onPocketsUserSaveForLaterFailed(String errorMessage, ErrorObj errorObject);
}
