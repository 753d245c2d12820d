package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSingleDocument;

/**
 * Callback for the register single document request, giving the response or the failure.
 */
public interface RegisterSingleDocumentView extends BaseView {
    /**
     * Success passes the single document response; the error path passes a message and the error
     * object.
     */
    void onRegisterSingleDocumentSuccess(ResponseRegisterSingleDocument response);
    void onRegisterSingleDocumentError(String message, ErrorObj error);
}
