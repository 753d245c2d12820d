package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWealthAssistantToken;

/**
 * Callback for the wealth assistant token request, giving the response or the failure.
 */
public interface WealthAssistantTokenView extends BaseView {
    /**
     * Shares onRequestFailed(String, ErrorObj) with other callbacks, so its failures cannot be
     * told apart by method alone.
     */
    void onRequestFailed(String status, ErrorObj error);
    void onResponseReceived(ResponseWealthAssistantToken assistantToken);
}
