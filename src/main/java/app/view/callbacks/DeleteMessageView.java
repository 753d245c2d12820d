package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeleteMessage;

/**
 * Callback for the delete message request, giving the response or the failure.
 */
public interface DeleteMessageView extends BaseView {
    /**
     * Success path. It is named without a suffix, while onDeleteMessageFailed handles the failure
     * path.
     */
    void onDeleteMessage(ResponseDeleteMessage responseDeleteMessage);
    void onDeleteMessageFailed(String message, ErrorObj errorObj);
}
