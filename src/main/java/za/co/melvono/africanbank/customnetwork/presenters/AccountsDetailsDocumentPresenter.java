/*
 * Fetches an account document and passes it to the view through Moxy's view state. loadDocument
 * saves the task id, shows loading unless BaseModel reports a pending task for that id, and calls
 * fetchAccountsDetailsDocument on a new model with this presenter as callback. The success
 * callback forwards the body, or null when there is no response. The failure callback forwards the
 * message and the error through onAccountsDetailsDocumentFailed2.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountsDetailsDocumentModel;

import app.view.callbacks.AccountsDetailsDocumentView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;

@InjectViewState
public class AccountsDetailsDocumentPresenter extends BasePresenter<AccountsDetailsDocumentView> implements AccountsDetailsDocumentModel.AccountsDetailsDocumentCallback {
    public Integer taskId;

    public void loadDocument(int taskId, RequestAccountsDetailsDocument requestAccountsDetailsDocument){
        AccountsDetailsDocumentModel model = new AccountsDetailsDocumentModel(this);
        // Stored before the fetch starts, because both callbacks read it to decide whether loading
        // can be hidden.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetchAccountsDetailsDocument(taskId, false, null, requestAccountsDetailsDocument);
    }

    @Override
    public void onAccountsDetailsDocumentSuccess(Response<ResponseAccountsDetailsDocument> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onAccountsDetailsDocument(response.body());
        else getViewState().onAccountsDetailsDocument(null);
    }

    @Override
    public void onAccountsDetailsDocumentFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onAccountsDetailsDocumentFailed2(errorMessage,error);
    }
}
