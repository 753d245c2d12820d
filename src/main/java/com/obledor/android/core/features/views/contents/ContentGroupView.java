package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

/**
 * Callback for the content group request, giving the response or the failure.
 */
public interface ContentGroupView extends BaseView {
    /**
     * Called when the content group request fails; the view gets the message with the error
     * object.
     */
    void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Receives the content group response as returned by the request.
     */
    void onGetContentGroupSuccess(ResponseContentGroup response);
}
