/*
 * Requests a list of account transactions and hands the outcome to the view through Moxy.
 * loadTransactions saves the task id, shows loading when BaseModel has no pending task for that
 * id, and sends the request through a new AccountTransactionsListModel. That model calls back
 * onSuccess or onFailure on this presenter, and both callbacks repeat the pending-task check
 * before hiding the indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountTransactionsListModel;

import app.view.callbacks.AccountTransactionsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;

@InjectViewState
public class AccountTransactionsPresenter extends BasePresenter<AccountTransactionsView> implements AccountTransactionsListModel.ResultListener {

    /**
     * Shared by loadTransactions and both callbacks; it holds only the most recent id.
     */
    public Integer taskId;

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onAccountTransactionsFailed(errorMessage, error);
    }

    public void loadTransactions(int taskId, RequestAccountTransactions transactions) {

        AccountTransactionsListModel accountTransactions = new AccountTransactionsListModel(this);

        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        accountTransactions.sendRequest(taskId, false, null, transactions);
    }

    @Override
    public void onSuccess(Response<ResponseAccountTransactions> result) {

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null response is passed on to the view as a null list rather than dropped.
        if (result != null) {
            getViewState().onAccountTransactionsReceived(result.body());
        } else {
            getViewState().onAccountTransactionsReceived(null);
        }
    }
}
