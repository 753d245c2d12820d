package com.obledor.android.core.features.views.customerImageManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

/**
 * Screen contract for reading and updating the customer image; each request has a success and a
 * failure callback.
 */
public interface CustomerImageManagementView extends BaseView {
    /**
     * Delivers the customer image wrapped in a ResponseBase64.
     */
    void onCustomerImageSuccess(ResponseBase64 responseBase64);

    /**
     * Failure of the image read, with the error code and details given as separate arguments.
     */
    void onCustomerImageFailed(String errorCode, ErrorObj errorObj);

    void onUpdateCustomerImageSuccess(ResponseGeneric responseGeneric);

    /**
     * Failure of the image update, reported separately from the read failure.
     */
    void onUpdateCustomerImageFailed(String errorCode, ErrorObj errorObj);
}
