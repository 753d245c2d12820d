/*
 * Loads a client's compliance details and passes them to the view. A listener field, an anonymous
 * inner class, receives the model's onSuccess and onFailure and reports through the presenter's
 * view state. loadComplianceDetails stores the task id, shows loading when nothing is pending, and
 * starts a ClientComplianceDetailsModel with that listener. Each callback hides loading only when
 * no task is pending.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ClientComplianceDetailsModel;

import app.view.callbacks.ClientComplianceDetailsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;

@InjectViewState
public class ClientComplianceDetailsPresenter extends BasePresenter<ClientComplianceDetailsCallback> {


    /**
     * Id from the latest loadComplianceDetails call, read by the listener when the reply arrives.
     */
    public Integer taskId;

    /**
     * The field is not final, so loadComplianceDetails passes whatever listener it holds at call
     * time to the new model.
     */
    public ClientComplianceDetailsModel.ClientComplianceDetailsListener listener = new ClientComplianceDetailsModel.ClientComplianceDetailsListener() {
        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onClientComplianceDetailsFailed(message, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseClientComplianceDetails> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // With a null Response the view still gets the callback, with null details.
            if (response != null) {
                getViewState().onClientComplianceDetailsLoaded(response.body());
            } else {
                getViewState().onClientComplianceDetailsLoaded(null);
            }
        }
    };


    public void loadComplianceDetails(int taskId) {
        ClientComplianceDetailsModel clientComplianceDetailsModel = new ClientComplianceDetailsModel(listener);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // This fetch takes no request body, only the task id, the false flag and null in the
        // header slot, meaning no extra headers.
        clientComplianceDetailsModel.fetch(taskId, false, null);
    }
}
