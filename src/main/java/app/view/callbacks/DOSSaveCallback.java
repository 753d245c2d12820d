package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave;

/**
 * Callback for the DOS save request, giving the response or the failure.
 */
public interface DOSSaveCallback extends BaseView {
    void onDOSSaveFailed(String message, ErrorObj errorObj);
    /**
     * Success path. The response is passed whole, so the implementer reads any result fields
     * itself.
     */
    void onDOSSaved(ResponseDOSSave save);
}
