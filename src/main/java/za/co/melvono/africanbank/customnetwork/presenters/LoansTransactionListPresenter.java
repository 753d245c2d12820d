/*
 * Loads a transaction list and shows it. The presenter uses InvestmentTransactionListModel and
 * InvestmentTransactionListView as its model and view types. loadTransactions stores the task id,
 * shows loading if BaseModel reports no pending tasks for it, and calls
 * submitInvestmentTransactionList on a new model that reports to this presenter. The received
 * callback passes the body or null to showInvestmentTransactions, and the failed callback passes
 * message and ErrorObj to showError. Both apply the pending-task check before hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentTransactionListModel;

import app.view.callbacks.InvestmentTransactionListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;

@InjectViewState
public class LoansTransactionListPresenter extends BasePresenter<InvestmentTransactionListView> implements InvestmentTransactionListModel.InvestmentTransactionListListener{

    /**
     * Latest id given to loadTransactions. It is read by both callbacks and is null before any
     * load.
     */
    public Integer taskId;

    public void loadTransactions(int taskId, RequestInvestmentTransactionList requestInvestmentTransactionList){
        InvestmentTransactionListModel transactionListModel = new InvestmentTransactionListModel(this);
        // Assigned before submitInvestmentTransactionList so callbacks, even immediate ones, check
        // this id.
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        transactionListModel.submitInvestmentTransactionList(taskId,false,null,requestInvestmentTransactionList);
    }


    @Override
    public void onInvestmentTransactionListReceived(Response<ResponseInvestmentTransactionList> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Null reaches showInvestmentTransactions for a missing Response and for a null body
        // alike.
        if(response != null){
            getViewState().showInvestmentTransactions(response.body());
        }else{
            getViewState().showInvestmentTransactions(null);
        }

    }

    @Override
    public void onInvestmentTransactionListFailed(String message, ErrorObj errObj) {
        // With an id still pending, loading stays visible and only the error is shown.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(message, errObj);
    }
}
