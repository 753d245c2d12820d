package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocument;

/**
 * Callback for the DOS document request, giving the response or the failure.
 */
public interface DOSDocumentCallback extends BaseView {
    void onDOSDocumentLoaded(ResponseDOSDocument response);
    /**
     * Failure path. It is named for this request, so it does not collide with the other callbacks'
     * failure methods in one class.
     */
    void onDOSDocumentFailed(String serviceErrorMessage, ErrorObj error);
}
