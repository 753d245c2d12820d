/*
 * Fetches contact information through ContactsInfoModel and reports it to a ContactsInfoView.
 * loadInfo stores the request id, may show loading, and registers the presenter itself as the
 * model's listener. onSuccess and onError test the id against BaseModel's pending tasks before
 * hiding loading. They then pass the body or the error details to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ContactsInfoModel;

import app.view.callbacks.ContactsInfoView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;

@InjectViewState
public class ContactsInfoPresenter extends BasePresenter<ContactsInfoView> implements ContactsInfoModel.Listener {

    /**
     * Pending-task key shared by loadInfo and both callbacks, and overwritten on each load.
     */
    public Integer requestId;

    public void loadInfo(int requestId) {
        ContactsInfoModel contactsInfoModel = new ContactsInfoModel(this);
        this.requestId = requestId;

        // Loading appears only when no task is pending for this id, the same condition the
        // callbacks use to hide it.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        contactsInfoModel.fetch(requestId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseContactsInfo> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response reaches the view as null. Retrofit's body() is also null for a
        // non-successful response, so the view must accept null.
        if (response != null) {
            getViewState().onContactsInfo(response.body());
        } else {
            getViewState().onContactsInfo(null);
        }
    }

    @Override
    public void onError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onContactsInfoFailed(message, errorObj);
    }
}
