package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;

/**
 * Callback for the profile details contacts request, giving the response or the failure.
 */
public interface ProfileDetailsContactsView extends BaseView {
    /**
     * The success argument is named profileDetailsManage, but its type is
     * ResponseProfileDetailsContacts.
     */
    void onProfileDetailsContactsFailed(String message, ErrorObj error);
    void onProfileDetailsContacts(ResponseProfileDetailsContacts profileDetailsManage);
}
