package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;

/**
 * Callback for the contact add edit request, giving the response or the failure.
 */
public interface ContactAddEditView extends BaseView {
    /**
     * Failure path for the add or edit, giving a message and the error object.
     */
    void onContactAddEditFailed(String message, ErrorObj error);
    /**
     * Receives the add or edit response once the request succeeds.
     */
    void onContactAddEditReceived(ResponseContactAddEdit response);
}
