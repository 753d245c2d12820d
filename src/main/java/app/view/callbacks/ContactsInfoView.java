package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;

/**
 * Callback for the contacts info request, giving the response or the failure.
 */
public interface ContactsInfoView extends BaseView {
    /**
     * Receives the contacts info response once the request succeeds.
     */
    void onContactsInfo(ResponseContactsInfo response);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onContactsInfoFailed(String message, ErrorObj error);
}
