/*
 * Submits a funeral workflow update and reports the outcome to the view. The submit method records
 * the id, raises loading only when no task with that id is pending yet, and calls
 * requestFuneralWorkflowUpdate on a new model wired to this presenter. That model answers through
 * the success or failure method, and each clears loading once no task with the id remains before
 * passing the result on.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralWorkflowUpdateModel;

import app.view.callbacks.FuneralWorkflowUpdateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;

@InjectViewState
public class FuneralWorkflowUpdatePresenter extends BasePresenter<FuneralWorkflowUpdateView> implements FuneralWorkflowUpdateModel.FuneralWorkflowUpdateListener {

    public Integer requestId;

    public void submitFuneralWorkflowUpdate(int requestId, RequestFuneralWorkflowUpdate requestObj) {
        FuneralWorkflowUpdateModel model = new FuneralWorkflowUpdateModel(this);
        // Stored before the request starts so the callbacks, which may run after this method
        // returns, can query pending tasks for the same id.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.requestFuneralWorkflowUpdate(requestId, false, null, requestObj);
    }

    @Override
    public void onFuneralWorkflowUpdateFailed(String error, ErrorObj dataError) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFuneralWorkflowUpdateFailed(error, dataError);
    }

    @Override
    public void onFuneralWorkflowUpdateSuccess(Response<ResponseFuneralWorkflowUpdate> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // Both branches call the same view method, so a null Response and a null body look alike
        // to the view.
        if (response != null) {
            getViewState().onFuneralWorkflowUpdateReceived(response.body());
        } else {
            getViewState().onFuneralWorkflowUpdateReceived(null);
        }
    }
}
