package com.obledor.android.core.features.views.messagesCounter;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

/**
 * Callback for the messages counter request, giving the response or the failure.
 */
public interface MessagesCounterView extends BaseView {
    /**
     * The count arrives inside a ResponseMessageNewCount from the messages response package.
     */
    void onGetMessagesCounterSuccess(ResponseMessageNewCount response);
    void onGetMessagesCounterFailed(String message, ErrorObj errorObj);
}
