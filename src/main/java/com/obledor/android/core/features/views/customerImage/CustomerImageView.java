package com.obledor.android.core.features.views.customerImage;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

/**
 * Callback for the customer image request, giving the response or the failure.
 */
public interface CustomerImageView extends BaseView {
    void onCustomerImageFailed(String errorMessage, ErrorObj errorObj);
    /**
     * The image arrives as a ResponseBase64; failure passes an error message and ErrorObj to the
     * callback above.
     */
    void onCustomerImageSuccess(ResponseBase64 response);
}
