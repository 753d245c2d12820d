package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

/**
 * Callback for the content request, giving the response or the failure.
 */
public interface ContentView extends BaseView {
    /**
     * Called when the content request fails; the view gets the message with the error object.
     */
    void onGetContentFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Receives the content response as returned by the request.
     */
    void onGetContentSuccess(ResponseContent response);
}
