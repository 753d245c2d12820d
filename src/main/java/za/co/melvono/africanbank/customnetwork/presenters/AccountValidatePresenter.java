/*
 * Validates an account through AccountValidateModel and passes the answer to the view through
 * Moxy. validateAccount records the task id, shows a loading indicator unless BaseModel still has
 * pending work for that id, and starts the request with this presenter as listener.
 * onAccountValidateReceived forwards the response body, or null when there is no response.
 * onAccountValidateFailed forwards the message and the error object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountValidateModel;

import app.view.callbacks.AccountValidateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountValidate;

@InjectViewState
public class AccountValidatePresenter extends BasePresenter<AccountValidateView> implements AccountValidateModel.AccountValidateListener {

    /**
     * Both callbacks read this id to decide whether to hide loading, so it must be set before the
     * request is sent.
     */
    public Integer taskId;

    public void validateAccount(int taskId,RequestAccountValidate requestAccountValidate) {

        AccountValidateModel accountValidateModel = new AccountValidateModel(this);

        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        accountValidateModel.requestAccountValidate(taskId, false, null, requestAccountValidate);
    }

    @Override
    public void onAccountValidateReceived(Response<ResponseAccountValidate> accountReceiverAdds) {

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (accountReceiverAdds != null) {
            getViewState().onAccountValidateReceived(accountReceiverAdds.body());
        } else {
            getViewState().onAccountValidateReceived(null);
        }
    }

    @Override
    public void onAccountValidateFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onAccountValidateFailed(message,error);
    }
}
