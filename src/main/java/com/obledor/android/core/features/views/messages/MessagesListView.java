package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageListOutput;

/**
 * View callbacks for messages list; the presenter reports each outcome through one of the methods
 * below.
 */
public interface MessagesListView extends BaseView {
    /**
     * The inbox, outbox and deleted lists each have their own callback pair, but all share
     * MessageListOutput.
     */
    void onGetInboxMessagesSuccess(MessageListOutput response);
    void onGetInboxMessagesFailed(String errorMessage, ErrorObj error);
    void onGetOutboxMessagesSuccess(MessageListOutput response);
    void onGetOutboxMessagesFailed(String errorMessage, ErrorObj error);
    void onGetDeletedMessagesSuccess(MessageListOutput response);
    void onGetDeletedMessagesFailed(String errorMessage, ErrorObj error);
}
