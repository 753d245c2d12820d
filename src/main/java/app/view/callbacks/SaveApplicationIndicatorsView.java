package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveApplicationIndicators;

/**
 * Callback for the save application indicators request, giving the response or the failure.
 */
public interface SaveApplicationIndicatorsView extends BaseView {
    void onRequestFailed(String message, ErrorObj errorObj);
    /**
     * Overloads onResponseReceived from other callbacks by parameter type, so this response still
     * gets its own method body.
     */
    void onResponseReceived(ResponseSaveApplicationIndicators responseSaveApplicationIndicators);
}
