package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactDelete;

/**
 * Callback for the contact delete request, giving the response or the failure.
 */
public interface ContactDeleteView extends BaseView {
    /**
     * Failure path for the delete, giving a message and the error object.
     */
    void onContactDeleteFailed(String message, ErrorObj error);
    /**
     * Receives the delete response once the request succeeds.
     */
    void onContactDeleteReceived(ResponseContactDelete response);
}
