/*
 * Fetches the details of account transactions and reports the result to the view through Moxy's
 * view state. loadTransactionDetails stores the task id, shows a loading indicator and passes the
 * request to a fresh AccountTransactionsDetailsModel that has this presenter as its listener. The
 * model answers through onAccountTransactionsSuccess or onAccountTransactionsFailed. Each of these
 * hides the indicator only when BaseModel has no pending task left for the stored id, so
 * overlapping requests on the same id keep it showing.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountTransactionsDetailsModel;

import app.view.callbacks.AccountTransactionsDetailsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactionsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactionsDetails;

@InjectViewState
public class AccountTransactionsDetailsPresenter extends BasePresenter<AccountTransactionsDetailsCallback> implements AccountTransactionsDetailsModel.AccountTransactionsListener {

    public Integer taskId;

    public void loadTransactionDetails(int taskId, RequestAccountTransactionsDetails requestAccountTransactionsDetails) {

        AccountTransactionsDetailsModel accountTransactionsModel = new AccountTransactionsDetailsModel(this);

        // The id is stored before the request goes out, so a callback that arrives early still
        // checks the right id. A later load overwrites it.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        accountTransactionsModel.requestAccountTransactions(taskId, false, null, requestAccountTransactionsDetails);
    }

    @Override
    public void onAccountTransactionsSuccess(Response<ResponseAccountTransactionsDetails> accountTransaction) {

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (accountTransaction != null) {
            getViewState().onAccountTransactionsDetailsLoaded(accountTransaction.body());
        } else {
            getViewState().onAccountTransactionsDetailsLoaded(null);
        }
    }

    @Override
    public void onAccountTransactionsFailed(String message, ErrorObj error) {

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onAccountTransactionsDetailsFailed(message,error);
    }

}
