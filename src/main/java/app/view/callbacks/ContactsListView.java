package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;

/**
 * Callback for the contacts list request, giving the response or the failure.
 */
public interface ContactsListView extends BaseView {
    /**
     * Receives the contacts list response once the request succeeds.
     */
    void onContactsList(ResponseContactsList response);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onContactsListFailed(String message, ErrorObj error);
}
