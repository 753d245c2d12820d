package com.obledor.android.core.features.views.cheques;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;

/**
 * Callback for the cheque types request, giving the response or the failure.
 */
public interface ChequeTypesView extends BaseView {
    /**
     * Called when the cheque types request fails; the view gets the message together with the
     * error object.
     */
    void onGetChequeTypesFailed(String message, ErrorObj errorObj);

    /**
     * Receives the cheque types response as returned by the request.
     */
    void onGetChequeTypesSuccess(ResponseChequeTypes response);
}
