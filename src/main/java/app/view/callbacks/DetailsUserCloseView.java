package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsUserClose;

/**
 * Callback for the details user close request, giving the response or the failure.
 */
public interface DetailsUserCloseView extends BaseView {
    /**
     * Failure path. It is named for this request, so it stays apart from other failure handlers in
     * the same class.
     */
    void onDetailsUserCloseFailed(String message, ErrorObj errorObj);
    void onDetailsUserClose(ResponseDetailsUserClose responseDetailsUserClose);
}
