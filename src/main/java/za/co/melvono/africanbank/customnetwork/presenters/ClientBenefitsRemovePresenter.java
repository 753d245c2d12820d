/*
 * Sends a request to remove client benefits and reports the result to the view. The presenter does
 * not implement the model's callback itself. A final anonymous listener field receives onSuccess
 * and onFailure. That listener reads the presenter's taskId and getViewState when each callback
 * runs. removeClientBenefits stores the id, shows loading when nothing is pending, and hands the
 * listener to a new BenefitsRemoveModel.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BenefitsRemoveModel;

import app.view.callbacks.ClientBenefitsRemoveCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientBenefitsRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientBenefitsRemove;

@InjectViewState
public class ClientBenefitsRemovePresenter extends BasePresenter<ClientBenefitsRemoveCallback> {


    /**
     * Id from the latest removeClientBenefits call, which the listener reads when a callback
     * arrives.
     */
    public Integer taskId;

    /**
     * Being an inner class, the listener reaches the enclosing presenter's state. Being final,
     * every model gets this same instance.
     */
    public final BenefitsRemoveModel.BenefitsRemoveCallback listener = new BenefitsRemoveModel.BenefitsRemoveCallback() {
        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onClientBenefitsRemoveFailed(message, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseClientBenefitsRemove> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // A null Response still notifies the view, with null as the removal result.
            if (response != null) {
                getViewState().onClientBenefitsRemoved(response.body());
            } else {
                getViewState().onClientBenefitsRemoved(null);
            }
        }
    };

    public void removeClientBenefits(int taskId, RequestClientBenefitsRemove requestClientBenefitsRemove) {
        BenefitsRemoveModel benefitsRemoveModel = new BenefitsRemoveModel(listener);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Null in the header slot: no extra headers are sent with the request.
        benefitsRemoveModel.fetchBenefitsRemove(taskId, false, null, requestClientBenefitsRemove);
    }
}
