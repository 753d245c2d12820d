package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAntiPhishingMessage;

/**
 * Callback for the anti phishing message request, giving the response or the failure.
 */
public interface AntiPhishingMessageView extends BaseView {
    /**
     * Both methods are abstract, so every implementing screen must handle both the message and the
     * failure.
     */
    void onAntiPhishingMessageError(String message, ErrorObj error);
    void onAntiPhishingMessageLoaded(ResponseAntiPhishingMessage response);
}
