/*
 * Loads an investment transaction list through InvestmentTransactionListRequestModel and passes it
 * to the view, with the presenter as the model's callback. getTransactionList stores the task id,
 * shows loading and calls load. The success handler forwards the body and the failure handler
 * forwards the message and ErrorObj, and both hide loading first. Both loading changes depend on
 * BaseModel reporting no pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import models.InvestmentTransactionListRequestModel;

import callbacks.InvestmentTransactionListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;

@InjectViewState
public class InvestmentTransactionListPresenter extends BasePresenter<InvestmentTransactionListView> implements InvestmentTransactionListRequestModel.InvestmentTransactionListCallback {
    /**
     * Shared by getTransactionList and the two callback methods. Only the latest id is kept.
     */
    public Integer taskId;
    public void getTransactionList(int taskId, RequestInvestmentTransactionList request){
        InvestmentTransactionListRequestModel model = new InvestmentTransactionListRequestModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.load(taskId, false, null, request);
    }

    @Override
    public void onInvestmentTransactionListFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onInvestmentTransactionListFailed(message, errorObj);
    }

    @Override
    public void onInvestmentTransactionListSuccess(Response<ResponseInvestmentTransactionList> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null) {
            // Both branches call onInvestmentTransactionListLoaded. The else branch passes null
            // when no Response arrived.
            getViewState().onInvestmentTransactionListLoaded(response.body());
        } else {
            getViewState().onInvestmentTransactionListLoaded(null);
        }
    }
}
