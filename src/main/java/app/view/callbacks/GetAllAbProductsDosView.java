package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllAbProductsDos;

/**
 * Callback for the get all ab products dos request, giving the response or the failure.
 */
public interface GetAllAbProductsDosView extends BaseView {
    void onResponseReceived(ResponseGetAllAbProductsDos response);
    /**
     * Unlike its onResponseReceived, this failure name is unique, so it stays apart from the
     * shared onRequestFailed handlers.
     */
    void onAbProductsRequestFailed(String message, ErrorObj error);
}
