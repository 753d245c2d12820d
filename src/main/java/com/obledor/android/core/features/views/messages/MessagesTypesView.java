package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessagesTypesOutput;

/**
 * Callback for the messages types request, giving the response or the failure.
 */
public interface MessagesTypesView extends BaseView {
    /**
     * Success carries a MessagesTypesOutput; failure gives errorMessage and the ErrorObj.
     */
    void onGetMessagesTypesSuccess(MessagesTypesOutput response);
    void onGetMessagesTypesFailed(String errorMessage, ErrorObj error);
}
