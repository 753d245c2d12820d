/*
 * Sends a contact Smn save request and reports the result to the view through Moxy. saveContactSmn
 * stores the task id, shows loading unless BaseModel still has a pending task for that id, and
 * runs execute on a new AccountsDetailsContactSmnSaveModel that is given the callback field. That
 * callback hides loading under the same check and forwards the response body, null or the error to
 * the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountsDetailsContactSmnSaveModel;

import app.view.callbacks.AccountsDetailsContactSmnSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsContactSmnSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsContactSmnSave;

@InjectViewState
public class AccountsDetailsContactSmnSavePresenter extends BasePresenter<AccountsDetailsContactSmnSaveView>{
    public Integer taskId;
    /**
     * This field is not final: the model built by each saveContactSmn call takes whichever
     * listener the field holds at that moment. Its methods read taskId when the answer arrives.
     */
    public AccountsDetailsContactSmnSaveModel.AccountsDetailsContactSmnSaveListener callback = new AccountsDetailsContactSmnSaveModel.AccountsDetailsContactSmnSaveListener() {
        @Override
        public void onFailure(String errorMessage, ErrorObj error) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            getViewState().onAccountsDetailsContactSmnSaveFailed(errorMessage,error);
        }

        @Override
        public void onSuccess(Response<ResponseAccountsDetailsContactSmnSave> response) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            // When no response arrives, the view still gets a call, with null as the body.
            if (response !=null ) getViewState().onAccountsDetailsContactSmnSaveReceived(response.body());
            else getViewState().onAccountsDetailsContactSmnSaveReceived(null);
        }
    };

    public void saveContactSmn(int taskId, RequestAccountsDetailsContactSmnSave requestAccountsDetailsContactSmnSave){
        AccountsDetailsContactSmnSaveModel model = new AccountsDetailsContactSmnSaveModel(callback);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.execute(taskId, false, null, requestAccountsDetailsContactSmnSave);
    }
}
