/*
 * Fetches a pending credit offer and forwards the result or the error to the bound view. The
 * presenter acts as the model's callback itself: submitOfferGet builds a model with this presenter
 * as the callback and starts the fetch. The model then calls onSuccess or
 * onPendingCreditOfferGetFailed. All three methods share the taskId field to decide, through
 * BaseModel.existPendingTasks, whether to show or hide loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditOfferGetModel;

import app.view.callbacks.PendingCreditOfferGetView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;

@InjectViewState
public class PendingCreditOfferGetPresenter extends BasePresenter<PendingCreditOfferGetView>
        implements PendingCreditOfferGetModel.PendingCreditOfferGetCallback {

    /**
     * Overwritten by each submitOfferGet call; the callbacks use whatever value it holds when they
     * run.
     */
    public Integer taskId;

    public void submitOfferGet(int taskId, RequestPendingCreditOfferGet request) {
        PendingCreditOfferGetModel model = new PendingCreditOfferGetModel(this);
        // Must be assigned before fetch, since a callback that arrived first would read a stale or
        // null id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetch(taskId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponsePendingCreditOfferGet> response) {
        // The indicator is hidden only under the same condition that showed it.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Both branches call the view, so a missing Response is delivered as null rather than
        // dropped.
        if (response != null) {
            getViewState().onPendingCreditOfferGetReceived(response.body());
        } else {
            getViewState().onPendingCreditOfferGetReceived(null);
        }
    }

    @Override
    public void onPendingCreditOfferGetFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onPendingCreditOfferGetFailed(errorMessage, error);
    }
}
