/*
 * Fetches wrap-up contracts through WrapupContractsModel and hands the result to the view.
 * requestWrapupContracts stores the task id, may show the loader, and fetches with this presenter
 * as listener. The model then calls onSuccess or onFailure, which may hide the loader and deliver
 * the body or error. The request and callbacks share only taskId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.WrapupContractsModel;

import app.view.callbacks.WrapupContractsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;

@InjectViewState
public class BankWrapupContractsPresenter extends BasePresenter<WrapupContractsCallback> implements WrapupContractsModel.WrapupContractsListener {

    /**
     * Latest request id. With requests 8 then 9 overlapping, a reply to 8 checks pending tasks for
     * 9.
     */
    public Integer taskId;

    @Override
    public void onFailure(String reason, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onWrapupContractsFailed(reason, errorCause);
    }

    public void requestWrapupContracts(int taskId, RequestWrapupContracts requestWrapupContracts) {
        WrapupContractsModel wrapupContractsModel = new WrapupContractsModel(this);
        this.taskId = taskId;
        // Skips showLoading when a task with this id is already pending.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        wrapupContractsModel.fetch(taskId, false, null, requestWrapupContracts);
    }

    @Override
    public void onSuccess(Response<ResponseWrapupContracts> response) {
        // The loader is hidden only when BaseModel reports nothing pending for the stored id.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response is passed as a null body. Retrofit also returns null from body() on an
        // error reply.
        if (response != null)
            getViewState().onWrapupContractsLoaded(response.body());
        else
            getViewState().onWrapupContractsLoaded(null);
    }
}
