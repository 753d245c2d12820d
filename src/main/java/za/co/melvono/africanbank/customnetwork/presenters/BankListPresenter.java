/*
 * Loads the bank list through BankListModel and reports it to the view. requestBankList records
 * the task id, may show the loader, and fetches without a request object. The model answers via
 * onSuccess or onFailure, each of which may hide the loader before delivering the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BankListModel;

import views.BankListCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankList;

@InjectViewState
public class BankListPresenter extends BasePresenter<BankListCallback> implements BankListModel.BankListListener {

    /**
     * The latest request id, read by both callbacks.
     */
    public Integer taskId;

    public void requestBankList(int taskId) {
        BankListModel bankListModel = new BankListModel(this);
        this.taskId = taskId;
        // The loader is shown only while no task with this id is pending.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        bankListModel.fetchBankList(taskId, false, null);
    }

    @Override
    public void onFailure(String reason, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onBankListFailed(reason, errorCause);
    }

    @Override
    public void onSuccess(Response<ResponseBankList> response) {
        // With a task for taskId still pending, the loader stays up and only the list body is
        // delivered.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // The view gets null when there is no Response, and also when Retrofit's body() is null
        // for an error reply.
        if (response != null)
            getViewState().onBankListLoaded(response.body());
        else
            getViewState().onBankListLoaded(null);
    }
}
