package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveDocumentsUser;

/**
 * Callback for the save documents user request, giving the response or the failure.
 */
public interface SaveDocumentsUserView extends BaseView {
    void onResponseReceived(ResponseSaveDocumentsUser responseSaveDocumentsUser);
    /**
     * Same signature as onRequestFailed in other callbacks; an implementer of several cannot tell
     * them apart by method.
     */
    void onRequestFailed(String message, ErrorObj errorObj);
}
