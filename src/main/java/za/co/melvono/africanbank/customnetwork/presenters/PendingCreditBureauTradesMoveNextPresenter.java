/*
 * Moves a pending credit task past the bureau trades step. requestMoveNext sets taskId, may show
 * loading, and starts PendingCreditBureauMoveNextModel, which calls back onError or
 * onPendingCreditBureauMoveNextLoaded on this presenter. Each callback applies the same
 * pending-task check on taskId before hiding loading, then forwards the error or the response body
 * to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditBureauMoveNextModel;

import app.view.callbacks.PendingCreditBureauMoveNextView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauMoveNext;

@InjectViewState
public class PendingCreditBureauTradesMoveNextPresenter extends BasePresenter<PendingCreditBureauMoveNextView> implements PendingCreditBureauMoveNextModel.PendingCreditBureauMoveNextListener {

    /**
     * Shared between requestMoveNext and the callbacks, and overwritten by each request.
     */
    public Integer taskId;

    /**
     * Example: requestMoveNext(15, req) stores 15, shows loading if
     * BaseModel.existPendingTasks(15) is false, then calls fetchPendingCreditBureauMoveNext(15,
     * false, null, req).
     */
    public void requestMoveNext(final int pendingCreditApplicationTasksID, RequestPendingCreditBureauMoveNext model) {
        PendingCreditBureauMoveNextModel pendingCreditBureauMoveNextModel = new PendingCreditBureauMoveNextModel(this);
        taskId = pendingCreditApplicationTasksID;
        if(!BaseModel.existPendingTasks(pendingCreditApplicationTasksID))
            getViewState().showLoading();
        pendingCreditBureauMoveNextModel.fetchPendingCreditBureauMoveNext(pendingCreditApplicationTasksID, false, null, model);
    }

    @Override
    public void onError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // The error goes to the view after the loading decision, so hideLoading, when it runs,
        // comes before the error callback.
        getViewState().onError(errorMessage,error);
    }

    @Override
    public void onPendingCreditBureauMoveNextLoaded(Response<ResponsePendingCreditBureauMoveNext> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A missing Response is forwarded as a null success payload rather than as an error.
        // body() can also be null for a non-2xx reply.
        if (response != null) {
            getViewState().onPendingCreditBureauMoveNextSuccess(response.body());
        } else {
            getViewState().onPendingCreditBureauMoveNextSuccess(null);
        }
    }
}
