package com.obledor.android.core.features.views.cheques;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;

/**
 * Callback for the issued cheques request, giving the response or the failure.
 */
public interface IssuedChequesView extends BaseView {
    /**
     * Called when the account cheque list request fails; the view gets the message with the error
     * object.
     */
    void onGetAccountChequeListFailed(String message, ErrorObj errorObj);

    /**
     * Receives the account cheques response as returned by the request.
     */
    void onGetAccountChequeListSuccess(ResponseAccountCheques response);
}
