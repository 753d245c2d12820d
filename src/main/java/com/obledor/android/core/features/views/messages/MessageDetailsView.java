package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageDetailsOutput;

/**
 * Callback for the message details request, giving the response or the failure.
 */
public interface MessageDetailsView extends BaseView {
    /**
     * Success carries a MessageDetailsOutput; failure gives errorMessage and the ErrorObj.
     */
    void onMessageDetailsSuccess(MessageDetailsOutput response);
    void onMessageDetailsFailed(String errorMessage, ErrorObj error);
}
