/*
 * Sends the client's address request and reports the result to the view. sendClientAddress stores
 * the task id, shows loading when nothing is pending, and starts a ClientAddressModel that calls
 * this presenter's onSuccess or onFailure. Each callback hides loading only when no task is
 * pending, then passes the body, the message or the ErrorObj to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ClientAddressModel;

import app.view.callbacks.ClientAddressView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;

@InjectViewState
public class ClientAddressPresenter extends BasePresenter<ClientAddressView> implements ClientAddressModel.ClientAddressListener {

    /**
     * Id from the latest sendClientAddress call; the callbacks test pending tasks against this
     * value, so a newer call replaces it.
     */
    public Integer taskId;

    public void sendClientAddress(int taskId, RequestClientAddress request) {
        ClientAddressModel changeCardPinModel = new ClientAddressModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // The model is built per call; null means no extra headers are sent before the request
        // body.
        changeCardPinModel.fetch(taskId, false, null, request);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showClientAddressError(message, errorObj);
    }


    @Override
    public void onSuccess(Response<ResponseClientAddress> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response still reaches the view, as a null body.
        if (response != null) {
            getViewState().onClientAddressReceived(response.body());
        } else {
            getViewState().onClientAddressReceived(null);
        }
    }
}
