/*
 * Requests data for a pending credit task through PendingCreditClientTransunionModel and passes
 * the result to the view. requestTransunion keeps the task id in taskId, may show loading, and
 * calls the model with this presenter as listener. The model answers through
 * onPendingCreditClientTransunionFailed or onPendingCreditClientTransunionLoaded. Both run the
 * same hide-loading check on taskId before forwarding the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditClientTransunionModel;

import app.view.callbacks.PendingCreditClientTransunionView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditClientTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditClientTransunion;

@InjectViewState
public class PendingCreditClientTransunionPresenter extends BasePresenter<PendingCreditClientTransunionView> implements PendingCreditClientTransunionModel.PendingCreditClientTransunionListener {

    /**
     * Links replies to their request. It is set before the model call and overwritten by any later
     * requestTransunion.
     */
    public Integer taskId;

    /**
     * Example: requestTransunion(9, req) stores 9, shows loading if BaseModel.existPendingTasks(9)
     * is false, and calls fetchPendingCreditClientTransunion(9, false, null, req).
     */
    public void requestTransunion(int pendingCreditApplicationTasksID, RequestPendingCreditClientTransunion model) {
        PendingCreditClientTransunionModel pendingCreditClientTransunion = new PendingCreditClientTransunionModel(this);
        taskId = pendingCreditApplicationTasksID;
        if(!BaseModel.existPendingTasks(pendingCreditApplicationTasksID))
            getViewState().showLoading();
        pendingCreditClientTransunion.fetchPendingCreditClientTransunion(pendingCreditApplicationTasksID, false, null, model);
    }

    @Override
    public void onPendingCreditClientTransunionFailed(String errorMessage, ErrorObj error) {
        // Hides loading only when no pending task is reported for taskId. If the check finds one,
        // the indicator stays up.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onPendingCreditClientTransunionFailed(errorMessage,error);
    }

    @Override
    public void onPendingCreditClientTransunionLoaded(Response<ResponsePendingCreditClientTransunion> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // The view's success method may receive null, either from a null Response or from body()
        // on a non-2xx Retrofit reply.
        if (response != null) {
            getViewState().onPendingCreditClientTransunionSuccess(response.body());
        } else {
            getViewState().onPendingCreditClientTransunionSuccess(null);
        }
    }
}
