package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentAcceptanceShapMe;

/**
 * Callback for the document acceptance shap me request, giving the response or the failure.
 */
public interface DocumentAcceptanceShapMeView extends BaseView {
    /**
     * Shares onRequestFailed with other callbacks, so a class implementing several cannot tell
     * from the call which request failed.
     */
    void onRequestFailed(String errorMessage, ErrorObj error);
    void onResponseReceived(ResponseDocumentAcceptanceShapMe response);
}
