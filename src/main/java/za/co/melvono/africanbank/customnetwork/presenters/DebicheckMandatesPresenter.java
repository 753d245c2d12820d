/*
 * Sends a mandates request through a new DebicheckMandatesModel on each call and routes the
 * model's reply to the view. requestMandates records the id and shows the loading indicator unless
 * BaseModel already has pending tasks for it. The model reports back through
 * onDebicheckMandatesReceived or onDebicheckMandatesFailed. Each callback clears the indicator
 * under the same pending-task check before forwarding, so the view handles the result with loading
 * already off.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DebicheckMandatesModel;

import app.view.callbacks.DebicheckMandatesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckMandates;

/**
 * Presenter including methods to retrieve debicheck mandates
 *
 */
@InjectViewState
public class DebicheckMandatesPresenter extends BasePresenter<DebicheckMandatesView> implements DebicheckMandatesModel.DebicheckMandatesListener {


    public Integer requestId;

    public void requestMandates(int requestId, RequestDebicheckMandates request) {
        DebicheckMandatesModel model = new DebicheckMandatesModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.requestDebicheckMandates(requestId, false, null, request);
    }

    @Override
    public void onDebicheckMandatesReceived(Response<ResponseDebicheckMandates> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response and a response whose body is null both reach the view as null, and
        // Retrofit's body() is null for non-2xx replies. The view must therefore accept null here.
        if (response != null) {
            getViewState().onDebicheckMandatesReceived(response.body());
        } else {
            getViewState().onDebicheckMandatesReceived(null);
        }
    }

    @Override
    public void onDebicheckMandatesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onDebicheckMandatesFailed(message, errorObj);
    }
}
