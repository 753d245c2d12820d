/*
 * Loads the pending-list workflow and forwards it to a PendingWorkflowView.
 * loadPendingListWorkflow must run first: it sets requestId, shows loading unless BaseModel
 * reports a pending task for the id, and has a new PendingListWorkflowModel fetch with the request
 * body. The model replies through onSuccess or onFailure, and each hides loading under the same
 * check before notifying the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingListWorkflowModel;

import app.view.callbacks.PendingWorkflowView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;

@InjectViewState
public class PendingListWorkflowPresenter extends BasePresenter<PendingWorkflowView> implements PendingListWorkflowModel.PendingListWorkflowCallback {

    public Integer requestId;


    @Override
    public void onFailure(String message, ErrorObj error) {
        // Loading is hidden only when BaseModel reports no pending task for requestId; otherwise
        // the view keeps showing it.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPendingWorkflowFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponsePendingListWorkflow> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null response and a null body both reach onPendingWorkflowLoaded as null, so the view
        // must handle that case.
        if (response != null) {
            ResponsePendingListWorkflow responsePendingListWorkflow = response.body();
            getViewState().onPendingWorkflowLoaded(responsePendingListWorkflow);

        } else {
            getViewState().onPendingWorkflowLoaded(null);
        }
    }

    public void loadPendingListWorkflow(int idTransaction,  RequestPendingListWorkflow requestPendingListWorkflow) {
        PendingListWorkflowModel model = new PendingListWorkflowModel(PendingListWorkflowPresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        model.fetch(idTransaction,false,null,requestPendingListWorkflow);
    }
}
