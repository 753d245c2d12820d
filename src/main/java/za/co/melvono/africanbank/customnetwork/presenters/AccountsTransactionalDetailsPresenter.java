/*
 * Loads transactional details for an account and forwards the outcome to the view through Moxy.
 * loadTransactionalDetails stores the task id, shows loading unless BaseModel still has a pending
 * task for that id, and asks a new AccountsTransactionalDetailsModel to load, with this presenter
 * as listener. The success callback sends the body, or null when no response arrived. The failure
 * callback sends the message and the error object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountsTransactionalDetailsModel;

import app.view.callbacks.AccountsTransactionalDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsTransactionalDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsTransactionalDetails;

@InjectViewState
public class AccountsTransactionalDetailsPresenter extends BasePresenter<AccountsTransactionalDetailsView> implements AccountsTransactionalDetailsModel.Listener {
    public Integer taskId;

    public void loadTransactionalDetails(int taskId, RequestAccountsTransactionalDetails requestAccountsTransactionalDetails){
        AccountsTransactionalDetailsModel model = new AccountsTransactionalDetailsModel(this);
        // Set before the model is asked to load, because both callbacks read it. A later call
        // overwrites it, so answers to older requests check the newer id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.loadAccountsTransactionalDetails(taskId, false, null, requestAccountsTransactionalDetails);
    }

    @Override
    public void onAccountsTransactionalDetailsSuccess(Response<ResponseAccountsTransactionalDetails> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response !=null ) getViewState().onAccountsTransactionalDetails(response.body());
        else getViewState().onAccountsTransactionalDetails(null);
    }

    @Override
    public void onAccountsTransactionalDetailsFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onAccountsTransactionalDetailsFailed(errorMessage,errorObj);
    }
}
