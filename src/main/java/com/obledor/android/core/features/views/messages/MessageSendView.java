package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

/**
 * Callback for the message send request, giving the response or the failure.
 */
public interface MessageSendView extends BaseView {
    /**
     * Success returns MessageActionOutput, the same type that message delete uses.
     */
    void onSendMessageSuccess(MessageActionOutput response);
    void onSendMessageFailed(String errorMessage, ErrorObj error);
}
