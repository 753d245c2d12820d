/*
 * Deletes a contact through ContactDeleteModel and reports the answer to a ContactDeleteView.
 * deleteContact records the request id, may show loading, and calls fetch with the caller's
 * RequestContactDelete. The presenter is the model's callback, and both callbacks use the recorded
 * id to decide whether to hide loading before passing on the body or the failure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ContactDeleteModel;

import app.view.callbacks.ContactDeleteView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactDelete;

@InjectViewState
public class ContactDeletePresenter extends BasePresenter<ContactDeleteView> implements ContactDeleteModel.ContactDeleteCallback {

    /**
     * Pending-task key shared between deleteContact and the callbacks. A later call replaces it
     * before an earlier answer is handled.
     */
    public Integer requestId;

    public void deleteContact(int requestId, RequestContactDelete contactDelete) {
        ContactDeleteModel contactDeleteModel = new ContactDeleteModel(this);
        this.requestId = requestId;

        // Loading is shown only when BaseModel has no pending task under this id. The callbacks
        // hide it only under the same condition.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // The delete request object goes to fetch unchanged as its fourth argument.
        contactDeleteModel.fetch(requestId, false, null, contactDelete);
    }

    @Override
    public void onContactDeleteSuccess(Response<ResponseContactDelete> responseBaseResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response becomes a null body for the view, which must also expect null from
        // body() on a non-successful Retrofit response.
        if (responseBaseResponse != null) {
            getViewState().onContactDeleteReceived(responseBaseResponse.body());
        } else {
            getViewState().onContactDeleteReceived(null);
        }
    }

    @Override
    public void onContactDeleteFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onContactDeleteFailed(message, errorObj);
    }
}
