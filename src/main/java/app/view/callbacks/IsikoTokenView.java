package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIsikoToken;

/**
 * Callback for the isiko token request, giving the response or the failure.
 */
public interface IsikoTokenView extends BaseView {
    /**
     * Received and Failed names are specific to this request, so they stay apart from the shared
     * handlers.
     */
    void onIsikoTokenReceived(ResponseIsikoToken response);
    void onIsikoTokenFailed(String message, ErrorObj error);
}
