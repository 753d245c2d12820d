/*
 * Saves account compliance details and reports the outcome to the view through Moxy. This
 * presenter does not implement the model's callback itself; instead it gives the model an inner
 * callback object held in a field. saveCompliance records the task id, shows loading unless
 * BaseModel has a pending task for that id, and calls fetch. The callback then hides loading under
 * the same check and forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountsComplianceSaveModel;

import app.view.callbacks.AccountsDetailsComplianceSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsComplianceSave;

@InjectViewState
public class AccountsDetailsComplianceSavePresenter extends BasePresenter<AccountsDetailsComplianceSaveView> {
    public Integer taskId;
    /**
     * The field is final, so every model built by saveCompliance reports to this one object. Its
     * methods read the presenter's taskId when the answer arrives, not the id the request was sent
     * with.
     */
    public final AccountsComplianceSaveModel.AccountsComplianceSaveCallback callback = new AccountsComplianceSaveModel.AccountsComplianceSaveCallback() {
        @Override
        public void onAccountsComplianceSaveFailed(String errorMessage, ErrorObj error) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            getViewState().onAccountsDetailsComplianceSaveFailed(errorMessage,error);
        }

        @Override
        public void onAccountsComplianceSaveSuccess(Response<ResponseAccountsDetailsComplianceSave> response) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            if (response != null)
                getViewState().onAccountsDetailsComplianceSaveReceived(response.body());
            else getViewState().onAccountsDetailsComplianceSaveReceived(null);
        }
    };

    public void saveCompliance(int taskId, RequestAccountsDetailsComplianceSave requestAccountsDetailsComplianceSave){
        AccountsComplianceSaveModel model = new AccountsComplianceSaveModel(callback);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetch(taskId, false, null, requestAccountsDetailsComplianceSave);
    }
}
