/*
 * Loads the contacts list and reports it to a ContactsListView. loadContacts stores the request
 * id, may show loading, and starts fetch on a new ContactsListModel that calls back into this
 * presenter. The response and error callbacks both read the stored id to decide on hiding loading.
 * They then deliver the list body or the failure details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ContactsListModel;

import app.view.callbacks.ContactsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;

@InjectViewState
public class ContactsListPresenter extends BasePresenter<ContactsListView> implements ContactsListModel.Listener {

    /**
     * Shared state between loadContacts and the callbacks. It always holds the id of the most
     * recent load.
     */
    public Integer requestId;

    public void loadContacts(int requestId) {
        ContactsListModel contactsListModel = new ContactsListModel(this);
        this.requestId = requestId;

        // Shows loading only when BaseModel reports no pending task under this id.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        contactsListModel.fetch(requestId, false, null);
    }

    @Override
    public void onContactsListResponse(Response<ResponseContactsList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response is forwarded as a null list. body() can also be null for an unsuccessful
        // Retrofit response, so the view must handle null either way.
        if (response != null) {
            getViewState().onContactsList(response.body());
        } else {
            getViewState().onContactsList(null);
        }
    }

    @Override
    public void onContactsListError(String message, ErrorObj errorObj) {
        // Hides loading under the same no-pending-task condition that governed showing it.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onContactsListFailed(message, errorObj);
    }
}
