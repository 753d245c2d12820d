package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

/**
 * Callback for the message delete request, giving the response or the failure.
 */
public interface MessageDeleteView extends BaseView {
    /**
     * Success returns MessageActionOutput, the same type that MessageSendView receives.
     */
    void onDeleteMessageSuccess(MessageActionOutput response);
    void onDeleteMessageFailed(String errorMessage, ErrorObj error);
}
