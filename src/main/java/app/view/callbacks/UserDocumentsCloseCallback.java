package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserDocumentsClose;

/**
 * Callback for the user documents close request, giving the response or the failure.
 */
public interface UserDocumentsCloseCallback extends BaseView {
    void onUserDocumentsClosed(ResponseUserDocumentsClose responseUserDocumentsClose);
    /**
     * Close failures come as a message and an ErrorObj; no response object is given to this
     * method.
     */
    void onUserDocumentsCloseFailed(String message, ErrorObj errorObj);
}
