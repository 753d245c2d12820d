/*
 * Saves a contact through ContactAddEditModel and tells a ContactAddEditView the outcome.
 * saveContact stores the request id, may show loading, and calls execute with the caller's
 * RequestContactAddEdit. When isSimulation is set, it also passes a one-entry map. The presenter
 * is the model's listener, so onSuccess and onFailure read the stored id before hiding loading and
 * then pass the body or error along.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ContactAddEditModel;

import app.view.callbacks.ContactAddEditView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;

@InjectViewState
public class ContactManagePresenter extends BasePresenter<ContactAddEditView> implements ContactAddEditModel.ContactAddEditListener {

    /**
     * Pending-task key shared by saveContact and the callbacks, and replaced on every save.
     */
    public Integer requestId;

    public void saveContact(int requestId, RequestContactAddEdit contactAddEdit, boolean isSimulation) {
        ContactAddEditModel contactAddEditModel = new ContactAddEditModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // When isSimulation is true, the third argument is a one-entry map with
        // ITSAPP-ISSIMULATION set to "true". When it is false, the argument is null. The
        // double-brace form creates an anonymous HashMap subclass.
        contactAddEditModel.execute(requestId, false, isSimulation ? new HashMap<String, String>() {{
            put("ITSAPP-ISSIMULATION", "true");
        }} : null, contactAddEdit);
    }

    @Override
    public void onSuccess(Response<ResponseContactAddEdit> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response is forwarded as a null body. Retrofit's body() is null for
        // non-successful responses too, so the view must handle null from either cause.
        if (response != null) {
            getViewState().onContactAddEditReceived(response.body());
        } else {
            getViewState().onContactAddEditReceived(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        // Hides loading only if BaseModel reports no pending task for this id, matching the check
        // made before showing it.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onContactAddEditFailed(message, errorObj);
    }
}
